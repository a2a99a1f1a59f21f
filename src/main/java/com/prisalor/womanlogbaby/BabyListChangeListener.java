package com.prisalor.womanlogbaby;

/**
 * Told when the baby list or the current baby changes, so that whoever shows the current baby
 * can show it again.
 */
public interface BabyListChangeListener
{
	/**
	 * @param babyDeleted true when a baby was deleted, so the current baby may be another one
	 */
	public void onListChanged(boolean babyDeleted);
}
