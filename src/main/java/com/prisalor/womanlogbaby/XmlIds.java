/*
 * Two int constants, which the compiler inlines into each class that reads them.
 */
package com.prisalor.womanlogbaby;

public final class XmlIds {

	public static final int appwidget_info = 2131034112;
	public static final int preferences =    2131034113;

}
