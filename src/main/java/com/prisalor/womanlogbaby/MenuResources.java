/*
 * Holds nine int constants, one per menu name, set in the static initializer to the consecutive
 * values 2131689472 through 2131689480 in declaration order. None is a compile-time constant, so
 * none can be a switch case label.
 */
package com.prisalor.womanlogbaby;

public final class MenuResources {
	public static final int day_menu;
	public static final int dev_phase_form_menu;
	public static final int list_item_context_menu;
	public static final int list_menu_new;
	public static final int main_menu;
	public static final int menu_action_save;
	public static final int menu_action_select;
	public static final int menu_action_share_save;
	public static final int photo_preview_menu;

	static {
day_menu = 2131689472;
dev_phase_form_menu = 2131689473;
list_item_context_menu = 2131689474;
list_menu_new = 2131689475;
main_menu = 2131689476;
menu_action_save = 2131689477;
menu_action_select = 2131689478;
menu_action_share_save = 2131689479;
photo_preview_menu = 2131689480;
	}
}
