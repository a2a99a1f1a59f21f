/*
 * Client for the backup server: it uploads a backup with a POST, fetches one by email and id, and
 * asks the server to recover a backup id. Each request sets 60-second connect and read timeouts.
 * Each request builds a parameter string through appendParam that starts with protocol 4. The
 * upload sends that string as the request body, while retrieve and recover add it to the URL as
 * the query. Responses are read whole as UTF-8 text. Every method is static, so the singleton
 * instance carries no state of its own.
 */
package com.prisalor.backup;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import com.prisalor.market.Platform;

public final class BackupClient {
	
	private final static BackupClient INSTANCE = new BackupClient();
	
	private BackupClient() {	
	}
	
	public static BackupClient getInstance()
	{
		return INSTANCE;
	}
	
	/**
	 * Base address of the backup and log servers: the system property "com.prisalor.server" when
	 * it is set (the tests and the start command set it to the local stand-in), else the maker's.
	 */
	public static String getServerAddress()
	{
		return System.getProperty("com.prisalor.server", "https://vendor.example");
	}
  
	/**
	 * Manual backup: automatic is false, no previous id is sent, and sendemail is true.
	 */
	public static String createBackup(Context aContext, String aEmail, String aData) throws BackupCreationException, IOException
	{
		return doCreateBackup(aContext, aEmail, aData, false, null, true);
	}

	/**
	 * Automatic backup: prevbackupid is sent only when aPrevBackupId is not null, and aSendEmail
	 * sets the sendemail flag.
	 */
	public static String createBackup(Context aContext, String aEmail, String aData, String aPrevBackupId, boolean aSendEmail) throws BackupCreationException, IOException
	{
		return doCreateBackup(aContext, aEmail, aData, true, aPrevBackupId, aSendEmail);
	}
	
