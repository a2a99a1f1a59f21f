/*
 * ShowMessageTask asks allow(url), and true makes the message count as shown.
 */
package com.prisalor.messaging;

public interface MessageGate {

     boolean allow(String aUrl);
    
}
