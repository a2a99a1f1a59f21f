/*
 * Remembers shown message keys in the private "messages_to_user" preferences file. isShown tests
 * only whether the key exists. markShown stores true under the key and commits synchronously, so
 * the key counts as shown from then on.
 */
package com.prisalor.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsMessageTracker implements ShownMessageTracker {

	private Context context;

	final String storeName = "messages_to_user";
	
	public SharedPrefsMessageTracker(Context aContext)
	{
		context = aContext;
	}
	
	@Override
	public final boolean isShown(String aKey)
	{
		SharedPreferences sp = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
		boolean shown = sp.contains(aKey);
		
		return shown;
	}
	
	@Override
	public final void markShown(String aKey)
	{
		SharedPreferences sp = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
	    SharedPreferences.Editor e = sp.edit();
	    e.putBoolean(aKey, true);

	    e.commit();
	}
	
}
