/*
 * Closed set of app stores. Each constant holds a one-letter code and a display label, and the
 * private constructor stops any other instance from being made.
 */
package com.prisalor.market;

public final class AppStore {

	public static final AppStore APPLE = new AppStore("A", "Apple App Store");
	public static final AppStore GOOGLE = new AppStore("G", "Google Play");
	public static final AppStore SAMSUNG = new AppStore("S", "Samsung Apps");
	public static final AppStore AMAZON = new AppStore("Z", "Amazon App Store");
	
	private String code;
	private String label;
	
	private AppStore(String code, String label)
	{
		this.code = code;
		this.label = label;
	}
	
}