	/**
	 * Returns the reply with line breaks removed and trimmed. A reply containing "ERROR" throws
	 * BackupCreationException. An empty reply is retried after one second, for up to 3 requests,
	 * and then throws "No response". An IOException from the network passes straight out, with no
	 * retry.
	 */
	private static String doCreateBackup(Context aContext, String aEmail, String aData, boolean aAutomatic, String aPrevBackupId, boolean aSendEmail) throws BackupCreationException, IOException
	{
		String result = null;
		// Counts only requests that got an empty reply, because any other outcome leaves the loop
		// by break or throw.
		int attempt = 0;
		
		// Make up to 3 attempts while the server response is empty
		while (attempt < 3)
		{
			// The parameter buffer is rebuilt from scratch on each attempt, so a retry sends the
			// same body again.
			String packageName = aContext.getPackageName();
			StringBuffer urlParams = new StringBuffer();
			
			// Data is sent as a single line
			aData = aData.replace("\n", "");
			
			appendParam(urlParams, "protocol", String.valueOf(4));
	    appendParam(urlParams, "package", packageName);
	    
	    String appVersion = "";
			try {
				// versionName stays empty if the package lookup fails.
				appVersion = aContext.getPackageManager().getPackageInfo(aContext.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException nnfe) {}
	    appendParam(urlParams, "appversion", appVersion);
			appendParam(urlParams, "os", Platform.ANDROID.getCode());
	    appendParam(urlParams, "automatic", aAutomatic ? "true" : "false");
			// prevbackupid is left out entirely when null, whereas appendParam given a null value
			// would still send "prevbackupid=".
			if (aPrevBackupId != null)
				appendParam(urlParams, "prevbackupid", aPrevBackupId);
	    appendParam(urlParams, "sendemail", aSendEmail ? "true" : "false");
			appendParam(urlParams, "email", aEmail);			
	    appendParam(urlParams, "data", aData);

	    URLConnection conn = new URL(getServerAddress() + "/backup/create").openConnection();
	    conn.setReadTimeout(60000);
	    conn.setConnectTimeout(60000);
	    // Output on an HTTP connection makes the request a POST, and the parameters below become
	    // its body.
	    conn.setDoOutput(true);
	    
	    // The body is URL-encoded and therefore plain ASCII, so the writer's default charset does
	    // not change the bytes sent.
	    OutputStreamWriter urlOut = new OutputStreamWriter(conn.getOutputStream());
	    try {
		    urlOut.write(urlParams.toString());
		    urlOut.flush();
	    }
	    finally {
	    	urlOut.close();
	    }
	    
	    // For an HTTP error status this throws an IOException, which leaves the method without a
	    // retry.
	    InputStream backupIn = conn.getInputStream(); 
	    
	    Writer stringOut = new StringWriter();
	    
	    char[] buf = new char[1024];
	    try {
		    Reader in = new BufferedReader(new InputStreamReader(backupIn, "UTF-8"));
		    int read = 0;
		    while ((read = in.read(buf)) != -1)
		    	stringOut.write(buf, 0, read);
	    }
	    finally {
	    	backupIn.close();
	    }
	    
	    // Example: the reply "ERROR: bad email\n" becomes "ERROR: bad email" here, and the
	    // exception message below becomes "Error creating backup: bad email".
	    result = stringOut.toString().replace("\n", "").trim();
	    
	    // Look for server exception
	    if (result.contains("ERROR"))
	    	throw new BackupCreationException("Error creating backup: " + result.replace("ERROR:", "").trim());
	    else if (result.length() > 0)
	    	// Some response is available, break retries
	    	break;
	    else
	    	// Empty response
	    	// Sleep 1 second and retry to send the request
	    	try
	    	{
	    		// An interrupt during the pause is only printed, and the loop goes on to the next
	    		// attempt.
	    		Thread.sleep(1000);
	    	} 
	    	catch (InterruptedException ie) 
	    	{
				ie.printStackTrace();
			}
	    attempt++;
		}
		
		// Retries exceeded, throw exception
		if (result.length() == 0)
			throw new BackupCreationException("Error creating backup: No response");
				
	  // result is non-empty here, because an empty third reply throws above.
	  return result;
	}
	
  /**
   * Fetches backup data with a GET and returns the raw body, with its line breaks kept. An empty
   * body throws BackupNotFoundException.
   */
  public static String retrieveBackup(String aEmail, String aId) throws BackupNotFoundException, IOException
  {
  	StringBuffer urlParams = new StringBuffer(getServerAddress() + "/backup/retrieve?");
    appendParam(urlParams, "protocol", String.valueOf(4));
  	appendParam(urlParams, "email", aEmail);
  	appendParam(urlParams, "id", aId);
  	
    URLConnection conn = new URL(urlParams.toString()).openConnection();
    conn.setConnectTimeout(60000);
    conn.setReadTimeout(60000);
    conn.connect();
    
    InputStream in = conn.getInputStream();
    
    Writer sw = new StringWriter();
    
    char[] buf = new char[1024];
    try {
	    Reader r = new BufferedReader(new InputStreamReader(in,"UTF-8"));
	    int n = 0;
	    while ((n = r.read(buf)) != -1)
	    	sw.write(buf, 0, n);
    }
    finally {
    	in.close();
    }
    
    String result = sw.toString();
    
    // Backup not found, throw exception
    if (result == null || result.length() == 0)
    	throw new BackupNotFoundException("Backup not found");
	  
    return result;
  }
  
  /**
   * Returns normally only when the JSON has success true. Success false throws
   * BackupNotFoundException; a body that is not JSON or lacks "success" throws IOException.
   */
  public static void recoverBackupId(Context aContext, String aEmail) throws BackupNotFoundException, IOException
  {
  	String packageName = aContext.getPackageName(); 
  	// Sends the same identifying parameters as an upload, without email flags or data.
  	StringBuffer urlParams = new StringBuffer(getServerAddress() + "/backup/recover?");
    appendParam(urlParams, "protocol", String.valueOf(4));
    appendParam(urlParams, "package", packageName);
    String appVersion = "";
		try {
			appVersion = aContext.getPackageManager().getPackageInfo(aContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException nnfe) {}
    appendParam(urlParams, "appversion", appVersion);
		appendParam(urlParams, "os", Platform.ANDROID.getCode());
  	appendParam(urlParams, "email", aEmail);
  	
    URLConnection conn = new URL(urlParams.toString()).openConnection();
    conn.setConnectTimeout(60000);
    conn.setReadTimeout(60000);
    conn.connect();
    
    InputStream in = conn.getInputStream();
    
    Writer sw = new StringWriter();
    
    char[] buf = new char[1024];
    try {
	    Reader r = new BufferedReader(new InputStreamReader(in,"UTF-8"));
	    int n = 0;
	    while ((n = r.read(buf)) != -1)
	    	sw.write(buf, 0, n);
    }
    finally {
    	in.close();
    }
    
    String result = sw.toString();

    // Check the result JSON
    try {
    	// Only the success flag is read, and any other content of the reply is ignored.
    	JSONObject response = new JSONObject(result);

  		boolean success = response.getBoolean("success");
  		if (!success)
      	// Backup not found, throw exception
      	throw new BackupNotFoundException();
  		
		} catch (JSONException e) {
			e.printStackTrace();
			// The new IOException carries no message or cause, so the parse error appears only in
			// the printed stack trace.
			throw new IOException();
		}
  }
  
  /**
   * Appends name=value, with "&" in front whenever the buffer is already non-empty. The value is
   * UTF-8 URL-encoded, and a null value leaves just "name=". Example: adding email "a b@c" to
   * "protocol=4" gives "protocol=4&email=a+b%40c".
   */
  private static void appendParam(StringBuffer aParams, String aName, String aValue) {
  	if (aParams.length() > 0)
  		aParams.append("&");
  	
  	aParams.append(aName);
  	aParams.append("=");

  	if (aValue != null)
  		try {
			aParams.append(URLEncoder.encode(aValue, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this raw-value fallback is not expected
			// to run.
			aParams.append(aValue);
		}
  }

}
