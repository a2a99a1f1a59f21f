/*
 * Click listener that cancels the Dialog given at construction whenever the view it is attached to
 * is clicked.
 */
package com.prisalor.messaging;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

	final DialogConfig config;
	final Dialog dialog;
	
	public DialogCancelListener(DialogConfig aConfig, Dialog aDialog)
	{
		this.config = aConfig;
		this.dialog = aDialog;
	}
	
	@Override
	public final void onClick(View aView)
	{
		dialog.cancel();
	}
	
}
