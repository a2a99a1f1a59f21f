/*
 * Lists every phase from DevelopmentPhase.getAll() through an anonymous ArrayAdapter that binds
 * each card and sets its background. onStart works out the default baby's phase from the birth
 * date and the current time, redraws the cards and jumps to that card. The highlight colour is
 * read from the theme's selected_item_color attribute once, when the view is made. A tap on a card
 * sends its phase code, the default baby's id and MainActivity as the caller to
 * DevelopmentFormActivity.
 */
package com.prisalor.womanlogbaby;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.views.DevelopmentPhaseView;
import com.prisalor.womanlogbaby.views.EntrySelectedListener;

import org.joda.time.DateTime;

/**
 * The development tab: one dev_phase_list_item card per phase. The default baby's current phase
 * is marked in the skin's selected colour and scrolled to; a chosen phase opens in
 * DevelopmentFormActivity.
 */
public final class DevelopmentFragment extends Fragment implements EntrySelectedListener {
	private ListView phaseList;
	private ArrayAdapter<DevelopmentPhase> phaseAdapter;
	private DevelopmentPhase currentPhase;
	private int currentPhaseColor;

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = layoutInflater.inflate(LayoutResources.development, container,
				false);
		phaseList = Preconditions
				.checkNotNull((ListView) view.findViewById(ViewIdResources.development_phase_list));
		// The attribute array is recycled straight after reading; 0 is the colour used when the
		// theme lacks the attribute.
		TypedArray ta = getActivity().getTheme().obtainStyledAttributes(new int[] { AttributeResources.selected_item_color });
		currentPhaseColor = ta.getColor(0, 0);
		ta.recycle();
		phaseAdapter = new ArrayAdapter<DevelopmentPhase>(getActivity(),
				LayoutResources.dev_phase_list_item, DevelopmentPhase.getAll()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				final View itemView = convertView != null ? convertView
						: layoutInflater.inflate(LayoutResources.dev_phase_list_item, parent, false);
				final DevelopmentPhaseView phaseView = (DevelopmentPhaseView) itemView
						.findViewById(ViewIdResources.development_phase_view);
				phaseView.setDevelopmentPhase(getItem(position));
				phaseView.setOnPhaseClickedListener(DevelopmentFragment.this);
				// The background is set on every bind, transparent included, so a reused card
				// never keeps another phase's highlight; a null currentPhase matches no card.
				phaseView.setBackgroundColor(getItem(position).equals(currentPhase)
						? currentPhaseColor : Color.TRANSPARENT);
				return itemView;
			}
		};
		phaseList.setAdapter(phaseAdapter);
		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Runs on every start, so a baby chosen meanwhile gets its own current phase marked.
		// getPhaseAt may give null; then no card is marked and the list stays where it is.
		currentPhase = DevelopmentPhase.getPhaseAt(Baby.getDefault().birthDate, new DateTime());
		phaseAdapter.notifyDataSetChanged();
		phaseList.setSelection(phaseAdapter.getPosition(currentPhase));
	}

	@Override
	public final void onEntrySelected(DevelopmentPhase selectedEntry) {
		// The baby id is read at tap time, so it follows whichever baby is the default then.
		startActivity(new Intent(getActivity(), DevelopmentFormActivity.class)
				.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.callerActivityClassName",
						MainActivity.class.getName())
				.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.developmentPhaseCode",
						selectedEntry.getCode())
				.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.babyId",
						Baby.getDefault().getId()));
	}
}
