package com.prisalor.womanlogbaby;

/**
 * Attribute sets of the custom views, as given to obtainStyledAttributes. Each lists its attrs in
 * rising id order, the order aapt gives a declare-styleable, so index i reads the i-th attr.
 */
public final class StyleableIds {
	/** 0: titleText. */
	public static final int[] NavigationView = { AttributeResources.titleText };
	/** 0: tlbTitleText, 1: tlbValueText, 2: tlbEnabled, 3: tlbShowsDate, 4: tlbShowsTime. */
	public static final int[] TwoLabelButtonView = { AttributeResources.tlbTitleText, AttributeResources.tlbValueText,
			AttributeResources.tlbEnabled, AttributeResources.tlbShowsDate, AttributeResources.tlbShowsTime };
}
