/*
 * Holds nine int constants, one per flag name, whose values fill 2131492864 through 2131492872
 * without gaps or repeats; the six abc_ constants take the lowest six.
 */
package com.prisalor.womanlogbaby;

public final class BoolResources {
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131492864;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131492865;
	public static final int abc_config_actionMenuItemAllCaps = 2131492869;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131492868;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492867;
	public static final int abc_split_action_bar_is_narrow = 2131492866;
	public static final int calendar_center_month = 2131492872;
	public static final int is_post_api_11 = 2131492871;
	public static final int pro_version = 2131492870;
}
