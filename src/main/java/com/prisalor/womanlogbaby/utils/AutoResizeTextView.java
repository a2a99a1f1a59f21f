/*
 * After each layout, measures the text with a StaticLayout at ever smaller sizes and applies the
 * first size whose height fits the content area. When ellipsis is on, it also limits the line
 * count to what that height holds at the chosen size.
 */
package com.prisalor.womanlogbaby.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that shrinks its text, down to the minimum size, until it fits its height. Text that
 * still does not fit is cut to the lines that do, with an ellipsis if asked for.
 */
public class AutoResizeTextView extends TextView
{
	/**
	 * Stays 0 until setMinTextSize is called.
	 */
	private float minTextSize;
	private boolean addEllipsis;
	/**
	 * The last line limit applied, so setMaxLines is called only when the count changes.
	 */
	private int maxLines;

	public AutoResizeTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** In pixels. */
	public void setMinTextSize(float minTextSize)
	{
		this.minTextSize = minTextSize;
		requestLayout();
	}

	public void setAddEllipsis(boolean addEllipsis)
	{
		this.addEllipsis = addEllipsis;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		final int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
		final int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
		// Nothing is done before the view has a size or while the text is empty.
		if (width <= 0 || height <= 0 || getText().length() == 0)
			return;

		// Measuring works on a copy, so trying sizes does not change the paint the view draws
		// with.
		final TextPaint paint = new TextPaint(getPaint());
		float size = getTextSize();
		// Steps down 1 px at a time and never below the minimum. For example, 20 px text that
		// first fits at 16 px takes four steps.
		while (size > minTextSize && textHeight(paint, size, width) > height)
			size = Math.max(minTextSize, size - 1f);
		// The size is set only when it changed. setTextSize requests a new layout, and that pass
		// then finds the text already fits.
		if (size != getTextSize())
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

		if (addEllipsis) {
			paint.setTextSize(size);
			// For example, a height of 100 px with a font spacing of 24 px gives 4 lines; the
			// result is never less than 1.
			final int lines = Math.max(1, (int) (height / paint.getFontSpacing()));
			if (lines != maxLines) {
				maxLines = lines;
				setEllipsize(TextUtils.TruncateAt.END);
				setMaxLines(lines);
			}
		}
	}

	private int textHeight(TextPaint paint, float size, int width)
	{
		paint.setTextSize(size);
		return new StaticLayout(getText(), paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getHeight();
	}
}
