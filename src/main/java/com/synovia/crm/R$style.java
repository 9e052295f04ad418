/*
 * Holds one int constant for each named style or theme entry, so that code can pass a style by
 * number, such as an argument to the platform's setTheme or a defStyleRes parameter, instead of a
 * string name. There are 666 public static final int fields, every value written in hex and
 * starting 0x7f11 in its top sixteen bits, from 0x7f110000 at Album to 0x7f110299 at the last
 * field. Because each initializer is a constant expression, the Java compiler copies the literal
 * into every class that reads it. No methods, no mutable state and no call order are involved.
 */
package com.synovia.crm;

/**
 * The class is final, so nothing can extend it, and it declares no constructor, so Java adds an
 * implicit public no-argument one. An instance carries no data, because every member is static, so
 * callers read fields through the class name. Fields are listed by name, with uppercase letters
 * sorting before '_' and lowercase names last. The numbers do not follow that listing order
 * everywhere, so adjacent lines may hold non-adjacent values. Never compute one style's ID from a
 * neighbour's by adding or subtracting.
 */
public final class R$style {
  /**
   * The lowest value in the class, 0x7f110000, which is 2131820544 in decimal. Since the top byte
   * 0x7f is below 0x80, this and every other constant here stays a positive int, so signed
   * comparisons and sorting by value behave as expected. Changing this literal only affects
   * classes recompiled afterwards, because callers hold a copied constant rather than a field
   * reference.
   */
  public static final int Album = 0x7f110000;

  /**
   * Album_AppBar takes the next number, 0x7f110001. In this first family the values rise by one
   * per line, which holds only while every name in a run shares the same prefix and the '_'
   * ordering never matters.
   */
  public static final int Album_AppBar = 0x7f110001;

  public static final int Album_AppBar_General = 0x7f110002;

  public static final int Album_AppBar_General_Transparent = 0x7f110003;

  public static final int Album_Button = 0x7f110004;

  public static final int Album_Button_WrapContent = 0x7f110005;

  public static final int Album_CheckBox = 0x7f110006;

  public static final int Album_CheckBox_WrapContent = 0x7f110007;

  public static final int Album_Dialog = 0x7f110008;

  public static final int Album_Dialog_Folder = 0x7f110009;

  public static final int Album_Item = 0x7f11000a;

  public static final int Album_Item_Card = 0x7f11000b;

  public static final int Album_Item_Card_MatchParent = 0x7f11000c;

  public static final int Album_MatchParent = 0x7f11000d;

  public static final int Album_MatchParent_SheetBottom = 0x7f11000e;

  public static final int Album_Progress = 0x7f11000f;

  public static final int Album_Progress_Loading = 0x7f110010;

  public static final int Album_TextButton = 0x7f110011;

  public static final int Album_TextButton_WrapContent = 0x7f110012;

  public static final int Album_TextButton_WrapContent_SheetBottom = 0x7f110013;

  /**
   * Album_Theme at 0x7f110014 starts the theme sub-family, and Album_Theme_Toolbar_Popup at
   * 0x7f11001b closes it. Each longer name with an extra segment comes right after its shorter
   * prefix here, so these eight values form a contiguous run.
   */
  public static final int Album_Theme = 0x7f110014;

  public static final int Album_Theme_Activity = 0x7f110015;

  public static final int Album_Theme_Activity_Transparent = 0x7f110016;

  public static final int Album_Theme_Button = 0x7f110017;

  public static final int Album_Theme_Toolbar = 0x7f110018;

  public static final int Album_Theme_Toolbar_Dark = 0x7f110019;

  public static final int Album_Theme_Toolbar_Light = 0x7f11001a;

  public static final int Album_Theme_Toolbar_Popup = 0x7f11001b;

  public static final int Album_Toolbar = 0x7f11001c;

  public static final int Album_Toolbar_Dark = 0x7f11001d;

  public static final int Album_Toolbar_Light = 0x7f11001e;

  public static final int Album_WrapContent = 0x7f11001f;

  /**
   * Album_WrapContent_Transfer, 0x7f110020, and the next line, 0x7f110021, end the Album family.
   * AlertDialog_AppCompat then continues at 0x7f110022 without a gap, so the family's sixteen-bit
   * low parts fill 0x0000 through 0x0021 with no holes.
   */
  public static final int Album_WrapContent_Transfer = 0x7f110020;

  public static final int Album_WrapContent_WidthMatchParent = 0x7f110021;

  public static final int AlertDialog_AppCompat = 0x7f110022;

  public static final int AlertDialog_AppCompat_Light = 0x7f110023;

  public static final int Animation_AppCompat_Dialog = 0x7f110024;

  public static final int Animation_AppCompat_DropDownUp = 0x7f110025;

  public static final int Animation_AppCompat_Tooltip = 0x7f110026;

  public static final int Animation_Design_BottomSheetDialog = 0x7f110027;

  /**
   * App is 0x7f110028, yet the next line, AppDialogStyle, jumps to 0x7f110035. The thirteen values
   * 0x7f110029 to 0x7f110034 belong to the App_ fields listed further down. The source puts 'D'
   * (0x44) before '_' (0x5f) when sorting names, while the numbering places App_ names straight
   * after App.
   */
  public static final int App = 0x7f110028;

  /**
   * AppDialogStyle through AppTheme_Toolbar_Light cover 0x7f110035 to 0x7f110047 in listing order.
   * That run sits after the App_ block numerically, even though these fields appear above it in
   * the source.
   */
  public static final int AppDialogStyle = 0x7f110035;

  public static final int AppDialogStyleTranparentBg = 0x7f110036;

  public static final int AppEntranceDialogStyle = 0x7f110037;

  public static final int AppHomeProgressbar = 0x7f110038;

  /**
   * AppTheme is 0x7f110039, and its eleven AppTheme_ variants run from 0x7f11003a to 0x7f110047.
   * Inside this group the source order and the number order agree, because every name after
   * AppTheme shares the AppTheme_ prefix.
   */
  public static final int AppTheme = 0x7f110039;

  public static final int AppTheme_AppBar = 0x7f11003a;

  public static final int AppTheme_AppBar_Dark = 0x7f11003b;

  public static final int AppTheme_AppBar_Light = 0x7f11003c;

  public static final int AppTheme_EditText = 0x7f11003d;

  public static final int AppTheme_EditText_Primary = 0x7f11003e;

  public static final int AppTheme_Generic = 0x7f11003f;

  public static final int AppTheme_Popup = 0x7f110040;

