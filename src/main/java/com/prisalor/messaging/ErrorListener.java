/*
 * Failure callback that LogSender calls after a failed log request.
 */
package com.prisalor.messaging;

public interface ErrorListener {

	void onError();

}
