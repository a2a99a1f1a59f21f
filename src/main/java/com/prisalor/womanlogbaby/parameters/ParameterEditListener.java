/*
 * Callbacks an edit fragment uses to report OK, Cancel and a saved parameter, and to learn if it
 * is a dialog.
 */
package com.prisalor.womanlogbaby.parameters;

import com.prisalor.womanlogbaby.model.Parameter;

public interface ParameterEditListener {

	public void onConfirm(ParameterEditFragment dialog);
	public void onCancel(ParameterEditFragment dialog);
	
	public void onParameterSaved(ParameterEditFragment dialog, Parameter parameter);
	
	public boolean isDialogMode();
}
