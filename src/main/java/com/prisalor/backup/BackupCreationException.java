/*
 * Checked exception thrown by BackupClient when creating a backup fails.
 */
package com.prisalor.backup;

public final class BackupCreationException extends Exception {
	
	public BackupCreationException() {
	}
	
	public BackupCreationException(String aMessage) {
		super(aMessage);
	}
	
}
