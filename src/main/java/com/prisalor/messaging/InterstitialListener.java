/*
 * Callback whose show() LogSender runs to display an interstitial.
 */
package com.prisalor.messaging;

public interface InterstitialListener {

    void show();

}
