/*
 * Holds 79 public int constants, one per layout name, whose values are distinct and fill the run
 * 2130903040 to 2130903118 with no gap, rising in the order the fields are declared. 27 fields are
 * compile-time constants set in their declarations. The other 52 are blank finals set in the
 * static initializer, and the two kinds are interleaved in one sequence.
 */
package com.prisalor.womanlogbaby;

public final class LayoutResources {
	/**
	 * The first 24 fields, through ad_frame, are inline and take 2130903040 through 2130903063,
	 * one step apart. As constant variables, their numbers are copied at compile time into any
	 * class that names them.
	 */
	public static final int abc_action_bar_decor = 2130903040;
	public static final int abc_action_bar_decor_include = 2130903041;
	public static final int abc_action_bar_decor_overlay = 2130903042;
	public static final int abc_action_bar_home = 2130903043;
	public static final int abc_action_bar_tab = 2130903044;
	public static final int abc_action_bar_tabbar = 2130903045;
	public static final int abc_action_bar_title_item = 2130903046;
	public static final int abc_action_bar_view_list_nav_layout = 2130903047;
	public static final int abc_action_menu_item_layout = 2130903048;
	public static final int abc_action_menu_layout = 2130903049;
	public static final int abc_action_mode_bar = 2130903050;
	public static final int abc_action_mode_close_item = 2130903051;
	public static final int abc_activity_chooser_view = 2130903052;
	public static final int abc_activity_chooser_view_include = 2130903053;
	public static final int abc_activity_chooser_view_list_item = 2130903054;
	public static final int abc_expanded_menu_layout = 2130903055;
	public static final int abc_list_menu_item_checkbox = 2130903056;
	public static final int abc_list_menu_item_icon = 2130903057;
	public static final int abc_list_menu_item_layout = 2130903058;
	public static final int abc_list_menu_item_radio = 2130903059;
	public static final int abc_popup_menu_item_layout = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	public static final int ad_frame = 2130903063;
	/**
	 * Blank final whose value, 2130903064, is set in the static block. It continues the sequence
	 * directly after ad_frame's 2130903063.
	 */
	public static final int baby_list_item;
	public static final int backup;
	public static final int backup_automatic;
	public static final int calendar;
	public static final int day;
	public static final int dev_phase_form;
	public static final int dev_phase_list_item;
	public static final int development;
	public static final int edit_baby;
	public static final int edit_string;
	public static final int first_run_pro;
	public static final int first_run_welcome;
	public static final int graph_chart;
	public static final int graph_tabs_bg;
	public static final int graphs;
	public static final int image_preview;
	public static final int landscape;
	public static final int landscape_header_item;
	public static final int main;
	/**
	 * Inline value set among blank finals: 2130903083 sits between main (2130903082) and photos
	 * (2130903084). preference_list_fragment at 2130903085 and
	 * support_simple_spinner_dropdown_item at 2130903109 fill their slots the same way, so the run
	 * stays gap-free.
	 */
	public static final int number_picker_with_selector_wheel = 2130903083;
	public static final int photos;
	public static final int preference_list_fragment = 2130903085;
	public static final int prm_edit_activity;
	public static final int prm_edit_bath_fragment;
	public static final int prm_edit_diaper_fragment;
	public static final int prm_edit_diary_fragment;
	public static final int prm_edit_height_fragment;
	public static final int prm_edit_photo_fragment;
	public static final int prm_edit_subtyped_fragment;
	public static final int prm_edit_temperature_fragment;
	public static final int prm_edit_time_interval_fragment;
	public static final int prm_edit_valuetyped_fragment;
	public static final int prm_edit_weight_fragment;
	public static final int prm_list_item;
	public static final int prm_select_grid;
	public static final int prm_select_item;
	public static final int pro;
	public static final int settings_forgot_id;
	public static final int settings_help_about;
	public static final int settings_notifications;
	public static final int settings_restore_server;
	public static final int settings_send_pdf;
	public static final int settings_skin_list;
	public static final int simple_list;
	public static final int simple_list_item;
	public static final int support_simple_spinner_dropdown_item = 2130903109;
	public static final int view_baby_info;
	public static final int view_development_phase;
	public static final int view_navigation;
	public static final int view_photo_thumbnail;
	public static final int view_settings_skin;
	public static final int view_two_label_button;
	public static final int widget;
	public static final int widget_baby_list_item;
	public static final int widget_parameter_list_item;

	static {
// The block assigns all 52 blank finals in declaration order, each exactly once as the compiler
// requires. Nothing in the class checks that a number is unused, so two fields with the same value
// would still compile.
baby_list_item = 2130903064;
backup = 2130903065;
backup_automatic = 2130903066;
calendar = 2130903067;
day = 2130903068;
dev_phase_form = 2130903069;
dev_phase_list_item = 2130903070;
development = 2130903071;
edit_baby = 2130903072;
edit_string = 2130903073;
first_run_pro = 2130903074;
first_run_welcome = 2130903075;
graph_chart = 2130903076;
graph_tabs_bg = 2130903077;
graphs = 2130903078;
image_preview = 2130903079;
landscape = 2130903080;
landscape_header_item = 2130903081;
main = 2130903082;
// photos is given 2130903084 rather than the number right after main, because 2130903083 already
// belongs to the inline number_picker_with_selector_wheel. prm_edit_activity likewise skips
// 2130903085.
photos = 2130903084;
prm_edit_activity = 2130903086;
prm_edit_bath_fragment = 2130903087;
prm_edit_diaper_fragment = 2130903088;
prm_edit_diary_fragment = 2130903089;
prm_edit_height_fragment = 2130903090;
prm_edit_photo_fragment = 2130903091;
prm_edit_subtyped_fragment = 2130903092;
prm_edit_temperature_fragment = 2130903093;
prm_edit_time_interval_fragment = 2130903094;
prm_edit_valuetyped_fragment = 2130903095;
prm_edit_weight_fragment = 2130903096;
prm_list_item = 2130903097;
prm_select_grid = 2130903098;
prm_select_item = 2130903099;
pro = 2130903100;
settings_forgot_id = 2130903101;
settings_help_about = 2130903102;
settings_notifications = 2130903103;
settings_restore_server = 2130903104;
settings_send_pdf = 2130903105;
settings_skin_list = 2130903106;
simple_list = 2130903107;
simple_list_item = 2130903108;
// view_baby_info takes 2130903110, skipping 2130903109, which the inline
// support_simple_spinner_dropdown_item holds.
view_baby_info = 2130903110;
view_development_phase = 2130903111;
view_navigation = 2130903112;
view_photo_thumbnail = 2130903113;
view_settings_skin = 2130903114;
view_two_label_button = 2130903115;
widget = 2130903116;
widget_baby_list_item = 2130903117;
// The last assignment sets the highest value in the class. The JVM runs this block once, under its
// class-initialization lock, so every thread that reads a field sees the assigned number.
widget_parameter_list_item = 2130903118;
	}
}
