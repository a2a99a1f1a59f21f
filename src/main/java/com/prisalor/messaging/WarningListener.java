/*
 * Interface with no methods; LogSender posts warnings only when one is set.
 */
package com.prisalor.messaging;

public interface WarningListener {

}
