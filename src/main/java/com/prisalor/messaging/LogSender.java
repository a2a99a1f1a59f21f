/*
 * Runs one log request as an AsyncTask and acts on the JSON reply. doInBackground reads the whole
 * response as UTF-8 text. onPostExecute then reports a failure to the error listener, parses the
 * reply into a ServerConfig and picks at most one unseen message. It posts delayed tasks for that
 * message, an interstitial and a warning through a Handler. Those tasks read the sender's
 * package-private listener, gate and tracker fields, so the setters must be called before execute.
 * By default the task is its own ErrorListener.
 */
package com.prisalor.messaging;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import org.json.JSONObject;

public final class LogSender extends AsyncTask implements ErrorListener {
    private AcceptListener acceptListener;
    WarningListener warningListener;
    /**
     * Defaults to this object, whose onError shows an interstitial.
     */
    private ErrorListener errorListener = this;
    InterstitialListener interstitialListener;
    ShownMessageTracker messageTracker;
    MessageGate messageGate;
    /**
     * new Handler() binds to the looper of the constructing thread, so a LogSender must be built
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private Date firstLaunch;
    /**
     * Set by fetchLog on any exception and checked in onPostExecute.
     */
    private Exception error;

    /**
     * Walks the messages in reply order and returns the first one that has a key and url and is
     * not yet shown, after posting a ShowMessageTask for it with its delay. Returns null when no
     * message qualifies or messageGate is null. Example: keys A (shown) and B (unshown) give B.
     */
    private MessageEntry selectMessage(ServerConfig config) {
        MessageEntry msgInfo = null;
        for (int i = 0; i < config.messages.size(); i++)
        {
            msgInfo = (MessageEntry) config.messages.get(i);
            Log.d("NetLogSender", "Processing message " + msgInfo.key + "...");
            boolean messageShown = false;
            if (messageGate != null)
            {
            	if (msgInfo.key == null || msgInfo.url == null)
            		// Malformed message info, check the next
            		continue;
            	
            	String messageUrl = msgInfo.url;
        		if (firstLaunch != null) {
        			// Attach firstlaunch parameter
        	    	if (messageUrl.contains("?"))
        	    		messageUrl += "&";
        	    	else
        	    		messageUrl += "?";
        			// Example: "page?id=1" with first launch at 1000 ms becomes
        			// "page?id=1&firstlaunch=1000".
        			messageUrl += "firstlaunch=" + firstLaunch.getTime();
        		}
            	
                // messageTracker must be set whenever a gate is set, or this throws a
                // NullPointerException.
                if (!messageTracker.isShown(msgInfo.key))
                {
                	// Show the message
                	Log.d("NetLogSender", "Showing message " + msgInfo.key);
                    // The key is marked shown only when the task runs and the gate allows it.
                    // Until then, a later request can pick the same message again.
                    handler.postDelayed(new ShowMessageTask(this, messageUrl, msgInfo.key), msgInfo.delay);
                    messageShown = true;
                }
                else
                	// Message is already shown, check the next
                	Log.d("NetLogSender", "Message " + msgInfo.key + " already shown");
            }
            if (messageShown)
                // Display no more than one message, return it
                return msgInfo;
        }
        return null;
    }
    
	/**
	 * Reads the first URL's whole response as UTF-8 with 10-second timeouts. Any exception,
	 * including one from a null URL, is stored in error and yields null.
	 */
	private String fetchLog(URL... urls)
	{
		String res = null;
		try {
			Log.d("NetLogSender", "Starting log request");
            URLConnection conn = urls[0].openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.connect();
            Log.d("NetLogSender", "Log server connected");
            InputStream in = conn.getInputStream();
            Writer sw = new StringWriter();

            char[] buf = new char[1024];
            try {
            	Reader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            	int n = 0;
            	while ((n = r.read(buf)) != -1) {
            		sw.write(buf, 0, n);
            	}
            } finally {
            	in.close();
            }

            res = sw.toString();
            Log.d("NetLogSender", "Received result: " + res);
		} catch (Exception e) {
            Log.e("NetLogSender", "Log error", e);
            error = e;
            res = null;
		}
		return res;
	}

