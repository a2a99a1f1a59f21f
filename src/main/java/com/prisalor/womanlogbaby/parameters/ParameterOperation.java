package com.prisalor.womanlogbaby.parameters;

/**
 * Enumeration of the operations which can be done on a parameter
 * 
 */
public enum ParameterOperation {

	/**
	 * The operations reported through OperationListener.onOperationDone.
	 */
	OPERATION_INSERT, OPERATION_UPDATE, OPERATION_DELETE
}
