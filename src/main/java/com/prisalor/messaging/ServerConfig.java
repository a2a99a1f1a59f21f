/*
 * Parsed form of the log reply JSON that LogSender reads. Every top-level key is optional, and a
 * missing one leaves false, 0, null or an empty message list. A present warning or message is
 * parsed strictly, so a single entry lacking a required field makes the whole constructor throw
 * JSONException. Messages keep their array order, which decides which unseen one LogSender picks
 * first.
 */
package com.prisalor.messaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerConfig {

     boolean interstitial;

     boolean interstitialIfMessage;

     int interstitialDelay;
	 
	 boolean accept;
	 
	 WarningEntry warning;

	 List messages = new ArrayList();
	 
	 public ServerConfig(JSONObject aJson) throws JSONException
	 {
	    if (aJson.has("interstitial"))
	    	interstitial = aJson.getBoolean("interstitial");
	 
	    if (aJson.has("interstitial_if_message"))
	    	interstitialIfMessage = aJson.getBoolean("interstitial_if_message");
	 
	    if (aJson.has("interstitial_delay"))
	    	interstitialDelay = aJson.getInt("interstitial_delay");
		 
		if (aJson.has("accept"))
			accept = aJson.getBoolean("accept");
		 
		if (aJson.has("warning"))
			warning = new WarningEntry(aJson.getJSONObject("warning"));
	    
	    if (aJson.has("messages"))
    	{
    		// Enumerate all messages
    		JSONArray messageArray = aJson.getJSONArray("messages");
	    	for (int ii = 0; ii < messageArray.length(); ii++)
	    	{
	    		JSONObject messageJson = messageArray.getJSONObject(ii); 
	    		MessageEntry entry = new MessageEntry(messageJson);
	    		messages.add(entry);
	    	}
    	}
	 }
	 
}
