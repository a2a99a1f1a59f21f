/*
 * Selection-list item that shows a parameter type's label and icon. initView inflates the layout
 * and caches the child views, and setParameterType binds one type to it. A type is dimmed when it
 * is pro-only and the app is not the pro version. From Honeycomb onward the whole view is faded
 * with alpha; on older versions only the title turns gray.
 */
package com.prisalor.womanlogbaby.views;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.ColorResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class ParameterTypeView extends FrameLayout {

	private Context context;

	private ParameterType parameterType;

	private TextView titleView;

	private ImageView imageView;

	public ParameterTypeView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		initView(context);
	}

	public ParameterTypeView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	public ParameterTypeView(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context)
	{
		this.context = checkNotNull(context);

		final View view = checkNotNull(inflate(this.context, LayoutResources.prm_select_item, null));
		view.setBackgroundDrawable(SkinManager.createColorSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color));

		imageView = checkNotNull((ImageView) view.findViewById(ViewIdResources.prm_image));
		titleView = checkNotNull((TextView) view.findViewById(ViewIdResources.prm_title));

		addView(view);
	}

	public void setParameterType(ParameterType parameterType)
	{
		this.parameterType = parameterType;

		checkNotNull(this.parameterType);

		// Available in the pro version or when the type is not pro-only.
		final boolean upToDate = AppUtils.isProVersion() || !this.parameterType.isProOnly();

		titleView.setText(this.parameterType.getLabel());

		if (upToDate) {
			imageView.setImageDrawable(this.parameterType.getButtonIcon(context));
			// Alpha is reset to 1 so a view reused after showing a locked type is no longer faded;
			// before Honeycomb, alpha is unavailable, so the text color is set instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) setAlpha(1.0f);
			else titleView.setTextColor(getResources().getColor(ColorResources.white_color));
		} else {
			// Locked types show the unselected icon and half opacity.
			imageView.setImageDrawable(this.parameterType.getUnselectedButtonIcon());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) setAlpha(0.5f);
			else titleView.setTextColor(getResources().getColor(ColorResources.light_gray_text_color));
		}
	}

}
