/*
 * Inflates the title and the two image buttons, takes an initial title from the first
 * NavigationView styleable attribute when attributes are given, and passes button presses to the
 * listener. The listener is not set at construction, so setOnNavigationListener must be called
 * before any button press, or onClick throws.
 */
package com.prisalor.womanlogbaby.views;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StyleableIds;
import com.prisalor.womanlogbaby.ViewIdResources;

/**
 * Title bar with previous and next buttons that report presses to a NavigationListener.
 */
public class NavigationView extends FrameLayout implements View.OnClickListener {

	private Context context;

	private TextView titleView;

	private ImageButton previousButton;

	private ImageButton nextButton;

	private AttributeSet attrs;

	private String titleText;

	private NavigationListener listener;

	public NavigationView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		this.attrs = attrs;
		initView();
	}
	
	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initView();
	}

	public NavigationView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	private void initView()
	{

		checkNotNull(context);

		// Inflated without a parent and attached to this frame by addView at the end of the
		// method.
		final View view = inflate(context, LayoutResources.view_navigation, null);

		titleView = checkNotNull((TextView) view.findViewById(ViewIdResources.title_text_view));
		previousButton = checkNotNull((ImageButton) view.findViewById(ViewIdResources.previous_button));
		nextButton = checkNotNull((ImageButton) view.findViewById(ViewIdResources.next_button));

		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
		// With the code-only constructor, attrs is null, so the title stays null and becomes ""
		// below.
		String title = null;
		if (attrs != null) {
			final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.NavigationView, 0, 0);
			try {
				// Index 0 is the first attribute of the NavigationView styleable; the finally
				// block recycles the TypedArray even if reading fails.
				title = a.getString(0);
			} finally {
				a.recycle();
			}
		}
		
		setTitleText(Strings.nullToEmpty(title));

		addView(view);
	}
	
	public String getTitleText()
	{
		return titleText;
	}

	public void setTitleText(String text)
	{
		// Null is rejected, but an empty title is allowed.
		checkNotNull(text, "Should not set Navigation view title to null");
		titleText = text;
		titleView.setText(titleText);
	}

	public void setOnNavigationListener(NavigationListener listener)
	{
		checkNotNull(listener, "Navigation listener should not be null");
		this.listener = listener;
	}

	@Override
	public void onClick(View v)
	{
		// Checked before the source test, so a missing listener throws on any click.
		checkNotNull(listener, "Navigation listener not set");

		// Identity checks against the two buttons: previous calls onPrevious, next calls onNext, and
		// any other view is ignored.
		if (v == previousButton) {
			listener.onPrevious();
		}
		else if (v == nextButton) {
			listener.onNext();
		}
	}
	
}