  public static final int AppTheme_Popup_Dark = 0x7f110041;

  public static final int AppTheme_Popup_Light = 0x7f110042;

  public static final int AppTheme_RatingBar = 0x7f110043;

  public static final int AppTheme_Spinner = 0x7f110044;

  public static final int AppTheme_Toolbar = 0x7f110045;

  public static final int AppTheme_Toolbar_Dark = 0x7f110046;

  public static final int AppTheme_Toolbar_Light = 0x7f110047;

  /**
   * App_GridItem returns to 0x7f110029, the number right after App at 0x7f110028. This is the
   * first place where reading down the file goes backwards in value. Code that assumes the list is
   * sorted by ID, for example when searching these numbers by bisection, would fail here.
   */
  public static final int App_GridItem = 0x7f110029;

  public static final int App_GridItem_Weight = 0x7f11002a;

  public static final int App_GridItem_Weight_ICO10 = 0x7f11002b;

  /**
   * App_GridItem_Weight_ICO5 is 0x7f11002c, after App_GridItem_Weight_ICO10 at 0x7f11002b. Since
   * the names are compared character by character, "ICO1…" comes before "ICO5", so the number part
   * is not ordered as a number.
   */
  public static final int App_GridItem_Weight_ICO5 = 0x7f11002c;

  public static final int App_NavigationImage = 0x7f11002d;

  public static final int App_NavigationLayout = 0x7f11002e;

  public static final int App_NavigationTitle = 0x7f11002f;

  public static final int App_SettingItemLayout = 0x7f110030;

  public static final int App_Theme = 0x7f110031;

  public static final int App_Theme_Guide = 0x7f110032;

  public static final int App_Theme_Splash = 0x7f110033;

  /**
   * App_UserInvalid, 0x7f110034, closes the App_ block. The next field,
   * Base_AlertDialog_AppCompat, continues at 0x7f110048, right after AppTheme_Toolbar_Light at
   * 0x7f110047. So the jump back at App_GridItem leaves no unused number.
   */
  public static final int App_UserInvalid = 0x7f110034;

  /**
   * The Base_ family starts here at 0x7f110048 and is the largest block in the file, ending with
   * Base_Widget_Design_TabLayout at 0x7f1100e6. Inside it several places again break the rule that
   * numbers rise as you read down.
   */
  public static final int Base_AlertDialog_AppCompat = 0x7f110048;

  public static final int Base_AlertDialog_AppCompat_Light = 0x7f110049;

  public static final int Base_Animation_AppCompat_Dialog = 0x7f11004a;

  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f11004b;

  public static final int Base_Animation_AppCompat_Tooltip = 0x7f11004c;

  public static final int Base_CardView = 0x7f11004d;

  /**
   * Base_DialogWindowTitleBackground_AppCompat is 0x7f11004f, but the next field,
   * Base_DialogWindowTitle_AppCompat, is 0x7f11004e. The source puts 'B' before '_' after "Title",
   * while the numbering puts the '_' name first, so this pair is swapped by one.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f11004f;

  public static final int Base_DialogWindowTitle_AppCompat = 0x7f11004e;

  /**
   * Base_TextAppearance_AppCompat takes 0x7f110050, one past
   * Base_DialogWindowTitleBackground_AppCompat at 0x7f11004f. The following thirty-five
   * Base_TextAppearance_ fields then rise by one per line up to 0x7f11007f.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f110050;

  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f110051;

  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f110052;

  public static final int Base_TextAppearance_AppCompat_Button = 0x7f110053;

  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f110054;

  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f110055;

  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f110056;

  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f110057;

  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f110058;

  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f110059;

  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f11005a;

  public static final int Base_TextAppearance_AppCompat_Large = 0x7f11005b;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f11005c;

  /**
   * The two Base_TextAppearance_AppCompat_Light_Widget_PopupMenu fields, 0x7f11005d and
   * 0x7f11005e, sit between Large_Inverse at 0x7f11005c and Medium at 0x7f11005f. Here "Light"
   * sorts between "Large" and "Medium" both by listing and by number, so no swap occurs.
   */
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f11005d;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f11005e;

  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f11005f;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f110060;

  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f110061;

  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f110062;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f110063;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f110064;

  public static final int Base_TextAppearance_AppCompat_Small = 0x7f110065;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f110066;

  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f110067;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f110068;

  public static final int Base_TextAppearance_AppCompat_Title = 0x7f110069;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f11006a;

  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f11006b;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f11006c;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f11006d;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f11006e;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f11006f;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f110070;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f110071;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f110072;

  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f110073;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f110074;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f110075;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f110076;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f110077;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f110078;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f110079;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f11007a;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f11007b;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f11007c;

  /**
   * Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item, 0x7f11007d, follows all the
   * Base_TextAppearance_AppCompat_ names. "Widget" sorts after "AppCompat" under either ordering,
   * so the values keep rising through 0x7f11007f.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f11007d;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f11007e;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f11007f;

  /**
   * Base_ThemeOverlay_AppCompat is 0x7f11008e and is listed before the Base_Theme_ fields, which
   * hold lower values starting at 0x7f110080. The source puts 'O' ahead of '_' after "Theme",
   * while the numbers go to the '_' group first, so the seven overlay values 0x7f11008e to
   * 0x7f110094 sit above all fourteen Base_Theme_ values.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f11008e;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f11008f;

  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f110090;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f110091;

  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f110092;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f110093;

  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f110094;

  /**
   * Base_Theme_AppCompat drops back to 0x7f110080, fourteen below the last overlay value
   * 0x7f110094. The Base_Theme_ fields use 0x7f110080 to 0x7f11008d, and the overlay block then
   * resumes the sequence at 0x7f11008e.
   */
  public static final int Base_Theme_AppCompat = 0x7f110080;

  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f110081;

  public static final int Base_Theme_AppCompat_Dialog = 0x7f110082;

  /**
   * Base_Theme_AppCompat_DialogWhenLarge is 0x7f110086, above the three Dialog_ fields after it
   * (0x7f110083 to 0x7f110085). "DialogWhenLarge" is listed before "Dialog_Alert" because 'W'
   * sorts before '_', but it is numbered after all of them.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f110086;

  /**
   * Base_Theme_AppCompat_Dialog_Alert goes back to 0x7f110083, directly after
   * Base_Theme_AppCompat_Dialog at 0x7f110082. Dialog_FixedSize and Dialog_MinWidth follow at
   * 0x7f110084 and 0x7f110085, filling the space below DialogWhenLarge.
   */
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f110083;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f110084;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f110085;

