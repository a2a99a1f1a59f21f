/*
 * Declares 251 public int constants, one per name, whose values all fall between 2131296256 and
 * 2131296506. The class has no methods and no state beyond these fields. 120 fields are constant
 * variables set in their declarations. The other 131 are blank finals set once in the static
 * initializer at the bottom. Both kinds are interleaved in one name-sorted list, and unlike a
 * simple rising table, the values here do not follow declaration order.
 */
package com.prisalor.womanlogbaby;

/**
 * Final and made up only of static fields, so an instance, which the implicit public constructor
 * still allows, would hold no state of its own.
 */
public final class ViewIdResources {
	/**
	 * Inline constant: 2131296308 is copied at compile time into every class that reads
	 * action_bar. Declaration order does not track value here, since action_bar_activity_content,
	 * declared next, has the lower 2131296301.
	 */
	public static final int action_bar = 2131296308;
	public static final int action_bar_activity_content = 2131296301;
	public static final int action_bar_container = 2131296307;
	public static final int action_bar_overlay_layout = 2131296311;
	public static final int action_bar_root = 2131296306;
	public static final int action_bar_subtitle = 2131296315;
	public static final int action_bar_title = 2131296314;
	/**
	 * Among the ten action_ ids numbered 2131296497 to 2131296506, action_change_baby is the only
	 * inline one. The rest of that run, from action_new_parameter at 2131296497 to action_share at
	 * 2131296506, is assigned in the static block.
	 */
	public static final int action_change_baby = 2131296498;
	public static final int action_context_bar = 2131296309;
	/**
	 * Blank final, so not a constant expression. A switch over these ids cannot use it as a case
	 * label and has to compare with if-else instead, while inline ids such as action_bar can be
	 * case labels.
	 */
	public static final int action_current_phase;
	public static final int action_delete;
	public static final int action_edit;
	public static final int action_menu_divider = 2131296302;
	public static final int action_menu_presenter = 2131296303;
	public static final int action_mode_close_button = 2131296316;
	public static final int action_new;
	public static final int action_new_item;
	public static final int action_new_parameter;
	public static final int action_save;
	public static final int action_select_skin;
	public static final int action_share;
	public static final int activity_chooser_view_content = 2131296317;
	public static final int adView;
	/**
	 * ad_background (2131296340, inline) and ad_background_frame (2131296366, static block) share
	 * a prefix but not a kind of initialization. Which kind a field has matters whenever its value
	 * changes, because only inline values are copied into other classes.
	 */
	public static final int ad_background = 2131296340;
	public static final int ad_background_frame;
	public static final int adjust_height = 2131296258;
	public static final int adjust_width = 2131296257;
	public static final int always = 2131296292;
	public static final int baby_age;
	public static final int baby_image;
	public static final int baby_info_view;
	public static final int baby_list_item;
	public static final int baby_name;
	public static final int baby_parameter_list;
	public static final int baby_weight_height;
	public static final int back_button;
	public static final int backup_button;
	public static final int backup_enabled;
	public static final int backup_id;
	public static final int beginning = 2131296297;
	public static final int birth_date_button;
	public static final int birth_length_button;
	public static final int birth_time_button;
	public static final int birth_weight_button;
	public static final int blood_type_button;
	public static final int book_now = 2131296274;
	public static final int button_bar = 2131296402;
	public static final int button_block;
	public static final int buyButton = 2131296268;
	public static final int buy_now = 2131296273;
	public static final int buy_pro_button;
	public static final int buy_with_google = 2131296272;
	public static final int cancel_button;
	public static final int chart;
	public static final int checkbox = 2131296325;
	public static final int choose_picture_button;
	public static final int classic = 2131296276;
	public static final int collapseActionView = 2131296294;
	public static final int comment_block = 2131296441;
	public static final int comment_edit_text;
	public static final int decimal_picker;
	public static final int default_activity_button = 2131296320;
	public static final int delete_button;
	public static final int development_phase_list;
	public static final int development_phase_view;
	public static final int dialog = 2131296295;
	public static final int disableHome = 2131296289;
	public static final int divider = 2131296370;
	public static final int doctor_appointment_date_button;
	public static final int donate_with_google = 2131296275;
	public static final int dropdown = 2131296296;
	public static final int edit_query = 2131296328;
	public static final int email;
	public static final int empty_view;
	public static final int end = 2131296299;
	public static final int expand_activities_button = 2131296318;
	public static final int expanded_menu = 2131296324;
	public static final int forgot_button = 2131296477;
	public static final int fragment_container;
	public static final int grayscale = 2131296277;
	public static final int header = 2131296360;
	public static final int header_block = 2131296375;
	public static final int header_text;
	public static final int help_text;
	public static final int help_text_1;
	public static final int help_text_2;
	public static final int help_text_block;
	public static final int holo_dark = 2131296263;
	public static final int holo_light = 2131296264;
	public static final int home = 2131296300;
	public static final int homeAsUp = 2131296286;
	public static final int hybrid = 2131296262;
	public static final int icon = 2131296322;
	public static final int ifRoom = 2131296291;
	public static final int image = 2131296319;
	public static final int image_preview;
	public static final int image_title_block = 2131296368;
	public static final int int_picker;
	public static final int kg_lb_picker;
	public static final int kg_lb_unit_text;
	public static final int landscapeLayout = 2131296397;
	public static final int last_sd_backup_info_text;
	public static final int last_server_backup_info_text;
	public static final int listMode = 2131296282;
	public static final int list_item = 2131296321;
	public static final int list_view;
	/**
	 * match_parent and wrap_content hold the adjacent values 2131296270 and 2131296271, yet sit
	 * far apart in the list because the fields are ordered by name, not value.
	 */
	public static final int match_parent = 2131296270;
	public static final int middle = 2131296298;
	public static final int monochrome = 2131296278;
	public static final int month_layout;
	public static final int navigation_view;
	public static final int never = 2131296290;
	public static final int next_button;
	public static final int no_data_text;
	/**
	 * none holds 2131296256, the lowest value in the class. Every value below 2131296341 belongs
	 * to an inline field, and adView's 2131296341 is the lowest one set in the static block.
	 */
	public static final int none = 2131296256;
	public static final int normal = 2131296259;
	public static final int notification_block;
	public static final int notification_block_sub1 = 2131296444;
	public static final int notification_block_sub2 = 2131296447;
	public static final int notification_days_picker;
	public static final int notification_days_text;
	public static final int notification_time_button;
	/**
	 * np__decrement is 2131296281 while np__increment, declared after it, is 2131296280, another
	 * case where a later position in the list does not mean a higher value.
	 */
	public static final int np__decrement = 2131296281;
	public static final int np__increment = 2131296280;
	public static final int np__numberpicker_input = 2131296400;
	public static final int ok_button;
	public static final int ok_cancel_block = 2131296386;
	public static final int ok_cancel_button_frame;
	public static final int parameter_date;
	public static final int parameter_fragment_container;
	public static final int parameter_image;
	public static final int parameter_list;
	public static final int parameter_list_item;
	public static final int parameter_text;
	public static final int parameter_view;
	public static final int parameters_to_send;
	public static final int phase_image;
	public static final int phase_text;
	public static final int phase_title;
	public static final int photo_button_block = 2131296419;
	public static final int photo_datetime;
	public static final int photo_grid_view;
	public static final int photo_preview;
	public static final int photo_preview_image;
	public static final int photo_title;
	public static final int pickers_block = 2131296411;
	public static final int press_indicator;
	public static final int previous_button;
	public static final int prm_grid_view;
	public static final int prm_image;
	public static final int prm_title;
	public static final int pro_preview_scroll_view = 2131296467;
	/**
	 * The five screenshot ids run one apart, so pro_screenshot1 plus 4 gives 2131296472, the value
	 * of pro_screenshot5. Arithmetic like that holds only as long as these literals stay
	 * consecutive.
	 */
	public static final int pro_screenshot1 = 2131296468;
	public static final int pro_screenshot2 = 2131296469;
	public static final int pro_screenshot3 = 2131296470;
	public static final int pro_screenshot4 = 2131296471;
	public static final int pro_screenshot5 = 2131296472;
	public static final int pro_text;
	public static final int pro_title = 2131296464;
	public static final int production = 2131296265;
	public static final int progress_circular = 2131296304;
	public static final int progress_horizontal = 2131296305;
	public static final int pvt_selection_button;
	public static final int radio = 2131296327;
	public static final int radio_boy;
	public static final int radio_celsius;
	public static final int radio_centimeters;
	public static final int radio_email_always;
	public static final int radio_email_first_time;
	/**
	 * The email radio group is inline at 2131296352. Its two buttons, radio_email_always and
	 * radio_email_first_time, are blank finals given the next two numbers, 2131296353 and
	 * 2131296354.
	 */
	public static final int radio_email_group = 2131296352;
	public static final int radio_fahrenheit;
	public static final int radio_girl;
	/**
	 * radio_group, at 2131296407, is inline, and the static block gives radio_pee and radio_poop
	 * the following 2131296408 and 2131296409.
	 */
	public static final int radio_group = 2131296407;
	public static final int radio_imp_oz;
	public static final int radio_inches;
	public static final int radio_kg;
	public static final int radio_lb;
	public static final int radio_medium;
	public static final int radio_ml;
	public static final int radio_pee;
	public static final int radio_poop;
	public static final int radio_st;
	public static final int radio_strong;
	public static final int radio_us_oz;
	public static final int radio_weak;
	public static final int receive_notification_text = 2131296445;
	public static final int receive_notification_toggle_button;
	public static final int remove_button;
	/**
	 * reset_button at 2131296473 sits right before help_text (2131296474) and backup_id
	 * (2131296475). The inline restore_button (2131296476) and forgot_button (2131296477) follow.
	 */
	public static final int reset_button = 2131296473;
	public static final int restore_button = 2131296476;
	public static final int sandbox = 2131296266;
	public static final int satellite = 2131296260;
	public static final int save_button;
	public static final int sd_auto_backup_enabled;
	public static final int search_badge = 2131296330;
	public static final int search_bar = 2131296329;
	public static final int search_button = 2131296331;
	public static final int search_close_btn = 2131296336;
	public static final int search_edit_frame = 2131296332;
	public static final int search_go_btn = 2131296338;
	public static final int search_mag_icon = 2131296333;
	public static final int search_plate = 2131296334;
	public static final int search_src_text = 2131296335;
	public static final int search_voice_btn = 2131296339;
	public static final int selectionDetails = 2131296269;
	public static final int send_button = 2131296479;
	public static final int send_data_text = 2131296478;
	public static final int separator = 2131296356;
	public static final int server_auto_backup_enabled;
	public static final int shortcut = 2131296326;
	public static final int showCustom = 2131296288;
	public static final int showHome = 2131296285;
	public static final int showTitle = 2131296287;
	public static final int skin_grid_view;
	public static final int skin_title;
	public static final int skip_button = 2131296403;
	public static final int slide = 2131296279;
	public static final int snap_picture_button;
	public static final int split_action_bar = 2131296310;
	public static final int st_picker;
	public static final int st_unit_text;
	public static final int strict_sandbox = 2131296267;
	public static final int string_value;
	public static final int submit_area = 2131296337;
	public static final int superview;
	public static final int symptom_severity_radio_group;
	public static final int tabFrameLayout;
	public static final int tabMode = 2131296283;
	public static final int tab_image;
	public static final int tabhost;
	public static final int tabs = 2131296394;
	public static final int tabsLayout = 2131296391;
	public static final int terrain = 2131296261;
	public static final int time_button;
	public static final int time_diff_button;
	public static final int time_to_button;
	public static final int title = 2131296323;
	public static final int title_text_view;
	public static final int top_action_bar = 2131296312;
	public static final int unit_text;
	public static final int up = 2131296313;
	public static final int useLogo = 2131296284;
	public static final int value_text_view;
	public static final int version_text;
	public static final int verticalCalendar = 2131296359;
	public static final int volume_block;
	public static final int volume_radio_group = 2131296437;
	public static final int volume_text;
	public static final int weekdays_layout;
	public static final int withText = 2131296293;
	public static final int wrap_content = 2131296271;

