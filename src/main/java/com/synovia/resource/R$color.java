/*
 * Holds integer identifiers for named colours, one public static final int per name, with no
 * methods or state. Each value is an identifier, not a colour: blue is 2131099709, not an ARGB
 * value, so it must never be used as a colour directly. The names are in text order and the values
 * rise with it. That is why the capitalised YearsFilter comes first with the smallest value. As
 * compile-time constants the values are copied into every class that reads them, so a changed
 * value takes effect there only after those classes are recompiled.
 */
package com.synovia.resource;

public final class R$color {
    public static final int YearsFilter=2131099649;
    public static final int YearsFilterSide=2131099650;
    /**
     * Values skip between neighbours: YearsFilterSide is 2131099650 but app_home_end_color is
     * 2131099691, so no identifier may be found by adding to another.
     */
    public static final int app_home_end_color=2131099691;
    public static final int app_home_start_color=2131099692;
    public static final int app_line_chart_ax_color=2131099693;
    public static final int app_line_chart_bg_color=2131099694;
    public static final int backgroundBlackDim=2131099701;
    public static final int backgroundGreyDim=2131099702;
    public static final int backgroundWhiteDim=2131099703;
    public static final int black=2131099708;
    public static final int blue=2131099709;
    public static final int blue_qq_normal=2131099710;
    public static final int blue_qq_pressed=2131099711;
    /**
     * Button colours come in groups sharing a base name, such as buttonBlue 2131099721,
     * buttonBlueDark 2131099722 and buttonBlueUnable 2131099723; buttonSecondary has only the Dark
     * variant, so code must not assume a full set for every base name.
     */
    public static final int buttonAider=2131099718;
    public static final int buttonAiderDark=2131099719;
    public static final int buttonAiderUnable=2131099720;
    public static final int buttonBlue=2131099721;
    public static final int buttonBlueDark=2131099722;
    public static final int buttonBlueUnable=2131099723;
    public static final int buttonOrange=2131099724;
    public static final int buttonOrangeDark=2131099725;
    public static final int buttonOrangeUnable=2131099726;
    public static final int buttonPrimary=2131099727;
    public static final int buttonPrimaryDark=2131099728;
    public static final int buttonPrimaryLow=2131099729;
    public static final int buttonPrimaryLowDark=2131099730;
    public static final int buttonPrimaryLowUnable=2131099731;
    public static final int buttonPrimaryUnable=2131099732;
    public static final int buttonSecondary=2131099733;
    public static final int buttonSecondaryDark=2131099734;
    public static final int c_D9D9D9=2131099737;
    public static final int c_F7F7F7=2131099738;
    public static final int c_FF3A6A=2131099739;
    /**
     * Disabled variants are spelled Disable in the colorAccent and fontColor groups and Unable in
     * the button group, and the label group uses both, so a search for one spelling misses the
     * other.
     */
    public static final int colorAccent=2131099744;
    public static final int colorAccentDark=2131099745;
    public static final int colorAccentDisable=2131099746;
    public static final int colorBlue=2131099747;
    public static final int colorControlActivated=2131099748;
    public static final int colorControlHighlight=2131099749;
    public static final int colorControlNormal=2131099750;
    public static final int colorGreen=2131099751;
    public static final int colorGreyBlue=2131099752;
    public static final int colorOrange=2131099753;
    public static final int colorPrimary=2131099754;
    public static final int colorPrimaryDark=2131099755;
    public static final int colorPurple=2131099756;
    public static final int colorRed=2131099757;
    public static final int dividerLineColor=2131099773;
    public static final int dividerLiveMarked=2131099774;
    public static final int dividerPagerColor=2131099775;
    public static final int dividerTimeLineColor=2131099776;
    /**
     * The fontColor entries run without a gap, 17 names on 17 consecutive values from
     * fontColorBlack 2131099790 to fontColorWhiteDisable 2131099806.
     */
    public static final int fontColorBlack=2131099790;
    public static final int fontColorBlue=2131099791;
    public static final int fontColorError=2131099792;
    public static final int fontColorGray=2131099793;
    public static final int fontColorGreen=2131099794;
    public static final int fontColorGreyBlue=2131099795;
    public static final int fontColorMarked=2131099796;
    public static final int fontColorMarkedDisable=2131099797;
    public static final int fontColorNormalDisable=2131099798;
    public static final int fontColorOrange=2131099799;
    public static final int fontColorPrimary=2131099800;
    public static final int fontColorPurple=2131099801;
    public static final int fontColorRed=2131099802;
    public static final int fontColorSecondary=2131099803;
    public static final int fontColorTip=2131099804;
    public static final int fontColorWhite=2131099805;
    public static final int fontColorWhiteDisable=2131099806;
    public static final int gray=2131099809;
    public static final int green=2131099810;
    public static final int green_wechat_normal=2131099811;
    public static final int green_wechat_pressed=2131099812;
    public static final int labelBackgroundChecked=2131099815;
    public static final int labelBackgroundPink=2131099816;
    public static final int labelBackgroundUnable=2131099817;
    public static final int labelBackgroundYellow=2131099818;
    public static final int labelBlueLine=2131099819;
    public static final int labelLineChecked=2131099820;
    public static final int labelLineCheckedUnable=2131099821;
    public static final int labelNormal=2131099822;
    public static final int labelNormalDisableLine=2131099823;
    public static final int labelNormalLine=2131099824;
    public static final int labelSelectDisableLine=2131099825;
    public static final int labelSelectLine=2131099826;
    public static final int labelWhiteDisableLine=2131099827;
    public static final int labelWhiteLine=2131099828;
    /**
     * These three are consecutive, 2131099829 to 2131099831, and differ only by the trailing
     * digit.
     */
    public static final int load_more_color_loading_color1=2131099829;
    public static final int load_more_color_loading_color2=2131099830;
    public static final int load_more_color_loading_color3=2131099831;
    public static final int navigationBarColor=2131099844;
    public static final int navigationBarColorAlpha=2131099845;
    public static final int orange=2131099849;
    public static final int pagerBackground=2131099850;
    public static final int pagerBackgroundBlue=2131099851;
    public static final int pagerBackgroundGray=2131099852;
    public static final int pagerBackgroundGrayDarker=2131099853;
    public static final int pink_end=2131099854;
    public static final int pink_start=2131099855;
    public static final int pointGray=2131099856;
    public static final int pointNormal=2131099857;
    public static final int pointPink=2131099858;
    public static final int pointSelect=2131099859;
    public static final int purple=2131099868;
    public static final int ratingBarColorActivated=2131099869;
    public static final int ratingBarColorNormal=2131099870;
    public static final int red=2131099871;
    public static final int searchFontHint=2131099874;
    public static final int searchNormal=2131099875;
    public static final int searchPressed=2131099876;
    public static final int searchTransparent=2131099877;
    public static final int searchWhite=2131099878;
    public static final int searchWhitePressed=2131099879;
    /**
     * The name transparent also exists in R$drawable with a different value, 2131099911 here
     * against 2131231373 there, so the class named in a reference decides which one is meant.
     */
    public static final int transparent=2131099911;
    public static final int white=2131099928;
    public static final int yellow=2131099931;
    public static final int yellow_weibo_normal=2131099932;
    /**
     * The last name in text order holds the largest value in this class, 2131099933.
     */
    public static final int yellow_weibo_pressed=2131099933;
}
