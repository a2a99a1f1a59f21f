/*
 * Holds int constants, one per colour name, that other code uses by name. Checked one by one, the
 * 49 values fill 2131361792 through 2131361840 with each value used exactly once, and related
 * names mostly hold consecutive values. Any new entry must avoid every value already taken here.
 */
package com.prisalor.womanlogbaby;

public final class ColorResources {
	/**
	 * abc_search_url_text_holo at 2131361836 is not next to the normal, selected and pressed
	 * constants, which take 2131361816, 2131361817 and 2131361818 in that order.
	 */
	public static final int abc_search_url_text_holo = 2131361836;
	public static final int abc_search_url_text_normal = 2131361816;
	public static final int abc_search_url_text_pressed = 2131361818;
	public static final int abc_search_url_text_selected = 2131361817;
	public static final int actionbar_background = 2131361819;
	public static final int black_color = 2131361823;
	public static final int blue_color = 2131361833;
	public static final int common_action_bar_splitter = 2131361801;
	/**
	 * The eight dark and light text state constants run from 2131361792 to 2131361799, each set in
	 * default, pressed, disabled, focused order, with default_background next at 2131361800. The
	 * two text_ constants sit apart at 2131361837 and 2131361838.
	 */
	public static final int common_signin_btn_dark_text_default = 2131361792;
	public static final int common_signin_btn_dark_text_disabled = 2131361794;
	public static final int common_signin_btn_dark_text_focused = 2131361795;
	public static final int common_signin_btn_dark_text_pressed = 2131361793;
	public static final int common_signin_btn_default_background = 2131361800;
	public static final int common_signin_btn_light_text_default = 2131361796;
	public static final int common_signin_btn_light_text_disabled = 2131361798;
	public static final int common_signin_btn_light_text_focused = 2131361799;
	public static final int common_signin_btn_light_text_pressed = 2131361797;
	public static final int common_signin_btn_text_dark = 2131361837;
	public static final int common_signin_btn_text_light = 2131361838;
	public static final int gray_color = 2131361826;
	public static final int gray_semitransparent_color = 2131361827;
	public static final int light_gray_color = 2131361825;
	public static final int light_gray_semitransparent_color = 2131361828;
	public static final int light_gray_text_color = 2131361829;
	public static final int lime_color = 2131361831;
	public static final int magenta_color = 2131361835;
	public static final int orange_color = 2131361832;
	public static final int red_color = 2131361830;
	public static final int tabbar_background = 2131361820;
	/**
	 * transparent at 2131361815 and transparent_color at 2131361824 are distinct values, so
	 * comparing an id against one never matches the other.
	 */
	public static final int transparent = 2131361815;
	public static final int transparent_color = 2131361824;
	/**
	 * Most wallet constants fill 2131361802 to 2131361814, but wallet_primary_text_holo_light and
	 * wallet_secondary_text_holo_dark hold the two highest values in the class.
	 */
	public static final int wallet_bright_foreground_disabled_holo_light = 2131361807;
	public static final int wallet_bright_foreground_holo_dark = 2131361802;
	public static final int wallet_bright_foreground_holo_light = 2131361808;
	public static final int wallet_dim_foreground_disabled_holo_dark = 2131361804;
	public static final int wallet_dim_foreground_holo_dark = 2131361803;
	public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131361806;
	public static final int wallet_dim_foreground_inverse_holo_dark = 2131361805;
	public static final int wallet_highlighted_text_holo_dark = 2131361812;
	public static final int wallet_highlighted_text_holo_light = 2131361811;
	public static final int wallet_hint_foreground_holo_dark = 2131361810;
	public static final int wallet_hint_foreground_holo_light = 2131361809;
	public static final int wallet_holo_blue_light = 2131361813;
	public static final int wallet_link_text_light = 2131361814;
	public static final int wallet_primary_text_holo_light = 2131361839;
	public static final int wallet_secondary_text_holo_dark = 2131361840;
	/**
	 * The plain colour constants run from white_color at 2131361821 to magenta_color at
	 * 2131361835; the last six are red, lime, orange, blue, yellow and magenta, in that order.
	 */
	public static final int white_color = 2131361821;
	public static final int white_semitransparent_color = 2131361822;
	public static final int yellow_color = 2131361834;
}
