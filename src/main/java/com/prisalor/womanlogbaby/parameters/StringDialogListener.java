package com.prisalor.womanlogbaby.parameters;

public interface StringDialogListener {

	/**
	 * Method to be called by the dialog when pressing OK;
	 * 
	 * No other parameter passed because the dialog is assumed to know how to 
	 * modify the data in the origin
	 * @param dialog
	 * @param valueTypeValue
	 */
	void onConfirm(EditStringDialogFragment dialog, String valueTypeValue);
	/**
	 * The dialog does not dismiss itself; implementations must dismiss it.
	 */
	void onCancel(EditStringDialogFragment dialog);
	
	/**
	 * Called from onCreateView, so the title must be available before the dialog is shown.
	 */
	String getDialogTitle(EditStringDialogFragment dialog);
}
