/*
 * Storage of shown message keys; LogSender skips any key reported as shown.
 */
package com.prisalor.messaging;

public interface ShownMessageTracker {

     boolean isShown(String aKey);

     void markShown(String aKey);

}
