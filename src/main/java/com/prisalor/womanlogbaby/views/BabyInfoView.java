/*
 * Card that shows a baby's photo, name, age and info text, and passes clicks to an
 * ItemSelectedListener along with the bound baby. Every constructor inflates the layout through
 * initViews. The (Context, Baby) constructor also binds the data at once; otherwise setBaby does
 * the binding. setBaby rebinds only when the new baby differs by equals, while refresh always
 * rebinds. A listener must be set before the first click, because onClick rejects a null listener.
 */
package com.prisalor.womanlogbaby.views;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.DimensionResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.PhotoUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class BabyInfoView extends FrameLayout implements View.OnClickListener {

	private Baby baby;

	private ImageView babyImage;

	private TextView nameText;

	private TextView ageText;

	private TextView weightHeightText;

	private Context context;

	private ItemSelectedListener clickListener;

	public BabyInfoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = checkNotNull(context);
		initViews();
	}
	
	public BabyInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = checkNotNull(context);
		initViews();
	}

	public BabyInfoView(Context context) {
		super(context);
		this.context = checkNotNull(context);
		initViews();
	}

	public BabyInfoView(Context context, Baby baby) {
		this(context);
		this.baby = checkNotNull(baby);
		bindBaby();
	}
	
	private void initViews()
	{
		checkNotNull(context);

		final View view = checkNotNull(inflate(context, LayoutResources.view_baby_info, null));
		// The context is cast to Activity, so this view must be built with an Activity context or
		// a ClassCastException follows.
		view.setBackgroundDrawable(SkinManager.createColorSelector((Activity)context, AttributeResources.whiteColor, AttributeResources.selected_item_color));

		babyImage = checkNotNull((ImageView) view.findViewById(ViewIdResources.baby_image));
		nameText = checkNotNull((TextView) view.findViewById(ViewIdResources.baby_name));
		ageText = checkNotNull((TextView) view.findViewById(ViewIdResources.baby_age));
		weightHeightText = checkNotNull((TextView) view.findViewById(ViewIdResources.baby_weight_height));

		// The listener sits on the inflated child, which fills this FrameLayout, not on the frame
		// itself.
		view.setOnClickListener(this);
		view.setLongClickable(true);

		addView(view);
	}

	private void bindBaby()
	{
		// Throws until a baby is set, so refresh on a view built without a baby fails.
		checkNotNull(baby);
		babyImage.setImageDrawable(PhotoUtils.loadPhotoDrawable(baby.getMainPhoto(), Math.round(getResources().getDimension(DimensionResources.action_bar_height)), Math.round(getResources().getDimension(DimensionResources.action_bar_height)), false));
		nameText.setText(baby.babyName);
		ageText.setText(baby.getAgeText());
		weightHeightText.setText(baby.getInfo());
	}

	public void refresh()
	{
		bindBaby();
	}

	public Baby getBaby()
	{
		return baby;
	}

	public void setBaby(Baby baby)
	{
		checkNotNull(baby, "Cannot change baby to null");
		// Skips the photo reload and rebind when the same baby is set again.
		if (!baby.equals(this.baby)) {
			this.baby = baby;
			bindBaby();
		}
	}

	public void setOnBabyClickedListener(ItemSelectedListener clickListener)
	{
        	checkNotNull(clickListener, "Baby clicked listener should not be null");
        	this.clickListener = clickListener;
	}

	@Override
	public void onClick(View v) {

		checkNotNull(clickListener, "Baby clicked listener not set");

		// Passes null if a listener was set but no baby was ever bound.
		clickListener.onItemSelected(baby);

	}
	
}
