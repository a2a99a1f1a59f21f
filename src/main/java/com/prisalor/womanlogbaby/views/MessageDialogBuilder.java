/*
 * AlertDialog builder configured entirely in its constructor. Each part is added only when
 * supplied: a null title or message, or a zero button text resource, leaves that part out. The
 * message is shown in a centered TextView with an app-defined text size and a white background.
 */
package com.prisalor.womanlogbaby.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.ColorResources;
import com.prisalor.womanlogbaby.DimensionResources;

public final class MessageDialogBuilder extends AlertDialog.Builder {

	public MessageDialogBuilder(Context context, String title, String message,
	    int positiveBtnText, int negativeBtnText,
	    DialogInterface.OnClickListener positiveBtnClickListener ) {
		super(context);

    if(message != null) {
      TextView msg = new TextView(context);
      msg.setText(message);
      // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the
      // size a second time.
      msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppWomanLogBaby.getAppContext().getResources().getDimension(DimensionResources.alert_text_size));
      msg.setGravity(Gravity.CENTER_HORIZONTAL);
      msg.setBackgroundColor(AppWomanLogBaby.getAppContext().getResources().getColor(ColorResources.white_color));
      this.setView(msg);
    }

    if(title != null)
		  this.setTitle(title);

    if(positiveBtnText != 0)
    this.setPositiveButton(positiveBtnText, positiveBtnClickListener);

    // With no listener attached, the negative button only dismisses the dialog.
    if(negativeBtnText != 0)
		this.setNegativeButton(negativeBtnText, null);
	}
}
