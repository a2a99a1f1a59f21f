/*
 * Warning from the log reply: text and finish are required and throw JSONException if missing, and
 * delay defaults to 0.
 */
package com.prisalor.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class WarningEntry {
	 
	 String text;
	 
	 boolean finish;
	 
	 int delay;
	 
	 public WarningEntry(JSONObject aJson) throws JSONException
	 {
	 	 text = aJson.getString("text");
		 finish = aJson.getBoolean("finish");
	 	 if (aJson.has("delay"))
	        delay = aJson.getInt("delay");
	 }
	 
}
