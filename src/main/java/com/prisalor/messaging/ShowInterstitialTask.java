/*
 * Posted by LogSender only while its interstitial listener is set, and runs that listener's
 * show().
 */
package com.prisalor.messaging;

final class ShowInterstitialTask implements Runnable {
	final LogSender sender;

	ShowInterstitialTask(LogSender sender) {
		this.sender = sender;
	}

	@Override
	public final void run() {
		sender.interstitialListener.show();
	}

}
