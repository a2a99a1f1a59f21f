package com.prisalor.womanlogbaby.parameters;

/**
 * Listener to be called each time an operation on a parameter is performed
 *
 */
public interface OperationListener {

	/**
	 * Reports the id and which operation was performed.
	 */
	public void onOperationDone(long parameterId, ParameterOperation operation);
	
}
