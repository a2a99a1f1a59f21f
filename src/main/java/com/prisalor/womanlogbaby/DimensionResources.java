/*
 * Holds 45 public int constants, one per name, whose values are distinct and fill the run
 * 2131558400 to 2131558444 with no gap. Nothing here computes anything. 35 fields carry their
 * value in the declaration. The other 10 are blank finals assigned in the static initializer,
 * which changes how their values reach other classes.
 */
package com.prisalor.womanlogbaby;

public final class DimensionResources {
	/**
	 * A literal in the declaration makes this a constant variable. The compiler copies 2131558402
	 * into every class that reads it, so a new value here reaches those classes only when they are
	 * recompiled, and the name may serve as a switch case label.
	 */
	public static final int abc_action_bar_default_height = 2131558402;
	public static final int abc_action_bar_icon_vertical_padding = 2131558403;
	public static final int abc_action_bar_progress_bar_size = 2131558410;
	public static final int abc_action_bar_stacked_max_height = 2131558409;
	public static final int abc_action_bar_stacked_tab_max_width = 2131558401;
	public static final int abc_action_bar_subtitle_bottom_margin = 2131558407;
	public static final int abc_action_bar_subtitle_text_size = 2131558405;
	public static final int abc_action_bar_subtitle_top_margin = 2131558406;
	public static final int abc_action_bar_title_text_size = 2131558404;
	public static final int abc_action_button_min_width = 2131558408;
	public static final int abc_config_prefDialogWidth = 2131558400;
	public static final int abc_dropdownitem_icon_width = 2131558416;
	public static final int abc_dropdownitem_text_padding_left = 2131558414;
	public static final int abc_dropdownitem_text_padding_right = 2131558415;
	public static final int abc_panel_menu_list_width = 2131558411;
	public static final int abc_search_view_preferred_width = 2131558413;
	public static final int abc_search_view_text_min_width = 2131558412;
	/**
	 * Blank final, so not a constant expression. It cannot be a switch case label, and each read
	 * goes through this class at run time, which first runs the static block once.
	 */
	public static final int action_bar_height;
	public static final int ad_height;
	public static final int alert_text_size;
	public static final int button_height = 2131558441;
	public static final int calendar_cell_vertical_spacing;
	public static final int calendar_header_height;
	public static final int calendar_text_parameter_textsize;
	public static final int calendar_version_string_height = 2131558422;
	public static final int calendar_weekday_name_height;
	public static final int calendar_weekday_name_textsize = 2131558424;
	public static final int dev_phase_form_text_size = 2131558435;
	public static final int dev_phase_form_title_size = 2131558434;
	public static final int dev_phase_height = 2131558428;
	public static final int dev_phase_view_text_size;
	public static final int dev_phase_view_title_size;
	public static final int edit_text_size = 2131558438;
	public static final int graph_tab_margin = 2131558431;
	public static final int large_text_size = 2131558442;
	public static final int navigation_view_height = 2131558421;
	public static final int parameter_row_height = 2131558430;
	public static final int preference_fragment_padding_bottom = 2131558417;
	public static final int preference_fragment_padding_side = 2131558418;
	public static final int pro_screenshot_height = 2131558433;
	public static final int pro_screenshot_width = 2131558432;
	public static final int pro_title_text_size = 2131558443;
	public static final int radio_text_size = 2131558440;
	public static final int widget_margin = 2131558444;
	public static final int widget_parameter_item_height;

	static {
// Every blank final is assigned exactly once in this block, a rule the compiler enforces.
// action_bar_height takes 2131558419, the slot between preference_fragment_padding_side at
// 2131558418 and calendar_header_height at 2131558420.
action_bar_height = 2131558419;
ad_height = 2131558427;
alert_text_size = 2131558439;
calendar_cell_vertical_spacing = 2131558426;
calendar_header_height = 2131558420;
calendar_text_parameter_textsize = 2131558425;
calendar_weekday_name_height = 2131558423;
dev_phase_view_text_size = 2131558437;
dev_phase_view_title_size = 2131558436;
widget_parameter_item_height = 2131558429;
	}
}
