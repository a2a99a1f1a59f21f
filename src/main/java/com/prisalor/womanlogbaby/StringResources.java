/*
 * Gives each string the application shows a fixed int identifier, held as a public static final
 * int constant named after the text it stands for. The class has no methods and no mutable state,
 * so its only job is to supply these values to readers. Java treats each initializer as a
 * compile-time constant, so a class that reads one embeds the value when it is compiled and sees a
 * change here only after it is recompiled. Constants are declared alphabetically by name, while
 * their values follow another order, so neighbours in the declarations are often far apart in
 * value and the reverse.
 */
package com.prisalor.womanlogbaby;

/**
 * Identifiers of the application's string resources.
 */
public final class StringResources {
    /**
     * The thirteen abc_ constants fill every value from 2131230758 (abc_action_mode_done) to
     * 2131230770 (abc_shareactionprovider_share_with) with no gap, in an order unrelated to the
     * declarations. For example, abc_action_bar_home_description is 2131230759, one above
     * abc_action_mode_done, although it is declared before it.
     */
    public static final int abc_action_bar_home_description = 2131230759;
    public static final int abc_action_bar_up_description = 2131230760;
    public static final int abc_action_menu_overflow_description = 2131230761;
    public static final int abc_action_mode_done = 2131230758;
    public static final int abc_activity_chooser_view_see_all = 2131230768;
    public static final int abc_activitychooserview_choose_application = 2131230767;
    public static final int abc_searchview_description_clear = 2131230764;
    public static final int abc_searchview_description_query = 2131230763;
    public static final int abc_searchview_description_search = 2131230762;
    public static final int abc_searchview_description_submit = 2131230765;
    public static final int abc_searchview_description_voice = 2131230766;
    public static final int abc_shareactionprovider_share_with = 2131230770;
    public static final int abc_shareactionprovider_share_with_application = 2131230769;
    /**
     * accept (2131230722) is one below decline (2131230723). Together with store_picture_title and
     * store_picture_message at 2131230720 and 2131230721, and create_calendar_title and
     * create_calendar_message at 2131230724 and 2131230725, these six constants occupy 2131230720
     * to 2131230725 without a gap, each title one below its message.
     */
    public static final int accept = 2131230722;
    /**
     * The four achievement_ constants run from 2131231074 to 2131231077, with
     * achievement_no_achievement_title highest, and sit directly between medicine_dose
     * (2131231073) and settings_select_measure (2131231078).
     */
    public static final int achievement_achievement = 2131231074;
    public static final int achievement_help_text_1 = 2131231075;
    public static final int achievement_help_text_2 = 2131231076;
    public static final int achievement_no_achievement_title = 2131231077;
    /**
     * A shared prefix does not mean a shared range. The action_ constants from action_save
     * (2131230979) to action_time_diff (2131230996) are consecutive, except that time_picker_title
     * takes 2131230993 between action_time and action_time_from. Meanwhile action_buy_pro
     * (2131230894), the refresh pair near 2131231027 and the three delete_ variants near
     * 2131231130 lie elsewhere.
     */
    public static final int action_add = 2131230988;
    public static final int action_buy_pro = 2131230894;
    public static final int action_cancel = 2131230984;
    public static final int action_clear = 2131230985;
    public static final int action_close = 2131230987;
    public static final int action_current = 2131230989;
    public static final int action_delete = 2131230981;
    /**
     * action_delete_weight, action_delete_note and action_delete_mood hold 2131231130, 2131231131
     * and 2131231132, the reverse of their declaration order, and the mood_ values begin right
     * after them at 2131231133.
     */
    public static final int action_delete_mood = 2131231132;
    public static final int action_delete_note = 2131231131;
    public static final int action_delete_weight = 2131231130;
    public static final int action_done = 2131230986;
    public static final int action_ok = 2131230983;
    /**
     * action_refreshing (2131231027) is one below action_refresh_before (2131231028); the pair
     * sits between day_date_in_future_message (2131231026) and doctor_doctor (2131231029).
     */
    public static final int action_refresh_before = 2131231028;
    public static final int action_refreshing = 2131231027;
    public static final int action_remove = 2131230980;
    public static final int action_save = 2131230979;
    public static final int action_select = 2131230990;
    public static final int action_select_parameter = 2131230991;
    public static final int action_set = 2131230982;
    public static final int action_time = 2131230992;
    public static final int action_time_diff = 2131230996;
    public static final int action_time_from = 2131230994;
    public static final int action_time_to = 2131230995;
    /**
     * From app_name at 2131230911 the values continue with app_pro, version_pat, version_pro_pat
     * and the by_at_ constant up to 2131230915. Each pro variant here is exactly one above its
     * plain counterpart: app_pro 2131230912 is app_name + 1, and version_pro_pat 2131230914 is
     * version_pat + 1.
     */
    public static final int app_name = 2131230911;
    public static final int app_pro = 2131230912;
    /**
     * In value order the babyinfo_ constants run was_born_on_this_date (2131231118),
     * was_not_born_yet (2131231119), select_baby (2131231120) and add_another_baby (2131231121).
     * They sit directly above skin_no_pi (2131231117) and below the bloodtype_ run that starts at
     * 2131231122.
     */
    public static final int babyinfo_add_another_baby = 2131231121;
    public static final int babyinfo_select_baby = 2131231120;
    public static final int babyinfo_was_born_on_this_date = 2131231118;
    public static final int babyinfo_was_not_born_yet = 2131231119;
    /**
     * back_button_label, next_button_label and skip_button_label take 2131230771 to 2131230773,
     * one above abc_shareactionprovider_share_with. From there up to 2131230804 the values mix
     * button labels, connection messages and the first batch of backup, restore and recover
     * strings without regard to prefix.
     */
    public static final int back_button_label = 2131230771;
    public static final int backup_automatic_backup = 2131230865;
    public static final int backup_automatic_backup_2 = 2131230866;
    public static final int backup_automatic_backup_3 = 2131230867;
    /**
     * In the first backup batch, backup_automatic_backup_title is 2131230790,
     * backup_automatic_backup_to_server 2131230791 and backup_automatic_backup_to_sdcard
     * 2131230792. So to_server is lower in value than to_sdcard although it is declared after it.
     */
    public static final int backup_automatic_backup_title = 2131230790;
    public static final int backup_automatic_backup_to_sdcard = 2131230792;
    public static final int backup_automatic_backup_to_server = 2131230791;
    public static final int backup_back_up_server = 2131230783;
    /**
     * backup_backup_id (2131230874) belongs to a second batch of backup and restore strings,
     * running from backup_enter_email (2131230864) to restore_invalid_backupid_title (2131230883).
     * That batch is separate from the 2131230779 to 2131230804 batch, so backup_ values are not
     * all close together.
     */
    public static final int backup_backup_id = 2131230874;
    public static final int backup_backup_now = 2131230871;
    public static final int backup_data_to_sdcard = 2131230788;
    public static final int backup_data_to_server = 2131230787;
    public static final int backup_enter_email = 2131230864;
    public static final int backup_failed_title = 2131230876;
    public static final int backup_forgot_id = 2131230786;
    public static final int backup_help_text = 2131230868;
    public static final int backup_help_text_2 = 2131230869;
    public static final int backup_help_text_3 = 2131230870;
    /**
     * The four backup_info_last_*_to_* constants put manual before automatic, and server before
     * sdcard: manual server 2131230793, manual sdcard 2131230794, automatic server 2131230795,
     * automatic sdcard 2131230796. backup_info_no_backup_made_to_server (2131230797) and
     * backup_info_last_backup_to_server (2131230798) follow straight after.
     */
    public static final int backup_info_last_automatic_backup_to_sdcard = 2131230796;
    public static final int backup_info_last_automatic_backup_to_server = 2131230795;
    public static final int backup_info_last_backup_to_server = 2131230798;
    public static final int backup_info_last_manual_backup_to_sdcard = 2131230794;
    public static final int backup_info_last_manual_backup_to_server = 2131230793;
    public static final int backup_info_no_backup_made_to_server = 2131230797;
    public static final int backup_invalid_email_title = 2131230872;
    public static final int backup_make_now = 2131230799;
    public static final int backup_not_yet_done = 2131230802;
    public static final int backup_please_wait = 2131230780;
    public static final int backup_send_email_each_time = 2131230801;
    public static final int backup_send_email_only_first_time = 2131230800;
    public static final int backup_successful_body2 = 2131230875;
    public static final int backup_successful_title = 2131230873;
    public static final int backup_unsuccessful_help_1 = 2131230803;
    public static final int backup_unsuccessful_help_2 = 2131230804;
    /**
     * The bloodtype_ values run o_p 2131231122, o_m, a_p, a_m, b_p, b_m, ab_p and ab_m 2131231129.
     * Within each letter group the _p constant is one below its _m, and all eight are contiguous;
     * action_delete_weight follows at 2131231130.
     */
    public static final int bloodtype_a_m = 2131231125;
    public static final int bloodtype_a_p = 2131231124;
    public static final int bloodtype_ab_m = 2131231129;
    public static final int bloodtype_ab_p = 2131231128;
    public static final int bloodtype_b_m = 2131231127;
    public static final int bloodtype_b_p = 2131231126;
    public static final int bloodtype_o_m = 2131231123;
    public static final int bloodtype_o_p = 2131231122;
    /**
     * bottle_bottle, bottle_help_text_1 and bottle_help_text_2 take 2131231056 to 2131231058.
     * parameter_value_help_text_3 and _4 then occupy 2131231059 and 2131231060, before
     * bottle_no_bottle_title (2131231061) and bottle_quantity (2131231062), so the bottle_ values
     * are split by two constants of another prefix.
     */
    public static final int bottle_bottle = 2131231056;
    public static final int bottle_help_text_1 = 2131231057;
    public static final int bottle_help_text_2 = 2131231058;
    public static final int bottle_no_bottle_title = 2131231061;
    public static final int bottle_quantity = 2131231062;
    /**
     * breastfeeding_time (2131230998) is one above sleep_time (2131230997). Both come directly
     * after action_time_diff (2131230996) and before photo_take_photo_not_used (2131230999).
     */
    public static final int breastfeeding_time = 2131230998;
    /**
     * The six buy_pro_ constants fill 2131231197 to 2131231202 in the order features, no_ads,
     * more_moods, connecting_to_app_store, not_available, failed, right after
     * settings_babylist_not_used (2131231196). setting_buy_pro (2131230887), action_buy_pro
     * (2131230894) and navtitle_pro (2131230939) are far below them.
     */
    public static final int buy_pro_connecting_to_app_store = 2131231200;
    public static final int buy_pro_failed = 2131231202;
    public static final int buy_pro_features = 2131231197;
    public static final int buy_pro_more_moods = 2131231199;
    public static final int buy_pro_no_ads = 2131231198;
    public static final int buy_pro_not_available = 2131231201;
    public static final int by_at_womanlogbaby = 2131230915;
    public static final int check_internet_connection = 2131230776;
    public static final int chooser_select_pat = 2131231039;
    /**
     * The common_ constants and the single commono_ constant fill all 31 values from 2131230726
     * (common_google_play_services_notification_ticker) to 2131230756
     * (common_google_play_services_sign_in_failed_text). The common_android_wear_ strings are
     * interleaved among them, and wallet_buy_button_place_holder takes 2131230757 right after.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230729;
    public static final int common_android_wear_update_text = 2131230742;
    public static final int common_android_wear_update_title = 2131230740;
    public static final int common_google_play_services_enable_button = 2131230738;
    public static final int common_google_play_services_enable_text = 2131230737;
    public static final int common_google_play_services_enable_title = 2131230736;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230731;
    public static final int common_google_play_services_install_button = 2131230735;
    public static final int common_google_play_services_install_text_phone = 2131230733;
    public static final int common_google_play_services_install_text_tablet = 2131230734;
    public static final int common_google_play_services_install_title = 2131230732;
    public static final int common_google_play_services_invalid_account_text = 2131230746;
    public static final int common_google_play_services_invalid_account_title = 2131230745;
    public static final int common_google_play_services_needs_enabling_title = 2131230730;
    public static final int common_google_play_services_network_error_text = 2131230744;
    public static final int common_google_play_services_network_error_title = 2131230743;
    public static final int common_google_play_services_notification_needs_installation_title = 2131230727;
    public static final int common_google_play_services_notification_needs_update_title = 2131230728;
    public static final int common_google_play_services_notification_ticker = 2131230726;
    public static final int common_google_play_services_sign_in_failed_text = 2131230756;
    public static final int common_google_play_services_sign_in_failed_title = 2131230755;
    public static final int common_google_play_services_unknown_issue = 2131230747;
    public static final int common_google_play_services_unsupported_text = 2131230749;
    public static final int common_google_play_services_unsupported_title = 2131230748;
    public static final int common_google_play_services_update_button = 2131230750;
    public static final int common_google_play_services_update_text = 2131230741;
    public static final int common_google_play_services_update_title = 2131230739;
    public static final int common_open_on_phone = 2131230753;
    public static final int common_signin_button_text = 2131230751;
    public static final int common_signin_button_text_long = 2131230752;
    /**
     * commono_google_play_services_api_unavailable_text is declared after every common_ name
     * because of its prefix. Its value 2131230754, however, lies between common_open_on_phone
     * (2131230753) and common_google_play_services_sign_in_failed_title (2131230755).
     */
    public static final int commono_google_play_services_api_unavailable_text = 2131230754;
    /**
     * contact_firstname (2131231189), contact_surname (2131231190) and contact_birth_date
     * (2131231191) are consecutive in that order. They follow filter_all_contacts (2131231188),
     * the only filter_ constant outside the 2131230843 to 2131230846 weight filters.
     */
    public static final int contact_birth_date = 2131231191;
    public static final int contact_firstname = 2131231189;
    public static final int contact_surname = 2131231190;
    public static final int create_calendar_message = 2131230725;
    public static final int create_calendar_title = 2131230724;
    public static final int current_skin = 2131231116;
    /**
     * day_date_before_birth_title, day_date_before_birth_message, day_date_in_future_title and
     * day_date_in_future_message hold 2131231023 to 2131231026, each title one below its message,
     * directly after edit_baby_delete_warning (2131231022).
     */
    public static final int day_date_before_birth_message = 2131231024;
    public static final int day_date_before_birth_title = 2131231023;
    public static final int day_date_in_future_message = 2131231026;
    public static final int day_date_in_future_title = 2131231025;
    /**
     * The time-span strings fill 2131230900 to 2131230910 in the order one_year, years_234,
     * pi_years, one_month, months_234, pi_months, zero_days, one_day, days_234, pi_days,
     * days_2131. The year group comes first in value although the days_ constants are declared
     * first; app_name follows at 2131230911.
     */
    public static final int days_2131 = 2131230910;
    public static final int days_234 = 2131230908;
    public static final int decline = 2131230723;
    /**
     * The ten doctor_ constants fill 2131231029 to 2131231038: doctor_doctor, the no_doctor title
     * and message, appointment_date, then six notification strings from doctor_notification
     * (2131231033) to doctor_notification_title_text (2131231038). chooser_select_pat follows at
     * 2131231039.
     */
    public static final int doctor_appointment_date = 2131231032;
    public static final int doctor_doctor = 2131231029;
    public static final int doctor_no_doctor_message = 2131231031;
    public static final int doctor_no_doctor_title = 2131231030;
    public static final int doctor_notification = 2131231033;
    public static final int doctor_notification_body_text = 2131231036;
    public static final int doctor_notification_go_to_date = 2131231037;
    public static final int doctor_notification_pi_days_before = 2131231034;
    public static final int doctor_notification_time = 2131231035;
    public static final int doctor_notification_title_text = 2131231038;
    /**
     * In value order the editParameter_ constants run empty_value_title (2131231040),
     * empty_value_message (2131231041), newValueTitle_pat (2131231042) and editValueTitle_pat
     * (2131231043). This is the reverse of how the two _pat constants are declared, and
     * symptom_severity follows at 2131231044.
     */
    public static final int editParameter_editValueTitle_pat = 2131231043;
    public static final int editParameter_empty_value_message = 2131231041;
    public static final int editParameter_empty_value_title = 2131231040;
    public static final int editParameter_newValueTitle_pat = 2131231042;
    /**
     * edit_baby_delete_warning is declared before every editbaby_ name because of the extra
     * underscore. Its value 2131231022, however, is one above editbaby_select_bloodtype
     * (2131231021), the highest editbaby_ value.
     */
    public static final int edit_baby_delete_warning = 2131231022;
    /**
     * The editbaby_ values lie between 2131231005 and 2131231021 but not contiguously. sex_male,
     * sex_female and three photo_ constants take 2131231013 to 2131231017, between
     * editbaby_birthtime_picker_title (2131231012) and editbaby_birthweight_label (2131231018).
     * The two labels (2131231009, 2131231010) come before the two picker titles (2131231011,
     * 2131231012).
     */
    public static final int editbaby_birthdate_label = 2131231009;
    public static final int editbaby_birthdate_picker_title = 2131231011;
    public static final int editbaby_birthlength_label = 2131231019;
    public static final int editbaby_birthtime_label = 2131231010;
    public static final int editbaby_birthtime_picker_title = 2131231012;
    public static final int editbaby_birthweight_label = 2131231018;
    public static final int editbaby_bloodtype_label = 2131231020;
    public static final int editbaby_empty_name_error_message = 2131231008;
    public static final int editbaby_empty_name_error_title = 2131231007;
    public static final int editbaby_enter_baby_name = 2131231005;
    public static final int editbaby_enter_birthdate = 2131231006;
    public static final int editbaby_select_bloodtype = 2131231021;
    /**
     * event_title, event_start_time, event_end_time, event_repeat and event_alert take 2131231183
     * to 2131231187, directly after the last symptom value. The event_repeat_period_ and
     * event_alert_period_ options sit far lower, at 2131230847 to 2131230860.
     */
    public static final int event_alert = 2131231187;
    /**
     * The nine alert periods rise in value as the named lead time grows: none 2131230852,
     * at_time_of_event 2131230853, then 5, 15 and 30 minutes, hour, 2 hours and day, up to
     * before_2_days at 2131230860. The declarations order them differently, with before_2_days
     * above before_2_hours.
     */
    public static final int event_alert_period_at_time_of_event = 2131230853;
    public static final int event_alert_period_before_15_minutes = 2131230855;
    public static final int event_alert_period_before_2_days = 2131230860;
    public static final int event_alert_period_before_2_hours = 2131230858;
    public static final int event_alert_period_before_30_minutes = 2131230856;
    public static final int event_alert_period_before_5_minutes = 2131230854;
    public static final int event_alert_period_before_day = 2131230859;
    public static final int event_alert_period_before_hour = 2131230857;
    public static final int event_alert_period_none = 2131230852;
    public static final int event_end_time = 2131231185;
    public static final int event_repeat = 2131231186;
    /**
     * The repeat periods run never (2131230847), every_day, every_week, every_month and every_year
     * (2131230851), rising with the interval. event_alert_period_none continues the run at
     * 2131230852.
     */
    public static final int event_repeat_period_every_day = 2131230848;
    public static final int event_repeat_period_every_month = 2131230850;
    public static final int event_repeat_period_every_week = 2131230849;
    public static final int event_repeat_period_every_year = 2131230851;
    public static final int event_repeat_period_never = 2131230847;
    public static final int event_start_time = 2131231184;
    public static final int event_title = 2131231183;
    public static final int feeding_help_text_1 = 2131231065;
    public static final int feeding_help_text_2 = 2131231066;
    public static final int feeding_meal = 2131231064;
    public static final int feeding_no_meal_title = 2131231067;
    public static final int field_description = 2131231063;
    /**
     * The four weight filters run daily (2131230843), week (2131230844), 2_week (2131230845) and
     * 10_day (2131230846), one after weight_unit_abbrev_stone (2131230842), though
     * filter_10_day_average_weight is declared first.
     */
    public static final int filter_10_day_average_weight = 2131230846;
    public static final int filter_2_week_average_weight = 2131230845;
    public static final int filter_all_contacts = 2131231188;
    public static final int filter_daily_weight = 2131230843;
    public static final int filter_week_average_weight = 2131230844;
    /**
     * firstrun_help_text1 to firstrun_help_text3 take 2131230884 to 2131230886, so text n is
     * 2131230883 + n. That is the value of restore_invalid_backupid_title just below, while
     * setting_buy_pro sits just above at 2131230887.
     */
    public static final int firstrun_help_text1 = 2131230884;
    public static final int firstrun_help_text2 = 2131230885;
    public static final int firstrun_help_text3 = 2131230886;
    /**
     * The abbreviation of each height unit is two above the unit itself: centimeters 2131231085
     * gives abbrev 2131231087, and inches 2131231086 gives 2131231088.
     */
    public static final int height_unit_abbrev_centimeters = 2131231087;
    public static final int height_unit_abbrev_inches = 2131231088;
    public static final int height_unit_centimeters = 2131231085;
    public static final int height_unit_inches = 2131231086;
    /**
     * The help_ block from help_app_title (2131231204) to help_copyrights (2131231235) holds the
     * short description, the features heading, both numbered feature lists, help_app_name_pro
     * (2131231231), help_help_2, help_disclaimer_2 and help_contacts. phase_before_title follows
     * at 2131231236.
     */
    public static final int help_app_name_pro = 2131231231;
    public static final int help_app_short_description = 2131231205;
    public static final int help_app_title = 2131231204;
    public static final int help_contacts = 2131231234;
    public static final int help_copyrights = 2131231235;
    /**
     * help_help_1 (2131230861), help_disclaimer_1 (2131230862) and help_disclaimer_3 (2131230863)
     * sit just above event_alert_period_before_2_days. help_help_2 (2131231232) and
     * help_disclaimer_2 (2131231233) lie in the upper help_ block, so the numeric suffixes do not
     * imply adjacent values.
     */
    public static final int help_disclaimer_1 = 2131230862;
    public static final int help_disclaimer_2 = 2131231233;
    public static final int help_disclaimer_3 = 2131230863;
    /**
     * help_feature_n equals 2131231206 + n for n from 1 to 14; for example help_feature_10 is
     * 2131231216. The alphabetical declarations put _10 to _14 between _1 and _2, but the values
     * keep numeric order.
     */
    public static final int help_feature_1 = 2131231207;
    public static final int help_feature_10 = 2131231216;
    public static final int help_feature_11 = 2131231217;
    public static final int help_feature_12 = 2131231218;
    public static final int help_feature_13 = 2131231219;
    public static final int help_feature_14 = 2131231220;
    public static final int help_feature_2 = 2131231208;
    public static final int help_feature_3 = 2131231209;
    public static final int help_feature_4 = 2131231210;
    public static final int help_feature_5 = 2131231211;
    public static final int help_feature_6 = 2131231212;
    public static final int help_feature_7 = 2131231213;
    public static final int help_feature_8 = 2131231214;
    public static final int help_feature_9 = 2131231215;
    /**
     * help_feature_pro_n equals 2131231220 + n for n from 1 to 10. So help_feature_pro_1
     * (2131231221) is one above help_feature_14, and help_feature_pro_10 (2131231230) is one below
     * help_app_name_pro.
     */
    public static final int help_feature_pro_1 = 2131231221;
    public static final int help_feature_pro_10 = 2131231230;
    public static final int help_feature_pro_2 = 2131231222;
    public static final int help_feature_pro_3 = 2131231223;
    public static final int help_feature_pro_4 = 2131231224;
    public static final int help_feature_pro_5 = 2131231225;
    public static final int help_feature_pro_6 = 2131231226;
    public static final int help_feature_pro_7 = 2131231227;
    public static final int help_feature_pro_8 = 2131231228;
    public static final int help_feature_pro_9 = 2131231229;
    public static final int help_features = 2131231206;
    public static final int help_help_1 = 2131230861;
    public static final int help_help_2 = 2131231232;
    /**
     * licence_check_unsuccessful, possible_solutions, check_internet_connection,
     * log_into_google_account and restart_phone take 2131230774 to 2131230778 in that order, right
     * after the three button labels.
     */
    public static final int licence_check_unsuccessful = 2131230774;
    public static final int log_into_google_account = 2131230777;
    public static final int measure_unit_weight = 2131231203;
    /**
     * In value order the medicine_ constants run medicine_medicine (2131231068), help_text_1,
     * help_text_2, no_medicine_title (2131231071), help_text_4 (2131231072) and dose (2131231073).
     * So help_text_4 is two above help_text_2, with the title between them.
     */
    public static final int medicine_dose = 2131231073;
    public static final int medicine_help_text_1 = 2131231069;
    public static final int medicine_help_text_2 = 2131231070;
    public static final int medicine_help_text_4 = 2131231072;
    public static final int medicine_medicine = 2131231068;
    public static final int medicine_no_medicine_title = 2131231071;
    /**
     * month_n equals 2131230818 + n for n from 1 to 12; for example month_10 is 2131230828. The
     * run sits directly above weekday_long_sat (2131230818) and below welcome_welcome
     * (2131230831).
     */
    public static final int month_1 = 2131230819;
    public static final int month_10 = 2131230828;
    public static final int month_11 = 2131230829;
    public static final int month_12 = 2131230830;
    public static final int month_2 = 2131230820;
    public static final int month_3 = 2131230821;
    public static final int month_4 = 2131230822;
    public static final int month_5 = 2131230823;
    public static final int month_6 = 2131230824;
    public static final int month_7 = 2131230825;
    public static final int month_8 = 2131230826;
    public static final int month_9 = 2131230827;
    public static final int months_234 = 2131230904;
    /**
     * The 25 mood_ constants fill 2131231133 to 2131231157 without a gap. In value order they
     * start happy, satisfied, bored, angry, sad and end glad, disappointed, irritable, surprised,
     * lively, proud; the symptom_ values begin at 2131231158.
     */
    public static final int mood_angry = 2131231136;
    public static final int mood_anxious = 2131231138;
    public static final int mood_assertive = 2131231139;
    public static final int mood_bored = 2131231135;
    public static final int mood_calm = 2131231140;
    public static final int mood_confused = 2131231141;
    public static final int mood_disappointed = 2131231153;
    public static final int mood_energized = 2131231142;
    public static final int mood_excited = 2131231143;
    public static final int mood_frustrated = 2131231144;
    public static final int mood_glad = 2131231152;
    public static final int mood_gloomy = 2131231145;
    public static final int mood_happy = 2131231133;
    public static final int mood_impatient = 2131231146;
    public static final int mood_insecure = 2131231147;
    public static final int mood_irritable = 2131231154;
    public static final int mood_jealous = 2131231148;
    public static final int mood_lively = 2131231156;
    public static final int mood_moody = 2131231149;
    public static final int mood_proud = 2131231157;
    public static final int mood_sad = 2131231137;
    public static final int mood_satisfied = 2131231134;
    public static final int mood_scared = 2131231150;
    public static final int mood_shy = 2131231151;
    public static final int mood_surprised = 2131231155;
    /**
     * Most navtitle_ values lie between 2131230922 (navtitle_notifications) and 2131230956
     * (navtitle_measurements); navtitle_skins stands alone at 2131231115. title_calendar
     * (2131230926) and title_day (2131230931) each sit one above navtitle_calendar and
     * navtitle_day, while navtitle_photos_short (2131230923) is far from navtitle_photos
     * (2131230936).
     */
    public static final int navtitle_babylist = 2131230938;
    public static final int navtitle_backup = 2131230929;
    public static final int navtitle_calendar = 2131230925;
    public static final int navtitle_day = 2131230930;
    public static final int navtitle_development = 2131230932;
    public static final int navtitle_development_short = 2131230933;
    /**
     * The fifteen navtitle_edit_ constants fill 2131230940 to 2131230954 without a gap. They start
     * at weight and end at bottle, and navtitle_select_parameter follows at 2131230955.
     */
    public static final int navtitle_edit_achievement = 2131230951;
    public static final int navtitle_edit_bath = 2131230944;
    public static final int navtitle_edit_bottle = 2131230954;
    public static final int navtitle_edit_breastfeeding = 2131230946;
    public static final int navtitle_edit_diaper = 2131230945;
    public static final int navtitle_edit_diary = 2131230948;
    public static final int navtitle_edit_doctor = 2131230949;
    public static final int navtitle_edit_feeding = 2131230953;
    public static final int navtitle_edit_height = 2131230941;
    public static final int navtitle_edit_medicine = 2131230952;
    public static final int navtitle_edit_mood = 2131230943;
    public static final int navtitle_edit_sleep = 2131230947;
    public static final int navtitle_edit_symptom = 2131230950;
    public static final int navtitle_edit_temperature = 2131230942;
    public static final int navtitle_edit_weight = 2131230940;
    public static final int navtitle_editbaby = 2131230928;
    public static final int navtitle_graphics = 2131230935;
    public static final int navtitle_measurements = 2131230956;
    public static final int navtitle_notifications = 2131230922;
    public static final int navtitle_phase = 2131230934;
    public static final int navtitle_photo = 2131230924;
    public static final int navtitle_photos = 2131230936;
    public static final int navtitle_photos_short = 2131230923;
    public static final int navtitle_pro = 2131230939;
    public static final int navtitle_select_parameter = 2131230955;
    public static final int navtitle_settings = 2131230937;
    public static final int navtitle_skins = 2131231115;
    public static final int navtitle_welcome = 2131230927;
    public static final int next_button_label = 2131230772;
    /**
     * notifications_dev_phase, notifications_time, notifications_pi_days_before,
     * notification_go_to_phase and notification_title_text take 2131231048 to 2131231052, mixing
     * the plural and singular prefixes in one run. setting_on, setting_off and
     * setting_notifications then take 2131231053 to 2131231055.
     */
    public static final int notification_go_to_phase = 2131231051;
    public static final int notification_title_text = 2131231052;
    public static final int notifications_dev_phase = 2131231048;
    public static final int notifications_pi_days_before = 2131231050;
    public static final int notifications_time = 2131231049;
    /**
     * The gaps between one_year (2131230900), one_month (2131230903) and one_day (2131230907) are
     * 3 and then 4, because zero_days (2131230906) comes before one_day in the day group.
     */
    public static final int one_day = 2131230907;
    public static final int one_month = 2131230903;
    public static final int one_year = 2131230900;
    /**
     * parameter_event (2131230957) to parameter_photo (2131230978) form a 22-value run. It
     * includes pee (2131230972) and poop (2131230973) between parameter_diaper and
     * parameter_breastfeeding. parameter_value_help_text_3 and _4 are outside it, at 2131231059
     * and 2131231060.
     */
    public static final int parameter_achievement = 2131230967;
    public static final int parameter_bath = 2131230970;
    public static final int parameter_birthday = 2131230960;
    public static final int parameter_birthday_not_used = 2131230968;
    public static final int parameter_bottle = 2131230965;
    public static final int parameter_breastfeeding = 2131230974;
    public static final int parameter_diaper = 2131230971;
    public static final int parameter_diary = 2131230969;
    public static final int parameter_doctor = 2131230976;
    public static final int parameter_event = 2131230957;
    public static final int parameter_feeding = 2131230964;
    public static final int parameter_height = 2131230961;
    public static final int parameter_medicine = 2131230966;
    public static final int parameter_mood = 2131230959;
    public static final int parameter_note = 2131230958;
    public static final int parameter_photo = 2131230978;
    public static final int parameter_sleep = 2131230975;
    public static final int parameter_symptom = 2131230977;
    public static final int parameter_temperature = 2131230963;
    public static final int parameter_value_help_text_3 = 2131231059;
    public static final int parameter_value_help_text_4 = 2131231060;
    public static final int parameter_weight = 2131230962;
    /**
     * settings_pdf (2131230895) is followed by pdf_send_data, pdf_send, pdf_email_sent and
     * pdf_sending_email up to 2131230899. So pdf_sending_email is one above pdf_email_sent, and
     * one_year comes next at 2131230900.
     */
    public static final int pdf_email_sent = 2131230898;
    public static final int pdf_send = 2131230897;
    public static final int pdf_send_data = 2131230896;
    public static final int pdf_sending_email = 2131230899;
    public static final int pee = 2131230972;
    /**
     * The phase_ titles and texts fill 2131231236 to 2131231371 in pairs, each text one above its
     * title. Number the phases k = 0 for phase_before, 1m1w to 6m4w as 1 to 24, 7m12w to 18m34w as
     * 25 to 48, 19m to 36m as 49 to 66, and phase_after as 67. The title of phase k is then
     * 2131231236 + 2k. For example, phase_10m12w is k = 31, giving 2131231298.
     */
    public static final int phase_10m12w_text = 2131231299;
    public static final int phase_10m12w_title = 2131231298;
    public static final int phase_10m34w_text = 2131231301;
    public static final int phase_10m34w_title = 2131231300;
    public static final int phase_11m12w_text = 2131231303;
    public static final int phase_11m12w_title = 2131231302;
    public static final int phase_11m34w_text = 2131231305;
    public static final int phase_11m34w_title = 2131231304;
    public static final int phase_12m12w_text = 2131231307;
    public static final int phase_12m12w_title = 2131231306;
    public static final int phase_12m34w_text = 2131231309;
    public static final int phase_12m34w_title = 2131231308;
    public static final int phase_13m12w_text = 2131231311;
    public static final int phase_13m12w_title = 2131231310;
    public static final int phase_13m34w_text = 2131231313;
    public static final int phase_13m34w_title = 2131231312;
    public static final int phase_14m12w_text = 2131231315;
    public static final int phase_14m12w_title = 2131231314;
    public static final int phase_14m34w_text = 2131231317;
    public static final int phase_14m34w_title = 2131231316;
    public static final int phase_15m12w_text = 2131231319;
    public static final int phase_15m12w_title = 2131231318;
    public static final int phase_15m34w_text = 2131231321;
    public static final int phase_15m34w_title = 2131231320;
    public static final int phase_16m12w_text = 2131231323;
    public static final int phase_16m12w_title = 2131231322;
    public static final int phase_16m34w_text = 2131231325;
    public static final int phase_16m34w_title = 2131231324;
    public static final int phase_17m12w_text = 2131231327;
    public static final int phase_17m12w_title = 2131231326;
    public static final int phase_17m34w_text = 2131231329;
    public static final int phase_17m34w_title = 2131231328;
    public static final int phase_18m12w_text = 2131231331;
    public static final int phase_18m12w_title = 2131231330;
    public static final int phase_18m34w_text = 2131231333;
    public static final int phase_18m34w_title = 2131231332;
    /**
     * phase_19m_title (2131231334) starts the phases that have one pair per month, so each month
     * adds two: phase_20m_title is 2131231336 and phase_36m_title is 2131231368.
     */
    public static final int phase_19m_text = 2131231335;
    public static final int phase_19m_title = 2131231334;
    /**
     * phase_1m1w_title is k = 1, so 2131231236 + 2 = 2131231238. Each month of these phases adds
     * eight, so phase_2m1w_title is 2131231246 and phase_6m4w_title is 2131231284.
     */
    public static final int phase_1m1w_text = 2131231239;
    public static final int phase_1m1w_title = 2131231238;
    public static final int phase_1m2w_text = 2131231241;
    public static final int phase_1m2w_title = 2131231240;
    public static final int phase_1m3w_text = 2131231243;
    public static final int phase_1m3w_title = 2131231242;
    public static final int phase_1m4w_text = 2131231245;
    public static final int phase_1m4w_title = 2131231244;
    public static final int phase_20m_text = 2131231337;
    public static final int phase_20m_title = 2131231336;
    public static final int phase_21m_text = 2131231339;
    public static final int phase_21m_title = 2131231338;
    public static final int phase_22m_text = 2131231341;
    public static final int phase_22m_title = 2131231340;
    public static final int phase_23m_text = 2131231343;
    public static final int phase_23m_title = 2131231342;
    public static final int phase_24m_text = 2131231345;
    public static final int phase_24m_title = 2131231344;
    public static final int phase_25m_text = 2131231347;
    public static final int phase_25m_title = 2131231346;
    public static final int phase_26m_text = 2131231349;
    public static final int phase_26m_title = 2131231348;
    public static final int phase_27m_text = 2131231351;
    public static final int phase_27m_title = 2131231350;
    public static final int phase_28m_text = 2131231353;
    public static final int phase_28m_title = 2131231352;
    public static final int phase_29m_text = 2131231355;
    public static final int phase_29m_title = 2131231354;
    public static final int phase_2m1w_text = 2131231247;
    public static final int phase_2m1w_title = 2131231246;
    public static final int phase_2m2w_text = 2131231249;
    public static final int phase_2m2w_title = 2131231248;
    public static final int phase_2m3w_text = 2131231251;
    public static final int phase_2m3w_title = 2131231250;
    public static final int phase_2m4w_text = 2131231253;
    public static final int phase_2m4w_title = 2131231252;
    public static final int phase_30m_text = 2131231357;
    public static final int phase_30m_title = 2131231356;
    public static final int phase_31m_text = 2131231359;
    public static final int phase_31m_title = 2131231358;
    public static final int phase_32m_text = 2131231361;
    public static final int phase_32m_title = 2131231360;
    public static final int phase_33m_text = 2131231363;
    public static final int phase_33m_title = 2131231362;
    public static final int phase_34m_text = 2131231365;
    public static final int phase_34m_title = 2131231364;
    public static final int phase_35m_text = 2131231367;
    public static final int phase_35m_title = 2131231366;
    public static final int phase_36m_text = 2131231369;
    public static final int phase_36m_title = 2131231368;
    public static final int phase_3m1w_text = 2131231255;
    public static final int phase_3m1w_title = 2131231254;
    public static final int phase_3m2w_text = 2131231257;
    public static final int phase_3m2w_title = 2131231256;
    public static final int phase_3m3w_text = 2131231259;
    public static final int phase_3m3w_title = 2131231258;
    public static final int phase_3m4w_text = 2131231261;
    public static final int phase_3m4w_title = 2131231260;
    public static final int phase_4m1w_text = 2131231263;
    public static final int phase_4m1w_title = 2131231262;
    public static final int phase_4m2w_text = 2131231265;
    public static final int phase_4m2w_title = 2131231264;
    public static final int phase_4m3w_text = 2131231267;
    public static final int phase_4m3w_title = 2131231266;
    public static final int phase_4m4w_text = 2131231269;
    public static final int phase_4m4w_title = 2131231268;
    public static final int phase_5m1w_text = 2131231271;
    public static final int phase_5m1w_title = 2131231270;
    public static final int phase_5m2w_text = 2131231273;
    public static final int phase_5m2w_title = 2131231272;
    public static final int phase_5m3w_text = 2131231275;
    public static final int phase_5m3w_title = 2131231274;
    public static final int phase_5m4w_text = 2131231277;
    public static final int phase_5m4w_title = 2131231276;
    public static final int phase_6m1w_text = 2131231279;
    public static final int phase_6m1w_title = 2131231278;
    public static final int phase_6m2w_text = 2131231281;
    public static final int phase_6m2w_title = 2131231280;
    public static final int phase_6m3w_text = 2131231283;
    public static final int phase_6m3w_title = 2131231282;
    public static final int phase_6m4w_text = 2131231285;
    public static final int phase_6m4w_title = 2131231284;
    /**
     * phase_7m12w_title (2131231286) is the first title with a 12w or 34w suffix. Each such month
     * adds four, so phase_8m12w_title is 2131231290 and phase_18m34w_title is 2131231332.
     */
    public static final int phase_7m12w_text = 2131231287;
    public static final int phase_7m12w_title = 2131231286;
    public static final int phase_7m34w_text = 2131231289;
    public static final int phase_7m34w_title = 2131231288;
    public static final int phase_8m12w_text = 2131231291;
    public static final int phase_8m12w_title = 2131231290;
    public static final int phase_8m34w_text = 2131231293;
    public static final int phase_8m34w_title = 2131231292;
    public static final int phase_9m12w_text = 2131231295;
    public static final int phase_9m12w_title = 2131231294;
    public static final int phase_9m34w_text = 2131231297;
    public static final int phase_9m34w_title = 2131231296;
    /**
     * phase_after_title and phase_after_text (2131231370, 2131231371) close the phase range as k =
     * 67. phase_before_title and phase_before_text (2131231236, 2131231237) open it, directly
     * above help_copyrights.
     */
    public static final int phase_after_text = 2131231371;
    public static final int phase_after_title = 2131231370;
    public static final int phase_before_text = 2131231237;
    public static final int phase_before_title = 2131231236;
    /**
     * photo_take_photo_not_used (2131230999) and photo_choose_photo_not_used (2131231000) are 17
     * below photo_take_photo (2131231016) and photo_choose_photo (2131231017). photo_title,
     * photo_remove_title, photo_remove_message and photo_press_to_select take 2131231001 to
     * 2131231004.
     */
    public static final int photo_choose_photo = 2131231017;
    public static final int photo_choose_photo_not_used = 2131231000;
    public static final int photo_press_to_select = 2131231004;
    public static final int photo_remove_message = 2131231003;
    public static final int photo_remove_title = 2131231002;
    public static final int photo_select_photo_title = 2131231015;
    public static final int photo_take_photo = 2131231016;
    public static final int photo_take_photo_not_used = 2131230999;
    public static final int photo_title = 2131231001;
    public static final int pi_days = 2131230909;
    public static final int pi_months = 2131230905;
    public static final int pi_years = 2131230902;
    public static final int poop = 2131230973;
    public static final int possible_solutions = 2131230775;
    /**
     * recover_reset_id (2131230784) is in the first backup batch, while recover_forgot_backup_id
     * and recover_successful_message (2131230881, 2131230882) are in the second.
     */
    public static final int recover_forgot_backup_id = 2131230881;
    public static final int recover_reset_id = 2131230784;
    public static final int recover_successful_message = 2131230882;
    public static final int restart_phone = 2131230778;
    /**
     * restore_data_from_sdcard (2131230779) and restore_data_from_sdcard_no_file (2131230781) have
     * backup_please_wait (2131230780) between them. restore_restore_data (2131230877) belongs to
     * the second batch.
     */
    public static final int restore_data_from_sdcard = 2131230779;
    public static final int restore_data_from_sdcard_no_file = 2131230781;
    public static final int restore_data_from_server = 2131230789;
    public static final int restore_error_title = 2131230782;
    public static final int restore_help_text = 2131230878;
    public static final int restore_invalid_backupid_title = 2131230883;
    public static final int restore_restore = 2131230785;
    public static final int restore_restore_data = 2131230877;
    public static final int restore_successful_title = 2131230880;
    public static final int restore_warning = 2131230879;
    /**
     * The setting_ prefix spans four runs: setting_buy_pro to setting_help_about_us (2131230887 to
     * 2131230893, with settings_week_starts_on at 2131230891), on/off/notifications (2131231053 to
     * 2131231055), weight/height/temperature/volume (2131231079 to 2131231082), and
     * backup/restore_data (2131231194, 2131231195).
     */
    public static final int setting_backup = 2131231194;
    public static final int setting_buy_pro = 2131230887;
    public static final int setting_find_us_on_facebook = 2131230890;
    public static final int setting_height = 2131231080;
    public static final int setting_help_about_us = 2131230893;
    public static final int setting_i_like_this_app = 2131230889;
    public static final int setting_measure_units = 2131230892;
    public static final int setting_notifications = 2131231055;
    public static final int setting_off = 2131231054;
    public static final int setting_on = 2131231053;
    public static final int setting_restore_data = 2131231195;
    public static final int setting_skins = 2131230888;
    public static final int setting_temperature = 2131231081;
    public static final int setting_volume = 2131231082;
    public static final int setting_weight = 2131231079;
    /**
     * settings_babylist (2131231192) and settings_babylist_not_used (2131231196) are four apart.
     * settings_select_weekday_title, setting_backup and setting_restore_data fill the values
     * between them.
     */
    public static final int settings_babylist = 2131231192;
    public static final int settings_babylist_not_used = 2131231196;
    public static final int settings_pdf = 2131230895;
    public static final int settings_review = 2131231102;
    public static final int settings_select_measure = 2131231078;
    public static final int settings_select_weekday_title = 2131231193;
    public static final int settings_skins = 2131231114;
    public static final int settings_week_starts_on = 2131230891;
    /**
     * sex_male (2131231013) is one below sex_female (2131231014); both sit inside the editbaby_
     * range.
     */
    public static final int sex_female = 2131231014;
    public static final int sex_male = 2131231013;
    public static final int skin_no_pi = 2131231117;
    public static final int skip_button_label = 2131230773;
    public static final int sleep_time = 2131230997;
    /**
     * The eleven stats_ constants fill 2131231103 (stats_no_data) to 2131231113
     * (stats_breastfeeding_minutes), directly after settings_review (2131231102) and before
     * settings_skins (2131231114).
     */
    public static final int stats_achievements_title = 2131231108;
    public static final int stats_breastfeeding_minutes = 2131231113;
    public static final int stats_count = 2131231106;
    public static final int stats_diaper_count = 2131231109;
    public static final int stats_diapers_title = 2131231107;
    public static final int stats_hours = 2131231110;
    public static final int stats_minutes = 2131231111;
    public static final int stats_name = 2131231104;
    public static final int stats_no_data = 2131231103;
    public static final int stats_number = 2131231105;
    public static final int stats_sleep_hours = 2131231112;
    public static final int store_picture_message = 2131230721;
    public static final int store_picture_title = 2131230720;
    /**
     * The 25 symptom_ names other than the severity ones fill 2131231158 (appetite) to 2131231182
     * (tantrum) without a gap, between mood_proud and event_title.
     */
    public static final int symptom_appetite = 2131231158;
    public static final int symptom_colic = 2131231170;
    public static final int symptom_constipation = 2131231159;
    public static final int symptom_cough = 2131231179;
    public static final int symptom_crying = 2131231180;
    public static final int symptom_diarrhea = 2131231160;
    public static final int symptom_dryskin = 2131231173;
    public static final int symptom_fatigue = 2131231166;
    public static final int symptom_fever = 2131231161;
    public static final int symptom_gases = 2131231169;
    public static final int symptom_insect = 2131231177;
    public static final int symptom_irritability = 2131231162;
    public static final int symptom_lumps = 2131231174;
    public static final int symptom_nausea = 2131231163;
    public static final int symptom_nose = 2131231178;
    public static final int symptom_nosleep = 2131231172;
    public static final int symptom_redskin = 2131231175;
    public static final int symptom_rejmilk = 2131231171;
    /**
     * symptom_severity_n equals symptom_severity (2131231044) + n for n from 1 to 3.
     */
    public static final int symptom_severity = 2131231044;
    public static final int symptom_severity_1 = 2131231045;
    public static final int symptom_severity_2 = 2131231046;
    public static final int symptom_severity_3 = 2131231047;
    public static final int symptom_shouting = 2131231181;
    public static final int symptom_sleepbreast = 2131231168;
    public static final int symptom_sleepiness = 2131231167;
    public static final int symptom_sweat = 2131231164;
    public static final int symptom_tantrum = 2131231182;
    public static final int symptom_trauma = 2131231176;
    public static final int symptom_urination = 2131231165;
    /**
     * The tabtitle_ values run calendar, photos, graphics, development, settings and pro, from
     * 2131230916 to 2131230921, between the by_at_ constant and navtitle_notifications.
     */
    public static final int tabtitle_calendar = 2131230916;
    public static final int tabtitle_development = 2131230919;
    public static final int tabtitle_graphics = 2131230918;
    public static final int tabtitle_photos = 2131230917;
    public static final int tabtitle_pro = 2131230921;
    public static final int tabtitle_settings = 2131230920;
    /**
     * The temperature units follow the same shape as height, one run later: celsius 2131231089 and
     * fahrenheit 2131231090, each with its abbrev two above.
     */
    public static final int temperature_unit_abbrev_celsius = 2131231091;
    public static final int temperature_unit_abbrev_fahrenheit = 2131231092;
    public static final int temperature_unit_celsius = 2131231089;
    public static final int temperature_unit_fahrenheit = 2131231090;
    public static final int time_picker_title = 2131230993;
    public static final int title_calendar = 2131230926;
    public static final int title_day = 2131230931;
    public static final int version_pat = 2131230913;
    public static final int version_pro_pat = 2131230914;
    /**
     * Each volume unit has three forms, in the order ml, us_oz, imp_oz: the unit at 2131231093 to
     * 2131231095, the abbrev three above, and the display form six above. For example,
     * volume_unit_us_oz 2131231094 gives abbrev 2131231097 and display 2131231100.
     */
    public static final int volume_display_unit_imp_oz = 2131231101;
    public static final int volume_display_unit_ml = 2131231099;
    public static final int volume_display_unit_us_oz = 2131231100;
    public static final int volume_unit_abbrev_imp_oz = 2131231098;
    public static final int volume_unit_abbrev_ml = 2131231096;
    public static final int volume_unit_abbrev_us_oz = 2131231097;
    public static final int volume_unit_imp_oz = 2131231095;
    public static final int volume_unit_ml = 2131231093;
    public static final int volume_unit_us_oz = 2131231094;
    public static final int wallet_buy_button_place_holder = 2131230757;
    /**
     * Both weekday runs start at sun: short from 2131230805 to 2131230811 and long from 2131230812
     * to 2131230818. So each long value is its short value + 7; for example, wed goes from
     * 2131230808 to 2131230815.
     */
    public static final int weekday_long_fri = 2131230817;
    public static final int weekday_long_mon = 2131230813;
    public static final int weekday_long_sat = 2131230818;
    public static final int weekday_long_sun = 2131230812;
    public static final int weekday_long_thu = 2131230816;
    public static final int weekday_long_tue = 2131230814;
    public static final int weekday_long_wed = 2131230815;
    public static final int weekday_short_fri = 2131230810;
    public static final int weekday_short_mon = 2131230806;
    public static final int weekday_short_sat = 2131230811;
    public static final int weekday_short_sun = 2131230805;
    public static final int weekday_short_thu = 2131230809;
    public static final int weekday_short_tue = 2131230807;
    public static final int weekday_short_wed = 2131230808;
    /**
     * kilogram, pound and stone take 2131230837 to 2131230839, with their abbrevs three above.
     * gram (2131231083) and its abbrev (2131231084, one above) lie in a separate run next to
     * setting_volume, so the four weight units span two ranges.
     */
    public static final int weight_unit_abbrev_gram = 2131231084;
    public static final int weight_unit_abbrev_kilogram = 2131230840;
    public static final int weight_unit_abbrev_pound = 2131230841;
    public static final int weight_unit_abbrev_stone = 2131230842;
    public static final int weight_unit_gram = 2131231083;
    public static final int weight_unit_kilogram = 2131230837;
    public static final int weight_unit_pound = 2131230838;
    public static final int weight_unit_stone = 2131230839;
    /**
     * welcome_welcome, please, edit, next, back and save take 2131230831 to 2131230836, between
     * month_12 and weight_unit_kilogram.
     */
    public static final int welcome_back = 2131230835;
    public static final int welcome_edit = 2131230833;
    public static final int welcome_next = 2131230834;
    public static final int welcome_please = 2131230832;
    public static final int welcome_save = 2131230836;
    public static final int welcome_welcome = 2131230831;
    /**
     * years_234 (2131230901) sits between one_year and pi_years, the same middle position that
     * months_234 and days_234 hold in their groups.
     */
    public static final int years_234 = 2131230901;
    public static final int zero_days = 2131230906;
}