  public static final int Base_Theme_AppCompat_Light = 0x7f110087;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f110088;

  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f110089;

  /**
   * Base_Theme_AppCompat_Light_DialogWhenLarge, 0x7f11008d, repeats the same swap inside the Light
   * group. The next three fields, Light_Dialog_Alert, FixedSize and MinWidth, hold 0x7f11008a to
   * 0x7f11008c, below this value.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f11008d;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f11008a;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f11008b;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f11008c;

  /**
   * Base_V14_Widget_Design_AppBarLayout is 0x7f110095, one past the last Base_ThemeOverlay value
   * 0x7f110094. So the Base_V groups continue the sequence after the reordered Theme and
   * ThemeOverlay blocks.
   */
  public static final int Base_V14_Widget_Design_AppBarLayout = 0x7f110095;

  /**
   * Base_V21_ThemeOverlay_AppCompat_Dialog at 0x7f11009a comes before four Base_V21_Theme_ fields
   * numbered 0x7f110096 to 0x7f110099. This is the same ThemeOverlay-versus-Theme_ swap seen at
   * 261.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f11009a;

  public static final int Base_V21_Theme_AppCompat = 0x7f110096;

  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f110097;

  public static final int Base_V21_Theme_AppCompat_Light = 0x7f110098;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f110099;

  /**
   * Base_V21_Widget_Design_AppBarLayout, 0x7f11009b, follows the V21 overlay value 0x7f11009a, so
   * the V21 group as a whole fills 0x7f110096 to 0x7f11009b without a hole.
   */
  public static final int Base_V21_Widget_Design_AppBarLayout = 0x7f11009b;

  public static final int Base_V22_Theme_AppCompat = 0x7f11009c;

  public static final int Base_V22_Theme_AppCompat_Light = 0x7f11009d;

  public static final int Base_V23_Theme_AppCompat = 0x7f11009e;

  public static final int Base_V23_Theme_AppCompat_Light = 0x7f11009f;

  /**
   * The Base_V26_ fields take 0x7f1100a0 to 0x7f1100a3 and are listed before Base_V7_. Names are
   * compared one character at a time, so '2' in "V26" comes before '7' in "V7", and the numbers
   * follow the same order.
   */
  public static final int Base_V26_Theme_AppCompat = 0x7f1100a0;

  public static final int Base_V26_Theme_AppCompat_Light = 0x7f1100a1;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1100a2;

  public static final int Base_V26_Widget_Design_AppBarLayout = 0x7f1100a3;

  /**
   * Base_V7_ThemeOverlay_AppCompat_Dialog is 0x7f1100a8, while the next four Base_V7_Theme_ fields
   * hold 0x7f1100a4 to 0x7f1100a7. It is the third repeat of the overlay swap.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1100a8;

  public static final int Base_V7_Theme_AppCompat = 0x7f1100a4;

  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1100a5;

  public static final int Base_V7_Theme_AppCompat_Light = 0x7f1100a6;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1100a7;

  /**
   * Base_V7_Widget_AppCompat_AutoCompleteTextView, 0x7f1100a9, comes right after the V7 overlay at
   * 0x7f1100a8. The Base_V7 group then ends at 0x7f1100ab.
   */
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1100a9;

  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1100aa;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1100ab;

  public static final int Base_Widget_AppCompat_ActionBar = 0x7f1100ac;

  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1100ad;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1100ae;

  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1100af;

  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1100b0;

  public static final int Base_Widget_AppCompat_ActionButton = 0x7f1100b1;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1100b2;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1100b3;

  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1100b4;

  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1100b5;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1100b6;

  public static final int Base_Widget_AppCompat_Button = 0x7f1100b7;

  /**
   * Base_Widget_AppCompat_ButtonBar is 0x7f1100bd, but the four Button_ variants listed below it
   * hold 0x7f1100b8 to 0x7f1100bc. "ButtonBar" is listed first because 'B' sorts before '_', while
   * the numbers put the Button_ names first, right after Base_Widget_AppCompat_Button at
   * 0x7f1100b7.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1100bd;

  /**
   * Base_Widget_AppCompat_ButtonBar_AlertDialog, 0x7f1100be, stays next to ButtonBar rather than
   * to the Button_ fields. So the two ButtonBar values form a pair above the whole Button_ run.
   */
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1100be;

  /**
   * Base_Widget_AppCompat_Button_Borderless goes back to 0x7f1100b8. From here to Button_Small at
   * 0x7f1100bc the numbers rise again. Then CompoundButton_CheckBox continues at 0x7f1100bf, after
   * both ButtonBar values.
   */
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1100b8;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1100b9;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1100ba;

  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1100bb;

  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1100bc;

  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1100bf;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1100c0;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1100c1;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1100c2;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1100c3;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1100c4;

  public static final int Base_Widget_AppCompat_EditText = 0x7f1100c5;

  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1100c6;

  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1100c7;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1100c8;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1100c9;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1100ca;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1100cb;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1100cc;

  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1100cd;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1100ce;

  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1100cf;

  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1100d0;

  public static final int Base_Widget_AppCompat_ListView = 0x7f1100d1;

  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1100d2;

  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1100d3;

  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1100d4;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1100d5;

  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1100d6;

  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1100d7;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1100d8;

  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1100d9;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1100da;

  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1100db;

  public static final int Base_Widget_AppCompat_SearchView = 0x7f1100dc;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1100dd;

  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1100de;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1100df;

  public static final int Base_Widget_AppCompat_Spinner = 0x7f1100e0;

  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1100e1;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1100e2;

  public static final int Base_Widget_AppCompat_Toolbar = 0x7f1100e3;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1100e4;

  /**
   * The Base_ family ends at 0x7f1100e6 with Base_Widget_Design_TabLayout. ButtonCardOrange then
   * starts the app-level button styles at 0x7f1100e7 with no gap.
   */
  public static final int Base_Widget_Design_AppBarLayout = 0x7f1100e5;

  public static final int Base_Widget_Design_TabLayout = 0x7f1100e6;

  public static final int ButtonCardOrange = 0x7f1100e7;

  public static final int ButtonCardPrimary = 0x7f1100e8;

  public static final int ButtonCardPrimary_Arrow = 0x7f1100e9;

  public static final int ButtonCardSecondary = 0x7f1100ea;

  public static final int ButtonDialogPrimary = 0x7f1100eb;

  public static final int ButtonDialogSecondary = 0x7f1100ec;

