/*
 * Delayed task for a chosen message: it asks the sender's gate about the URL and, if allowed,
 * records the key as shown.
 */
package com.prisalor.messaging;

final class ShowMessageTask implements Runnable {
	final String url;
	final String key;
	final LogSender sender;

	ShowMessageTask(LogSender sender, String aUrl, String aKey) {
		this.sender = sender;
		url = aUrl;
		key = aKey;
	}

	@Override
	public final void run() {
		if (sender.messageGate.allow(url)) {
			sender.messageTracker.markShown(key);
		}
	}

}
