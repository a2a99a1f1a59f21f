/*
 * Clickable tile that shows a development phase's image, title and text, and passes clicks to an
 * EntrySelectedListener along with the current phase. All three constructors go through initView,
 * which inflates the layout, gives it a selector background and caches the child views.
 * setDevelopmentPhase rebinds only when the new phase differs by equals, so setting the same phase
 * again leaves the views untouched. A listener must be set before the first click.
 */
package com.prisalor.womanlogbaby.views;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.DimensionResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.utils.AutoResizeTextView;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class DevelopmentPhaseView extends FrameLayout implements View.OnClickListener {

	private DevelopmentPhase phase;

	private AutoResizeTextView titleView;

	private AutoResizeTextView textView;

	private ImageView phaseImage;

	private Context context;

	private EntrySelectedListener clickListener;

	public DevelopmentPhaseView(Context context) {
		super(context);
		initView(context);
	}

	public DevelopmentPhaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public DevelopmentPhaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context)
	{
		this.context = checkNotNull(context);

		// Inflated without a parent and attached to this frame by addView at the end of the
		// method.
		final View view = checkNotNull(inflate(this.context, LayoutResources.view_development_phase, null));
		// The background selector is built from the transparent and selected-item theme colors.
		view.setBackgroundDrawable(SkinManager.createColorSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color));

		phaseImage = checkNotNull((ImageView) view.findViewById(ViewIdResources.phase_image));
		titleView = checkNotNull((AutoResizeTextView) view.findViewById(ViewIdResources.phase_title));
		textView = checkNotNull((AutoResizeTextView) view.findViewById(ViewIdResources.phase_text));

		// The click listener goes on the inflated child, which is the view the user touches.
		view.setOnClickListener(this);
		view.setLongClickable(true);

		addView(view);
	}

	public DevelopmentPhase getDevelopmentPhase()
	{
		return phase;
	}

	public void setDevelopmentPhase(DevelopmentPhase phase)
	{
		checkNotNull(phase, "Cannot change phase to null");
		// On the first call this.phase is null, and equals(null) is false under the equals
		// contract, so the first phase always binds.
		if (!phase.equals(this.phase)) {
			this.phase = phase;

			// --- Rebind view ---
			checkNotNull(this.phase, "Development phase should not be null");
			
			phaseImage.setImageDrawable(this.phase.getImage());
			
			// The title starts at the title size and has a minimum of half the body size: a 16 px
			// body allows titles down to 8 px.
			titleView.setMinTextSize(getResources().getDimension(DimensionResources.dev_phase_view_text_size) / 2f);
			titleView.setAddEllipsis(true);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimensionResources.dev_phase_view_title_size));
			titleView.setText(this.phase.getTitle());
			// The body's minimum equals its starting size, so its size is not set to shrink; long
			// text relies on the ellipsis.
			textView.setMinTextSize(getResources().getDimension(DimensionResources.dev_phase_view_text_size));
			textView.setAddEllipsis(true);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimensionResources.dev_phase_view_text_size));
			textView.setText(this.phase.getText());
			
		}
	}

	public void setOnPhaseClickedListener(EntrySelectedListener clickListener)
	{
		checkNotNull(clickListener, "Phase clicked listener should not be null");
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(View v) {

		checkNotNull(clickListener, "Phase clicked listener not set");

		// Passes null if no phase was ever set.
		clickListener.onEntrySelected(phase);
	}

}