  public static final int ButtonPagePrimary = 0x7f1100ed;

  public static final int ButtonPageSecondary = 0x7f1100ee;

  public static final int ButtonText = 0x7f1100ef;

  public static final int ButtonText_Primary = 0x7f1100f0;

  public static final int ButtonText_Primary_WrapContent = 0x7f1100f1;

  public static final int ButtonText_Secondary = 0x7f1100f2;

  public static final int ButtonText_Secondary_WrapContent = 0x7f1100f3;

  public static final int ButtonWechat = 0x7f1100f4;

  /**
   * Card is 0x7f1100f5, and CardNoShadow on the next line skips to 0x7f1100f9. The three Card_
   * fields listed at the end of this group use 0x7f1100f6 to 0x7f1100f8, because of the same split
   * between 'N' and '_' in the names.
   */
  public static final int Card = 0x7f1100f5;

  public static final int CardNoShadow = 0x7f1100f9;

  public static final int CardNoShadow_Margin = 0x7f1100fa;

  public static final int CardNoShadow_Margin_Padding = 0x7f1100fb;

  public static final int CardNoShadow_Padding = 0x7f1100fc;

  public static final int CardTitle = 0x7f1100fd;

  public static final int CardTitleIndex = 0x7f1100fe;

  /**
   * CardView, 0x7f1100ff, and its Dark and Light variants (0x7f110100 and 0x7f110101) cross from
   * low byte 0xff to 0x100. The values simply keep counting, so nothing in the sequence depends on
   * staying within one byte.
   */
  public static final int CardView = 0x7f1100ff;

  public static final int CardView_Dark = 0x7f110100;

  public static final int CardView_Light = 0x7f110101;

  /**
   * Card_Margin goes back to 0x7f1100f6, directly after Card at 0x7f1100f5. Card_Margin_Padding
   * and Card_Padding fill 0x7f1100f7 and 0x7f1100f8, the space left before CardNoShadow.
   */
  public static final int Card_Margin = 0x7f1100f6;

  public static final int Card_Margin_Padding = 0x7f1100f7;

  public static final int Card_Padding = 0x7f1100f8;

  /**
   * CheckBox is 0x7f110102, one past CardView_Light at 0x7f110101. That confirms the Card_ fields
   * listed above it did not push the sequence forward.
   */
  public static final int CheckBox = 0x7f110102;

  public static final int CheckBox_WrapContent = 0x7f110103;

  public static final int CheckBox_WrapContent_AlignEnd = 0x7f110104;

  public static final int CheckBox_WrapContent_AlignStart = 0x7f110105;

  public static final int Chip = 0x7f110106;

  public static final int Chip_WrapContent = 0x7f110107;

  public static final int Chip_WrapContentWithWeight = 0x7f110108;

  /**
   * Dialog and its four Dialog_Transparent variants run from 0x7f110109 to 0x7f11010d in listing
   * order. The longer names nest under shorter ones and no sibling name starts with "Dialog"
   * followed by a letter, so no swap appears.
   */
  public static final int Dialog = 0x7f110109;

  public static final int Dialog_Transparent = 0x7f11010a;

  public static final int Dialog_Transparent_Input = 0x7f11010b;

  public static final int Dialog_Transparent_NotFloating = 0x7f11010c;

  public static final int Dialog_Transparent_Wait = 0x7f11010d;

  public static final int Divider = 0x7f11010e;

  public static final int Divider_Horizontal = 0x7f11010f;

  public static final int Divider_Horizontal_LineColor = 0x7f110110;

  public static final int Divider_Horizontal_LineColor_Margin = 0x7f110111;

  public static final int Divider_Horizontal_LineColor_MarginStart = 0x7f110112;

  public static final int Divider_Horizontal_PagerColor = 0x7f110113;

  public static final int Divider_Horizontal_PagerColor_Margin = 0x7f110114;

  public static final int Divider_Horizontal_PagerColor_MarginStart = 0x7f110115;

  public static final int Divider_Vertical = 0x7f110116;

  public static final int Divider_Vertical_Accent = 0x7f110117;

  public static final int Divider_Vertical_LineColor = 0x7f110118;

  public static final int Divider_Vertical_PagerColor = 0x7f110119;

  /**
   * The EditText family fills 0x7f11011a to 0x7f110122. Each longer name extends the one before
   * with an '_' segment, so source order and number order match.
   */
  public static final int EditText = 0x7f11011a;

  public static final int EditText_Border = 0x7f11011b;

  public static final int EditText_MatchParent = 0x7f11011c;

  public static final int EditText_SingleLines = 0x7f11011d;

  public static final int EditText_WidthMatchParent = 0x7f11011e;

  public static final int EditText_WidthMatchParent_SingleLines = 0x7f11011f;

  public static final int EditText_WidthMatchParent_SingleLines_Password = 0x7f110120;

  public static final int EditText_WidthMatchParent_SingleLines_PhoneNumber = 0x7f110121;

  public static final int EditText_WidthMatchParent_SingleLines_TextUri = 0x7f110122;

  public static final int ExoMediaButton = 0x7f110123;

  public static final int ExoMediaButton_FastForward = 0x7f110124;

  public static final int ExoMediaButton_Next = 0x7f110125;

  public static final int ExoMediaButton_Pause = 0x7f110126;

  public static final int ExoMediaButton_Play = 0x7f110127;

  public static final int ExoMediaButton_Previous = 0x7f110128;

  public static final int ExoMediaButton_Rewind = 0x7f110129;

  public static final int ExoMediaButton_Shuffle = 0x7f11012a;

  public static final int ImageButton = 0x7f11012b;

  public static final int ImageButton_WrapContent = 0x7f11012c;

  public static final int ImageButton_WrapContent_AlignEnd = 0x7f11012d;

  public static final int ImageButton_WrapContent_AlignStart = 0x7f11012e;

  public static final int ImageButton_WrapContent_CenterHorizontal = 0x7f11012f;

  public static final int ImageButton_WrapContent_CenterVertical = 0x7f110130;

  public static final int ImageButton_WrapContent_CenterVertical_AlignEnd = 0x7f110131;

  public static final int ImageButton_WrapContent_CenterVertical_AlignStart = 0x7f110132;

  /**
   * The Item family runs from 0x7f110133 to 0x7f11013f in listing order. It includes
   * Item_Content_EditSub and Item_EditUnit, whose names contain "Edit" but whose values stay
   * inside this block and not near the EditText fields.
   */
  public static final int Item = 0x7f110133;