	static {
// The static block assigns the 131 blank finals in the same name order as the declarations, so the
// values jump around: action_current_phase gets 2131296499, then action_delete 2131296501, before
// action_edit 2131296500. Each must be assigned exactly once, and a missing or repeated assignment
// is a compile error.
action_current_phase = 2131296499;
action_delete = 2131296501;
action_edit = 2131296500;
action_new = 2131296503;
action_new_item = 2131296502;
action_new_parameter = 2131296497;
action_save = 2131296504;
action_select_skin = 2131296505;
action_share = 2131296506;
adView = 2131296341;
ad_background_frame = 2131296366;
baby_age = 2131296483;
baby_image = 2131296376;
baby_info_view = 2131296342;
baby_list_item = 2131296494;
baby_name = 2131296377;
baby_parameter_list = 2131296492;
baby_weight_height = 2131296484;
back_button = 2131296347;
backup_button = 2131296345;
backup_enabled = 2131296343;
backup_id = 2131296475;
birth_date_button = 2131296380;
birth_length_button = 2131296383;
birth_time_button = 2131296381;
birth_weight_button = 2131296382;
blood_type_button = 2131296384;
button_block = 2131296346;
buy_pro_button = 2131296466;
cancel_button = 2131296388;
chart = 2131296389;
choose_picture_button = 2131296421;
comment_edit_text = 2131296410;
decimal_picker = 2131296413;
delete_button = 2131296374;
development_phase_list = 2131296373;
development_phase_view = 2131296365;
doctor_appointment_date_button = 2131296432;
email = 2131296344;
empty_view = 2131296493;
fragment_container = 2131296399;
header_text = 2131296398;
help_text = 2131296474;
help_text_1 = 2131296433;
help_text_2 = 2131296442;
help_text_block = 2131296350;
image_preview = 2131296396;
int_picker = 2131296412;
// kg_lb_picker and kg_lb_unit_text take 2131296453 and 2131296454, just after st_picker and
// st_unit_text at 2131296451 and 2131296452. The radios radio_kg, radio_lb and radio_st follow at
// 2131296455 through 2131296457.
kg_lb_picker = 2131296453;
kg_lb_unit_text = 2131296454;
last_sd_backup_info_text = 2131296358;
last_server_backup_info_text = 2131296355;
list_view = 2131296482;
month_layout = 2131296364;
navigation_view = 2131296362;
next_button = 2131296348;
no_data_text = 2131296390;
notification_block = 2131296443;
notification_days_picker = 2131296449;
notification_days_text = 2131296448;
notification_time_button = 2131296450;
ok_button = 2131296387;
ok_cancel_button_frame = 2131296417;
parameter_date = 2131296496;
parameter_fragment_container = 2131296405;
parameter_image = 2131296458;
parameter_list = 2131296367;
parameter_list_item = 2131296495;
parameter_text = 2131296460;
parameter_view = 2131296423;
parameters_to_send = 2131296480;
phase_image = 2131296369;
phase_text = 2131296372;
phase_title = 2131296371;
photo_datetime = 2131296487;
photo_grid_view = 2131296401;
photo_preview = 2131296422;
photo_preview_image = 2131296488;
photo_title = 2131296418;
press_indicator = 2131296459;
previous_button = 2131296485;
prm_grid_view = 2131296461;
prm_image = 2131296462;
prm_title = 2131296463;
pro_text = 2131296465;
pvt_selection_button = 2131296434;
radio_boy = 2131296378;
// radio_celsius and radio_fahrenheit get 2131296428 and 2131296429, one apart. radio_centimeters
// and radio_inches sit at 2131296415 and 2131296416, elsewhere in the run.
radio_celsius = 2131296428;
radio_centimeters = 2131296415;
radio_email_always = 2131296353;
radio_email_first_time = 2131296354;
radio_fahrenheit = 2131296429;
radio_girl = 2131296379;
radio_imp_oz = 2131296440;
radio_inches = 2131296416;
radio_kg = 2131296455;
radio_lb = 2131296456;
// radio_medium takes 2131296426, between radio_weak (2131296425) and radio_strong (2131296427),
// which are assigned further down. All three follow symptom_severity_radio_group at 2131296424.
radio_medium = 2131296426;
radio_ml = 2131296438;
radio_pee = 2131296408;
radio_poop = 2131296409;
radio_st = 2131296457;
radio_strong = 2131296427;
radio_us_oz = 2131296439;
radio_weak = 2131296425;
receive_notification_toggle_button = 2131296446;
remove_button = 2131296404;
save_button = 2131296349;
// sd_auto_backup_enabled at 2131296357 comes just before last_sd_backup_info_text at 2131296358.
// server_auto_backup_enabled at 2131296351 sits a few numbers below last_server_backup_info_text
// at 2131296355.
sd_auto_backup_enabled = 2131296357;
server_auto_backup_enabled = 2131296351;
skin_grid_view = 2131296481;
skin_title = 2131296489;
snap_picture_button = 2131296420;
st_picker = 2131296451;
st_unit_text = 2131296452;
// string_value gets 2131296385, one below the inline ok_cancel_block at 2131296386, another place
// where static and inline values interleave.
string_value = 2131296385;
superview = 2131296490;
symptom_severity_radio_group = 2131296424;
// tabFrameLayout, tab_image and tabhost take 2131296395, 2131296392 and 2131296393. With the
// inline tabsLayout (2131296391) and tabs (2131296394), the tab ids form one run from 2131296391
// to 2131296395.
tabFrameLayout = 2131296395;
tab_image = 2131296392;
tabhost = 2131296393;
time_button = 2131296406;
time_diff_button = 2131296431;
time_to_button = 2131296430;
title_text_view = 2131296486;
unit_text = 2131296414;
value_text_view = 2131296491;
version_text = 2131296361;
volume_block = 2131296435;
volume_text = 2131296436;
// Final assignment. The JVM runs this block a single time, under its class-initialization lock,
// before any of these fields is read. After that, all 131 values are fixed and visible to every
// thread.
weekdays_layout = 2131296363;
	}
}
