/*
 * Closed set of mobile platforms, each a constant with a one-letter code, a name and a label.
 * BackupClient sends ANDROID's getCode() as its os parameter.
 */
package com.prisalor.market;

public final class Platform {

	public static final Platform ANDROID = new Platform("A", "ANDROID", "Android");
	public static final Platform IOS = new Platform("I", "IOS", "iOS");
	public static final Platform WINDOWS_PHONE = new Platform("W", "WINDOWS_PHONE", "Windows Phone");
	
	private String code;
	private String name;
	private String label;
	
	private Platform(String code, String name, String label)
	{
		this.code = code;
		this.name = name;
		this.label = label;
	}
	
	public final String getCode() 
	{
		return code;
	}
	
}