  public static final int Item_Content = 0x7f110134;

  public static final int Item_Content_Bottom = 0x7f110135;

  public static final int Item_Content_EditSub = 0x7f110136;

  public static final int Item_Content_End = 0x7f110137;

  public static final int Item_EditUnit = 0x7f110138;

  public static final int Item_Layout = 0x7f110139;

  public static final int Item_Layout_EditUnit = 0x7f11013a;

  public static final int Item_Layout_Horizontal = 0x7f11013b;

  public static final int Item_Layout_Vertical = 0x7f11013c;

  public static final int Item_Title = 0x7f11013d;

  public static final int Item_Title_Start = 0x7f11013e;

  public static final int Item_Title_Top = 0x7f11013f;

  public static final int Label = 0x7f110140;

  public static final int Label_Checkable = 0x7f110141;

  public static final int Label_Checkable_WrapContent = 0x7f110142;

  public static final int Label_Text = 0x7f110143;

  public static final int Label_Text_Circle = 0x7f110144;

  public static final int Label_Text_Left = 0x7f110145;

  public static final int Label_Text_Middle = 0x7f110146;

  public static final int Label_Text_Right = 0x7f110147;

  /**
   * MatchParent and its four variants hold 0x7f110148 to 0x7f11014c. Nothing here relies on the
   * variant suffixes. They are separate constants with no arithmetic link between them.
   */
  public static final int MatchParent = 0x7f110148;

  public static final int MatchParent_ContentCenter = 0x7f110149;

  public static final int MatchParent_HeightActionBar = 0x7f11014a;

  public static final int MatchParent_HeightZero = 0x7f11014b;

  public static final int MatchParent_WidthZero = 0x7f11014c;

  public static final int Permission = 0x7f11014d;

  public static final int Permission_Theme = 0x7f11014e;

  public static final int Platform_AppCompat = 0x7f11014f;

  public static final int Platform_AppCompat_Light = 0x7f110150;

  public static final int Platform_ThemeOverlay_AppCompat = 0x7f110151;

  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f110152;

  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f110153;

  public static final int Platform_V21_AppCompat = 0x7f110154;

  public static final int Platform_V21_AppCompat_Light = 0x7f110155;

  public static final int Platform_V25_AppCompat = 0x7f110156;

  public static final int Platform_V25_AppCompat_Light = 0x7f110157;

  public static final int Platform_Widget_AppCompat_Spinner = 0x7f110158;

  /**
   * Point is 0x7f110159, and its variants Point_dp10, dp5, dp6 and dp8 follow at 0x7f11015a to
   * 0x7f11015d. As with ICO10 and ICO5, "dp10" comes before "dp5" because names are compared
   * character by character.
   */
  public static final int Point = 0x7f110159;

  public static final int Point_dp10 = 0x7f11015a;

  public static final int Point_dp5 = 0x7f11015b;

  public static final int Point_dp6 = 0x7f11015c;

  public static final int Point_dp8 = 0x7f11015d;

  /**
   * Progress is 0x7f11015e, and ProgressBar on the next line skips to 0x7f110162. The three
   * Progress_Horizontal fields listed later hold 0x7f11015f to 0x7f110161, between the two.
   */
  public static final int Progress = 0x7f11015e;

  public static final int ProgressBar = 0x7f110162;

  public static final int ProgressBar_25dp = 0x7f110163;

  public static final int ProgressBar_30dp = 0x7f110164;

  public static final int ProgressBar_Horizontal = 0x7f110165;

  public static final int ProgressBar_Horizontal_WidthMatchParent = 0x7f110166;

  /**
   * Progress_Horizontal goes back to 0x7f11015f, directly after Progress at 0x7f11015e. The nested
   * WidthMatchParent and WidthMatchParent_12 take 0x7f110160 and 0x7f110161, and RadioButton then
   * continues at 0x7f110167 after the ProgressBar run.
   */
  public static final int Progress_Horizontal = 0x7f11015f;

  public static final int Progress_Horizontal_WidthMatchParent = 0x7f110160;

  public static final int Progress_Horizontal_WidthMatchParent_12 = 0x7f110161;

  public static final int RadioButton = 0x7f110167;

  public static final int RadioButton_WrapContent = 0x7f110168;

  public static final int RadioButton_WrapContent_AlignEnd = 0x7f110169;

  public static final int RatingBar = 0x7f11016a;

  public static final int RatingBar_Indicator = 0x7f11016b;

  public static final int RatingBar_Indicator_WrapContent = 0x7f11016c;

  public static final int RatingBar_Indicator_WrapContent_GravityCenter = 0x7f11016d;

  public static final int RatingBar_Normal = 0x7f11016e;

  public static final int RatingBar_Normal_WrapContent = 0x7f11016f;

  public static final int RatingBar_Normal_WrapContent_GravityCenter = 0x7f110170;

  public static final int RatingBar_Smaller = 0x7f110171;

  public static final int RatingBar_Smaller_WrapContent = 0x7f110172;

  public static final int RatingBar_Smaller_WrapContent_GravityCenter = 0x7f110173;

  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f110174;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f110175;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f110176;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f110177;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f110178;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f110179;

  /**
   * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is 0x7f11017f, while the five Search_DropDown
   * fields listed after it hold 0x7f11017a to 0x7f11017e. "SearchView" is listed first since 'V'
   * sorts before '_', but the numbers put "Search_" first.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f11017f;

  /**
   * RtlOverlay_Widget_AppCompat_Search_DropDown goes back to 0x7f11017a, right after
   * PopupMenuItem_Text at 0x7f110179. Then the RtlUnderlay fields continue at 0x7f110180, past the
   * MagIcon value.
   */
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f11017a;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f11017b;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f11017c;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f11017d;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f11017e;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f110180;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f110181;

  public static final int SearchView = 0x7f110182;

  /**
   * SearchViewBase is 0x7f110187, above the four SearchView_ fields after it, which hold
   * 0x7f110183 to 0x7f110186. The 'B'-before-'_' listing versus '_'-first numbering appears once
   * more.
   */
  public static final int SearchViewBase = 0x7f110187;

  public static final int SearchView_Dark = 0x7f110183;

  public static final int SearchView_Dark_WrapContent = 0x7f110184;

  public static final int SearchView_Light = 0x7f110185;

  public static final int SearchView_Light_WrapContent = 0x7f110186;

  public static final int Spinner = 0x7f110188;

  public static final int Spinner_WrapContent = 0x7f110189;

  public static final int Spinner_WrapContent_CenterVertical = 0x7f11018a;

