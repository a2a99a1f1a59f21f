/*
 * Holds int constants, one per attribute name, that other code refers to by name. Checked one by
 * one, the 217 values run from 2130771968 to 2130772184 and each value in that range appears
 * exactly once, so there are no gaps and no repeats. Declaration order differs from numeric order,
 * so finding a free value means scanning the numbers rather than reading the last line. Related
 * names mostly hold consecutive values, and the comments below mark these blocks one by one.
 */
package com.prisalor.womanlogbaby;

/**
 * The class is final and has no instances or methods. Every member is a compile-time constant, so
 * code that reads one has the value copied in when it is compiled and must be rebuilt if a value
 * here changes.
 */
public final class AttributeResources {
	/**
	 * The actionBar constants, from actionBarTabStyle at 2130772020 to actionBarItemBackground at
	 * 2130772029, form one consecutive block that also includes actionOverflowButtonStyle at
	 * 2130772023.
	 */
	public static final int actionBarDivider = 2130772028;
	public static final int actionBarItemBackground = 2130772029;
	public static final int actionBarSize = 2130772027;
	public static final int actionBarSplitStyle = 2130772025;
	public static final int actionBarStyle = 2130772024;
	public static final int actionBarTabBarStyle = 2130772021;
	public static final int actionBarTabStyle = 2130772020;
	public static final int actionBarTabTextStyle = 2130772022;
	public static final int actionBarWidgetTheme = 2130772026;
	public static final int actionButtonStyle = 2130772035;
	public static final int actionDropDownStyle = 2130772084;
	public static final int actionLayout = 2130772091;
	public static final int actionMenuTextAppearance = 2130772030;
	public static final int actionMenuTextColor = 2130772031;
	/**
	 * The actionMode constants fill 2130772071 to 2130772083 without a break, from actionModeStyle
	 * up to actionModePopupWindowStyle.
	 */
	public static final int actionModeBackground = 2130772073;
	public static final int actionModeCloseButtonStyle = 2130772072;
	public static final int actionModeCloseDrawable = 2130772075;
	public static final int actionModeCopyDrawable = 2130772077;
	public static final int actionModeCutDrawable = 2130772076;
	public static final int actionModeFindDrawable = 2130772081;
	public static final int actionModePasteDrawable = 2130772078;
	public static final int actionModePopupWindowStyle = 2130772083;
	public static final int actionModeSelectAllDrawable = 2130772079;
	public static final int actionModeShareDrawable = 2130772080;
	public static final int actionModeSplitBackground = 2130772074;
	public static final int actionModeStyle = 2130772071;
	public static final int actionModeWebSearchDrawable = 2130772082;
	public static final int actionOverflowButtonStyle = 2130772023;
	public static final int actionProviderClass = 2130772093;
	public static final int actionViewClass = 2130772092;
	/**
	 * The four action_ constants hold the consecutive values 2130772145 to 2130772148, directly
	 * below the prm_button block that starts at 2130772149.
	 */
	public static final int action_back = 2130772145;
	public static final int action_kids = 2130772146;
	public static final int action_new_parameter = 2130772147;
	public static final int action_share = 2130772148;
	public static final int activityChooserViewStyle = 2130772121;
	/**
	 * adSize, adSizes and adUnitId hold the lowest values in the class, 2130771968 to 2130771970,
	 * while ad_background sits elsewhere at 2130772129.
	 */
	public static final int adSize = 2130771968;
	public static final int adSizes = 2130771969;
	public static final int adUnitId = 2130771970;
	public static final int ad_background = 2130772129;
	public static final int appTheme = 2130771990;
	public static final int background = 2130772060;
	public static final int backgroundSplit = 2130772062;
	public static final int backgroundStacked = 2130772061;
	public static final int background_color = 2130772184;
	public static final int base_color = 2130772183;
	public static final int buttonBarButtonStyle = 2130772037;
	public static final int buttonBarStyle = 2130772036;
	/**
	 * The four buyButton constants share the block 2130771994 to 2130771997, between fragmentMode
	 * below and the maskedWalletDetails constants above.
	 */
	public static final int buyButtonAppearance = 2130771997;
	public static final int buyButtonHeight = 2130771994;
	public static final int buyButtonText = 2130771996;
	public static final int buyButtonWidth = 2130771995;
	public static final int cal_header = 2130772130;
	/**
	 * The five camera constants run consecutively from cameraBearing at 2130771975 to cameraZoom
	 * at 2130771979, right after mapType at 2130771974.
	 */
	public static final int cameraBearing = 2130771975;
	public static final int cameraTargetLat = 2130771976;
	public static final int cameraTargetLng = 2130771977;
	public static final int cameraTilt = 2130771978;
	public static final int cameraZoom = 2130771979;
	public static final int circleCrop = 2130771973;
	public static final int customNavigationLayout = 2130772063;
	public static final int disableChildrenWhenDisabled = 2130772097;
	public static final int displayOptions = 2130772053;
	public static final int divider = 2130772059;
	public static final int dividerHorizontal = 2130772040;
	public static final int dividerPadding = 2130772099;
	/**
	 * dividerVertical at 2130772039 and dividerHorizontal at 2130772040 are adjacent, while
	 * divider and dividerPadding lie elsewhere, at 2130772059 and 2130772099.
	 */
	public static final int dividerVertical = 2130772039;
	public static final int dropDownListViewStyle = 2130772046;
	public static final int dropdownListPreferredItemHeight = 2130772085;
	public static final int environment = 2130771991;
	public static final int expandActivityOverflowButtonDrawable = 2130772120;
	public static final int fragmentMode = 2130771993;
	public static final int fragmentStyle = 2130771992;
	public static final int height = 2130772051;
	public static final int homeAsUpIndicator = 2130772032;
	public static final int homeLayout = 2130772064;
	public static final int icon = 2130772057;
	public static final int iconifiedByDefault = 2130772103;
	public static final int imageAspectRatio = 2130771972;
	public static final int imageAspectRatioAdjust = 2130771971;
	public static final int indeterminateProgressStyle = 2130772066;
	public static final int initialActivityCount = 2130772119;
	/**
	 * The five internal constants span 2130772011 to 2130772015. Numerically the min and max for
	 * height come before those for width, with internalLayout last, which differs from their
	 * declaration order.
	 */
	public static final int internalLayout = 2130772015;
	public static final int internalMaxHeight = 2130772012;
	public static final int internalMaxWidth = 2130772014;
	public static final int internalMinHeight = 2130772011;
	public static final int internalMinWidth = 2130772013;
	public static final int isLightTheme = 2130772102;
	public static final int itemPadding = 2130772068;
	public static final int listChoiceBackgroundIndicator = 2130772089;
	public static final int listPopupWindowStyle = 2130772047;
	/**
	 * The five listPreferredItem constants run from 2130772041 to 2130772045 in this order: the
	 * default height, then small, large, left padding and right padding.
	 */
	public static final int listPreferredItemHeight = 2130772041;
	public static final int listPreferredItemHeightLarge = 2130772043;
	public static final int listPreferredItemHeightSmall = 2130772042;
	public static final int listPreferredItemPaddingLeft = 2130772044;
	public static final int listPreferredItemPaddingRight = 2130772045;
	public static final int liteMode = 2130771980;
	public static final int logo = 2130772058;
	public static final int mapType = 2130771974;
	/**
	 * The seven maskedWalletDetails constants fill 2130771998 to 2130772004 in a single run.
	 */
	public static final int maskedWalletDetailsBackground = 2130772000;
	public static final int maskedWalletDetailsButtonBackground = 2130772002;
	public static final int maskedWalletDetailsButtonTextAppearance = 2130772001;
	public static final int maskedWalletDetailsHeaderTextAppearance = 2130771999;
	public static final int maskedWalletDetailsLogoImageType = 2130772004;
	public static final int maskedWalletDetailsLogoTextColor = 2130772003;
	public static final int maskedWalletDetailsTextAppearance = 2130771998;
	public static final int navigationMode = 2130772052;
	public static final int numberPickerStyle = 2130772006;
	public static final int paddingEnd = 2130772070;
	public static final int paddingStart = 2130772069;
	public static final int panelMenuListTheme = 2130772088;
	public static final int panelMenuListWidth = 2130772087;
	public static final int popupMenuStyle = 2130772086;
	public static final int popupPromptView = 2130772096;
	/**
	 * The fifteen prm_button constants fill 2130772149 to 2130772163 in one run. Their numeric
	 * order differs from the listing here: it starts with prm_button_weight and ends with
	 * prm_button_doctor.
	 */
	public static final int prm_button_achievement = 2130772156;
	public static final int prm_button_bath = 2130772152;
	public static final int prm_button_bottle = 2130772159;
	public static final int prm_button_breastfeeding = 2130772158;
	public static final int prm_button_diaper = 2130772153;
	public static final int prm_button_diary = 2130772155;
	public static final int prm_button_doctor = 2130772163;
	public static final int prm_button_feeding = 2130772160;
	public static final int prm_button_height = 2130772150;
	public static final int prm_button_medicine = 2130772162;
	public static final int prm_button_mood = 2130772157;
	public static final int prm_button_sleep = 2130772154;
	public static final int prm_button_symptom = 2130772161;
	public static final int prm_button_temperature = 2130772151;
	public static final int prm_button_weight = 2130772149;
	public static final int progressBarPadding = 2130772067;
	public static final int progressBarStyle = 2130772065;
	public static final int prompt = 2130772094;
	public static final int queryHint = 2130772104;
	/**
	 * The searchView icon, query and text field constants span 2130772106 to 2130772113.
	 * searchDropdownBackground sits just below at 2130772105, and searchViewAutoCompleteTextView
	 * stands apart at 2130772118.
	 */
	public static final int searchDropdownBackground = 2130772105;
	public static final int searchResultListItemHeight = 2130772114;
	public static final int searchViewAutoCompleteTextView = 2130772118;
	public static final int searchViewCloseIcon = 2130772106;
	public static final int searchViewEditQuery = 2130772110;
	public static final int searchViewEditQueryBackground = 2130772111;
	public static final int searchViewGoIcon = 2130772107;
	public static final int searchViewSearchIcon = 2130772108;
	public static final int searchViewTextField = 2130772112;
	public static final int searchViewTextFieldRight = 2130772113;
	public static final int searchViewVoiceIcon = 2130772109;
	public static final int selectableItemBackground = 2130772038;
	public static final int selected_item_color = 2130772182;
	/**
	 * selectionDivider, selectionDividerHeight and selectionDividersDistance take 2130772008 to
	 * 2130772010, just after solidColor at 2130772007.
	 */
	public static final int selectionDivider = 2130772008;
	public static final int selectionDividerHeight = 2130772009;
	public static final int selectionDividersDistance = 2130772010;
	/**
	 * The ten settings constants fill 2130772164 to 2130772173, and here their numeric order
	 * matches their declaration order.
	 */
	public static final int settings_about_us = 2130772164;
	public static final int settings_babies = 2130772165;
	public static final int settings_backup = 2130772166;
	public static final int settings_i_like_this_app = 2130772167;
	public static final int settings_measure_units = 2130772168;
	public static final int settings_notifications = 2130772169;
	public static final int settings_pdf_file = 2130772170;
	public static final int settings_restore = 2130772171;
	public static final int settings_skins = 2130772172;
	public static final int settings_week_start_day = 2130772173;
	public static final int showAsAction = 2130772090;
	public static final int showDividers = 2130772098;
	public static final int solidColor = 2130772007;
	public static final int spinnerDropDownItemStyle = 2130772101;
	public static final int spinnerMode = 2130772095;
	public static final int spinnerStyle = 2130772100;
	public static final int subtitle = 2130772054;
	public static final int subtitleTextStyle = 2130772056;
	/**
	 * Each of these tab constants has a _selected partner whose value is exactly one higher, for
	 * example 2130772133 and 2130772134 here. The pairs run from tab_indicator at 2130772131 to
	 * tab_settings_selected at 2130772144.
	 */
	public static final int tab_calendar = 2130772133;
	public static final int tab_calendar_selected = 2130772134;
	public static final int tab_development = 2130772139;
	public static final int tab_development_selected = 2130772140;
	public static final int tab_graphs = 2130772137;
	public static final int tab_graphs_selected = 2130772138;
	/**
	 * The six tab_graph constants fill 2130772174 to 2130772179 and have no _selected partners,
	 * unlike tab_graphs above.
	 */
	public static final int tab_graph_achievement = 2130772179;
	public static final int tab_graph_breastfeeding = 2130772178;
	public static final int tab_graph_diaper = 2130772176;
	public static final int tab_graph_height = 2130772175;
	public static final int tab_graph_sleep = 2130772177;
	public static final int tab_graph_weight = 2130772174;
	public static final int tab_indicator = 2130772131;
	public static final int tab_indicator_selected = 2130772132;
	public static final int tab_photos = 2130772135;
	public static final int tab_photos_selected = 2130772136;
	public static final int tab_pro = 2130772141;
	public static final int tab_pro_selected = 2130772142;
	public static final int tab_settings = 2130772143;
	public static final int tab_settings_selected = 2130772144;
	public static final int textAllCaps = 2130772122;
	/**
	 * The two popup-menu text appearance constants are adjacent at 2130772033 and 2130772034,
	 * while the list item and search result text appearances form two separate adjacent pairs.
	 */
	public static final int textAppearanceLargePopupMenu = 2130772033;
	public static final int textAppearanceListItem = 2130772048;
	public static final int textAppearanceListItemSmall = 2130772049;
	public static final int textAppearanceSearchResultSubtitle = 2130772116;
	public static final int textAppearanceSearchResultTitle = 2130772115;
	public static final int textAppearanceSmallPopupMenu = 2130772034;
	public static final int textColorSearchUrl = 2130772117;
	public static final int title = 2130772050;
	public static final int titleText = 2130772123;
	public static final int titleTextStyle = 2130772055;
	/**
	 * The five tlb constants span 2130772124 to 2130772128, with the title and value text first,
	 * then tlbEnabled, tlbShowsDate and tlbShowsTime. titleText is a separate constant one below,
	 * at 2130772123.
	 */
	public static final int tlbEnabled = 2130772126;
	public static final int tlbShowsDate = 2130772127;
	public static final int tlbShowsTime = 2130772128;
	public static final int tlbTitleText = 2130772124;
	public static final int tlbValueText = 2130772125;
	/**
	 * whiteColor, transparentColor, selected_item_color, base_color and background_color take the
	 * top five values, 2130772180 to 2130772184, which makes background_color the largest value in
	 * the class.
	 */
	public static final int transparentColor = 2130772181;
	/**
	 * The ui gesture and control constants run from uiCompass at 2130771981 to uiZoomGestures at
	 * 2130771986. uiMapToolbar stands apart at 2130771989, after useViewLifecycle and zOrderOnTop.
	 */
	public static final int uiCompass = 2130771981;
	public static final int uiMapToolbar = 2130771989;
	public static final int uiRotateGestures = 2130771982;
	public static final int uiScrollGestures = 2130771983;
	public static final int uiTiltGestures = 2130771984;
	public static final int uiZoomControls = 2130771985;
	public static final int uiZoomGestures = 2130771986;
	public static final int useViewLifecycle = 2130771987;
	public static final int virtualButtonPressedDrawable = 2130772016;
	public static final int whiteColor = 2130772180;
	/**
	 * windowActionBar, windowActionBarOverlay and windowSplitActionBar take 2130772017 to
	 * 2130772019, directly below the actionBar block, while windowTransitionStyle sits elsewhere
	 * at 2130772005.
	 */
	public static final int windowActionBar = 2130772017;
	public static final int windowActionBarOverlay = 2130772018;
	public static final int windowSplitActionBar = 2130772019;
	public static final int windowTransitionStyle = 2130772005;
	public static final int zOrderOnTop = 2130771988;
}
