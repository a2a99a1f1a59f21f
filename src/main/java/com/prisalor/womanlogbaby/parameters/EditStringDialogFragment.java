package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.utils.SkinManager;

/**
 * String value adding/editing DialogFragment.
 * 
 * On clicking OK or Cancel the listener will be called.
 * 
 */
public final class EditStringDialogFragment extends DialogFragment implements View.OnClickListener {

	/**
	 * setListener must be called before the dialog is shown; onCreateView checks it.
	 */
	private EditText valueEdit;

	private StringDialogListener listener;
	private String initialValue;
	
	/**
	 * The position of the string being edited.
	 * For ParameterValue types it is the associated position in the
	 * ParameterValue array
	 * -1 means the string is null, we will use the value edit not for editing
	 * an existing element but for adding a new one
	 */
	private int position;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		checkNotNull(listener, "At this point the listener should not be null");

		View rootView = inflater.inflate(LayoutResources.edit_string, container, false);

		checkNotNull(listener, "At this point the listener should not be null");
		// Non-null only when shown as a dialog, so this fragment cannot be embedded.
		Dialog dialog = checkNotNull(getDialog());
		dialog.setTitle(listener.getDialogTitle(this));
		dialog.getWindow().getDecorView().setBackgroundColor(SkinManager.getThemeColor(getActivity(), AttributeResources.background_color));

		valueEdit = checkNotNull((EditText)rootView.findViewById(ViewIdResources.string_value));
		// A null or empty initial value leaves the field blank.
		if (!Strings.isNullOrEmpty(initialValue)) {
			valueEdit.setText(initialValue);
		}
		
		// On creation, will open keyboard
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		Button okButton = checkNotNull((Button)rootView.findViewById(ViewIdResources.ok_button));
		Button cancelButton = checkNotNull((Button)rootView.findViewById(ViewIdResources.cancel_button));
		
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		return rootView;
	}

	/**
	 * Set the string to be edited
	 * 
	 * @param editedString
	 */
	public final void setInitialValue(String editedString) {
		// Must be set before the view is created; later calls do not update the field.
		this.initialValue = editedString;
	}
	
	/**
	 * Set the listener to be called on OK/Cancel actions
	 */
	public final void setListener(StringDialogListener listener) {
		this.listener = checkNotNull(listener, "Listener cannot be null");
	}

	public final int getPosition() {
		return position;
	}
	
	public final void setPosition(int position) {
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// With no listener, clicks are ignored.
		if (view.getId() == ViewIdResources.ok_button && listener != null) {
			// Trimmed, so whitespace-only input counts as empty and the listener gets the trimmed
			// text.
			String value = valueEdit.getText().toString().trim();
			// check that the value is not empty
			if (!Strings.isNullOrEmpty(value)) {
				// The dialog does not dismiss itself; the listener decides, for example only after
				// a successful insert.
				listener.onConfirm(this, value);
			} else {
				// On empty input the dialog stays open.
				Toast.makeText(getActivity(), getResources().getString(StringResources.editParameter_empty_value_title)
					+ ": " + getResources().getString(StringResources.editParameter_empty_value_message),
					Toast.LENGTH_SHORT).show();
			}
		} else if (view.getId() == ViewIdResources.cancel_button && listener != null) {
			listener.onCancel(this);
		}
	}
}
