/*
 * Holds a flat table of named integer ids, one public static final int per drawable name, with no
 * methods and no state beyond these fields. The names run in ascending character order and the ids
 * rise with them by exactly one per field, so the table covers 756 consecutive values from
 * 2130837504 to 2130838259 with no gaps and no duplicates. Most fields carry their value in the
 * declaration, which makes them compile-time constants that javac copies into every class that
 * reads them. Four are blank finals filled by the static initializer at the bottom, so reading one
 * of those four makes the JVM load and initialize this class at run time.
 */
package com.prisalor.womanlogbaby;

/**
* Drawable resource ids.
*/
public final class DrawableIds{

    /**
     * The first and lowest id in the table. Every later field's id is this value plus the field's
     * zero-based position in declaration order. For example, abc_ab_bottom_solid_dark_holo sits at
     * position 1 and holds 2130837505, and sel_close_dialog sits at position 498, so 2130837504 +
     * 498 gives the 2130838002 it receives in the static block. The leading underscore sorts this
     * name before every name that starts with a letter, because '_' comes before the lowercase
     * letters in character order.
     */
    public final static int _s01_action_divider = 2130837504;
    /**
     * Start of the abc_ run, 87 fields from here to abc_textfield_searchview_right_holo_light,
     * with ids 2130837505 through 2130837591. Because each value is a constant expression, a class
     * compiled against these fields stores the number itself rather than a reference to the field.
     * Renumbering an entry here therefore reaches only callers that are recompiled. Changing one
     * value without the others also breaks the one-step-per-position pattern that the rest of the
     * table follows.
     */
    public final static int abc_ab_bottom_solid_dark_holo = 2130837505;
    public final static int abc_ab_bottom_solid_light_holo = 2130837506;
    public final static int abc_ab_bottom_transparent_dark_holo = 2130837507;
    public final static int abc_ab_bottom_transparent_light_holo = 2130837508;
    public final static int abc_ab_share_pack_holo_dark = 2130837509;
    public final static int abc_ab_share_pack_holo_light = 2130837510;
    /**
     * Many abc_ names come in dark/light pairs on consecutive ids, with dark first because 'd'
     * sorts before 'l'. For example, abc_ab_solid_dark_holo is 2130837511 and
     * abc_ab_solid_light_holo is 2130837512. The pattern holds whether the suffix reads _dark_holo
     * or _holo_dark.
     */
    public final static int abc_ab_solid_dark_holo = 2130837511;
    public final static int abc_ab_solid_light_holo = 2130837512;
    public final static int abc_ab_stacked_solid_dark_holo = 2130837513;
    public final static int abc_ab_stacked_solid_light_holo = 2130837514;
    public final static int abc_ab_stacked_transparent_dark_holo = 2130837515;
    public final static int abc_ab_stacked_transparent_light_holo = 2130837516;
    public final static int abc_ab_transparent_dark_holo = 2130837517;
    public final static int abc_ab_transparent_light_holo = 2130837518;
    public final static int abc_cab_background_bottom_holo_dark = 2130837519;
    public final static int abc_cab_background_bottom_holo_light = 2130837520;
    public final static int abc_cab_background_top_holo_dark = 2130837521;
    public final static int abc_cab_background_top_holo_light = 2130837522;
    /**
     * The abc_ic_ names start here and run to abc_ic_voice_search_api_holo_light at 2130837544.
     * Where one name is a prefix of another, the shorter name comes first. So abc_ic_clear
     * (2130837527) precedes abc_ic_clear_disabled, abc_ic_clear_holo_light and
     * abc_ic_clear_normal, which hold 2130837528 through 2130837530.
     */
    public final static int abc_ic_ab_back_holo_dark = 2130837523;
    public final static int abc_ic_ab_back_holo_light = 2130837524;
    public final static int abc_ic_cab_done_holo_dark = 2130837525;
    public final static int abc_ic_cab_done_holo_light = 2130837526;
    public final static int abc_ic_clear = 2130837527;
    public final static int abc_ic_clear_disabled = 2130837528;
    public final static int abc_ic_clear_holo_light = 2130837529;
    public final static int abc_ic_clear_normal = 2130837530;
    public final static int abc_ic_clear_search_api_disabled_holo_light = 2130837531;
    public final static int abc_ic_clear_search_api_holo_light = 2130837532;
    public final static int abc_ic_commit_search_api_holo_dark = 2130837533;
    public final static int abc_ic_commit_search_api_holo_light = 2130837534;
    public final static int abc_ic_go = 2130837535;
    public final static int abc_ic_go_search_api_holo_light = 2130837536;
    public final static int abc_ic_menu_moreoverflow_normal_holo_dark = 2130837537;
    public final static int abc_ic_menu_moreoverflow_normal_holo_light = 2130837538;
    public final static int abc_ic_menu_share_holo_dark = 2130837539;
    public final static int abc_ic_menu_share_holo_light = 2130837540;
    public final static int abc_ic_search = 2130837541;
    public final static int abc_ic_search_api_holo_light = 2130837542;
    public final static int abc_ic_voice_search = 2130837543;
    public final static int abc_ic_voice_search_api_holo_light = 2130837544;
    /**
     * Several base names in this stretch appear again later without the abc_ prefix, as separate
     * fields with separate ids. For example, abc_item_background_holo_dark is 2130837545 while
     * item_background_holo_dark is 2130837722, and abc_list_focused_holo is 2130837549 while
     * list_focused_holo is 2130837724. Swapping one name for the other in a caller changes the id
     * it passes.
     */
    public final static int abc_item_background_holo_dark = 2130837545;
    public final static int abc_item_background_holo_light = 2130837546;
    public final static int abc_list_divider_holo_dark = 2130837547;
    public final static int abc_list_divider_holo_light = 2130837548;
    public final static int abc_list_focused_holo = 2130837549;
    public final static int abc_list_longpressed_holo = 2130837550;
    public final static int abc_list_pressed_holo_dark = 2130837551;
    public final static int abc_list_pressed_holo_light = 2130837552;
    public final static int abc_list_selector_background_transition_holo_dark = 2130837553;
    public final static int abc_list_selector_background_transition_holo_light = 2130837554;
    public final static int abc_list_selector_disabled_holo_dark = 2130837555;
    public final static int abc_list_selector_disabled_holo_light = 2130837556;
    public final static int abc_list_selector_holo_dark = 2130837557;
    public final static int abc_list_selector_holo_light = 2130837558;
    /**
     * Two panel families, each a dark/light pair, holding 2130837559 through 2130837562. These are
     * followed by the abc_search_dropdown pair at 2130837563 and 2130837564.
     */
    public final static int abc_menu_dropdown_panel_holo_dark = 2130837559;
    public final static int abc_menu_dropdown_panel_holo_light = 2130837560;
    public final static int abc_menu_hardkey_panel_holo_dark = 2130837561;
    public final static int abc_menu_hardkey_panel_holo_light = 2130837562;
    public final static int abc_search_dropdown_dark = 2130837563;
    public final static int abc_search_dropdown_light = 2130837564;
    /**
     * Ten spinner fields, 2130837565 through 2130837574, made of five states each with a dark and
     * a light entry. In character order, abc_spinner_ab_holo_dark falls between the focused and
     * pressed pairs, because 'h' follows 'f' and precedes 'p'.
     */
    public final static int abc_spinner_ab_default_holo_dark = 2130837565;
    public final static int abc_spinner_ab_default_holo_light = 2130837566;
    public final static int abc_spinner_ab_disabled_holo_dark = 2130837567;
    public final static int abc_spinner_ab_disabled_holo_light = 2130837568;
    public final static int abc_spinner_ab_focused_holo_dark = 2130837569;
    public final static int abc_spinner_ab_focused_holo_light = 2130837570;
    public final static int abc_spinner_ab_holo_dark = 2130837571;
    public final static int abc_spinner_ab_holo_light = 2130837572;
    public final static int abc_spinner_ab_pressed_holo_dark = 2130837573;
    public final static int abc_spinner_ab_pressed_holo_light = 2130837574;
    /**
     * Five tab fields with no dark/light pairing, 2130837575 through 2130837579.
     * abc_tab_indicator_ab_holo sorts before the abc_tab_selected_ names because 'i' precedes 's'.
     */
    public final static int abc_tab_indicator_ab_holo = 2130837575;
    public final static int abc_tab_selected_focused_holo = 2130837576;
    public final static int abc_tab_selected_holo = 2130837577;
    public final static int abc_tab_selected_pressed_holo = 2130837578;
    public final static int abc_tab_unselected_pressed_holo = 2130837579;
    /**
     * Twelve text-field fields, six dark/light pairs, from 2130837580 to 2130837591, which closes
     * the abc_ run. Within each pair, dark is one below light; for example,
     * abc_textfield_searchview_holo_dark is 2130837588 and abc_textfield_searchview_holo_light is
     * 2130837589.
     */
    public final static int abc_textfield_search_default_holo_dark = 2130837580;
    public final static int abc_textfield_search_default_holo_light = 2130837581;
    public final static int abc_textfield_search_right_default_holo_dark = 2130837582;
    public final static int abc_textfield_search_right_default_holo_light = 2130837583;
    public final static int abc_textfield_search_right_selected_holo_dark = 2130837584;
    public final static int abc_textfield_search_right_selected_holo_light = 2130837585;
    public final static int abc_textfield_search_selected_holo_dark = 2130837586;
    public final static int abc_textfield_search_selected_holo_light = 2130837587;
    public final static int abc_textfield_searchview_holo_dark = 2130837588;
    public final static int abc_textfield_searchview_holo_light = 2130837589;
    public final static int abc_textfield_searchview_right_holo_dark = 2130837590;
    public final static int abc_textfield_searchview_right_holo_light = 2130837591;
    /**
     * First of many runs suffixed _s01 through _s10. The suffixes are zero-padded to two digits,
     * so s10 sorts after s09 and each such run holds ten consecutive ids in numeric order. The id
     * of _sNN equals the _s01 id plus NN minus 1. For example, action_back_s07 = 2130837592 + 6 =
     * 2130837598, and action_back_s10 = 2130837601.
     */
    public final static int action_back_s01 = 2130837592;
    public final static int action_back_s02 = 2130837593;
    public final static int action_back_s03 = 2130837594;
    public final static int action_back_s04 = 2130837595;
    public final static int action_back_s05 = 2130837596;
    public final static int action_back_s06 = 2130837597;
    public final static int action_back_s07 = 2130837598;
    public final static int action_back_s08 = 2130837599;
    public final static int action_back_s09 = 2130837600;
    public final static int action_back_s10 = 2130837601;
    /**
     * Begins ten above action_back_s01, at 2130837602, because the run before it holds exactly ten
     * fields. action_kids sorts after action_back because 'k' follows 'b'.
     */
    public final static int action_kids_s01 = 2130837602;
    public final static int action_kids_s02 = 2130837603;
    public final static int action_kids_s03 = 2130837604;
    public final static int action_kids_s04 = 2130837605;
    public final static int action_kids_s05 = 2130837606;
    public final static int action_kids_s06 = 2130837607;
    public final static int action_kids_s07 = 2130837608;
    public final static int action_kids_s08 = 2130837609;
    public final static int action_kids_s09 = 2130837610;
    public final static int action_kids_s10 = 2130837611;
    /**
     * Third action_ run, 2130837612 through 2130837621. action_new_parameter_sNN lies exactly 20
     * above action_back_sNN; for example, s05 is 2130837616 against 2130837596.
     */
    public final static int action_new_parameter_s01 = 2130837612;
    public final static int action_new_parameter_s02 = 2130837613;
    public final static int action_new_parameter_s03 = 2130837614;
    public final static int action_new_parameter_s04 = 2130837615;
    public final static int action_new_parameter_s05 = 2130837616;
    public final static int action_new_parameter_s06 = 2130837617;
    public final static int action_new_parameter_s07 = 2130837618;
    public final static int action_new_parameter_s08 = 2130837619;
    public final static int action_new_parameter_s09 = 2130837620;
    public final static int action_new_parameter_s10 = 2130837621;
    /**
     * Last action_ run, 2130837622 through 2130837631. The four action_ runs together hold 40 ids,
     * from 2130837592 to 2130837631.
     */
    public final static int action_share_s01 = 2130837622;
    public final static int action_share_s02 = 2130837623;
    public final static int action_share_s03 = 2130837624;
    public final static int action_share_s04 = 2130837625;
    public final static int action_share_s05 = 2130837626;
    public final static int action_share_s06 = 2130837627;
    public final static int action_share_s07 = 2130837628;
    public final static int action_share_s08 = 2130837629;
    public final static int action_share_s09 = 2130837630;
    public final static int action_share_s10 = 2130837631;
    /**
     * Ten ids, 2130837632 through 2130837641. ad_background sorts after every action_ name
     * because, at the second character, 'd' follows 'c'.
     */
    public final static int ad_background_s01 = 2130837632;
    public final static int ad_background_s02 = 2130837633;
    public final static int ad_background_s03 = 2130837634;
    public final static int ad_background_s04 = 2130837635;
    public final static int ad_background_s05 = 2130837636;
    public final static int ad_background_s06 = 2130837637;
    public final static int ad_background_s07 = 2130837638;
    public final static int ad_background_s08 = 2130837639;
    public final static int ad_background_s09 = 2130837640;
    public final static int ad_background_s10 = 2130837641;
    /**
     * Five btn_ ids, 2130837642 through 2130837646. Each _selected entry directly follows the name
     * it extends, since a prefix sorts first. So btn_next is 2130837643 and btn_next_selected is
     * 2130837644.
     */
    public final static int btn_go = 2130837642;
    public final static int btn_next = 2130837643;
    public final static int btn_next_selected = 2130837644;
    public final static int btn_previous = 2130837645;
    public final static int btn_previous_selected = 2130837646;
    /**
     * cal_header_s01 through s10 take 2130837647 through 2130837656. cal_version follows
     * immediately at 2130837657, because 'v' sorts after 'h'.
     */
    public final static int cal_header_s01 = 2130837647;
    public final static int cal_header_s02 = 2130837648;
    public final static int cal_header_s03 = 2130837649;
    public final static int cal_header_s04 = 2130837650;
    public final static int cal_header_s05 = 2130837651;
    public final static int cal_header_s06 = 2130837652;
    public final static int cal_header_s07 = 2130837653;
    public final static int cal_header_s08 = 2130837654;
    public final static int cal_header_s09 = 2130837655;
    public final static int cal_header_s10 = 2130837656;
    public final static int cal_version = 2130837657;
    /**
     * Four close_dialog_ ids, 2130837658 through 2130837661. sel_close_dialog, far below, is a
     * separate blank-final field whose value 2130838002 is set in the static block and is
     * unrelated to these four.
     */
    public final static int close_dialog_disable = 2130837658;
    public final static int close_dialog_normal = 2130837659;
    public final static int close_dialog_pressed = 2130837660;
    public final static int close_dialog_selected = 2130837661;
    /**
     * Two single common_ entries, 2130837662 and 2130837663. They precede the common_signin_ names
     * because 'f' and 'i' both sort before 's'.
     */
    public final static int common_full_open_on_phone = 2130837662;
    public final static int common_ic_googleplayservices = 2130837663;
    /**
     * Twelve common_signin_btn_icon_ ids, 2130837664 through 2130837675. The matching
     * common_signin_btn_text_ fields use the same twelve suffixes in the same order, so each text
     * id is the icon id plus 12. For example, icon_dark 2130837664 pairs with text_dark
     * 2130837676, and icon_pressed_light 2130837675 pairs with text_pressed_light 2130837687.
     */
    public final static int common_signin_btn_icon_dark = 2130837664;
    public final static int common_signin_btn_icon_disabled_dark = 2130837665;
    public final static int common_signin_btn_icon_disabled_focus_dark = 2130837666;
    public final static int common_signin_btn_icon_disabled_focus_light = 2130837667;
    public final static int common_signin_btn_icon_disabled_light = 2130837668;
    public final static int common_signin_btn_icon_focus_dark = 2130837669;
    public final static int common_signin_btn_icon_focus_light = 2130837670;
    public final static int common_signin_btn_icon_light = 2130837671;
    public final static int common_signin_btn_icon_normal_dark = 2130837672;
    public final static int common_signin_btn_icon_normal_light = 2130837673;
    public final static int common_signin_btn_icon_pressed_dark = 2130837674;
    public final static int common_signin_btn_icon_pressed_light = 2130837675;
    /**
     * The text run ends at 2130837687. That is one below the value the static block gives
     * default_baby, so the sequence continues unbroken across the blank final.
     */
    public final static int common_signin_btn_text_dark = 2130837676;
    public final static int common_signin_btn_text_disabled_dark = 2130837677;
    public final static int common_signin_btn_text_disabled_focus_dark = 2130837678;
    public final static int common_signin_btn_text_disabled_focus_light = 2130837679;
    public final static int common_signin_btn_text_disabled_light = 2130837680;
    public final static int common_signin_btn_text_focus_dark = 2130837681;
    public final static int common_signin_btn_text_focus_light = 2130837682;
    public final static int common_signin_btn_text_light = 2130837683;
    public final static int common_signin_btn_text_normal_dark = 2130837684;
    public final static int common_signin_btn_text_normal_light = 2130837685;
    public final static int common_signin_btn_text_pressed_dark = 2130837686;
    public final static int common_signin_btn_text_pressed_light = 2130837687;
    /**
     * Blank final with no value here; the static block assigns it 2130837688. Because it is not a
     * constant expression, it cannot serve as a switch case label. A reader gets its value through
     * the field at run time, which first initializes this class if that has not yet happened.
     */
    public final static int default_baby;
    /**
     * Twenty-seven dev_ ids, 2130837689 through 2130837715. The numbers inside these names are not
     * zero-padded, so character order places dev_10m, dev_11m and dev_12m before dev_1m, and id
     * order does not follow the number in the name. For example, dev_12m is 2130837692 but dev_2m
     * is higher at 2130837700.
     */
    public final static int dev_0m = 2130837689;
    public final static int dev_10m = 2130837690;
    public final static int dev_11m = 2130837691;
    public final static int dev_12m = 2130837692;
    public final static int dev_1m = 2130837693;
    /**
     * dev_1y_11_12m precedes dev_1y_1_2m because, after the shared dev_1y_1, the digit '1' sorts
     * before '_'. The same rule orders the dev_2y_ entries further down.
     */
    public final static int dev_1y_11_12m = 2130837694;
    public final static int dev_1y_1_2m = 2130837695;
    public final static int dev_1y_3_4m = 2130837696;
    public final static int dev_1y_5_6m = 2130837697;
    public final static int dev_1y_7_8m = 2130837698;
    public final static int dev_1y_9_10m = 2130837699;
    public final static int dev_2m = 2130837700;
    public final static int dev_2y_11_12m = 2130837701;
    public final static int dev_2y_1_2m = 2130837702;
    public final static int dev_2y_3_4m = 2130837703;
    public final static int dev_2y_5_6m = 2130837704;
    public final static int dev_2y_7_8m = 2130837705;
    public final static int dev_2y_9_10m = 2130837706;
    /**
     * dev_3m follows the whole dev_2y_ group, because at the fifth character '3' follows '2'.
     * dev_3y then follows dev_3m, since 'y' sorts after 'm'.
     */
    public final static int dev_3m = 2130837707;
    public final static int dev_3y = 2130837708;
    public final static int dev_4m = 2130837709;
    public final static int dev_5m = 2130837710;
    public final static int dev_6m = 2130837711;
    public final static int dev_7m = 2130837712;
    public final static int dev_8m = 2130837713;
    public final static int dev_9m = 2130837714;
    /**
     * Last dev_ entry, because 'b' sorts after every digit. The next id, 2130837716, belongs to
     * the blank final ic_launcher.
     */
    public final static int dev_before = 2130837715;
    /**
     * Blank final assigned 2130837716 in the static block. That value sits between dev_before
     * (2130837715) and ic_no_logo (2130837717), matching its position. Like the other three blank
     * finals, it is read at run time rather than inlined into callers.
     */
    public final static int ic_launcher;
    public final static int ic_no_logo = 2130837717;
    /**
     * Four consecutive ic_plusone_ ids, 2130837718 through 2130837721. The sizes follow character
     * order (medium, small, standard, tall), not size order.
     */
    public final static int ic_plusone_medium_off_client = 2130837718;
    public final static int ic_plusone_small_off_client = 2130837719;
    public final static int ic_plusone_standard_off_client = 2130837720;
    public final static int ic_plusone_tall_off_client = 2130837721;
    /**
     * Unprefixed dark/light pair at 2130837722 and 2130837723. These are distinct from
     * abc_item_background_holo_dark and abc_item_background_holo_light at 2130837545 and
     * 2130837546.
     */
    public final static int item_background_holo_dark = 2130837722;
    public final static int item_background_holo_light = 2130837723;
    /**
     * Eight list_ ids, 2130837724 through 2130837731. They mirror the abc_list_ names that lack
     * _selector_holo, but they carry their own values.
     */
    public final static int list_focused_holo = 2130837724;
    public final static int list_longpressed_holo = 2130837725;
    public final static int list_pressed_holo_dark = 2130837726;
    public final static int list_pressed_holo_light = 2130837727;
    public final static int list_selector_background_transition_holo_dark = 2130837728;
    public final static int list_selector_background_transition_holo_light = 2130837729;
    public final static int list_selector_disabled_holo_dark = 2130837730;
    public final static int list_selector_disabled_holo_light = 2130837731;
    /**
     * Twenty-five mood_day_ ids, 2130837732 through 2130837756. mood_month_ lists the same 25
     * names in the same order, so each mood_month_ id is its mood_day_ counterpart plus 25. For
     * example, mood_day_happy 2130837744 pairs with mood_month_happy 2130837769.
     */
    public final static int mood_day_angry = 2130837732;
    public final static int mood_day_anxious = 2130837733;
    public final static int mood_day_assertive = 2130837734;
    public final static int mood_day_bored = 2130837735;
    public final static int mood_day_calm = 2130837736;
    public final static int mood_day_confused = 2130837737;
    public final static int mood_day_disappointed = 2130837738;
    public final static int mood_day_energized = 2130837739;
    public final static int mood_day_excited = 2130837740;
    public final static int mood_day_frustrated = 2130837741;
    public final static int mood_day_glad = 2130837742;
    public final static int mood_day_gloomy = 2130837743;
    public final static int mood_day_happy = 2130837744;
    public final static int mood_day_impatient = 2130837745;
    public final static int mood_day_insecure = 2130837746;
    public final static int mood_day_irritable = 2130837747;
    public final static int mood_day_jealous = 2130837748;
    public final static int mood_day_lively = 2130837749;
    public final static int mood_day_moody = 2130837750;
    public final static int mood_day_proud = 2130837751;
    public final static int mood_day_sad = 2130837752;
    public final static int mood_day_satisfied = 2130837753;
    public final static int mood_day_scared = 2130837754;
    public final static int mood_day_shy = 2130837755;
    public final static int mood_day_surprised = 2130837756;
    /**
     * Begins at 2130837757, which is mood_day_angry 2130837732 plus 25. Adding a name to only one
     * of the two mood runs would shift the pairing offset by one for every name sorted after it.
     */
    public final static int mood_month_angry = 2130837757;
    public final static int mood_month_anxious = 2130837758;
    public final static int mood_month_assertive = 2130837759;
    public final static int mood_month_bored = 2130837760;
    public final static int mood_month_calm = 2130837761;
    public final static int mood_month_confused = 2130837762;
    public final static int mood_month_disappointed = 2130837763;
    public final static int mood_month_energized = 2130837764;
    public final static int mood_month_excited = 2130837765;
    public final static int mood_month_frustrated = 2130837766;
    public final static int mood_month_glad = 2130837767;
    public final static int mood_month_gloomy = 2130837768;
    public final static int mood_month_happy = 2130837769;
    public final static int mood_month_impatient = 2130837770;
    public final static int mood_month_insecure = 2130837771;
    public final static int mood_month_irritable = 2130837772;
    public final static int mood_month_jealous = 2130837773;
    public final static int mood_month_lively = 2130837774;
    public final static int mood_month_moody = 2130837775;
    public final static int mood_month_proud = 2130837776;
    public final static int mood_month_sad = 2130837777;
    public final static int mood_month_satisfied = 2130837778;
    public final static int mood_month_scared = 2130837779;
    public final static int mood_month_shy = 2130837780;
    public final static int mood_month_surprised = 2130837781;
    /**
     * Blank final assigned 2130837782 in the static block. That value falls between
     * mood_month_surprised (2130837781) and np_numberpicker_selection_divider (2130837783).
     */
    public final static int notification_small;
    /**
     * Single id, 2130837783. np_ sorts after notification_ because, at the second character, 'p'
     * follows 'o'.
     */
    public final static int np_numberpicker_selection_divider = 2130837783;
    /**
     * Dark/light pair at 2130837784 and 2130837785. These are the last ids before the prm_
     * section.
     */
    public final static int powered_by_google_dark = 2130837784;
    public final static int powered_by_google_light = 2130837785;
    /**
     * First of fifteen prm_button_ families. Most hold _s01 through _s10 plus a final _unselected
     * entry, 11 ids each. bath, diary and temperature have no _unselected entry and hold 10. So
     * the gap between one family's _s01 and the next family's _s01 is 11 or 10: achievement_s01
     * 2130837786 to bath_s01 2130837797 is 11, while bath_s01 to bottle_s01 2130837807 is 10.
     * Altogether the families span 162 ids, up to 2130837947.
     */
    public final static int prm_button_achievement_s01 = 2130837786;
    public final static int prm_button_achievement_s02 = 2130837787;
    public final static int prm_button_achievement_s03 = 2130837788;
    public final static int prm_button_achievement_s04 = 2130837789;
    public final static int prm_button_achievement_s05 = 2130837790;
    public final static int prm_button_achievement_s06 = 2130837791;
    public final static int prm_button_achievement_s07 = 2130837792;
    public final static int prm_button_achievement_s08 = 2130837793;
    public final static int prm_button_achievement_s09 = 2130837794;
    public final static int prm_button_achievement_s10 = 2130837795;
    /**
     * _unselected comes after s10 because 'u' sorts after 's'. Its id is the family's s01 id plus
     * 10: 2130837786 + 10 = 2130837796.
     */
    public final static int prm_button_achievement_unselected = 2130837796;
    /**
     * One of the three families without an _unselected entry, so it holds ten ids, 2130837797
     * through 2130837806.
     */
    public final static int prm_button_bath_s01 = 2130837797;
    public final static int prm_button_bath_s02 = 2130837798;
    public final static int prm_button_bath_s03 = 2130837799;
    public final static int prm_button_bath_s04 = 2130837800;
    public final static int prm_button_bath_s05 = 2130837801;
    public final static int prm_button_bath_s06 = 2130837802;
    public final static int prm_button_bath_s07 = 2130837803;
    public final static int prm_button_bath_s08 = 2130837804;
    public final static int prm_button_bath_s09 = 2130837805;
    public final static int prm_button_bath_s10 = 2130837806;
    /**
     * Eleven ids, 2130837807 through 2130837817, ending with prm_button_bottle_unselected.
     */
    public final static int prm_button_bottle_s01 = 2130837807;
    public final static int prm_button_bottle_s02 = 2130837808;
    public final static int prm_button_bottle_s03 = 2130837809;
    public final static int prm_button_bottle_s04 = 2130837810;
    public final static int prm_button_bottle_s05 = 2130837811;
    public final static int prm_button_bottle_s06 = 2130837812;
    public final static int prm_button_bottle_s07 = 2130837813;
    public final static int prm_button_bottle_s08 = 2130837814;
    public final static int prm_button_bottle_s09 = 2130837815;
    public final static int prm_button_bottle_s10 = 2130837816;
    public final static int prm_button_bottle_unselected = 2130837817;
    /**
     * Eleven ids, 2130837818 through 2130837828.
     */
    public final static int prm_button_breastfeeding_s01 = 2130837818;
    public final static int prm_button_breastfeeding_s02 = 2130837819;
    public final static int prm_button_breastfeeding_s03 = 2130837820;
    public final static int prm_button_breastfeeding_s04 = 2130837821;
    public final static int prm_button_breastfeeding_s05 = 2130837822;
    public final static int prm_button_breastfeeding_s06 = 2130837823;
    public final static int prm_button_breastfeeding_s07 = 2130837824;
    public final static int prm_button_breastfeeding_s08 = 2130837825;
    public final static int prm_button_breastfeeding_s09 = 2130837826;
    public final static int prm_button_breastfeeding_s10 = 2130837827;
    public final static int prm_button_breastfeeding_unselected = 2130837828;
    /**
     * Eleven ids, 2130837829 through 2130837839.
     */
    public final static int prm_button_diaper_s01 = 2130837829;
    public final static int prm_button_diaper_s02 = 2130837830;
    public final static int prm_button_diaper_s03 = 2130837831;
    public final static int prm_button_diaper_s04 = 2130837832;
    public final static int prm_button_diaper_s05 = 2130837833;
    public final static int prm_button_diaper_s06 = 2130837834;
    public final static int prm_button_diaper_s07 = 2130837835;
    public final static int prm_button_diaper_s08 = 2130837836;
    public final static int prm_button_diaper_s09 = 2130837837;
    public final static int prm_button_diaper_s10 = 2130837838;
    public final static int prm_button_diaper_unselected = 2130837839;
    /**
     * Second family without an _unselected entry: ten ids, 2130837840 through 2130837849. The
     * doctor family therefore starts at 2130837850.
     */
    public final static int prm_button_diary_s01 = 2130837840;
    public final static int prm_button_diary_s02 = 2130837841;
    public final static int prm_button_diary_s03 = 2130837842;
    public final static int prm_button_diary_s04 = 2130837843;
    public final static int prm_button_diary_s05 = 2130837844;
    public final static int prm_button_diary_s06 = 2130837845;
    public final static int prm_button_diary_s07 = 2130837846;
    public final static int prm_button_diary_s08 = 2130837847;
    public final static int prm_button_diary_s09 = 2130837848;
    public final static int prm_button_diary_s10 = 2130837849;
    /**
     * Eleven ids, 2130837850 through 2130837860.
     */
    public final static int prm_button_doctor_s01 = 2130837850;
    public final static int prm_button_doctor_s02 = 2130837851;
    public final static int prm_button_doctor_s03 = 2130837852;
    public final static int prm_button_doctor_s04 = 2130837853;
    public final static int prm_button_doctor_s05 = 2130837854;
    public final static int prm_button_doctor_s06 = 2130837855;
    public final static int prm_button_doctor_s07 = 2130837856;
    public final static int prm_button_doctor_s08 = 2130837857;
    public final static int prm_button_doctor_s09 = 2130837858;
    public final static int prm_button_doctor_s10 = 2130837859;
    public final static int prm_button_doctor_unselected = 2130837860;
    /**
     * Eleven ids, 2130837861 through 2130837871.
     */
    public final static int prm_button_feeding_s01 = 2130837861;
    public final static int prm_button_feeding_s02 = 2130837862;
    public final static int prm_button_feeding_s03 = 2130837863;
    public final static int prm_button_feeding_s04 = 2130837864;
    public final static int prm_button_feeding_s05 = 2130837865;
    public final static int prm_button_feeding_s06 = 2130837866;
    public final static int prm_button_feeding_s07 = 2130837867;
    public final static int prm_button_feeding_s08 = 2130837868;
    public final static int prm_button_feeding_s09 = 2130837869;
    public final static int prm_button_feeding_s10 = 2130837870;
    public final static int prm_button_feeding_unselected = 2130837871;
    /**
     * Eleven ids, 2130837872 through 2130837882.
     */
    public final static int prm_button_height_s01 = 2130837872;
    public final static int prm_button_height_s02 = 2130837873;
    public final static int prm_button_height_s03 = 2130837874;
    public final static int prm_button_height_s04 = 2130837875;
    public final static int prm_button_height_s05 = 2130837876;
    public final static int prm_button_height_s06 = 2130837877;
    public final static int prm_button_height_s07 = 2130837878;
    public final static int prm_button_height_s08 = 2130837879;
    public final static int prm_button_height_s09 = 2130837880;
    public final static int prm_button_height_s10 = 2130837881;
    public final static int prm_button_height_unselected = 2130837882;
    /**
     * Eleven ids, 2130837883 through 2130837893.
     */
    public final static int prm_button_medicine_s01 = 2130837883;
    public final static int prm_button_medicine_s02 = 2130837884;
    public final static int prm_button_medicine_s03 = 2130837885;
    public final static int prm_button_medicine_s04 = 2130837886;
    public final static int prm_button_medicine_s05 = 2130837887;
    public final static int prm_button_medicine_s06 = 2130837888;
    public final static int prm_button_medicine_s07 = 2130837889;
    public final static int prm_button_medicine_s08 = 2130837890;
    public final static int prm_button_medicine_s09 = 2130837891;
    public final static int prm_button_medicine_s10 = 2130837892;
    public final static int prm_button_medicine_unselected = 2130837893;
    /**
     * Eleven ids, 2130837894 through 2130837904.
     */
    public final static int prm_button_mood_s01 = 2130837894;
    public final static int prm_button_mood_s02 = 2130837895;
    public final static int prm_button_mood_s03 = 2130837896;
    public final static int prm_button_mood_s04 = 2130837897;
    public final static int prm_button_mood_s05 = 2130837898;
    public final static int prm_button_mood_s06 = 2130837899;
    public final static int prm_button_mood_s07 = 2130837900;
    public final static int prm_button_mood_s08 = 2130837901;
    public final static int prm_button_mood_s09 = 2130837902;
    public final static int prm_button_mood_s10 = 2130837903;
    public final static int prm_button_mood_unselected = 2130837904;
    /**
     * Eleven ids, 2130837905 through 2130837915.
     */
    public final static int prm_button_sleep_s01 = 2130837905;
    public final static int prm_button_sleep_s02 = 2130837906;
    public final static int prm_button_sleep_s03 = 2130837907;
    public final static int prm_button_sleep_s04 = 2130837908;
    public final static int prm_button_sleep_s05 = 2130837909;
    public final static int prm_button_sleep_s06 = 2130837910;
    public final static int prm_button_sleep_s07 = 2130837911;
    public final static int prm_button_sleep_s08 = 2130837912;
    public final static int prm_button_sleep_s09 = 2130837913;
    public final static int prm_button_sleep_s10 = 2130837914;
    public final static int prm_button_sleep_unselected = 2130837915;
    /**
     * Eleven ids, 2130837916 through 2130837926.
     */
    public final static int prm_button_symptom_s01 = 2130837916;
    public final static int prm_button_symptom_s02 = 2130837917;
    public final static int prm_button_symptom_s03 = 2130837918;
    public final static int prm_button_symptom_s04 = 2130837919;
    public final static int prm_button_symptom_s05 = 2130837920;
    public final static int prm_button_symptom_s06 = 2130837921;
    public final static int prm_button_symptom_s07 = 2130837922;
    public final static int prm_button_symptom_s08 = 2130837923;
    public final static int prm_button_symptom_s09 = 2130837924;
    public final static int prm_button_symptom_s10 = 2130837925;
    public final static int prm_button_symptom_unselected = 2130837926;
    /**
     * Third family without an _unselected entry: ten ids, 2130837927 through 2130837936. The
     * weight family therefore begins at 2130837937.
     */
    public final static int prm_button_temperature_s01 = 2130837927;
    public final static int prm_button_temperature_s02 = 2130837928;
    public final static int prm_button_temperature_s03 = 2130837929;
    public final static int prm_button_temperature_s04 = 2130837930;
    public final static int prm_button_temperature_s05 = 2130837931;
    public final static int prm_button_temperature_s06 = 2130837932;
    public final static int prm_button_temperature_s07 = 2130837933;
    public final static int prm_button_temperature_s08 = 2130837934;
    public final static int prm_button_temperature_s09 = 2130837935;
    public final static int prm_button_temperature_s10 = 2130837936;
    /**
     * Last prm_button_ family, eleven ids from 2130837937 through 2130837947.
     */
    public final static int prm_button_weight_s01 = 2130837937;
    public final static int prm_button_weight_s02 = 2130837938;
    public final static int prm_button_weight_s03 = 2130837939;
    public final static int prm_button_weight_s04 = 2130837940;
    public final static int prm_button_weight_s05 = 2130837941;
    public final static int prm_button_weight_s06 = 2130837942;
    public final static int prm_button_weight_s07 = 2130837943;
    public final static int prm_button_weight_s08 = 2130837944;
    public final static int prm_button_weight_s09 = 2130837945;
    public final static int prm_button_weight_s10 = 2130837946;
    public final static int prm_button_weight_unselected = 2130837947;
    /**
     * Eighteen prm_day_ ids, 2130837948 through 2130837965. The birthday_month and birthday_year
     * entries sort between bath and bottle, because 'i' precedes 'o'.
     */
    public final static int prm_day_achievement = 2130837948;
    public final static int prm_day_bath = 2130837949;
    public final static int prm_day_birthday_month = 2130837950;
    public final static int prm_day_birthday_year = 2130837951;
    public final static int prm_day_bottle = 2130837952;
    public final static int prm_day_breastfeeding = 2130837953;
    public final static int prm_day_diaper = 2130837954;
    public final static int prm_day_diary = 2130837955;
    public final static int prm_day_doctor = 2130837956;
    public final static int prm_day_feeding = 2130837957;
    public final static int prm_day_height = 2130837958;
    public final static int prm_day_medicine = 2130837959;
    public final static int prm_day_mood = 2130837960;
    public final static int prm_day_photo = 2130837961;
    public final static int prm_day_sleep = 2130837962;
    public final static int prm_day_symptom = 2130837963;
    public final static int prm_day_temperature = 2130837964;
    public final static int prm_day_weight = 2130837965;
    /**
     * Nineteen prm_month_ ids, 2130837966 through 2130837984, one more than prm_day_ because of
     * prm_month_symptoms. For names sorted up to symptom, a prm_month_ id is its prm_day_
     * counterpart plus 18; after that, the offset is 19. For example, prm_day_symptom 2130837963
     * pairs with prm_month_symptom 2130837981, but prm_day_weight 2130837965 pairs with
     * prm_month_weight 2130837984.
     */
    public final static int prm_month_achievement = 2130837966;
    public final static int prm_month_bath = 2130837967;
    public final static int prm_month_birthday_month = 2130837968;
    public final static int prm_month_birthday_year = 2130837969;
    public final static int prm_month_bottle = 2130837970;
    public final static int prm_month_breastfeeding = 2130837971;
    public final static int prm_month_diaper = 2130837972;
    public final static int prm_month_diary = 2130837973;
    public final static int prm_month_doctor = 2130837974;
    public final static int prm_month_feeding = 2130837975;
    public final static int prm_month_height = 2130837976;
    public final static int prm_month_medicine = 2130837977;
    public final static int prm_month_mood = 2130837978;
    public final static int prm_month_photo = 2130837979;
    public final static int prm_month_sleep = 2130837980;
    public final static int prm_month_symptom = 2130837981;
    /**
     * Sorts directly after prm_month_symptom, because the shorter name is its prefix. It has no
     * prm_day_ counterpart, which is why the day-to-month offset grows from 18 to 19 for the two
     * names that follow.
     */
    public final static int prm_month_symptoms = 2130837982;
    public final static int prm_month_temperature = 2130837983;
    public final static int prm_month_weight = 2130837984;
    /**
     * Fifteen ids, 2130837985 through 2130837999: five numbered screenshots, each as a plain name
     * followed by _160 and _540 variants. The plain name comes first as a prefix. All three
     * screenshot1 entries come before screenshot2, because '1' sorts before '2'.
     */
    public final static int pro_screenshot1 = 2130837985;
    public final static int pro_screenshot1_160 = 2130837986;
    public final static int pro_screenshot1_540 = 2130837987;
    public final static int pro_screenshot2 = 2130837988;
    public final static int pro_screenshot2_160 = 2130837989;
    public final static int pro_screenshot2_540 = 2130837990;
    public final static int pro_screenshot3 = 2130837991;
    public final static int pro_screenshot3_160 = 2130837992;
    public final static int pro_screenshot3_540 = 2130837993;
    public final static int pro_screenshot4 = 2130837994;
    public final static int pro_screenshot4_160 = 2130837995;
    public final static int pro_screenshot4_540 = 2130837996;
    public final static int pro_screenshot5 = 2130837997;
    public final static int pro_screenshot5_160 = 2130837998;
    public final static int pro_screenshot5_540 = 2130837999;
    /**
     * Pair at 2130838000 and 2130838001. The next slot, 2130838002, belongs to the blank final
     * sel_close_dialog.
     */
    public final static int sel_action_next = 2130838000;
    public final static int sel_action_previous = 2130838001;
    /**
     * Blank final assigned 2130838002 in the static block, between sel_action_previous and
     * settings_about_us_s01. It is a separate field from the close_dialog_ ids 2130837658 through
     * 2130837661.
     */
    public final static int sel_close_dialog;
    /**
     * Ten settings_ families of ten ids each, 2130838003 through 2130838102. The family at
     * zero-based index k has its _s01 at 2130838003 + 10k. For example, settings_skins is at index
     * 8, so 2130838003 + 80 = 2130838083.
     */
    public final static int settings_about_us_s01 = 2130838003;
    public final static int settings_about_us_s02 = 2130838004;
    public final static int settings_about_us_s03 = 2130838005;
    public final static int settings_about_us_s04 = 2130838006;
    public final static int settings_about_us_s05 = 2130838007;
    public final static int settings_about_us_s06 = 2130838008;
    public final static int settings_about_us_s07 = 2130838009;
    public final static int settings_about_us_s08 = 2130838010;
    public final static int settings_about_us_s09 = 2130838011;
    public final static int settings_about_us_s10 = 2130838012;
    /**
     * Index 1, _s01 at 2130838013. babies sorts before backup because, at the third letter, 'b'
     * precedes 'c'.
     */
    public final static int settings_babies_s01 = 2130838013;
    public final static int settings_babies_s02 = 2130838014;
    public final static int settings_babies_s03 = 2130838015;
    public final static int settings_babies_s04 = 2130838016;
    public final static int settings_babies_s05 = 2130838017;
    public final static int settings_babies_s06 = 2130838018;
    public final static int settings_babies_s07 = 2130838019;
    public final static int settings_babies_s08 = 2130838020;
    public final static int settings_babies_s09 = 2130838021;
    public final static int settings_babies_s10 = 2130838022;
    public final static int settings_backup_s01 = 2130838023;
    public final static int settings_backup_s02 = 2130838024;
    public final static int settings_backup_s03 = 2130838025;
    public final static int settings_backup_s04 = 2130838026;
    public final static int settings_backup_s05 = 2130838027;
    public final static int settings_backup_s06 = 2130838028;
    public final static int settings_backup_s07 = 2130838029;
    public final static int settings_backup_s08 = 2130838030;
    public final static int settings_backup_s09 = 2130838031;
    public final static int settings_backup_s10 = 2130838032;
    /**
     * Index 3, _s01 at 2130838033. It sorts after backup because 'i' follows 'b'.
     */
    public final static int settings_i_like_this_app_s01 = 2130838033;
    public final static int settings_i_like_this_app_s02 = 2130838034;
    public final static int settings_i_like_this_app_s03 = 2130838035;
    public final static int settings_i_like_this_app_s04 = 2130838036;
    public final static int settings_i_like_this_app_s05 = 2130838037;
    public final static int settings_i_like_this_app_s06 = 2130838038;
    public final static int settings_i_like_this_app_s07 = 2130838039;
    public final static int settings_i_like_this_app_s08 = 2130838040;
    public final static int settings_i_like_this_app_s09 = 2130838041;
    public final static int settings_i_like_this_app_s10 = 2130838042;
    /**
     * Index 4, 2130838043 through 2130838052.
     */
    public final static int settings_measure_units_s01 = 2130838043;
    public final static int settings_measure_units_s02 = 2130838044;
    public final static int settings_measure_units_s03 = 2130838045;
    public final static int settings_measure_units_s04 = 2130838046;
    public final static int settings_measure_units_s05 = 2130838047;
    public final static int settings_measure_units_s06 = 2130838048;
    public final static int settings_measure_units_s07 = 2130838049;
    public final static int settings_measure_units_s08 = 2130838050;
    public final static int settings_measure_units_s09 = 2130838051;
    public final static int settings_measure_units_s10 = 2130838052;
    /**
     * Index 5, 2130838053 through 2130838062.
     */
    public final static int settings_notifications_s01 = 2130838053;
    public final static int settings_notifications_s02 = 2130838054;
    public final static int settings_notifications_s03 = 2130838055;
    public final static int settings_notifications_s04 = 2130838056;
    public final static int settings_notifications_s05 = 2130838057;
    public final static int settings_notifications_s06 = 2130838058;
    public final static int settings_notifications_s07 = 2130838059;
    public final static int settings_notifications_s08 = 2130838060;
    public final static int settings_notifications_s09 = 2130838061;
    public final static int settings_notifications_s10 = 2130838062;
    /**
     * Index 6, 2130838063 through 2130838072.
     */
    public final static int settings_pdf_file_s01 = 2130838063;
    public final static int settings_pdf_file_s02 = 2130838064;
    public final static int settings_pdf_file_s03 = 2130838065;
    public final static int settings_pdf_file_s04 = 2130838066;
    public final static int settings_pdf_file_s05 = 2130838067;
    public final static int settings_pdf_file_s06 = 2130838068;
    public final static int settings_pdf_file_s07 = 2130838069;
    public final static int settings_pdf_file_s08 = 2130838070;
    public final static int settings_pdf_file_s09 = 2130838071;
    public final static int settings_pdf_file_s10 = 2130838072;
    /**
     * Index 7, 2130838073 through 2130838082.
     */
    public final static int settings_restore_s01 = 2130838073;
    public final static int settings_restore_s02 = 2130838074;
    public final static int settings_restore_s03 = 2130838075;
    public final static int settings_restore_s04 = 2130838076;
    public final static int settings_restore_s05 = 2130838077;
    public final static int settings_restore_s06 = 2130838078;
    public final static int settings_restore_s07 = 2130838079;
    public final static int settings_restore_s08 = 2130838080;
    public final static int settings_restore_s09 = 2130838081;
    public final static int settings_restore_s10 = 2130838082;
    public final static int settings_skins_s01 = 2130838083;
    public final static int settings_skins_s02 = 2130838084;
    public final static int settings_skins_s03 = 2130838085;
    public final static int settings_skins_s04 = 2130838086;
    public final static int settings_skins_s05 = 2130838087;
    public final static int settings_skins_s06 = 2130838088;
    public final static int settings_skins_s07 = 2130838089;
    public final static int settings_skins_s08 = 2130838090;
    public final static int settings_skins_s09 = 2130838091;
    public final static int settings_skins_s10 = 2130838092;
    /**
     * Last settings_ family, index 9: 2130838093 + 9 = 2130838102 for its s10.
     */
    public final static int settings_week_start_day_s01 = 2130838093;
    public final static int settings_week_start_day_s02 = 2130838094;
    public final static int settings_week_start_day_s03 = 2130838095;
    public final static int settings_week_start_day_s04 = 2130838096;
    public final static int settings_week_start_day_s05 = 2130838097;
    public final static int settings_week_start_day_s06 = 2130838098;
    public final static int settings_week_start_day_s07 = 2130838099;
    public final static int settings_week_start_day_s08 = 2130838100;
    public final static int settings_week_start_day_s09 = 2130838101;
    public final static int settings_week_start_day_s10 = 2130838102;
    /**
     * Ten ids, 2130838103 through 2130838112. skin_preview_thumb_sNN sits exactly ten above
     * skin_preview_sNN, because 's' sorts before 't'. For example, skin_preview_s03 is 2130838105
     * and skin_preview_thumb_s03 is 2130838115.
     */
    public final static int skin_preview_s01 = 2130838103;
    public final static int skin_preview_s02 = 2130838104;
    public final static int skin_preview_s03 = 2130838105;
    public final static int skin_preview_s04 = 2130838106;
    public final static int skin_preview_s05 = 2130838107;
    public final static int skin_preview_s06 = 2130838108;
    public final static int skin_preview_s07 = 2130838109;
    public final static int skin_preview_s08 = 2130838110;
    public final static int skin_preview_s09 = 2130838111;
    public final static int skin_preview_s10 = 2130838112;
    /**
     * Ten ids, 2130838113 through 2130838122, each the matching skin_preview_ id plus 10.
     */
    public final static int skin_preview_thumb_s01 = 2130838113;
    public final static int skin_preview_thumb_s02 = 2130838114;
    public final static int skin_preview_thumb_s03 = 2130838115;
    public final static int skin_preview_thumb_s04 = 2130838116;
    public final static int skin_preview_thumb_s05 = 2130838117;
    public final static int skin_preview_thumb_s06 = 2130838118;
    public final static int skin_preview_thumb_s07 = 2130838119;
    public final static int skin_preview_thumb_s08 = 2130838120;
    public final static int skin_preview_thumb_s09 = 2130838121;
    public final static int skin_preview_thumb_s10 = 2130838122;
    /**
     * Twenty-five symptom_day_ ids, 2130838123 through 2130838147. symptom_month_ repeats the same
     * 25 names in the same order, so each month id is the day id plus 25. For example,
     * symptom_day_fever 2130838131 pairs with symptom_month_fever 2130838156.
     */
    public final static int symptom_day_appetite = 2130838123;
    public final static int symptom_day_colic = 2130838124;
    public final static int symptom_day_constipation = 2130838125;
    public final static int symptom_day_cough = 2130838126;
    public final static int symptom_day_crying = 2130838127;
    public final static int symptom_day_diarrhea = 2130838128;
    public final static int symptom_day_dryskin = 2130838129;
    public final static int symptom_day_fatigue = 2130838130;
    public final static int symptom_day_fever = 2130838131;
    public final static int symptom_day_gases = 2130838132;
    public final static int symptom_day_insect = 2130838133;
    public final static int symptom_day_irritability = 2130838134;
    public final static int symptom_day_lumps = 2130838135;
    public final static int symptom_day_nausea = 2130838136;
    public final static int symptom_day_nose = 2130838137;
    public final static int symptom_day_nosleep = 2130838138;
    public final static int symptom_day_redskin = 2130838139;
    public final static int symptom_day_rejmilk = 2130838140;
    public final static int symptom_day_shouting = 2130838141;
    public final static int symptom_day_sleepbreast = 2130838142;
    public final static int symptom_day_sleepiness = 2130838143;
    public final static int symptom_day_sweat = 2130838144;
    public final static int symptom_day_tantrum = 2130838145;
    public final static int symptom_day_trauma = 2130838146;
    public final static int symptom_day_urination = 2130838147;
    /**
     * Begins at 2130838148, which is symptom_day_appetite 2130838123 plus 25. The run ends at
     * 2130838172 with symptom_month_urination.
     */
    public final static int symptom_month_appetite = 2130838148;
    public final static int symptom_month_colic = 2130838149;
    public final static int symptom_month_constipation = 2130838150;
    public final static int symptom_month_cough = 2130838151;
    public final static int symptom_month_crying = 2130838152;
    public final static int symptom_month_diarrhea = 2130838153;
    public final static int symptom_month_dryskin = 2130838154;
    public final static int symptom_month_fatigue = 2130838155;
    public final static int symptom_month_fever = 2130838156;
    public final static int symptom_month_gases = 2130838157;
    public final static int symptom_month_insect = 2130838158;
    public final static int symptom_month_irritability = 2130838159;
    public final static int symptom_month_lumps = 2130838160;
    public final static int symptom_month_nausea = 2130838161;
    public final static int symptom_month_nose = 2130838162;
    public final static int symptom_month_nosleep = 2130838163;
    public final static int symptom_month_redskin = 2130838164;
    public final static int symptom_month_rejmilk = 2130838165;
    public final static int symptom_month_shouting = 2130838166;
    public final static int symptom_month_sleepbreast = 2130838167;
    public final static int symptom_month_sleepiness = 2130838168;
    public final static int symptom_month_sweat = 2130838169;
    public final static int symptom_month_tantrum = 2130838170;
    public final static int symptom_month_trauma = 2130838171;
    public final static int symptom_month_urination = 2130838172;
    /**
     * Most tab_ families are a plain name followed by ten _selected_sNN entries, 11 ids in all.
     * The plain name comes first because it is a prefix of the others. Here tab_calendar is
     * 2130838173 and its selected run is 2130838174 through 2130838183.
     */
    public final static int tab_calendar = 2130838173;
    public final static int tab_calendar_selected_s01 = 2130838174;
    public final static int tab_calendar_selected_s02 = 2130838175;
    public final static int tab_calendar_selected_s03 = 2130838176;
    public final static int tab_calendar_selected_s04 = 2130838177;
    public final static int tab_calendar_selected_s05 = 2130838178;
    public final static int tab_calendar_selected_s06 = 2130838179;
    public final static int tab_calendar_selected_s07 = 2130838180;
    public final static int tab_calendar_selected_s08 = 2130838181;
    public final static int tab_calendar_selected_s09 = 2130838182;
    public final static int tab_calendar_selected_s10 = 2130838183;
    /**
     * tab_development is 2130838184, and its selected run is 2130838185 through 2130838194.
     */
    public final static int tab_development = 2130838184;
    public final static int tab_development_selected_s01 = 2130838185;
    public final static int tab_development_selected_s02 = 2130838186;
    public final static int tab_development_selected_s03 = 2130838187;
    public final static int tab_development_selected_s04 = 2130838188;
    public final static int tab_development_selected_s05 = 2130838189;
    public final static int tab_development_selected_s06 = 2130838190;
    public final static int tab_development_selected_s07 = 2130838191;
    public final static int tab_development_selected_s08 = 2130838192;
    public final static int tab_development_selected_s09 = 2130838193;
    public final static int tab_development_selected_s10 = 2130838194;
    /**
     * Single id, 2130838195, between the development and graphs families. It sorts there because
     * 'f' falls between 'd' and 'g'.
     */
    public final static int tab_focus = 2130838195;
    /**
     * tab_graphs is 2130838196, and its selected run is 2130838197 through 2130838206.
     */
    public final static int tab_graphs = 2130838196;
    public final static int tab_graphs_selected_s01 = 2130838197;
    public final static int tab_graphs_selected_s02 = 2130838198;
    public final static int tab_graphs_selected_s03 = 2130838199;
    public final static int tab_graphs_selected_s04 = 2130838200;
    public final static int tab_graphs_selected_s05 = 2130838201;
    public final static int tab_graphs_selected_s06 = 2130838202;
    public final static int tab_graphs_selected_s07 = 2130838203;
    public final static int tab_graphs_selected_s08 = 2130838204;
    public final static int tab_graphs_selected_s09 = 2130838205;
    public final static int tab_graphs_selected_s10 = 2130838206;
    /**
     * Ten numbered ids, 2130838207 through 2130838216, with no plain tab_indicator field. The
     * family is therefore 10 ids long rather than 11.
     */
    public final static int tab_indicator_s01 = 2130838207;
    public final static int tab_indicator_s02 = 2130838208;
    public final static int tab_indicator_s03 = 2130838209;
    public final static int tab_indicator_s04 = 2130838210;
    public final static int tab_indicator_s05 = 2130838211;
    public final static int tab_indicator_s06 = 2130838212;
    public final static int tab_indicator_s07 = 2130838213;
    public final static int tab_indicator_s08 = 2130838214;
    public final static int tab_indicator_s09 = 2130838215;
    public final static int tab_indicator_s10 = 2130838216;
    /**
     * tab_photos is 2130838217, and its selected run is 2130838218 through 2130838227.
     */
    public final static int tab_photos = 2130838217;
    public final static int tab_photos_selected_s01 = 2130838218;
    public final static int tab_photos_selected_s02 = 2130838219;
    public final static int tab_photos_selected_s03 = 2130838220;
    public final static int tab_photos_selected_s04 = 2130838221;
    public final static int tab_photos_selected_s05 = 2130838222;
    public final static int tab_photos_selected_s06 = 2130838223;
    public final static int tab_photos_selected_s07 = 2130838224;
    public final static int tab_photos_selected_s08 = 2130838225;
    public final static int tab_photos_selected_s09 = 2130838226;
    public final static int tab_photos_selected_s10 = 2130838227;
    /**
     * tab_pro is 2130838228, and its selected run is 2130838229 through 2130838238.
     */
    public final static int tab_pro = 2130838228;
    public final static int tab_pro_selected_s01 = 2130838229;
    public final static int tab_pro_selected_s02 = 2130838230;
    public final static int tab_pro_selected_s03 = 2130838231;
    public final static int tab_pro_selected_s04 = 2130838232;
    public final static int tab_pro_selected_s05 = 2130838233;
    public final static int tab_pro_selected_s06 = 2130838234;
    public final static int tab_pro_selected_s07 = 2130838235;
    public final static int tab_pro_selected_s08 = 2130838236;
    public final static int tab_pro_selected_s09 = 2130838237;
    public final static int tab_pro_selected_s10 = 2130838238;
    /**
     * Ten ids, 2130838239 through 2130838248, with the name spelled as it stands. tab_seleced
     * sorts after tab_pro because 's' follows 'p', and before tab_settings because 'l' precedes
     * 't'.
     */
    public final static int tab_seleced_s01 = 2130838239;
    public final static int tab_seleced_s02 = 2130838240;
    public final static int tab_seleced_s03 = 2130838241;
    public final static int tab_seleced_s04 = 2130838242;
    public final static int tab_seleced_s05 = 2130838243;
    public final static int tab_seleced_s06 = 2130838244;
    public final static int tab_seleced_s07 = 2130838245;
    public final static int tab_seleced_s08 = 2130838246;
    public final static int tab_seleced_s09 = 2130838247;
    public final static int tab_seleced_s10 = 2130838248;
    /**
     * tab_settings is 2130838249, and its selected run is 2130838250 through 2130838259.
     */
    public final static int tab_settings = 2130838249;
    public final static int tab_settings_selected_s01 = 2130838250;
    public final static int tab_settings_selected_s02 = 2130838251;
    public final static int tab_settings_selected_s03 = 2130838252;
    public final static int tab_settings_selected_s04 = 2130838253;
    public final static int tab_settings_selected_s05 = 2130838254;
    public final static int tab_settings_selected_s06 = 2130838255;
    public final static int tab_settings_selected_s07 = 2130838256;
    public final static int tab_settings_selected_s08 = 2130838257;
    public final static int tab_settings_selected_s09 = 2130838258;
    /**
     * Highest id in the table: 2130837504 + 755 = 2130838259, the last of 756 fields. Inserting a
     * name earlier in character order while keeping one id per position would change every later
     * constant, and classes that inlined the old numbers would keep them until they are
     * recompiled.
     */
    public final static int tab_settings_selected_s10 = 2130838259;

    // These ids are assigned at class init, so they are not compile-time constants.
    static {
        // 2130837688 is what default_baby's zero-based position, 184, gives under the one-step
        // rule: 2130837504 + 184. It fills the slot between common_signin_btn_text_pressed_light
        // and dev_0m.
        default_baby = 2130837688;
        // 2130837716 equals 2130837504 plus ic_launcher's position, 212. It sits between
        // dev_before and ic_no_logo.
        ic_launcher = 2130837716;
        // 2130837782 equals 2130837504 plus notification_small's position, 278. It sits between
        // mood_month_surprised and np_numberpicker_selection_divider.
        notification_small = 2130837782;
        // 2130838002 equals 2130837504 plus sel_close_dialog's position, 498. This block runs
        // once, when the class is initialized, for example on the first read of one of these four
        // fields. Reading any of the constant fields does not trigger it. Each blank final must be
        // assigned exactly once here, so removing or repeating one of these assignments is a
        // compile error.
        sel_close_dialog = 2130838002;
    }
}