  public static final int Switch = 0x7f11018b;

  public static final int Switch_WrapContent = 0x7f11018c;

  public static final int Switch_WrapContent_AlignEnd = 0x7f11018d;

  public static final int TabLayout = 0x7f11018e;

  /**
   * TabLayoutText, TabLayoutTextSmaller and TabLayoutTextStyleSmall hold 0x7f110196 to 0x7f110198,
   * while the TabLayout_ fields listed below them use 0x7f11018f to 0x7f110195. TagGroup then
   * continues at 0x7f110199, after both runs.
   */
  public static final int TabLayoutText = 0x7f110196;

  public static final int TabLayoutTextSmaller = 0x7f110197;

  public static final int TabLayoutTextStyleSmall = 0x7f110198;

  /**
   * TabLayout_Fixed goes back to 0x7f11018f, next after TabLayout at 0x7f11018e. The seven
   * TabLayout_ fields run to 0x7f110195, one below TabLayoutText.
   */
  public static final int TabLayout_Fixed = 0x7f11018f;

  public static final int TabLayout_Fixed_Normal = 0x7f110190;

  public static final int TabLayout_Fixed_WidthMatchParent = 0x7f110191;

  public static final int TabLayout_Fixed_WrapContent = 0x7f110192;

  public static final int TabLayout_Scrollable = 0x7f110193;

  public static final int TabLayout_Scrollable_WidthMatchParent = 0x7f110194;

  public static final int TabLayout_Scrollable_WrapContent = 0x7f110195;

  public static final int TagGroup = 0x7f110199;

  public static final int TextAppearance_AppCompat = 0x7f11019a;

  public static final int TextAppearance_AppCompat_Body1 = 0x7f11019b;

  public static final int TextAppearance_AppCompat_Body2 = 0x7f11019c;

  public static final int TextAppearance_AppCompat_Button = 0x7f11019d;

  public static final int TextAppearance_AppCompat_Caption = 0x7f11019e;

  public static final int TextAppearance_AppCompat_Display1 = 0x7f11019f;

  public static final int TextAppearance_AppCompat_Display2 = 0x7f1101a0;

  public static final int TextAppearance_AppCompat_Display3 = 0x7f1101a1;

  public static final int TextAppearance_AppCompat_Display4 = 0x7f1101a2;

  public static final int TextAppearance_AppCompat_Headline = 0x7f1101a3;

  public static final int TextAppearance_AppCompat_Inverse = 0x7f1101a4;

  public static final int TextAppearance_AppCompat_Large = 0x7f1101a5;

  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f1101a6;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1101a7;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1101a8;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1101a9;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1101aa;

  public static final int TextAppearance_AppCompat_Medium = 0x7f1101ab;

  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f1101ac;

  public static final int TextAppearance_AppCompat_Menu = 0x7f1101ad;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1101ae;

  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f1101af;

  public static final int TextAppearance_AppCompat_Small = 0x7f1101b0;

  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f1101b1;

  public static final int TextAppearance_AppCompat_Subhead = 0x7f1101b2;

  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1101b3;

  public static final int TextAppearance_AppCompat_Title = 0x7f1101b4;

  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f1101b5;

  public static final int TextAppearance_AppCompat_Tooltip = 0x7f1101b6;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1101b7;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1101b8;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f1101b9;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f1101ba;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f1101bb;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f1101bc;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f1101bd;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f1101be;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f1101bf;

  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f1101c0;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f1101c1;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f1101c2;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f1101c3;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f1101c4;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f1101c5;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f1101c6;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f1101c7;

  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f1101c8;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f1101c9;

  /**
   * The TextAppearance_Compat_Notification fields, 0x7f1101ca to 0x7f1101d3, come after all
   * TextAppearance_AppCompat_ fields, since "Compat" sorts after "AppCompat". Their values
   * continue the same rising sequence.
   */
  public static final int TextAppearance_Compat_Notification = 0x7f1101ca;

  public static final int TextAppearance_Compat_Notification_Info = 0x7f1101cb;

  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1101cc;

  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1101cd;

  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1101ce;

  public static final int TextAppearance_Compat_Notification_Media = 0x7f1101cf;

  public static final int TextAppearance_Compat_Notification_Time = 0x7f1101d0;

  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1101d1;

  public static final int TextAppearance_Compat_Notification_Title = 0x7f1101d2;

  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1101d3;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f1101d4;

  public static final int TextAppearance_Design_Counter = 0x7f1101d5;

  public static final int TextAppearance_Design_Counter_Overflow = 0x7f1101d6;

  public static final int TextAppearance_Design_Error = 0x7f1101d7;

  public static final int TextAppearance_Design_Hint = 0x7f1101d8;

  public static final int TextAppearance_Design_Snackbar_Message = 0x7f1101d9;

  public static final int TextAppearance_Design_Tab = 0x7f1101da;

  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f1101db;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f1101dc;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f1101dd;

  public static final int TextInputLayout = 0x7f1101de;

  public static final int TextInputLayout_WidthMatchParent = 0x7f1101df;

  public static final int TextInputLayout_WidthMatchParent_Password = 0x7f1101e0;

  /**
   * ThemeOverlay_AppCompat is 0x7f1101fe, and the seven ThemeOverlay_ fields hold 0x7f1101fe to
   * 0x7f110204. All of them are listed before the Theme_ fields numbered from 0x7f1101e1, the
   * top-level copy of the swap at 261.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f1101fe;

  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f1101ff;

  public static final int ThemeOverlay_AppCompat_Dark = 0x7f110200;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f110201;

  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f110202;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f110203;

  public static final int ThemeOverlay_AppCompat_Light = 0x7f110204;

  /**
   * Theme_AppCompat goes back to 0x7f1101e1, after TextInputLayout_WidthMatchParent_Password at
   * 0x7f1101e0. The Theme_ run then climbs to 0x7f1101fd, one below ThemeOverlay_AppCompat.
   */
  public static final int Theme_AppCompat = 0x7f1101e1;

  public static final int Theme_AppCompat_CompactMenu = 0x7f1101e2;

  public static final int Theme_AppCompat_DayNight = 0x7f1101e3;

  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f1101e4;

  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f1101e5;

