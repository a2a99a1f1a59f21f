/*
 * Mutable holder with public fields for a dialog's context, text and int style.
 */
package com.prisalor.messaging;

import android.content.Context;

public final class DialogConfig {

	public Context context;
	public String text;
	public int style;
	
	public DialogConfig(Context aContext, String aText, int aStyle)
	{
		this.context = aContext;
		this.text = aText;
		this.style = aStyle;
	}
	
}