    /**
     * Default error handling, which shows an interstitial if a listener is set.
     */
    @Override
    public final void onError() {
        if (interstitialListener != null) {
            interstitialListener.show();
        }
    }

    public final void setAcceptListener(AcceptListener aAcceptListener)
    {
    	acceptListener = aAcceptListener;
    }

	// Could be set to null to disable error handler
	public final void setErrorListener(ErrorListener aErrorListener) {
		errorListener = aErrorListener;
	}
	
    public final void setInterstitialListener(InterstitialListener aInterstitialListener)
    {
    	interstitialListener = aInterstitialListener;
    }
	
    public final void setMessageTracker(ShownMessageTracker aMessageTracker) {
    	messageTracker = aMessageTracker;
    }
    
    public final void setMessageGate(MessageGate aMessageGate) {
    	messageGate = aMessageGate; 
    }

	public final void setWarningListener(WarningListener aListener) {
    	warningListener = aListener;
    }
	
    public final void setFirstLaunch(Date aFirstLaunch)
    {
    	firstLaunch = aFirstLaunch; 
    }
    
    @Override
    protected final Object doInBackground(Object[] aParams) {
        return fetchLog((URL[]) aParams);
    }
    
    /**
     * Runs on the main thread. After a failure, error is set and res is null, so only the error
     * listener runs. An empty reply does nothing.
     */
    @Override
    protected final void onPostExecute(Object aResult)
     {
    	   final String res = (String) aResult;
    	   if (error != null) {
    	   	    if (errorListener != null)
                    errorListener.onError();
    	   }
    	   if (res != null) {
               // Result available
               int len = res.length();
               try {
                   if (len > 0) {
                       JSONObject mainJson = new JSONObject(res);
                       ServerConfig serverConfig = new ServerConfig(mainJson);
                       MessageEntry msgInfo = selectMessage(serverConfig);

                       // An interstitial needs both the config flag and a listener. With no
                       // message picked, it uses the config's delay. With a message, it is shown
                       // only if interstitial_if_message or the message's own flag is set, and
                       // then the message's interstitial_delay replaces the config's delay.
                       // Example: config delay 3000 and message delay 500 with the flag set gives
                       // 500 ms.
                       if (serverConfig.interstitial && interstitialListener != null)
                       {
                           // Show interstitial ad
                           boolean showInterstitial = false;
                           int interstitialDelay = serverConfig.interstitialDelay;
                           if (msgInfo != null)
                           {
                                if (serverConfig.interstitialIfMessage || msgInfo.interstitial)
                                {
                                    showInterstitial = true;
                                    interstitialDelay = msgInfo.interstitialDelay;
                                    Log.d("NetLogSender", "Message-to-user is shown, but must show interstitial with delay " + interstitialDelay + " ms");
                                }
                                else
                                {
                                	Log.d("NetLogSender", "Message-to-user is shown, do not show interstitial");
                                }
                           }
                           else
                           {
                                showInterstitial = true;
                                Log.d("NetLogSender", "Must show interstitial with delay " + interstitialDelay + " ms");
                           }
                           if (showInterstitial)
                                handler.postDelayed(new ShowInterstitialTask(this), interstitialDelay);
                       }
                       else
                           Log.d("NetLogSender", "Do not show interstitial");

                       final WarningEntry warningEntry = serverConfig.warning;
                       // Warning entry exists
                       if (warningEntry != null) {
                           Log.d("NetLogSender", "Warning exists");
                           // A warning is posted only when a listener is set and the text is
                           // present.
                           if (warningListener != null && warningEntry.text != null) {
                               Log.d("NetLogSender", "Warning handler called");
                               handler.postDelayed(new ShowWarningTask(this, warningEntry), warningEntry.delay);
                           }
                       } else
                           Log.d("NetLogSender", "No warning");

                       if (acceptListener != null) {
                           AcceptListener listener = acceptListener;
                           boolean accept = serverConfig.accept;
                       }

                   }
               } catch (Exception e) {
                   // An entry missing a required field throws while ServerConfig is being built,
                   // so a bad reply posts no task at all.
                   Log.e("NetLogSender", "Post execute error", e);
               }
    	   }
    }

}
