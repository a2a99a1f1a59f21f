/*
 * Shows every parameter type in a grid inside a dialog and hands the tapped type to a
 * ParameterTypeListener. The types and the cell size are static, computed once when the class
 * loads, and read directly by ParameterTypeAdapter. The listener is either set by the caller or,
 * if still missing when an item is tapped, taken from the hosting activity; if neither exists the
 * dialog just closes.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.prisalor.womanlogbaby.ColorResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.utils.AppUtils;

/**
 * Selects a parameter type.
 * 
 */
public final class ParameterTypeDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

	/**
	 * The parameter types.
	 */
	static final ParameterType[] parameterTypes = ParameterType.loadAll();

	/**
	 * Size of a grid item: a quarter of 90% of the screen short side.
	 */
	static final int itemWidth = (int) Math.floor((AppUtils.getScreenShortSide() * 0.9 / 4));
	/**
	 * Cells are square; e.g. a short side of 1080 px gives floor(1080 * 0.9 / 4) = floor(243.0) =
	 * 243 px per side.
	 */
	static final int itemHeight = itemWidth;

	/**
	 * Reference to the elements of this dialog.
	 */
	private GridView grid;

	/**
	 * May be null: it is not kept across re-creation and is resolved lazily in onItemClick.
	 */
	private ParameterTypeListener listener;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutResources.prm_select_grid, container, false);
		grid = checkNotNull(((GridView) view.findViewById(ViewIdResources.prm_grid_view)));
		grid.setAdapter(new ParameterTypeAdapter(this, getActivity()));
		grid.setOnItemClickListener(this);

		Dialog dialog = checkNotNull(getDialog());
		dialog.setTitle(getResources().getString(StringResources.navtitle_select_parameter));
		dialog.getWindow().getDecorView().setBackgroundColor(
			getResources().getColor(ColorResources.gray_semitransparent_color));

		return view;
	}

	public final void setListener(ParameterTypeListener listener) {
		this.listener = checkNotNull(listener);
	}

	/**
	 * Calls the parameter type listener with the clicked type; dismisses the
	 * dialog when no listener is available.
	 */
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (listener == null) {
			FragmentActivity parentActivity = this.getActivity();
			if (parentActivity instanceof ParameterTypeListener) {
				listener = (ParameterTypeListener) parentActivity;
			} else {
				dismiss();
				return;
			}
		}
		// The position indexes the same static array the adapter displays, so it maps to the
		// tapped type.
		listener.onParameterTypeSelected(this, parameterTypes[position]);
	}
}
