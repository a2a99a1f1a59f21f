/*
 * Gathers int constants, one per style or theme name, so code can use them as plain Java values.
 * Each is a static final int with a literal initializer, so javac copies the value into every
 * class that reads it. After a value changes, those classes must be recompiled or they keep the
 * old number. The class holds no state and no methods beyond its implicit public constructor.
 */
package com.prisalor.womanlogbaby;

public final class StyleIds {
	   /**
	    * AppBaseTheme, AppTheme and CustomActionBarTheme take three consecutive values. The three
	    * WLB entries and AppTheme_S01 to AppTheme_S10 follow them numerically, which gives one
	    * unbroken run of sixteen values from AppBaseTheme to AppTheme_S10.
	    */
	   public static final int AppBaseTheme = 2131165324;
	   public static final int AppTheme = 2131165325;
	   public static final int CustomActionBarTheme = 2131165326;
	   /**
	    * Entries are ordered by name, not by value. The four NPWidget constants hold four
	    * consecutive values, but the three NumberPicker variants appear in reverse numeric order,
	    * so the next free value cannot be read off the neighbouring line.
	    */
	   public static final int NPWidget = 2131165189;
	   public static final int NPWidget_Holo_Light_NumberPicker = 2131165192;
	   public static final int NPWidget_Holo_NumberPicker = 2131165191;
	   public static final int NPWidget_NumberPicker = 2131165190;
	   /**
	    * The TextAppearance Base and Light_Base groups sit in a higher value range than the
	    * non-Base TextAppearance names further down. For example, SearchResult_Title is 2131165243
	    * while Base_SearchResult_Title is 2131165303.
	    */
	   public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131165292;
	   public static final int TextAppearance_AppCompat_Base_SearchResult = 2131165302;
	   /**
	    * In each SearchResult pair Subtitle is listed before Title but holds the higher value, for
	    * example 2131165304 against 2131165303.
	    */
	   public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131165304;
	   public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131165303;
	   public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131165298;
	   public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131165299;
	   public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131165305;
	   public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131165307;
	   public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131165306;
	   public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131165300;
	   public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131165301;
	   /**
	    * The non-Base Light SearchResult pair, 2131165245 and 2131165246, directly follows the
	    * plain pair, 2131165243 and 2131165244, again with Title one below Subtitle.
	    */
	   public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131165246;
	   public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131165245;
	   /**
	    * The Light PopupMenu pair, Large 2131165241 and Small 2131165242, directly follows the
	    * plain pair, Large 2131165239 and Small 2131165240.
	    */
	   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131165241;
	   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131165242;
	   public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131165244;
	   public static final int TextAppearance_AppCompat_SearchResult_Title = 2131165243;
	   /**
	    * In the plain ActionBar text group, Title and Subtitle come first and their Inverse twins
	    * follow: Title 2131165198, Subtitle 2131165199, Title_Inverse 2131165200, Subtitle_Inverse
	    * 2131165201.
	    */
	   public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131165219;
	   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131165199;
	   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131165201;
	   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131165198;
	   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131165200;
	   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131165223;
	   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131165225;
	   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131165222;
	   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131165224;
	   /**
	    * The Widget_Base ActionMode group, 2131165273 to 2131165276, holds lower values than the
	    * Widget_Base ActionBar group, 2131165277 to 2131165281, although it is listed after it.
	    */
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131165277;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131165279;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131165281;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131165278;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131165280;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131165274;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131165276;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131165273;
	   public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131165275;
	   public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131165290;
	   public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131165226;
	   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131165239;
	   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131165240;
	   public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131165291;
	   public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131165233;
	   /**
	    * Theme_AppCompat entries take 2131165312 to 2131165316 and Theme_Base entries 2131165317
	    * to 2131165321. The two Base_CompactMenu themes sit at 2131165322 and 2131165323, just
	    * below AppBaseTheme.
	    */
	   public static final int Theme_AppCompat = 2131165312;
	   public static final int Theme_AppCompat_Base_CompactMenu = 2131165322;
	   public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131165323;
	   public static final int Theme_AppCompat_CompactMenu = 2131165315;
	   public static final int Theme_AppCompat_CompactMenu_Dialog = 2131165316;
	   public static final int Theme_AppCompat_Light = 2131165313;
	   public static final int Theme_AppCompat_Light_DarkActionBar = 2131165314;
	   public static final int Theme_Base = 2131165317;
	   public static final int Theme_Base_AppCompat = 2131165319;
	   public static final int Theme_Base_AppCompat_Light = 2131165320;
	   public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131165321;
	   public static final int Theme_Base_Light = 2131165318;
	   /**
	    * Theme_IAPTheme holds 2131165184, the lowest value in the class. The four WalletFragment
	    * constants take the next four values: the first three listed descend from 2131165187 to
	    * 2131165185, and DefaultStyle is highest at 2131165188.
	    */
	   public static final int Theme_IAPTheme = 2131165184;
	   /**
	    * The WLB entries are listed out of numeric order: WLBTabStyle, at 2131165328, lies between
	    * WLBActionBar at 2131165327 and WLBTabBar at 2131165329.
	    */
	   public static final int WLBActionBar = 2131165327;
	   public static final int WLBTabBar = 2131165329;
	   public static final int WLBTabStyle = 2131165328;
	   public static final int WalletFragmentDefaultButtonTextAppearance = 2131165187;
	   public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165186;
	   public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165185;
	   public static final int WalletFragmentDefaultStyle = 2131165188;
	   /**
	    * Many Widget_AppCompat names have a Widget_AppCompat_Base twin further down with a higher,
	    * different value. For example, ActionBar is 2131165193 and Base_ActionBar is 2131165251.
	    */
	   public static final int Widget_AppCompat_ActionBar = 2131165193;
	   public static final int Widget_AppCompat_ActionBar_Solid = 2131165195;
	   public static final int Widget_AppCompat_ActionBar_TabBar = 2131165210;
	   public static final int Widget_AppCompat_ActionBar_TabText = 2131165216;
	   public static final int Widget_AppCompat_ActionBar_TabView = 2131165213;
	   public static final int Widget_AppCompat_ActionButton = 2131165204;
	   public static final int Widget_AppCompat_ActionButton_CloseMode = 2131165206;
	   public static final int Widget_AppCompat_ActionButton_Overflow = 2131165208;
	   public static final int Widget_AppCompat_ActionMode = 2131165220;
	   public static final int Widget_AppCompat_ActivityChooserView = 2131165249;
	   public static final int Widget_AppCompat_AutoCompleteTextView = 2131165247;
	   public static final int Widget_AppCompat_Base_ActionBar = 2131165251;
	   public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131165253;
	   public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131165262;
	   public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131165268;
	   public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131165265;
	   public static final int Widget_AppCompat_Base_ActionButton = 2131165256;
	   public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131165258;
	   public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131165260;
	   public static final int Widget_AppCompat_Base_ActionMode = 2131165271;
	   /**
	    * Base_ActivityChooserView and Base_AutoCompleteTextView, together with their Light_Base
	    * twins, take 2131165308 to 2131165311, directly below the Theme_AppCompat run that starts
	    * at 2131165312.
	    */
	   public static final int Widget_AppCompat_Base_ActivityChooserView = 2131165310;
	   public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131165308;
	   public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131165286;
	   public static final int Widget_AppCompat_Base_ListPopupWindow = 2131165294;
	   public static final int Widget_AppCompat_Base_ListView_DropDown = 2131165288;
	   public static final int Widget_AppCompat_Base_ListView_Menu = 2131165293;
	   public static final int Widget_AppCompat_Base_PopupMenu = 2131165296;
	   public static final int Widget_AppCompat_Base_ProgressBar = 2131165283;
	   public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131165282;
	   public static final int Widget_AppCompat_Base_Spinner = 2131165284;
	   public static final int Widget_AppCompat_DropDownItem_Spinner = 2131165229;
	   /**
	    * Light ActionBar variants interleave with the plain ones rather than following them:
	    * ActionBar 2131165193, Light_ActionBar 2131165194, ActionBar_Solid 2131165195,
	    * Light_ActionBar_Solid 2131165196, Light_ActionBar_Solid_Inverse 2131165197.
	    */
	   public static final int Widget_AppCompat_Light_ActionBar = 2131165194;
	   public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131165196;
	   public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131165197;
	   public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131165211;
	   public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131165212;
	   public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131165217;
	   public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131165218;
	   public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131165214;
	   public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131165215;
	   public static final int Widget_AppCompat_Light_ActionButton = 2131165205;
	   public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131165207;
	   public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131165209;
	   /**
	    * Among the non-Base widgets, the Light ActionMode exists only in its Inverse form,
	    * 2131165221, right after Widget_AppCompat_ActionMode at 2131165220. The Base group repeats
	    * this pattern with 2131165271 and 2131165272.
	    */
	   public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131165221;
	   public static final int Widget_AppCompat_Light_ActivityChooserView = 2131165250;
	   public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131165248;
	   public static final int Widget_AppCompat_Light_Base_ActionBar = 2131165252;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131165254;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131165255;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131165263;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131165264;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131165269;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131165270;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131165266;
	   public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131165267;
	   public static final int Widget_AppCompat_Light_Base_ActionButton = 2131165257;
	   public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131165259;
	   public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131165261;
	   public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131165272;
	   public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131165311;
	   public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131165309;
	   public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131165287;
	   public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131165295;
	   public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131165289;
	   public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131165297;
	   public static final int Widget_AppCompat_Light_Base_Spinner = 2131165285;
	   public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131165230;
	   public static final int Widget_AppCompat_Light_ListPopupWindow = 2131165235;
	   public static final int Widget_AppCompat_Light_ListView_DropDown = 2131165232;
	   public static final int Widget_AppCompat_Light_PopupMenu = 2131165237;
	   public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131165228;
	   public static final int Widget_AppCompat_ListPopupWindow = 2131165234;
	   public static final int Widget_AppCompat_ListView_DropDown = 2131165231;
	   public static final int Widget_AppCompat_ListView_Menu = 2131165238;
	   public static final int Widget_AppCompat_PopupMenu = 2131165236;
	   public static final int Widget_AppCompat_ProgressBar = 2131165203;
	   /**
	    * ProgressBar_Horizontal holds 2131165202, one below ProgressBar at 2131165203. The Base
	    * group keeps the same order, with 2131165282 and 2131165283.
	    */
	   public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131165202;
	   public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131165227;
	   
	   /**
	    * AppTheme_S01 to AppTheme_S10 take ten consecutive values, the highest in the class, so Sn
	    * is S01 plus n minus one. For example, S05 is 2131165330 plus 4, which gives 2131165334.
	    */
	   public static final int AppTheme_S01 = 	 2131165330;
	   public static final int AppTheme_S02 = 	 2131165331;
	   public static final int AppTheme_S03 = 	 2131165332;
	   public static final int AppTheme_S04 = 	 2131165333;
	   public static final int AppTheme_S05 = 	 2131165334;
	   public static final int AppTheme_S06 = 	 2131165335;
	   public static final int AppTheme_S07 = 	 2131165336;
	   public static final int AppTheme_S08 = 	 2131165337;
	   public static final int AppTheme_S09 = 	 2131165338;
	   public static final int AppTheme_S10 = 	 2131165339;

}
