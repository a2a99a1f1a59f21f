package com.prisalor.womanlogbaby.parameters;

import com.prisalor.womanlogbaby.model.ParameterType;

/**
 * The host activity may implement this too; the dialog falls back to it when no listener was set.
 */
public interface ParameterTypeListener {

	/**
	 * Callback to be called when user selects a parameter type.
	 * 
	 * @param parameterTypeDialog
	 *            the dialog which has been used to perform the selection.
	 * @param parameterType
	 *            the selected parameter type.
	 */
	void onParameterTypeSelected(ParameterTypeDialogFragment parameterTypeDialog, ParameterType parameterType);

}
