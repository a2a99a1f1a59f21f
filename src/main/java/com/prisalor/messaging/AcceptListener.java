/*
 * Interface with no methods, handed from LogScheduler to each LogSender.
 */
package com.prisalor.messaging;

public interface AcceptListener {

}