  /**
   * Theme_AppCompat_DayNight_DialogWhenLarge is 0x7f1101e8, above DayNight_Dialog_Alert
   * (0x7f1101e6) and DayNight_Dialog_MinWidth (0x7f1101e7) listed after it. DayNight_NoActionBar
   * then continues at 0x7f1101e9.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f1101e8;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f1101e6;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f1101e7;

  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f1101e9;

  public static final int Theme_AppCompat_Dialog = 0x7f1101ea;

  /**
   * Theme_AppCompat_DialogWhenLarge, 0x7f1101ed, is listed before Dialog_Alert at 0x7f1101eb and
   * Dialog_MinWidth at 0x7f1101ec. The same swap is found in the Base_ theme block.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1101ed;

  public static final int Theme_AppCompat_Dialog_Alert = 0x7f1101eb;

  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1101ec;

  public static final int Theme_AppCompat_Light = 0x7f1101ee;

  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1101ef;

  public static final int Theme_AppCompat_Light_Dialog = 0x7f1101f0;

  /**
   * Theme_AppCompat_Light_DialogWhenLarge is 0x7f1101f4, after Light_Dialog_Alert (0x7f1101f1),
   * Light_Dialog_Alert_Self (0x7f1101f2) and Light_Dialog_MinWidth (0x7f1101f3). Here three values
   * come before it instead of two, because of the extra Alert_Self field.
   */
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1101f4;

  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1101f1;

  public static final int Theme_AppCompat_Light_Dialog_Alert_Self = 0x7f1101f2;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1101f3;

  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1101f5;

  public static final int Theme_AppCompat_NoActionBar = 0x7f1101f6;

  public static final int Theme_Design = 0x7f1101f7;

  public static final int Theme_Design_BottomSheetDialog = 0x7f1101f8;

  public static final int Theme_Design_Light = 0x7f1101f9;

  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1101fa;

  public static final int Theme_Design_Light_NoActionBar = 0x7f1101fb;

  public static final int Theme_Design_NoActionBar = 0x7f1101fc;

  public static final int Theme_UMDefault = 0x7f1101fd;

  /**
   * Title, at 0x7f110205, comes right after the last ThemeOverlay value 0x7f110204. That shows the
   * Theme_ and ThemeOverlay_ runs together fill 0x7f1101e1 to 0x7f110204 with no hole.
   */
  public static final int Title = 0x7f110205;

  public static final int Title_WrapContent = 0x7f110206;

  public static final int Title_WrapContent_Dark = 0x7f110207;

  public static final int Title_WrapContent_Light = 0x7f110208;

  public static final int Toolbar = 0x7f110209;

  public static final int Toolbar_Dark = 0x7f11020a;

  public static final int Toolbar_Dark_Gradient = 0x7f11020b;

  public static final int Toolbar_Light = 0x7f11020c;

  public static final int UMengSocialActivity = 0x7f11020d;

  public static final int Upgrade = 0x7f11020e;

  public static final int Upgrade_DialogStyle = 0x7f11020f;

  public static final int ViewGroupCardPrimary = 0x7f110210;

  /**
   * The Weight family holds 0x7f110211 to 0x7f110219 in listing order. Weight_MatchParent and
   * Weight_WrapContent each open their own nested run, and no sibling name starts with "Weight"
   * followed by a letter.
   */
  public static final int Weight = 0x7f110211;

  public static final int Weight_MatchParent = 0x7f110212;

  public static final int Weight_MatchParent_Horizontal = 0x7f110213;

  public static final int Weight_MatchParent_Horizontal_GravityCenter = 0x7f110214;

  public static final int Weight_MatchParent_Vertical = 0x7f110215;

  public static final int Weight_WrapContent = 0x7f110216;

  public static final int Weight_WrapContent_Horizontal = 0x7f110217;

  public static final int Weight_WrapContent_Horizontal_GravityCenter = 0x7f110218;

  public static final int Weight_WrapContent_Vertical = 0x7f110219;

  public static final int Widget_AppCompat_ActionBar = 0x7f11021a;

  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f11021b;

  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f11021c;

  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f11021d;

  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f11021e;

  public static final int Widget_AppCompat_ActionButton = 0x7f11021f;

  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f110220;

  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f110221;

  public static final int Widget_AppCompat_ActionMode = 0x7f110222;

  public static final int Widget_AppCompat_ActivityChooserView = 0x7f110223;

  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f110224;

  public static final int Widget_AppCompat_Button = 0x7f110225;

  /**
   * Widget_AppCompat_ButtonBar is 0x7f11022b, above the five Widget_AppCompat_Button_ variants
   * listed below it at 0x7f110226 to 0x7f11022a. It is the top-level copy of the swap at 373.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f11022b;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f11022c;

  /**
   * Widget_AppCompat_Button_Borderless goes back to 0x7f110226, one past Widget_AppCompat_Button
   * at 0x7f110225. CompoundButton_CheckBox later continues at 0x7f11022d, after
   * ButtonBar_AlertDialog at 0x7f11022c.
   */
  public static final int Widget_AppCompat_Button_Borderless = 0x7f110226;

  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f110227;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f110228;

  public static final int Widget_AppCompat_Button_Colored = 0x7f110229;

  public static final int Widget_AppCompat_Button_Small = 0x7f11022a;

  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f11022d;

  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f11022e;

  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f11022f;

  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f110230;

  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f110231;

  public static final int Widget_AppCompat_EditText = 0x7f110232;

  public static final int Widget_AppCompat_ImageButton = 0x7f110233;

  public static final int Widget_AppCompat_Light_ActionBar = 0x7f110234;

  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f110235;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f110236;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f110237;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f110238;

  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f110239;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f11023a;

  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f11023b;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f11023c;

  public static final int Widget_AppCompat_Light_ActionButton = 0x7f11023d;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f11023e;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f11023f;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f110240;

  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f110241;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f110242;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f110243;

  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f110244;

  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f110245;

  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f110246;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f110247;

  public static final int Widget_AppCompat_Light_SearchView = 0x7f110248;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f110249;

  public static final int Widget_AppCompat_ListMenuView = 0x7f11024a;

  public static final int Widget_AppCompat_ListPopupWindow = 0x7f11024b;

  public static final int Widget_AppCompat_ListView = 0x7f11024c;

  public static final int Widget_AppCompat_ListView_DropDown = 0x7f11024d;

  public static final int Widget_AppCompat_ListView_Menu = 0x7f11024e;

  public static final int Widget_AppCompat_PopupMenu = 0x7f11024f;

  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f110250;

  public static final int Widget_AppCompat_PopupWindow = 0x7f110251;

  public static final int Widget_AppCompat_ProgressBar = 0x7f110252;

  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f110253;

  public static final int Widget_AppCompat_RatingBar = 0x7f110254;

  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f110255;

