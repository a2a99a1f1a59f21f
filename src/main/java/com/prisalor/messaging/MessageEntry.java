/*
 * One message from the log reply. key and url are required and throw JSONException if absent,
 * while delay, interstitial and interstitial_delay default to 0 or false when missing.
 */
package com.prisalor.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageEntry {
	 
	 String key;
	 
	 String url;
	 
	 boolean interstitial;
	 
	 int delay;
	 
	 int interstitialDelay;
	
	 public MessageEntry(JSONObject aJson) throws JSONException
	 {
	 	key = aJson.getString("key");
	 	url = aJson.getString("url");
	 	if (aJson.has("delay"))
	        delay = aJson.getInt("delay");
	 	if (aJson.has("interstitial"))
	 	    interstitial = aJson.getBoolean("interstitial");
	 	if (aJson.has("interstitial_delay"))
	 	    interstitialDelay = aJson.getInt("interstitial_delay");
	 }
	 
}
