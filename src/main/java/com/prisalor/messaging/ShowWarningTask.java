/*
 * Delayed task that LogSender posts after a warning's delay. It carries the sender and the parsed
 * warning's text and finish flag.
 */
package com.prisalor.messaging;

final class ShowWarningTask implements Runnable {
	final WarningEntry warningEntry;
	final LogSender sender;

	ShowWarningTask(LogSender sender, WarningEntry entry) {
		this.sender = sender;
		warningEntry = entry;
	}

	@Override
	public final void run() {
		WarningListener listener = sender.warningListener;
		String text = warningEntry.text;
		boolean finish = warningEntry.finish;
	}

}
