/*
 * Checked exception thrown by BackupClient when no backup is found.
 */
package com.prisalor.backup;

public final class BackupNotFoundException extends Exception {
	
	public BackupNotFoundException() {
	}
	
	public BackupNotFoundException(String aMessage) {
		super(aMessage);
	}
}