  public static final int Widget_AppCompat_RatingBar_Small = 0x7f110256;

  public static final int Widget_AppCompat_SearchView = 0x7f110257;

  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f110258;

  public static final int Widget_AppCompat_SeekBar = 0x7f110259;

  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f11025a;

  public static final int Widget_AppCompat_Spinner = 0x7f11025b;

  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f11025c;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f11025d;

  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f11025e;

  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f11025f;

  public static final int Widget_AppCompat_Toolbar = 0x7f110260;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f110261;

  public static final int Widget_Compat_NotificationActionContainer = 0x7f110262;

  public static final int Widget_Compat_NotificationActionText = 0x7f110263;

  public static final int Widget_Design_AppBarLayout = 0x7f110264;

  public static final int Widget_Design_BottomNavigationView = 0x7f110265;

  public static final int Widget_Design_BottomSheet_Modal = 0x7f110266;

  public static final int Widget_Design_CollapsingToolbar = 0x7f110267;

  public static final int Widget_Design_CoordinatorLayout = 0x7f110268;

  public static final int Widget_Design_FloatingActionButton = 0x7f110269;

  public static final int Widget_Design_NavigationView = 0x7f11026a;

  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f11026b;

  public static final int Widget_Design_Snackbar = 0x7f11026c;

  public static final int Widget_Design_TabLayout = 0x7f11026d;

  public static final int Widget_Design_TextInputLayout = 0x7f11026e;

  public static final int Widget_Support_CoordinatorLayout = 0x7f11026f;

  /**
   * WrapContent is 0x7f110270 and begins the longest plain layout family, which ends at
   * WrapContent_WidthZero, 0x7f110288. Only the GravityCenter names below break the rising order.
   */
  public static final int WrapContent = 0x7f110270;

  public static final int WrapContent_AlignEnd = 0x7f110271;

  public static final int WrapContent_AlignStart = 0x7f110272;

  public static final int WrapContent_CenterHorizontal = 0x7f110273;

  public static final int WrapContent_CenterInParent = 0x7f110274;

  public static final int WrapContent_CenterVertical = 0x7f110275;

  public static final int WrapContent_CenterVertical_AlignEnd = 0x7f110276;

  public static final int WrapContent_CenterVertical_AlignEnd_SingleLine = 0x7f110277;

  public static final int WrapContent_CenterVertical_AlignStart = 0x7f110278;

  public static final int WrapContent_CenterVertical_AlignStart_SingleLine = 0x7f110279;

  public static final int WrapContent_CenterVertical_SingleLine = 0x7f11027a;

  public static final int WrapContent_ContentCenter = 0x7f11027b;

  public static final int WrapContent_GravityCenter = 0x7f11027c;

  /**
   * WrapContent_GravityCenterHorizontal is 0x7f11027e, above WrapContent_GravityCenter_SingleLine
   * at 0x7f11027d listed after it. "Horizontal" and "Vertical" are listed first because 'H' and
   * 'V' sort before '_', while the numbers put the '_' name first.
   */
  public static final int WrapContent_GravityCenterHorizontal = 0x7f11027e;

  public static final int WrapContent_GravityCenterVertical = 0x7f11027f;

  /**
   * WrapContent_GravityCenter_SingleLine takes 0x7f11027d, directly after
   * WrapContent_GravityCenter at 0x7f11027c. HeightActionBar then continues at 0x7f110280, one
   * past GravityCenterVertical at 0x7f11027f.
   */
  public static final int WrapContent_GravityCenter_SingleLine = 0x7f11027d;

  public static final int WrapContent_HeightActionBar = 0x7f110280;

  public static final int WrapContent_HeightMatchParent = 0x7f110281;

  public static final int WrapContent_HeightMatchParent_ContentCenter = 0x7f110282;

  public static final int WrapContent_HeightZero = 0x7f110283;

  public static final int WrapContent_WidthMatchParent = 0x7f110284;

  public static final int WrapContent_WidthMatchParent_CenterVertical = 0x7f110285;

  public static final int WrapContent_WidthMatchParent_ContentCenter = 0x7f110286;

  public static final int WrapContent_WidthMatchParent_HeightActionBar = 0x7f110287;

  public static final int WrapContent_WidthZero = 0x7f110288;

  /**
   * Zero is 0x7f110289, the last value among the names starting with an uppercase letter. The
   * lowercase durban_ names come after it both in listing and in number, since lowercase letters
   * sort after uppercase.
   */
  public static final int Zero = 0x7f110289;

  public static final int durban_MatchParent = 0x7f11028a;

  public static final int durban_MatchParent_ItemRoot = 0x7f11028b;

  public static final int durban_MatchParent_WidthWeight = 0x7f11028c;

  public static final int durban_MatchParent_WidthWeight_ControllerItem = 0x7f11028d;

  public static final int durban_PopupOverlay = 0x7f11028e;

  public static final int durban_Toolbar = 0x7f11028f;

  /**
   * durban_ToolbarTheme is 0x7f110291, and durban_Toolbar_PopupTheme on the next line is
   * 0x7f110290. This is the same one-step swap as at 161, this time between a name that continues
   * with 'T' and one that continues with '_'.
   */
  public static final int durban_ToolbarTheme = 0x7f110291;

  public static final int durban_Toolbar_PopupTheme = 0x7f110290;

  /**
   * durban_WrapContent returns to rising order at 0x7f110292, one past ToolbarTheme at 0x7f110291.
   * The durban_ fields as a group cover 0x7f11028a to 0x7f110296.
   */
  public static final int durban_WrapContent = 0x7f110292;

  public static final int durban_WrapContent_ControllerButton = 0x7f110293;

  public static final int durban_WrapContent_WidthMatchParent = 0x7f110294;

  public static final int durban_WrapContent_WidthWeight = 0x7f110295;

  public static final int durban_WrapContent_WidthWeight_ControllerTitle = 0x7f110296;

  /**
   * loadingDialog, 0x7f110297, and loadingDialog_Loading, 0x7f110298, follow the durban_ block. In
   * their names only the first letter is lowercase, and they are placed after "durban" by the same
   * character order.
   */
  public static final int loadingDialog = 0x7f110297;

  public static final int loadingDialog_Loading = 0x7f110298;

  /**
   * The highest value, 0x7f110299, is held by the last field. From 0x7f110000 to here the span
   * covers exactly 666 numbers, as many as the fields declared in this class.
   */
  public static final int umeng_socialize_popup_dialog = 0x7f110299;
}
