/*
 * Holds one fixed 32-bit resource ID for each view or tag identifier name the app can use, laid
 * out the way the Android resource system numbers the id type. Every value has the top byte 0x7f,
 * the package byte for the app's own resources, and the second byte 0x0a, the type byte shared by
 * all fields here. The low 16 bits run from 0x0000 to 0x0b61 with no gaps, one entry per field,
 * assigned in the character-code order of the names. Code passes these constants wherever the
 * platform expects a view ID, such as a lookup by ID or a tag key.
 */
package com.zenviro.pitstopcustomerapp;

/**
 * A final class with only static final int fields and a private constructor, so it is never
 * instantiated or subclassed. Each field is a compile-time constant, so javac copies its value
 * into every class that reads it. A class compiled against an older copy of this table keeps the
 * old number until it is recompiled as well.
 */
public final class R$id {
  /**
   * ALT gets entry 0, the lowest value, because names are ordered by character code and uppercase
   * letters (0x41 to 0x5A) come before lowercase ones. 0x7f0a0000 splits into package byte 0x7f,
   * type byte 0x0a and entry 0x0000. In decimal that is 127 x 2^24 + 10 x 2^16 = 2131361792, the
   * base every other field adds its entry index to. Every value is positive and nonzero, so none
   * equals 0, which resource lookups return for "not found", or View.NO_ID (-1).
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END at entry 1 comes before BOTTOM_START at entry 2 because 'E' (0x45) is below 'S'
   * (0x53). Both still sit below every lowercase name.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int CTRL = 0x7f0a0003;

  public static final int FUNCTION = 0x7f0a0004;

  public static final int META = 0x7f0a0005;

  /**
   * NO_DEBUG at entry 6 falls between META at 5 and SHIFT at 7 by letter order alone. The
   * underscore inside it is compared as an ordinary character.
   */
  public static final int NO_DEBUG = 0x7f0a0006;

  public static final int SHIFT = 0x7f0a0007;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take entries 8, 9 and 10 (0x0a). The shared prefix is
   * split at the first letter that differs: 'A' is below 'P', and PATH precedes PROGRESS because
   * 'A' (0x41) is below 'R' (0x52).
   */
  public static final int SHOW_ALL = 0x7f0a0008;

  public static final int SHOW_PATH = 0x7f0a0009;

  public static final int SHOW_PROGRESS = 0x7f0a000a;

  public static final int SYM = 0x7f0a000b;

  public static final int TOP_END = 0x7f0a000c;

  /**
   * TOP_START is the last uppercase name, at entry 13 (0x0d). accelerate follows at entry 14
   * because 'T' (0x54) is below 'a' (0x61).
   */
  public static final int TOP_START = 0x7f0a000d;

  public static final int accelerate = 0x7f0a000e;

  public static final int accessibility_action_clickable_span = 0x7f0a000f;

  /**
   * Opens a run of 32 entries, 0x10 to 0x2f (16 to 47), one for each suffix from 0 through 31. The
   * suffixes are compared as text, not as numbers, so the entries are not in numeric order.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0010;

  public static final int accessibility_custom_action_1 = 0x7f0a0011;

  /**
   * Gets 0x12 (18), right after _1 at 17 and before _2, because the shorter name _1 sorts ahead of
   * every name that extends it. Adding an action number to _0 therefore gives the wrong field. For
   * example, _0 + 10 = 26 = 0x1a, which is the value of _18, not _10.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0012;

  public static final int accessibility_custom_action_11 = 0x7f0a0013;

  public static final int accessibility_custom_action_12 = 0x7f0a0014;

  public static final int accessibility_custom_action_13 = 0x7f0a0015;

  public static final int accessibility_custom_action_14 = 0x7f0a0016;

  public static final int accessibility_custom_action_15 = 0x7f0a0017;

  public static final int accessibility_custom_action_16 = 0x7f0a0018;

  public static final int accessibility_custom_action_17 = 0x7f0a0019;

  public static final int accessibility_custom_action_18 = 0x7f0a001a;

  public static final int accessibility_custom_action_19 = 0x7f0a001b;

  /**
   * Lands at 0x1c (28), after all eleven names that start with 1 (_1 at 17, then _10 to _19 at 18
   * to 27). The comparison '2' > '1' is decided before name length is considered.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001c;

  public static final int accessibility_custom_action_20 = 0x7f0a001d;

  public static final int accessibility_custom_action_21 = 0x7f0a001e;

  public static final int accessibility_custom_action_22 = 0x7f0a001f;

  public static final int accessibility_custom_action_23 = 0x7f0a0020;

  public static final int accessibility_custom_action_24 = 0x7f0a0021;

  public static final int accessibility_custom_action_25 = 0x7f0a0022;

  public static final int accessibility_custom_action_26 = 0x7f0a0023;

  public static final int accessibility_custom_action_27 = 0x7f0a0024;

  public static final int accessibility_custom_action_28 = 0x7f0a0025;

  public static final int accessibility_custom_action_29 = 0x7f0a0026;

  /**
   * _3 takes 0x27 (39). It comes after _29 at 38 and before _30 at 40, following the same text
   * ordering as _2.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0027;

  public static final int accessibility_custom_action_30 = 0x7f0a0028;

  public static final int accessibility_custom_action_31 = 0x7f0a0029;

  public static final int accessibility_custom_action_4 = 0x7f0a002a;

  public static final int accessibility_custom_action_5 = 0x7f0a002b;

  public static final int accessibility_custom_action_6 = 0x7f0a002c;

  public static final int accessibility_custom_action_7 = 0x7f0a002d;

  public static final int accessibility_custom_action_8 = 0x7f0a002e;

  /**
   * Closes the run at 0x2f (47). Counting 47 - 16 + 1 = 32 entries gives exactly one per suffix
   * from 0 to 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a002f;

  /**
   * action0 (0x30) precedes actionDown because '0' (0x30) is below 'D' (0x44). Later, actionUp
   * (0x33) precedes action_bar (0x34) because 'U' (0x55) is below '_' (0x5f).
   */
  public static final int action0 = 0x7f0a0030;

  public static final int actionDown = 0x7f0a0031;

  /**
   * actionDownUp (0x32) follows actionDown (0x31) because a name that is a prefix of another sorts
   * first.
   */
  public static final int actionDownUp = 0x7f0a0032;

  public static final int actionUp = 0x7f0a0033;

  public static final int action_bar = 0x7f0a0034;

  public static final int action_bar_activity_content = 0x7f0a0035;

  public static final int action_bar_container = 0x7f0a0036;

  public static final int action_bar_root = 0x7f0a0037;

  public static final int action_bar_spinner = 0x7f0a0038;

  public static final int action_bar_subtitle = 0x7f0a0039;

  public static final int action_bar_title = 0x7f0a003a;

  public static final int action_btn_lay = 0x7f0a003b;

  public static final int action_container = 0x7f0a003c;

  public static final int action_context_bar = 0x7f0a003d;

  public static final int action_divider = 0x7f0a003e;

  public static final int action_image = 0x7f0a003f;

  public static final int action_menu_divider = 0x7f0a0040;

  public static final int action_menu_presenter = 0x7f0a0041;

  public static final int action_mode_bar = 0x7f0a0042;

  public static final int action_mode_bar_stub = 0x7f0a0043;

  public static final int action_mode_close_button = 0x7f0a0044;

  public static final int action_text = 0x7f0a0045;

  /**
   * actions at 0x46 comes after action_text at 0x45 because '_' (0x5f) is below 's' (0x73). The
   * singular and plural names are therefore two unrelated values.
   */
  public static final int actions = 0x7f0a0046;

  public static final int activity_chooser_view_content = 0x7f0a0047;

  public static final int acv_parts_labour = 0x7f0a0048;

  public static final int acv_service_category = 0x7f0a0049;

  public static final int add = 0x7f0a004a;

  public static final int adjust_height = 0x7f0a004b;

  public static final int adjust_width = 0x7f0a004c;

  public static final int alertTitle = 0x7f0a004d;

  public static final int align = 0x7f0a004e;

  public static final int aligned = 0x7f0a004f;

  public static final int all = 0x7f0a0050;

  public static final int allStates = 0x7f0a0051;

  public static final int always = 0x7f0a0052;

  public static final int animateToEnd = 0x7f0a0053;

  public static final int animateToStart = 0x7f0a0054;

  public static final int antiClockwise = 0x7f0a0055;

  public static final int anticipate = 0x7f0a0056;

  public static final int appBarLayout = 0x7f0a0057;

  public static final int appCompatImageView = 0x7f0a0058;

  /**
   * appCompatImageView10 (0x59) precedes appCompatImageView2 (0x5e). Suffixes 10 to 14 take 0x59
   * to 0x5d, and then 2 through 9 take 0x5e to 0x65. The numbers in these names say nothing about
   * entry order.
   */
  public static final int appCompatImageView10 = 0x7f0a0059;

  public static final int appCompatImageView11 = 0x7f0a005a;

  public static final int appCompatImageView12 = 0x7f0a005b;

  public static final int appCompatImageView13 = 0x7f0a005c;

  public static final int appCompatImageView14 = 0x7f0a005d;

  public static final int appCompatImageView2 = 0x7f0a005e;

  public static final int appCompatImageView3 = 0x7f0a005f;

  public static final int appCompatImageView4 = 0x7f0a0060;

  public static final int appCompatImageView5 = 0x7f0a0061;

  public static final int appCompatImageView6 = 0x7f0a0062;

  public static final int appCompatImageView7 = 0x7f0a0063;

  public static final int appCompatImageView8 = 0x7f0a0064;

  public static final int appCompatImageView9 = 0x7f0a0065;

  /**
   * app_bar (0x66) follows appCompatImageView9 (0x65) because 'C' (0x43) is below '_' (0x5f).
   * appbar (0x69) comes after app_name (0x68) because '_' is below 'b' (0x62). app_bar and appbar
   * are unrelated values three entries apart.
   */
  public static final int app_bar = 0x7f0a0066;

  public static final int app_logo = 0x7f0a0067;

  public static final int app_name = 0x7f0a0068;

  public static final int appbar = 0x7f0a0069;

  public static final int arc = 0x7f0a006a;

  public static final int arc_view = 0x7f0a006b;

  public static final int asConfigured = 0x7f0a006c;

  public static final int async = 0x7f0a006d;

  /**
   * atvSearch (0x6e) and atv_Search (0x6f) are two separate IDs, so a view declared under one name
   * is not found by looking up the other. This one comes first because 'S' (0x53) is below '_'
   * (0x5f).
   */
  public static final int atvSearch = 0x7f0a006e;

  public static final int atv_Search = 0x7f0a006f;

  public static final int auto = 0x7f0a0070;

  public static final int autoComplete = 0x7f0a0071;

  public static final int autoCompleteToEnd = 0x7f0a0072;

  public static final int autoCompleteToStart = 0x7f0a0073;

  public static final int automatic = 0x7f0a0074;

  public static final int backgroundImage = 0x7f0a0075;

  public static final int badge_frame_layout = 0x7f0a0076;

  public static final int badge_text_view = 0x7f0a0077;

  public static final int barrier = 0x7f0a0078;

  public static final int baseline = 0x7f0a0079;

  public static final int beginOnFirstDraw = 0x7f0a007a;

  public static final int beginning = 0x7f0a007b;

  public static final int bestChoice = 0x7f0a007c;

  public static final int blocking = 0x7f0a007d;

  public static final int body_linear_layout = 0x7f0a007e;

  public static final int bottom = 0x7f0a007f;

  public static final int bottomAppBar = 0x7f0a0080;

  public static final int bottom_navigation = 0x7f0a0081;

  public static final int bottom_sheet_include = 0x7f0a0082;

  public static final int bottom_to_top = 0x7f0a0083;

  public static final int bounce = 0x7f0a0084;

  public static final int bounceBoth = 0x7f0a0085;

  public static final int bounceEnd = 0x7f0a0086;

  public static final int bounceStart = 0x7f0a0087;

  public static final int box_count = 0x7f0a0088;

  public static final int browser_actions_header_text = 0x7f0a0089;

  public static final int browser_actions_menu_item_icon = 0x7f0a008a;

  public static final int browser_actions_menu_item_text = 0x7f0a008b;

  public static final int browser_actions_menu_items = 0x7f0a008c;

  public static final int browser_actions_menu_view = 0x7f0a008d;

  /**
   * btnBookNow, btnClose and btnRemove (0x8e to 0x90) come before btn_add (0x91) because their
   * uppercase letters are below '_'. A camel-case name and an underscore name of similar spelling
   * never share a value.
   */
  public static final int btnBookNow = 0x7f0a008e;

  public static final int btnClose = 0x7f0a008f;

  public static final int btnRemove = 0x7f0a0090;

  public static final int btn_add = 0x7f0a0091;

  public static final int btn_add_apartment = 0x7f0a0092;

  public static final int btn_add_fast_tag = 0x7f0a0093;

  public static final int btn_add_issue = 0x7f0a0094;

  public static final int btn_add_new_address = 0x7f0a0095;

  /**
   * btn_add_to_cart is 0x96 (150) and btn_add_to_cart_two is 0x97 (151). The shorter name sorts
   * first, so here the "_two" form sits right after its base name.
   */
  public static final int btn_add_to_cart = 0x7f0a0096;

  public static final int btn_add_to_cart_two = 0x7f0a0097;

  public static final int btn_add_vehicle = 0x7f0a0098;

  public static final int btn_book = 0x7f0a0099;

  public static final int btn_book_service = 0x7f0a009a;

  public static final int btn_cancel = 0x7f0a009b;

  public static final int btn_cancel_anyway = 0x7f0a009c;

  public static final int btn_cancel_not = 0x7f0a009d;

  public static final int btn_cancel_request = 0x7f0a009e;

  public static final int btn_change_location = 0x7f0a009f;

  public static final int btn_claim = 0x7f0a00a0;

  public static final int btn_claim_insurance = 0x7f0a00a1;

  public static final int btn_confirm = 0x7f0a00a2;

  public static final int btn_confirm_slot = 0x7f0a00a3;

  public static final int btn_contact_us = 0x7f0a00a4;

  public static final int btn_continue = 0x7f0a00a5;

  public static final int btn_enable_location = 0x7f0a00a6;

  public static final int btn_explore_service = 0x7f0a00a7;

  public static final int btn_go_back = 0x7f0a00a8;

  public static final int btn_got_it = 0x7f0a00a9;

  /**
   * As a worked decimal value, 0x7f0a00aa = 2131361792 + 170 = 2131361962. That is the number
   * shown when this ID is printed as a plain int.
   */
  public static final int btn_login = 0x7f0a00aa;

  public static final int btn_next = 0x7f0a00ab;

  public static final int btn_no = 0x7f0a00ac;

  public static final int btn_no_fast_tag = 0x7f0a00ad;

  public static final int btn_ok = 0x7f0a00ae;

  public static final int btn_pay = 0x7f0a00af;

  public static final int btn_pay_now = 0x7f0a00b0;

  public static final int btn_proceed = 0x7f0a00b1;

  public static final int btn_proceed_to_pay = 0x7f0a00b2;

  public static final int btn_rate_us = 0x7f0a00b3;

  public static final int btn_remove = 0x7f0a00b4;

  public static final int btn_reschedule = 0x7f0a00b5;

  public static final int btn_reschedule_confirm = 0x7f0a00b6;

  public static final int btn_reschedule_not = 0x7f0a00b7;

  public static final int btn_retry = 0x7f0a00b8;

  public static final int btn_save_proceed = 0x7f0a00b9;

  public static final int btn_save_quotation = 0x7f0a00ba;

  public static final int btn_select_apartment = 0x7f0a00bb;

  public static final int btn_share_whatsapp = 0x7f0a00bc;

  public static final int btn_submit = 0x7f0a00bd;

  public static final int btn_switch_doorstep_slot = 0x7f0a00be;

  public static final int btn_switch_pickup_slot = 0x7f0a00bf;

  /**
   * btn_tag_eight through btn_tag_two take 0xc0 to 0xc7 in spelling order: eight, five, four, one,
   * seven, six, three, two. So btn_tag_one is entry 0xc3 (195), not the first of the eight.
   */
  public static final int btn_tag_eight = 0x7f0a00c0;

  public static final int btn_tag_five = 0x7f0a00c1;

  public static final int btn_tag_four = 0x7f0a00c2;

  public static final int btn_tag_one = 0x7f0a00c3;

  public static final int btn_tag_seven = 0x7f0a00c4;

  public static final int btn_tag_six = 0x7f0a00c5;

  public static final int btn_tag_three = 0x7f0a00c6;

  public static final int btn_tag_two = 0x7f0a00c7;

  public static final int btn_track_order = 0x7f0a00c8;

  public static final int btn_try_again = 0x7f0a00c9;

  public static final int btn_try_other = 0x7f0a00ca;

  public static final int btn_update = 0x7f0a00cb;

  public static final int btn_verify_email = 0x7f0a00cc;

  public static final int btn_view_price = 0x7f0a00cd;

  public static final int btn_view_services = 0x7f0a00ce;

  public static final int btn_yes = 0x7f0a00cf;

  /**
   * button at 0xd0 follows btn_yes at 0xcf. At the second letter, "bt" against "bu", 't' (0x74) is
   * below 'u' (0x75), so every btn_ name precedes it.
   */
  public static final int button = 0x7f0a00d0;

  public static final int buttonHorizontalDivider = 0x7f0a00d1;

  public static final int buttonPanel = 0x7f0a00d2;

  public static final int buttonVerticalDivider = 0x7f0a00d3;

  public static final int cache_measures = 0x7f0a00d4;

  public static final int callMeasure = 0x7f0a00d5;

  public static final int cancelButton = 0x7f0a00d6;

  public static final int cancel_action = 0x7f0a00d7;

  public static final int cancel_button = 0x7f0a00d8;

  public static final int cardView5 = 0x7f0a00d9;

  public static final int carousel_linear_layout = 0x7f0a00da;

  public static final int carousel_message_relative_layout = 0x7f0a00db;

  public static final int carousel_read_circle = 0x7f0a00dc;

  public static final int carousel_timestamp = 0x7f0a00dd;

  public static final int carryVelocity = 0x7f0a00de;

  public static final int cart = 0x7f0a00df;

  public static final int cb_issue = 0x7f0a00e0;

  public static final int cb_post_payment = 0x7f0a00e1;

  public static final int cb_save_card = 0x7f0a00e2;

  public static final int cb_service_item = 0x7f0a00e3;

  public static final int cb_use_wallet = 0x7f0a00e4;

  public static final int cb_wallet = 0x7f0a00e5;

  public static final int cb_whats_app_update = 0x7f0a00e6;

  public static final int center = 0x7f0a00e7;

  public static final int center_horizontal = 0x7f0a00e8;

  public static final int center_vertical = 0x7f0a00e9;

  /**
   * chain (0xea), chain2 (0xeb) and chains (0xec) are ordered by their characters after the shared
   * prefix: end of name, then '2' (0x32), then 's' (0x73).
   */
  public static final int chain = 0x7f0a00ea;

  public static final int chain2 = 0x7f0a00eb;

  public static final int chains = 0x7f0a00ec;

  public static final int check_in_placeholder = 0x7f0a00ed;

  public static final int check_out_details = 0x7f0a00ee;

  public static final int check_out_placeholder = 0x7f0a00ef;

  public static final int checkbox = 0x7f0a00f0;

  public static final int checked = 0x7f0a00f1;

  /**
   * chip is 0xf2, and chip1 to chip3 take 0xf3 to 0xf5. chip_group at 0xf6 comes after chip3
   * because '3' (0x33) is below '_' (0x5f).
   */
  public static final int chip = 0x7f0a00f2;

  public static final int chip1 = 0x7f0a00f3;

  public static final int chip2 = 0x7f0a00f4;

  public static final int chip3 = 0x7f0a00f5;

  public static final int chip_group = 0x7f0a00f6;

  public static final int chronometer = 0x7f0a00f7;

  public static final int circle_center = 0x7f0a00f8;

  public static final int circle_view = 0x7f0a00f9;

  public static final int cl_driver_details = 0x7f0a00fa;

  public static final int cl_driver_details2 = 0x7f0a00fb;

  public static final int cl_order_detail = 0x7f0a00fc;

  public static final int cl_toolbar = 0x7f0a00fd;

  public static final int cl_total = 0x7f0a00fe;

  public static final int clear_text = 0x7f0a00ff;

  public static final int click_relative_layout = 0x7f0a0100;

  public static final int clip_horizontal = 0x7f0a0101;

  public static final int clip_vertical = 0x7f0a0102;

  public static final int clockwise = 0x7f0a0103;

  public static final int closest = 0x7f0a0104;

  public static final int collapseActionView = 0x7f0a0105;

  public static final int collapse_toolbar = 0x7f0a0106;

  /**
   * The com_facebook_ names take ten consecutive entries, 0x107 to 0x110, because their shared
   * prefix keeps them together. Their numbering continues directly from the neighbouring names, so
   * no two fields in this class share a value.
   */
  public static final int com_facebook_body_frame = 0x7f0a0107;

  public static final int com_facebook_button_xout = 0x7f0a0108;

  public static final int com_facebook_device_auth_instructions = 0x7f0a0109;

  public static final int com_facebook_fragment_container = 0x7f0a010a;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0a010b;

  public static final int com_facebook_smart_instructions_0 = 0x7f0a010c;

  public static final int com_facebook_smart_instructions_or = 0x7f0a010d;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a010e;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a010f;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0110;

  public static final int compress = 0x7f0a0111;

  public static final int confirm_button = 0x7f0a0112;

  public static final int confirmation_code = 0x7f0a0113;

  public static final int constraint = 0x7f0a0114;

  public static final int constraintLayout = 0x7f0a0115;

  public static final int constraintLayout2 = 0x7f0a0116;

  public static final int constraintLayout3 = 0x7f0a0117;

  public static final int constraintLayout4 = 0x7f0a0118;

  public static final int constraintLayout6 = 0x7f0a0119;

  public static final int container = 0x7f0a011a;

  public static final int content = 0x7f0a011b;

  public static final int contentPanel = 0x7f0a011c;

  public static final int content_relative_layout = 0x7f0a011d;

  public static final int contiguous = 0x7f0a011e;

  public static final int continuousVelocity = 0x7f0a011f;

  public static final int coordinator = 0x7f0a0120;

  public static final int cos = 0x7f0a0121;

  public static final int counterclockwise = 0x7f0a0122;

  public static final int cover_button1 = 0x7f0a0123;

  public static final int cover_button2 = 0x7f0a0124;

  public static final int cover_image = 0x7f0a0125;

  public static final int cover_image_relative_layout = 0x7f0a0126;

  public static final int cover_linear_layout = 0x7f0a0127;

  public static final int cover_message = 0x7f0a0128;

  public static final int cover_relative_layout = 0x7f0a0129;

  public static final int cover_title = 0x7f0a012a;

  public static final int cta_button_1 = 0x7f0a012b;

  public static final int cta_button_2 = 0x7f0a012c;

  public static final int cta_button_3 = 0x7f0a012d;

  public static final int cta_linear_layout = 0x7f0a012e;

  public static final int currentState = 0x7f0a012f;

  public static final int custom = 0x7f0a0130;

  public static final int customPanel = 0x7f0a0131;

  public static final int cut = 0x7f0a0132;

  public static final int cv_add_vehicle = 0x7f0a0133;

  public static final int cv_amount = 0x7f0a0134;

  public static final int cv_back = 0x7f0a0135;

  public static final int cv_bank = 0x7f0a0136;

  public static final int cv_button = 0x7f0a0137;

  public static final int cv_buy_subscription = 0x7f0a0138;

  public static final int cv_comment = 0x7f0a0139;

  public static final int cv_data_view = 0x7f0a013a;

  public static final int cv_document_vault = 0x7f0a013b;

  /**
   * cv_five (0x13c), cv_five_star (0x13d), cv_footer (0x13e) and cv_four (0x13f) follow the order
   * "fiv" < "foo" < "fou". The suffix _star attaches directly after its base name.
   */
  public static final int cv_five = 0x7f0a013c;

  public static final int cv_five_star = 0x7f0a013d;

  public static final int cv_footer = 0x7f0a013e;

  public static final int cv_four = 0x7f0a013f;

  public static final int cv_four_star = 0x7f0a0140;

  public static final int cv_header = 0x7f0a0141;

  public static final int cv_icon = 0x7f0a0142;

  public static final int cv_image = 0x7f0a0143;

  public static final int cv_images = 0x7f0a0144;

  public static final int cv_insurance_certificate = 0x7f0a0145;

  public static final int cv_item = 0x7f0a0146;

  /**
   * cv_one (0x147), cv_one_doc (0x148) and cv_one_star (0x149) show the prefix rule. The bare name
   * comes first, then its extensions in the order of their first extra letter, 'd' before 's'.
   */
  public static final int cv_one = 0x7f0a0147;

  public static final int cv_one_doc = 0x7f0a0148;

  public static final int cv_one_star = 0x7f0a0149;

  public static final int cv_order_progress = 0x7f0a014a;

  public static final int cv_others = 0x7f0a014b;

  public static final int cv_our_mission = 0x7f0a014c;

  public static final int cv_pay = 0x7f0a014d;

  public static final int cv_pitstop_delight_header = 0x7f0a014e;

  public static final int cv_pitstop_delight_header_2 = 0x7f0a014f;

  public static final int cv_pitstop_promise = 0x7f0a0150;

  public static final int cv_pollution_certificate = 0x7f0a0151;

  public static final int cv_price_breakup_show_more = 0x7f0a0152;

  public static final int cv_refer_earn = 0x7f0a0153;

  public static final int cv_reg_certificate = 0x7f0a0154;

  public static final int cv_search = 0x7f0a0155;

  public static final int cv_search_apartment = 0x7f0a0156;

  public static final int cv_search_make_model = 0x7f0a0157;

  public static final int cv_service_schedule = 0x7f0a0158;

  public static final int cv_six = 0x7f0a0159;

  public static final int cv_testimonial = 0x7f0a015a;

  public static final int cv_three = 0x7f0a015b;

  public static final int cv_three_doc = 0x7f0a015c;

  public static final int cv_three_star = 0x7f0a015d;

  public static final int cv_two = 0x7f0a015e;

  public static final int cv_two_doc = 0x7f0a015f;

  public static final int cv_two_star = 0x7f0a0160;

  public static final int cv_update = 0x7f0a0161;

  public static final int cv_vehicle = 0x7f0a0162;

  public static final int cv_vehicle_header = 0x7f0a0163;

  public static final int cv_view_cart = 0x7f0a0164;

  public static final int cv_view_membership = 0x7f0a0165;

  public static final int cv_without_discount = 0x7f0a0166;

  public static final int cv_zero_contact_video = 0x7f0a0167;

  public static final int dark = 0x7f0a0168;

  public static final int dark_background = 0x7f0a0169;

  public static final int dataBinding = 0x7f0a016a;

  public static final int datePicker = 0x7f0a016b;

  public static final int date_picker_actions = 0x7f0a016c;

  public static final int decelerate = 0x7f0a016d;

  public static final int decelerateAndComplete = 0x7f0a016e;

  public static final int decor_content_parent = 0x7f0a016f;

  public static final int default_activity_button = 0x7f0a0170;

  public static final int deltaRelative = 0x7f0a0171;

  public static final int dependency_ordering = 0x7f0a0172;

  public static final int design_bottom_sheet = 0x7f0a0173;

  public static final int design_menu_item_action_area = 0x7f0a0174;

  public static final int design_menu_item_action_area_stub = 0x7f0a0175;

  public static final int design_menu_item_text = 0x7f0a0176;

  public static final int design_navigation_view = 0x7f0a0177;

  public static final int dialog_button = 0x7f0a0178;

  public static final int dimensions = 0x7f0a0179;

  public static final int direct = 0x7f0a017a;

  public static final int disableHome = 0x7f0a017b;

  public static final int disableIntraAutoTransition = 0x7f0a017c;

  public static final int disablePostScroll = 0x7f0a017d;

  public static final int disableScroll = 0x7f0a017e;

  public static final int disjoint = 0x7f0a017f;

  public static final int display_always = 0x7f0a0180;

  public static final int div_view = 0x7f0a0181;

  public static final int divider = 0x7f0a0182;

  public static final int dragAnticlockwise = 0x7f0a0183;

  public static final int dragClockwise = 0x7f0a0184;

  public static final int dragDown = 0x7f0a0185;

  public static final int dragEnd = 0x7f0a0186;

  public static final int dragLeft = 0x7f0a0187;

  public static final int dragRight = 0x7f0a0188;

  public static final int dragStart = 0x7f0a0189;

  public static final int dragUp = 0x7f0a018a;

  public static final int draggablePanel = 0x7f0a018b;

  public static final int drawer_layout = 0x7f0a018c;

  public static final int drop_down_list_item_text = 0x7f0a018d;

  public static final int drop_driver_placeholder = 0x7f0a018e;

  public static final int drop_placeholder = 0x7f0a018f;

  public static final int dropdown_menu = 0x7f0a0190;

  public static final int easeIn = 0x7f0a0191;

  public static final int easeInOut = 0x7f0a0192;

  public static final int easeOut = 0x7f0a0193;

  public static final int east = 0x7f0a0194;

  public static final int ed_landmark = 0x7f0a0195;

  public static final int edit_query = 0x7f0a0196;

  public static final int edt_apartment_name = 0x7f0a0197;

  public static final int edt_email_otp = 0x7f0a0198;

  public static final int edt_nick_name = 0x7f0a0199;

  public static final int edt_others = 0x7f0a019a;

  public static final int edt_registration_number = 0x7f0a019b;

  public static final int edt_vin = 0x7f0a019c;

  public static final int elastic = 0x7f0a019d;

  public static final int empty = 0x7f0a019e;

  public static final int end = 0x7f0a019f;

  public static final int endToStart = 0x7f0a01a0;

  public static final int end_padder = 0x7f0a01a1;

  public static final int enterAlways = 0x7f0a01a2;

  public static final int enterAlwaysCollapsed = 0x7f0a01a3;

  public static final int error_console = 0x7f0a01a4;

  public static final int et_address = 0x7f0a01a5;

  public static final int et_card_cvv = 0x7f0a01a6;

  public static final int et_card_month = 0x7f0a01a7;

  public static final int et_card_name = 0x7f0a01a8;

  public static final int et_card_number = 0x7f0a01a9;

  public static final int et_card_year = 0x7f0a01aa;

  public static final int et_coupon = 0x7f0a01ab;

  public static final int et_email = 0x7f0a01ac;

  public static final int et_input_address = 0x7f0a01ad;

  public static final int et_input_email = 0x7f0a01ae;

  public static final int et_input_mobile = 0x7f0a01af;

  public static final int et_input_name = 0x7f0a01b0;

  public static final int et_input_reg_number = 0x7f0a01b1;

  public static final int et_input_vehicle = 0x7f0a01b2;

  public static final int et_leave_comment_feedback = 0x7f0a01b3;

  public static final int et_locality = 0x7f0a01b4;

  public static final int et_mobile = 0x7f0a01b5;

  public static final int et_name = 0x7f0a01b6;

  public static final int et_otp = 0x7f0a01b7;

  public static final int et_pincode_ans = 0x7f0a01b8;

  public static final int et_referral_code = 0x7f0a01b9;

  public static final int et_reg_num = 0x7f0a01ba;

  public static final int et_search = 0x7f0a01bb;

  public static final int et_search_issue = 0x7f0a01bc;

  public static final int et_vehicle_details = 0x7f0a01bd;

  public static final int et_vehicle_nick_name = 0x7f0a01be;

  public static final int et_vehicle_reg_number = 0x7f0a01bf;

  public static final int exitUntilCollapsed = 0x7f0a01c0;

  public static final int expand_activities_button = 0x7f0a01c1;

  public static final int expanded_menu = 0x7f0a01c2;

  public static final int eyeBarrier = 0x7f0a01c3;

  public static final int fab_delight = 0x7f0a01c4;

  public static final int fade = 0x7f0a01c5;

  public static final int faqList = 0x7f0a01c6;

  public static final int faq_empty = 0x7f0a01c7;

  public static final int faq_empty_description = 0x7f0a01c8;

  public static final int faq_error = 0x7f0a01c9;

  public static final int faq_loading = 0x7f0a01ca;

  public static final int faq_no_internet = 0x7f0a01cb;

  public static final int faq_retry = 0x7f0a01cc;

  public static final int feedback_placeholder = 0x7f0a01cd;

  public static final int fill = 0x7f0a01ce;

  public static final int fill_horizontal = 0x7f0a01cf;

  public static final int fill_vertical = 0x7f0a01d0;

  public static final int filled = 0x7f0a01d1;

  public static final int fitToContents = 0x7f0a01d2;

  public static final int fixed = 0x7f0a01d3;

  public static final int fl_add_remove = 0x7f0a01d4;

  public static final int fl_cart = 0x7f0a01d5;

  public static final int fl_cart_2 = 0x7f0a01d6;

  public static final int fl_chat = 0x7f0a01d7;

  public static final int flip = 0x7f0a01d8;

  public static final int floating = 0x7f0a01d9;

  public static final int footer_button_1 = 0x7f0a01da;

  public static final int footer_button_2 = 0x7f0a01db;

  public static final int footer_frame_layout = 0x7f0a01dc;

  public static final int footer_icon = 0x7f0a01dd;

  public static final int footer_linear_layout_1 = 0x7f0a01de;

  public static final int footer_linear_layout_2 = 0x7f0a01df;

  public static final int footer_linear_layout_3 = 0x7f0a01e0;

  public static final int footer_message = 0x7f0a01e1;

  public static final int footer_relative_layout = 0x7f0a01e2;

  public static final int footer_title = 0x7f0a01e3;

  public static final int forever = 0x7f0a01e4;

  public static final int fragment_container_view_tag = 0x7f0a01e5;

  public static final int frameLayout = 0x7f0a01e6;

  public static final int frameLayout2 = 0x7f0a01e7;

  public static final int frameLayout3 = 0x7f0a01e8;

  public static final int frame_container = 0x7f0a01e9;

  public static final int frame_container_services = 0x7f0a01ea;

  /**
   * These three freschat_ names (0x1eb to 0x1ed) sort before the freshchat_ run because "fresc" is
   * below "fresh" ('c' 0x63 < 'h' 0x68). The two spellings form separate, adjacent ranges.
   */
  public static final int freschat_bot_faq_item_root_layout = 0x7f0a01eb;

  public static final int freschat_calendar_no_timeslots_found_view = 0x7f0a01ec;

  public static final int freschat_calendar_something_went_wrong_label = 0x7f0a01ed;

  /**
   * Starts the freshchat_ run at 0x1ee, which ends at 0x276. Counting 0x276 - 0x1ee + 1 gives 137
   * entries, held together by the shared prefix.
   */
  public static final int freshchat_activity_category_list_progressbar = 0x7f0a01ee;

  public static final int freshchat_activity_category_list_recycler_view = 0x7f0a01ef;

  public static final int freshchat_activity_channel_list_empty_view = 0x7f0a01f0;

  public static final int freshchat_activity_channel_list_listview = 0x7f0a01f1;

  public static final int freshchat_activity_channel_list_progressbar = 0x7f0a01f2;

  public static final int freshchat_activity_conversation_detail_content = 0x7f0a01f3;

  public static final int freshchat_activity_conversation_detail_progressbar = 0x7f0a01f4;

  public static final int freshchat_all_timeslots_recycler_view = 0x7f0a01f5;

  public static final int freshchat_article_list_cl_progressbar = 0x7f0a01f6;

  public static final int freshchat_article_listitem_title = 0x7f0a01f7;

  public static final int freshchat_bot_faq_root_layout = 0x7f0a01f8;

  public static final int freshchat_bot_list_view_divider = 0x7f0a01f9;

  public static final int freshchat_button = 0x7f0a01fa;

  public static final int freshchat_calendar_agent_avatar = 0x7f0a01fb;

  public static final int freshchat_calendar_avatars_container = 0x7f0a01fc;

  public static final int freshchat_calendar_bottomsheet_title_layout = 0x7f0a01fd;

  public static final int freshchat_calendar_cancel_invite_button = 0x7f0a01fe;

  public static final int freshchat_calendar_cancel_invite_imageview = 0x7f0a01ff;

  public static final int freshchat_calendar_change_slot_button = 0x7f0a0200;

  public static final int freshchat_calendar_child_fragment_container = 0x7f0a0201;

  public static final int freshchat_calendar_confirm_button = 0x7f0a0202;

  public static final int freshchat_calendar_day_header = 0x7f0a0203;

  public static final int freshchat_calendar_day_label = 0x7f0a0204;

  public static final int freshchat_calendar_dialog_duration_textview = 0x7f0a0205;

  public static final int freshchat_calendar_dialog_title_textview = 0x7f0a0206;

  public static final int freshchat_calendar_email_edittext = 0x7f0a0207;

  public static final int freshchat_calendar_event = 0x7f0a0208;

  public static final int freshchat_calendar_event_card_confirmation = 0x7f0a0209;

  public static final int freshchat_calendar_event_card_duration = 0x7f0a020a;

  public static final int freshchat_calendar_find_slot_button = 0x7f0a020b;

  public static final int freshchat_calendar_next_button = 0x7f0a020c;

  public static final int freshchat_calendar_no_timeslots_layout = 0x7f0a020d;

  public static final int freshchat_calendar_not_interested_textview = 0x7f0a020e;

  public static final int freshchat_calendar_part_of_day_header = 0x7f0a020f;

  public static final int freshchat_calendar_retry_button = 0x7f0a0210;

  public static final int freshchat_calendar_retry_option_layout = 0x7f0a0211;

  public static final int freshchat_calendar_show_more_time_slots_button = 0x7f0a0212;

  public static final int freshchat_calendar_timeslot_button = 0x7f0a0213;

  public static final int freshchat_calendar_timeslot_confirmation_scrollbar = 0x7f0a0214;

  public static final int freshchat_calendar_timeslot_view = 0x7f0a0215;

  public static final int freshchat_calendar_timeslots_data_layout = 0x7f0a0216;

  public static final int freshchat_calendar_timeslots_grid_view = 0x7f0a0217;

  public static final int freshchat_calendar_title_bar_icon = 0x7f0a0218;

  public static final int freshchat_calendar_user_avatar = 0x7f0a0219;

  public static final int freshchat_carousel_card = 0x7f0a021a;

  public static final int freshchat_carousel_card_button_container = 0x7f0a021b;

  public static final int freshchat_carousel_card_callback_btn = 0x7f0a021c;

  public static final int freshchat_carousel_card_description = 0x7f0a021d;

  public static final int freshchat_carousel_card_hero_image = 0x7f0a021e;

  public static final int freshchat_carousel_card_message_upload_status = 0x7f0a021f;

  public static final int freshchat_carousel_card_selection_indication_container = 0x7f0a0220;

  public static final int freshchat_carousel_card_title = 0x7f0a0221;

  public static final int freshchat_carousel_card_view_btn = 0x7f0a0222;

  public static final int freshchat_categories_menu_item_contact_us = 0x7f0a0223;

  public static final int freshchat_categories_menu_item_search_solutions = 0x7f0a0224;

  public static final int freshchat_category_desc = 0x7f0a0225;

  public static final int freshchat_category_icon = 0x7f0a0226;

  public static final int freshchat_category_icon_alt_text = 0x7f0a0227;

  public static final int freshchat_category_name = 0x7f0a0228;

  public static final int freshchat_channel_desc = 0x7f0a0229;

  public static final int freshchat_channel_icon = 0x7f0a022a;

  public static final int freshchat_channel_icon_alt_text = 0x7f0a022b;

  public static final int freshchat_channel_last_updated = 0x7f0a022c;

  public static final int freshchat_channel_name = 0x7f0a022d;

  public static final int freshchat_channel_unread_count = 0x7f0a022e;

  public static final int freshchat_chat_resolution_confirmation_layout = 0x7f0a022f;

  public static final int freshchat_chat_resolution_negative_btn = 0x7f0a0230;

  public static final int freshchat_chat_resolution_positive_btn = 0x7f0a0231;

  public static final int freshchat_chat_resolution_prompt_divider = 0x7f0a0232;

  public static final int freshchat_chat_resolution_prompt_tv = 0x7f0a0233;

  public static final int freshchat_chips_flowlayout = 0x7f0a0234;

  public static final int freshchat_contact_us_btn = 0x7f0a0235;

  public static final int freshchat_contact_us_group = 0x7f0a0236;

  public static final int freshchat_contact_us_stub = 0x7f0a0237;

  public static final int freshchat_conv_bot_list = 0x7f0a0238;

  public static final int freshchat_conv_detail_attach_image = 0x7f0a0239;

  public static final int freshchat_conv_detail_bot_list = 0x7f0a023a;

  public static final int freshchat_conv_detail_divider = 0x7f0a023b;

  public static final int freshchat_conv_detail_list = 0x7f0a023c;

  public static final int freshchat_conv_detail_record_voice_reply_button = 0x7f0a023d;

  public static final int freshchat_conv_detail_reply_text = 0x7f0a023e;

  public static final int freshchat_conv_detail_send_reply_button = 0x7f0a023f;

  public static final int freshchat_conv_detail_text_reply_layout = 0x7f0a0240;

  public static final int freshchat_conv_detail_voice_reply_layout = 0x7f0a0241;

  public static final int freshchat_conv_detail_voice_reply_progressbar = 0x7f0a0242;

  public static final int freshchat_conv_detail_voice_reply_send_button = 0x7f0a0243;

  public static final int freshchat_conv_detail_voice_reply_time_elapsed_text = 0x7f0a0244;

  public static final int freshchat_conversation_banner_message_text = 0x7f0a0245;

  public static final int freshchat_conversation_meeting_banner = 0x7f0a0246;

  public static final int freshchat_custsurvey_question_text = 0x7f0a0247;

  public static final int freshchat_custsurvey_rating_bar = 0x7f0a0248;

  public static final int freshchat_custsurvey_user_comment = 0x7f0a0249;

  public static final int freshchat_downvote = 0x7f0a024a;

  public static final int freshchat_drop_down_input_frame = 0x7f0a024b;

  public static final int freshchat_drop_down_recycler_view = 0x7f0a024c;

  public static final int freshchat_drop_down_recycler_view_container = 0x7f0a024d;

  public static final int freshchat_empty_image = 0x7f0a024e;

  public static final int freshchat_error_image = 0x7f0a024f;

  public static final int freshchat_fragment_calendar_limited_time_slots_progressbar = 0x7f0a0250;

  public static final int freshchat_image = 0x7f0a0251;

  public static final int freshchat_label_text = 0x7f0a0252;

  public static final int freshchat_limited_time_slots_view_content = 0x7f0a0253;

  public static final int freshchat_material_toolbar = 0x7f0a0254;

  public static final int freshchat_meeting_banner_date_text = 0x7f0a0255;

  public static final int freshchat_menu_item_contact_us = 0x7f0a0256;

  public static final int freshchat_menu_item_search_faq = 0x7f0a0257;

  public static final int freshchat_menu_item_search_solutions = 0x7f0a0258;

  public static final int freshchat_menu_item_toggle_speakerphone = 0x7f0a0259;

  public static final int freshchat_message_avatar = 0x7f0a025a;

  public static final int freshchat_message_carousel_recycler_view = 0x7f0a025b;

  public static final int freshchat_message_container = 0x7f0a025c;

  public static final int freshchat_message_content_wrapper = 0x7f0a025d;

  public static final int freshchat_message_duration = 0x7f0a025e;

  public static final int freshchat_message_fragment_wrapper = 0x7f0a025f;

  public static final int freshchat_message_image = 0x7f0a0260;

  public static final int freshchat_message_play = 0x7f0a0261;

  public static final int freshchat_message_root = 0x7f0a0262;

  public static final int freshchat_message_seekbar = 0x7f0a0263;

  public static final int freshchat_message_time = 0x7f0a0264;

  public static final int freshchat_message_upload_status = 0x7f0a0265;

  public static final int freshchat_message_user_name = 0x7f0a0266;

  public static final int freshchat_message_voice_container = 0x7f0a0267;

  public static final int freshchat_no_internet_image = 0x7f0a0268;

  public static final int freshchat_original_message_container = 0x7f0a0269;

  public static final int freshchat_picture_attachment_divider = 0x7f0a026a;

  public static final int freshchat_picture_attachment_imageview = 0x7f0a026b;

  public static final int freshchat_picture_attachment_progress_bar = 0x7f0a026c;

  public static final int freshchat_quick_reply_container = 0x7f0a026d;

  public static final int freshchat_show_original_content_btn = 0x7f0a026e;

  public static final int freshchat_solution_article_root_layout = 0x7f0a026f;

  public static final int freshchat_solution_progress_bar = 0x7f0a0270;

  public static final int freshchat_text = 0x7f0a0271;

  public static final int freshchat_unknown_fragment_text = 0x7f0a0272;

  public static final int freshchat_upvote = 0x7f0a0273;

  public static final int freshchat_voting_prompt = 0x7f0a0274;

  public static final int freshchat_voting_view = 0x7f0a0275;

  /**
   * The last freshchat_ entry, 0x276 (630). frost follows at 0x277 because "fres" is below "fros".
   */
  public static final int freshchat_voting_view_divider = 0x7f0a0276;

  public static final int frost = 0x7f0a0277;

  public static final int fullscreen_custom_content = 0x7f0a0278;

  public static final int ghost_view = 0x7f0a0279;

  public static final int ghost_view_holder = 0x7f0a027a;

  public static final int gifImage = 0x7f0a027b;

  public static final int glide_custom_view_target_tag = 0x7f0a027c;

  public static final int gone = 0x7f0a027d;

  public static final int graph = 0x7f0a027e;

  public static final int graph_wrap = 0x7f0a027f;

  public static final int group_divider = 0x7f0a0280;

  public static final int grouping = 0x7f0a0281;

  public static final int groups = 0x7f0a0282;

  public static final int guideline = 0x7f0a0283;

  /**
   * guideline3 (0x284) precedes guideline_2 (0x285) because '3' (0x33) is below '_' (0x5f). The
   * two spellings are distinct values.
   */
  public static final int guideline3 = 0x7f0a0284;

  public static final int guideline_2 = 0x7f0a0285;

  public static final int guideline_3 = 0x7f0a0286;

  public static final int guideline_4 = 0x7f0a0287;

  public static final int guideline_left = 0x7f0a0288;

  public static final int guideline_right = 0x7f0a0289;

  public static final int half_interstitial_button1 = 0x7f0a028a;

  public static final int half_interstitial_button2 = 0x7f0a028b;

  public static final int half_interstitial_image = 0x7f0a028c;

  public static final int half_interstitial_image_relative_layout = 0x7f0a028d;

  public static final int half_interstitial_linear_layout = 0x7f0a028e;

  public static final int half_interstitial_message = 0x7f0a028f;

  public static final int half_interstitial_relative_layout = 0x7f0a0290;

  public static final int half_interstitial_title = 0x7f0a0291;

  public static final int hardware = 0x7f0a0292;

  public static final int header = 0x7f0a0293;

  public static final int header_button_1 = 0x7f0a0294;

  public static final int header_button_2 = 0x7f0a0295;

  public static final int header_frame_layout = 0x7f0a0296;

  public static final int header_icon = 0x7f0a0297;

  public static final int header_linear_layout_1 = 0x7f0a0298;

  public static final int header_linear_layout_2 = 0x7f0a0299;

  public static final int header_linear_layout_3 = 0x7f0a029a;

  public static final int header_message = 0x7f0a029b;

  public static final int header_relative_layout = 0x7f0a029c;

  public static final int header_title = 0x7f0a029d;

  public static final int hideable = 0x7f0a029e;

  public static final int home = 0x7f0a029f;

  public static final int homeAsUp = 0x7f0a02a0;

  public static final int honorRequest = 0x7f0a02a1;

  public static final int horizontal_only = 0x7f0a02a2;

  public static final int hybrid = 0x7f0a02a3;

  public static final int ic_member = 0x7f0a02a4;

  public static final int icon = 0x7f0a02a5;

  public static final int icon_group = 0x7f0a02a6;

  public static final int icon_message_frame_layout = 0x7f0a02a7;

  public static final int icon_message_relative_layout = 0x7f0a02a8;

  public static final int icon_only = 0x7f0a02a9;

  public static final int icon_progress_frame_layout = 0x7f0a02aa;

  public static final int ifRoom = 0x7f0a02ab;

  public static final int ignore = 0x7f0a02ac;

  public static final int ignoreRequest = 0x7f0a02ad;

  public static final int image = 0x7f0a02ae;

  /**
   * imageView (0x2af) precedes image_carousel_viewpager (0x2b0) because 'V' (0x56) is below '_'
   * (0x5f).
   */
  public static final int imageView = 0x7f0a02af;

  public static final int image_carousel_viewpager = 0x7f0a02b0;

  public static final int image_clear = 0x7f0a02b1;

  public static final int image_icon = 0x7f0a02b2;

  public static final int image_map = 0x7f0a02b3;

  public static final int image_map_progress = 0x7f0a02b4;

  public static final int imageviewtouch = 0x7f0a02b5;

  public static final int img_selected = 0x7f0a02b6;

  public static final int immediateStop = 0x7f0a02b7;

  public static final int imv_account = 0x7f0a02b8;

  public static final int imv_action = 0x7f0a02b9;

  public static final int imv_add_remove = 0x7f0a02ba;

  public static final int imv_address = 0x7f0a02bb;

  public static final int imv_apartment = 0x7f0a02bc;

  public static final int imv_arrow = 0x7f0a02bd;

  public static final int imv_aspect_ratio = 0x7f0a02be;

  public static final int imv_avatar = 0x7f0a02bf;

  public static final int imv_back = 0x7f0a02c0;

  public static final int imv_badge = 0x7f0a02c1;

  public static final int imv_bank_logo = 0x7f0a02c2;

  public static final int imv_battery_replacement = 0x7f0a02c3;

  public static final int imv_bell = 0x7f0a02c4;

  public static final int imv_blog = 0x7f0a02c5;

  public static final int imv_brands = 0x7f0a02c6;

  public static final int imv_cabin_icon = 0x7f0a02c7;

  public static final int imv_calender = 0x7f0a02c8;

  public static final int imv_call = 0x7f0a02c9;

  public static final int imv_car = 0x7f0a02ca;

  public static final int imv_car_makes = 0x7f0a02cb;

  public static final int imv_certificate = 0x7f0a02cc;

  public static final int imv_change_address = 0x7f0a02cd;

  public static final int imv_change_reg_no = 0x7f0a02ce;

  public static final int imv_change_time = 0x7f0a02cf;

  public static final int imv_chassis_number = 0x7f0a02d0;

  public static final int imv_check = 0x7f0a02d1;

  public static final int imv_check_in_out = 0x7f0a02d2;

  public static final int imv_city = 0x7f0a02d3;

  public static final int imv_city_icon = 0x7f0a02d4;

  public static final int imv_clock = 0x7f0a02d5;

  public static final int imv_close = 0x7f0a02d6;

  public static final int imv_close_dialog = 0x7f0a02d7;

  public static final int imv_close_rating = 0x7f0a02d8;

  public static final int imv_coins = 0x7f0a02d9;

  public static final int imv_complete = 0x7f0a02da;

  public static final int imv_contact = 0x7f0a02db;

  public static final int imv_convenience_icon = 0x7f0a02dc;

  public static final int imv_convenience_type = 0x7f0a02dd;

  public static final int imv_coupon = 0x7f0a02de;

  public static final int imv_coupon_applied = 0x7f0a02df;

  public static final int imv_cred_icon = 0x7f0a02e0;

  public static final int imv_cvv_info = 0x7f0a02e1;

  public static final int imv_debit_credit = 0x7f0a02e2;

  /**
   * imv_debit_credit_10 (0x2e3) sits between the base name at 0x2e2 and _2 at 0x2e4. The ten names
   * in this family span 0x2e2 to 0x2eb, and 0x2eb - 0x2e2 + 1 = 10.
   */
  public static final int imv_debit_credit_10 = 0x7f0a02e3;

  public static final int imv_debit_credit_2 = 0x7f0a02e4;

  public static final int imv_debit_credit_3 = 0x7f0a02e5;

  public static final int imv_debit_credit_4 = 0x7f0a02e6;

  public static final int imv_debit_credit_5 = 0x7f0a02e7;

  public static final int imv_debit_credit_6 = 0x7f0a02e8;

  public static final int imv_debit_credit_7 = 0x7f0a02e9;

  public static final int imv_debit_credit_8 = 0x7f0a02ea;

  public static final int imv_debit_credit_9 = 0x7f0a02eb;

  public static final int imv_delete_issues = 0x7f0a02ec;

  public static final int imv_delight_logo = 0x7f0a02ed;

  public static final int imv_download = 0x7f0a02ee;

  public static final int imv_edit = 0x7f0a02ef;

  public static final int imv_edit_fuel_type = 0x7f0a02f0;

  public static final int imv_edit_profile = 0x7f0a02f1;

  public static final int imv_edit_vin = 0x7f0a02f2;

  public static final int imv_email_verified = 0x7f0a02f3;

  public static final int imv_engine_no = 0x7f0a02f4;

  public static final int imv_engine_smoothness = 0x7f0a02f5;

  public static final int imv_expiry_date = 0x7f0a02f6;

  public static final int imv_face = 0x7f0a02f7;

  public static final int imv_failure = 0x7f0a02f8;

  public static final int imv_fas_tag = 0x7f0a02f9;

  public static final int imv_fb = 0x7f0a02fa;

  public static final int imv_filter = 0x7f0a02fb;

  public static final int imv_five = 0x7f0a02fc;

  public static final int imv_five_star = 0x7f0a02fd;

  public static final int imv_four = 0x7f0a02fe;

  public static final int imv_four_star = 0x7f0a02ff;

  public static final int imv_fuel_type = 0x7f0a0300;

  public static final int imv_gift = 0x7f0a0301;

  public static final int imv_google = 0x7f0a0302;

  public static final int imv_hide = 0x7f0a0303;

  public static final int imv_how_five = 0x7f0a0304;

  public static final int imv_how_four = 0x7f0a0305;

  public static final int imv_how_one = 0x7f0a0306;

  public static final int imv_how_three = 0x7f0a0307;

  public static final int imv_how_two = 0x7f0a0308;

  public static final int imv_image = 0x7f0a0309;

  public static final int imv_info = 0x7f0a030a;

  public static final int imv_insurance_certificate = 0x7f0a030b;

  public static final int imv_insurance_certificate_loader = 0x7f0a030c;

  public static final int imv_insurance_expiry_date = 0x7f0a030d;

  public static final int imv_insurer = 0x7f0a030e;

  public static final int imv_invitation = 0x7f0a030f;

  public static final int imv_issues = 0x7f0a0310;

  public static final int imv_item = 0x7f0a0311;

  public static final int imv_item_icon = 0x7f0a0312;

  public static final int imv_know_your_service = 0x7f0a0313;

  public static final int imv_know_your_service_arrow_right = 0x7f0a0314;

  public static final int imv_loader = 0x7f0a0315;

  public static final int imv_loader_step_five = 0x7f0a0316;

  public static final int imv_loader_step_four = 0x7f0a0317;

  public static final int imv_loader_step_one = 0x7f0a0318;

  public static final int imv_loader_step_three = 0x7f0a0319;

  public static final int imv_loader_step_two = 0x7f0a031a;

  public static final int imv_loader_zero_contact = 0x7f0a031b;

  public static final int imv_location = 0x7f0a031c;

  public static final int imv_lock_unlock = 0x7f0a031d;

  public static final int imv_logo = 0x7f0a031e;

  public static final int imv_major = 0x7f0a031f;

  public static final int imv_make_logo = 0x7f0a0320;

  public static final int imv_make_model = 0x7f0a0321;

  public static final int imv_manufacturing_date = 0x7f0a0322;

  public static final int imv_manufacturing_date_edit = 0x7f0a0323;

  public static final int imv_member_ship_mrp = 0x7f0a0324;

  public static final int imv_member_ship_mrp_discount = 0x7f0a0325;

  public static final int imv_mode_option = 0x7f0a0326;

  public static final int imv_more = 0x7f0a0327;

  public static final int imv_nick_name = 0x7f0a0328;

  public static final int imv_no_coupon = 0x7f0a0329;

  public static final int imv_no_service = 0x7f0a032a;

  public static final int imv_offer_image = 0x7f0a032b;

  public static final int imv_offers = 0x7f0a032c;

  public static final int imv_oil = 0x7f0a032d;

  public static final int imv_one = 0x7f0a032e;

  public static final int imv_one_star = 0x7f0a032f;

  public static final int imv_order_confirm = 0x7f0a0330;

  public static final int imv_pay_other_modes = 0x7f0a0331;

  public static final int imv_pay_success_fail = 0x7f0a0332;

  public static final int imv_pitstop_delight = 0x7f0a0333;

  public static final int imv_pitstop_delight_member = 0x7f0a0334;

  public static final int imv_pitstop_promises = 0x7f0a0335;

  public static final int imv_play_video = 0x7f0a0336;

  public static final int imv_pmt = 0x7f0a0337;

  public static final int imv_pmt_header = 0x7f0a0338;

  public static final int imv_pmt_trained = 0x7f0a0339;

  public static final int imv_policy_number = 0x7f0a033a;

  public static final int imv_pollution_certificate = 0x7f0a033b;

  public static final int imv_pollution_certificate_loader = 0x7f0a033c;

  public static final int imv_product = 0x7f0a033d;

  public static final int imv_progress = 0x7f0a033e;

  public static final int imv_promise_icons = 0x7f0a033f;

  public static final int imv_protect = 0x7f0a0340;

  public static final int imv_puc_expiry_date = 0x7f0a0341;

  public static final int imv_puc_number = 0x7f0a0342;

  public static final int imv_rating = 0x7f0a0343;

  /**
   * imv_rating_five through imv_rating_two take 0x344 to 0x348 in spelling order: five, four, one,
   * three, two. So imv_rating_one is 0x346, the middle value, not the lowest.
   */
  public static final int imv_rating_five = 0x7f0a0344;

  public static final int imv_rating_four = 0x7f0a0345;

  public static final int imv_rating_one = 0x7f0a0346;

  public static final int imv_rating_three = 0x7f0a0347;

  public static final int imv_rating_two = 0x7f0a0348;

  public static final int imv_refer = 0x7f0a0349;

  public static final int imv_refer_banner = 0x7f0a034a;

  public static final int imv_refer_earn = 0x7f0a034b;

  public static final int imv_reg_certificate = 0x7f0a034c;

  public static final int imv_reg_certificate_loader = 0x7f0a034d;

  public static final int imv_reg_no = 0x7f0a034e;

  public static final int imv_reg_number = 0x7f0a034f;

  public static final int imv_registration_certificate = 0x7f0a0350;

  public static final int imv_remove_coupon = 0x7f0a0351;

  public static final int imv_right_tick = 0x7f0a0352;

  public static final int imv_right_tick2 = 0x7f0a0353;

  public static final int imv_right_tick3 = 0x7f0a0354;

  public static final int imv_right_tick4 = 0x7f0a0355;

  public static final int imv_rim_diameter = 0x7f0a0356;

  public static final int imv_scissor = 0x7f0a0357;

  public static final int imv_search = 0x7f0a0358;

  public static final int imv_search_2 = 0x7f0a0359;

  public static final int imv_selected = 0x7f0a035a;

  public static final int imv_service = 0x7f0a035b;

  public static final int imv_service_icon = 0x7f0a035c;

  public static final int imv_service_icon_loader = 0x7f0a035d;

  public static final int imv_service_icons = 0x7f0a035e;

  public static final int imv_service_schedule = 0x7f0a035f;

  public static final int imv_share = 0x7f0a0360;

  public static final int imv_show_details = 0x7f0a0361;

  public static final int imv_show_summary = 0x7f0a0362;

  public static final int imv_six = 0x7f0a0363;

  public static final int imv_size = 0x7f0a0364;

  public static final int imv_slot_bottom = 0x7f0a0365;

  public static final int imv_source = 0x7f0a0366;

  public static final int imv_step_five = 0x7f0a0367;

  public static final int imv_step_four = 0x7f0a0368;

  public static final int imv_step_one = 0x7f0a0369;

  public static final int imv_step_three = 0x7f0a036a;

  public static final int imv_step_two = 0x7f0a036b;

  public static final int imv_success = 0x7f0a036c;

  public static final int imv_success_fail = 0x7f0a036d;

  public static final int imv_technician = 0x7f0a036e;

  public static final int imv_temp = 0x7f0a036f;

  public static final int imv_three = 0x7f0a0370;

  public static final int imv_three_star = 0x7f0a0371;

  public static final int imv_two = 0x7f0a0372;

  public static final int imv_two_star = 0x7f0a0373;

  public static final int imv_update = 0x7f0a0374;

  public static final int imv_validity = 0x7f0a0375;

  public static final int imv_vehicle = 0x7f0a0376;

  public static final int imv_vehicle_loader = 0x7f0a0377;

  public static final int imv_video = 0x7f0a0378;

  public static final int imv_view = 0x7f0a0379;

  public static final int imv_view_answer = 0x7f0a037a;

  public static final int imv_view_arrow = 0x7f0a037b;

  public static final int imv_view_desc = 0x7f0a037c;

  public static final int imv_view_include = 0x7f0a037d;

  public static final int imv_view_option = 0x7f0a037e;

  public static final int imv_view_order_details = 0x7f0a037f;

  public static final int imv_vin_number = 0x7f0a0380;

  public static final int imv_viscosity = 0x7f0a0381;

  public static final int imv_wallet = 0x7f0a0382;

  public static final int imv_wallet_icon = 0x7f0a0383;

  public static final int imv_wallet_use_info = 0x7f0a0384;

  public static final int imv_warning = 0x7f0a0385;

  public static final int imv_whats_app = 0x7f0a0386;

  public static final int imv_width = 0x7f0a0387;

  public static final int imv_youtube = 0x7f0a0388;

  public static final int imv_zero_contact = 0x7f0a0389;

  /**
   * The inapp_ names span 0x38a to 0x394, which is 11 consecutive entries by 0x394 - 0x38a + 1.
   */
  public static final int inapp_activity_content_container = 0x7f0a038a;

  public static final int inapp_activity_relative_layout = 0x7f0a038b;

  public static final int inapp_cover_frame_layout = 0x7f0a038c;

  public static final int inapp_cover_image_frame_layout = 0x7f0a038d;

  public static final int inapp_half_interstitial_frame_layout = 0x7f0a038e;

  public static final int inapp_half_interstitial_image_frame_layout = 0x7f0a038f;

  public static final int inapp_html_footer_frame_layout = 0x7f0a0390;

  public static final int inapp_html_full_relative_layout = 0x7f0a0391;

  public static final int inapp_html_header_frame_layout = 0x7f0a0392;

  public static final int inapp_interstitial_frame_layout = 0x7f0a0393;

  public static final int inapp_interstitial_image_frame_layout = 0x7f0a0394;

  public static final int inbox_linear_layout = 0x7f0a0395;

  public static final int included = 0x7f0a0396;

  public static final int indicator = 0x7f0a0397;

  public static final int info = 0x7f0a0398;

  public static final int inline = 0x7f0a0399;

  public static final int interstitial_button1 = 0x7f0a039a;

  public static final int interstitial_button2 = 0x7f0a039b;

  public static final int interstitial_image = 0x7f0a039c;

  public static final int interstitial_image_relative_layout = 0x7f0a039d;

  public static final int interstitial_linear_layout = 0x7f0a039e;

  public static final int interstitial_message = 0x7f0a039f;

  public static final int interstitial_relative_layout = 0x7f0a03a0;

  public static final int interstitial_title = 0x7f0a03a1;

  public static final int invisible = 0x7f0a03a2;

  public static final int invoice_placeholder = 0x7f0a03a3;

  public static final int inward = 0x7f0a03a4;

  public static final int italic = 0x7f0a03a5;

  public static final int item1 = 0x7f0a03a6;

  public static final int item2 = 0x7f0a03a7;

  public static final int item3 = 0x7f0a03a8;

  public static final int item4 = 0x7f0a03a9;

  public static final int item_line = 0x7f0a03aa;

  public static final int item_subtitle = 0x7f0a03ab;

  public static final int item_title = 0x7f0a03ac;

  public static final int item_touch_helper_previous_elevation = 0x7f0a03ad;

  /**
   * ivClose (0x3ae) precedes iv_back (0x3af) because 'C' (0x43) is below '_' (0x5f).
   */
  public static final int ivClose = 0x7f0a03ae;

  public static final int iv_back = 0x7f0a03af;

  public static final int iv_call = 0x7f0a03b0;

  public static final int iv_car = 0x7f0a03b1;

  public static final int iv_cart = 0x7f0a03b2;

  public static final int iv_cart_2 = 0x7f0a03b3;

  public static final int iv_delete = 0x7f0a03b4;

  public static final int iv_demo = 0x7f0a03b5;

  public static final int iv_edit_mobile = 0x7f0a03b6;

  public static final int iv_nav = 0x7f0a03b7;

  public static final int iv_nav_book = 0x7f0a03b8;

  public static final int iv_nav_category = 0x7f0a03b9;

  public static final int iv_nav_faq = 0x7f0a03ba;

  public static final int iv_nav_feedback = 0x7f0a03bb;

  public static final int iv_nav_logout = 0x7f0a03bc;

  public static final int iv_nav_order = 0x7f0a03bd;

  public static final int iv_nav_profile = 0x7f0a03be;

  public static final int iv_nav_share = 0x7f0a03bf;

  public static final int iv_nav_vehicle = 0x7f0a03c0;

  public static final int iv_nav_wallet = 0x7f0a03c1;

  public static final int iv_need_help = 0x7f0a03c2;

  public static final int iv_need_help_2 = 0x7f0a03c3;

  public static final int iv_rzp_name_logo = 0x7f0a03c4;

  public static final int iv_technician = 0x7f0a03c5;

  public static final int jumpToEnd = 0x7f0a03c6;

  public static final int jumpToStart = 0x7f0a03c7;

  public static final int labeled = 0x7f0a03c8;

  public static final int large = 0x7f0a03c9;

  public static final int large_image = 0x7f0a03ca;

  /**
   * layData (0x3cb) precedes lay_Brands (0x3cc) because 'D' (0x44) is below '_' (0x5f).
   */
  public static final int layData = 0x7f0a03cb;

  /**
   * lay_Brands (0x3cc) comes before lay_about_service because 'B' (0x42) is below 'a' (0x61). It
   * is a separate ID from lay_brands at 0x3f2, which lies 0x3f2 - 0x3cc = 38 entries later. The
   * two names differ only in letter case.
   */
  public static final int lay_Brands = 0x7f0a03cc;

  public static final int lay_about_service = 0x7f0a03cd;

  public static final int lay_account = 0x7f0a03ce;

  public static final int lay_account_options = 0x7f0a03cf;

  public static final int lay_action = 0x7f0a03d0;

  public static final int lay_actions = 0x7f0a03d1;

  public static final int lay_add_address = 0x7f0a03d2;

  public static final int lay_add_more_services = 0x7f0a03d3;

  public static final int lay_add_remove = 0x7f0a03d4;

  public static final int lay_add_remove2 = 0x7f0a03d5;

  public static final int lay_add_remove3 = 0x7f0a03d6;

  public static final int lay_add_remove4 = 0x7f0a03d7;

  public static final int lay_add_vehicle = 0x7f0a03d8;

  public static final int lay_add_view = 0x7f0a03d9;

  public static final int lay_add_view_service = 0x7f0a03da;

  public static final int lay_added_to_cart = 0x7f0a03db;

  public static final int lay_address_details = 0x7f0a03dc;

  public static final int lay_address_header = 0x7f0a03dd;

  public static final int lay_address_logo = 0x7f0a03de;

  public static final int lay_advisor_connect = 0x7f0a03df;

  public static final int lay_advisor_details = 0x7f0a03e0;

  public static final int lay_advisor_rating = 0x7f0a03e1;

  public static final int lay_answer = 0x7f0a03e2;

  public static final int lay_apartment_how_it_works = 0x7f0a03e3;

  public static final int lay_apartment_price_section = 0x7f0a03e4;

  public static final int lay_app_version = 0x7f0a03e5;

  public static final int lay_applied_code = 0x7f0a03e6;

  public static final int lay_availability = 0x7f0a03e7;

  public static final int lay_banner = 0x7f0a03e8;

  public static final int lay_banners = 0x7f0a03e9;

  public static final int lay_battery_warranty = 0x7f0a03ea;

  public static final int lay_block = 0x7f0a03eb;

  public static final int lay_blogs = 0x7f0a03ec;

  public static final int lay_body_repair_nippon = 0x7f0a03ed;

  public static final int lay_bottom = 0x7f0a03ee;

  public static final int lay_bottom_nav = 0x7f0a03ef;

  public static final int lay_bottom_sheet_map = 0x7f0a03f0;

  public static final int lay_brand = 0x7f0a03f1;

  public static final int lay_brands = 0x7f0a03f2;

  public static final int lay_bulk_action = 0x7f0a03f3;

  public static final int lay_buy = 0x7f0a03f4;

  public static final int lay_cabin_sanitizer = 0x7f0a03f5;

  public static final int lay_calender_logo = 0x7f0a03f6;

  public static final int lay_call = 0x7f0a03f7;

  public static final int lay_call_advisor = 0x7f0a03f8;

  public static final int lay_call_now = 0x7f0a03f9;

  public static final int lay_cancellation_policy = 0x7f0a03fa;

  public static final int lay_capacity = 0x7f0a03fb;

  public static final int lay_cart = 0x7f0a03fc;

  public static final int lay_cart_data = 0x7f0a03fd;

  public static final int lay_cart_price = 0x7f0a03fe;

  public static final int lay_category = 0x7f0a03ff;

  public static final int lay_category_blogs = 0x7f0a0400;

  public static final int lay_category_content = 0x7f0a0401;

  public static final int lay_category_faqs = 0x7f0a0402;

  public static final int lay_category_service = 0x7f0a0403;

  public static final int lay_category_videos = 0x7f0a0404;

  public static final int lay_chat = 0x7f0a0405;

  public static final int lay_close = 0x7f0a0406;

  public static final int lay_contact_search = 0x7f0a0407;

  public static final int lay_content = 0x7f0a0408;

  public static final int lay_content2 = 0x7f0a0409;

  public static final int lay_content3 = 0x7f0a040a;

  public static final int lay_content4 = 0x7f0a040b;

  public static final int lay_content_service_details = 0x7f0a040c;

  public static final int lay_content_sign_up = 0x7f0a040d;

  public static final int lay_convenience_fee = 0x7f0a040e;

  public static final int lay_convenience_rating = 0x7f0a040f;

  public static final int lay_convenience_type = 0x7f0a0410;

  public static final int lay_coupon = 0x7f0a0411;

  public static final int lay_coupon2 = 0x7f0a0412;

  public static final int lay_coupon3 = 0x7f0a0413;

  public static final int lay_coupon4 = 0x7f0a0414;

  public static final int lay_coupon_applied = 0x7f0a0415;

  public static final int lay_coupon_background = 0x7f0a0416;

  public static final int lay_coupon_code = 0x7f0a0417;

  public static final int lay_coupon_desc = 0x7f0a0418;

  public static final int lay_coupon_detail = 0x7f0a0419;

  public static final int lay_coupon_discount = 0x7f0a041a;

  public static final int lay_coupons = 0x7f0a041b;

  public static final int lay_cred = 0x7f0a041c;

  public static final int lay_cred_pay = 0x7f0a041d;

  public static final int lay_current_location = 0x7f0a041e;

  public static final int lay_data = 0x7f0a041f;

  public static final int lay_data_view = 0x7f0a0420;

  public static final int lay_delete_service = 0x7f0a0421;

  public static final int lay_delight = 0x7f0a0422;

  public static final int lay_delight_content = 0x7f0a0423;

  public static final int lay_delivery_time = 0x7f0a0424;

  public static final int lay_dent_charges = 0x7f0a0425;

  public static final int lay_detail_vehicle = 0x7f0a0426;

  public static final int lay_details = 0x7f0a0427;

  public static final int lay_detect_location = 0x7f0a0428;

  public static final int lay_detect_my_location = 0x7f0a0429;

  public static final int lay_diff_vehicle = 0x7f0a042a;

  public static final int lay_direction_share = 0x7f0a042b;

  public static final int lay_disclaimer = 0x7f0a042c;

  public static final int lay_document_vault = 0x7f0a042d;

  public static final int lay_emoji = 0x7f0a042e;

  public static final int lay_empty = 0x7f0a042f;

  public static final int lay_empty_cart = 0x7f0a0430;

  public static final int lay_empty_wallet = 0x7f0a0431;

  public static final int lay_empty_wallet_view = 0x7f0a0432;

  public static final int lay_enter_mobile = 0x7f0a0433;

  public static final int lay_enter_otp = 0x7f0a0434;

  public static final int lay_expiry = 0x7f0a0435;

  public static final int lay_facebook_share = 0x7f0a0436;

  public static final int lay_faqs = 0x7f0a0437;

  public static final int lay_fast_tag = 0x7f0a0438;

  public static final int lay_fastag = 0x7f0a0439;

  public static final int lay_feedback_above_three_star = 0x7f0a043a;

  public static final int lay_feedback_below_three_star = 0x7f0a043b;

  public static final int lay_feedback_tags = 0x7f0a043c;

  public static final int lay_filter = 0x7f0a043d;

  public static final int lay_first = 0x7f0a043e;

  public static final int lay_five = 0x7f0a043f;

  public static final int lay_footer = 0x7f0a0440;

  public static final int lay_form = 0x7f0a0441;

  public static final int lay_four = 0x7f0a0442;

  public static final int lay_free_service = 0x7f0a0443;

  public static final int lay_fuel = 0x7f0a0444;

  public static final int lay_fuel_type = 0x7f0a0445;

  public static final int lay_garage = 0x7f0a0446;

  public static final int lay_google_search = 0x7f0a0447;

  public static final int lay_google_share = 0x7f0a0448;

  public static final int lay_header = 0x7f0a0449;

  public static final int lay_header2 = 0x7f0a044a;

  public static final int lay_header3 = 0x7f0a044b;

  public static final int lay_header4 = 0x7f0a044c;

  public static final int lay_heading = 0x7f0a044d;

  public static final int lay_home = 0x7f0a044e;

  public static final int lay_insight = 0x7f0a044f;

  public static final int lay_insurance_certificate = 0x7f0a0450;

  public static final int lay_invitation = 0x7f0a0451;

  public static final int lay_invoice_amount = 0x7f0a0452;

  public static final int lay_item = 0x7f0a0453;

  public static final int lay_item_images = 0x7f0a0454;

  public static final int lay_item_root = 0x7f0a0455;

  /**
   * lay_item_root_10 (0x456) comes before lay_item_root_7 (0x457) because '1' is below '7'. The
   * family runs base, _10, _7, _8, _9 from 0x455 to 0x459.
   */
  public static final int lay_item_root_10 = 0x7f0a0456;

  public static final int lay_item_root_7 = 0x7f0a0457;

  public static final int lay_item_root_8 = 0x7f0a0458;

  public static final int lay_item_root_9 = 0x7f0a0459;

  public static final int lay_know_your_category = 0x7f0a045a;

  public static final int lay_know_your_service = 0x7f0a045b;

  public static final int lay_later = 0x7f0a045c;

  public static final int lay_learn_more = 0x7f0a045d;

  public static final int lay_left = 0x7f0a045e;

  public static final int lay_left_content = 0x7f0a045f;

  public static final int lay_list_header = 0x7f0a0460;

  public static final int lay_live = 0x7f0a0461;

  public static final int lay_live_order = 0x7f0a0462;

  public static final int lay_live_order_heading = 0x7f0a0463;

  /**
   * A separate entry from the next name, which differs by one letter. A view declared under one
   * spelling is not found by looking up the other.
   */
  public static final int lay_locae_nearest_garage = 0x7f0a0464;

  public static final int lay_locate_nearest_garage = 0x7f0a0465;

  public static final int lay_location = 0x7f0a0466;

  public static final int lay_lock = 0x7f0a0467;

  public static final int lay_main = 0x7f0a0468;

  public static final int lay_make = 0x7f0a0469;

  public static final int lay_make_model = 0x7f0a046a;

  public static final int lay_make_model_fuel = 0x7f0a046b;

  public static final int lay_make_model_type_reg = 0x7f0a046c;

  public static final int lay_manufacturing_date = 0x7f0a046d;

  public static final int lay_member_ship = 0x7f0a046e;

  public static final int lay_member_ship_discount = 0x7f0a046f;

  public static final int lay_membership = 0x7f0a0470;

  public static final int lay_membership_content_two = 0x7f0a0471;

  public static final int lay_membership_expired = 0x7f0a0472;

  public static final int lay_membership_price = 0x7f0a0473;

  public static final int lay_membership_price_section = 0x7f0a0474;

  public static final int lay_messages = 0x7f0a0475;

  public static final int lay_mobile = 0x7f0a0476;

  public static final int lay_move_to_cart = 0x7f0a0477;

  public static final int lay_mrp = 0x7f0a0478;

  public static final int lay_my_address = 0x7f0a0479;

  public static final int lay_my_orders = 0x7f0a047a;

  public static final int lay_my_vehicle = 0x7f0a047b;

  public static final int lay_nav_option = 0x7f0a047c;

  public static final int lay_nav_view = 0x7f0a047d;

  public static final int lay_next_service = 0x7f0a047e;

  public static final int lay_nick_name = 0x7f0a047f;

  public static final int lay_nippon = 0x7f0a0480;

  public static final int lay_nippon_points = 0x7f0a0481;

  public static final int lay_no_apartment = 0x7f0a0482;

  public static final int lay_no_coupon = 0x7f0a0483;

  public static final int lay_no_docs = 0x7f0a0484;

  public static final int lay_no_gps = 0x7f0a0485;

  public static final int lay_no_internet = 0x7f0a0486;

  public static final int lay_no_internet_data = 0x7f0a0487;

  public static final int lay_no_location = 0x7f0a0488;

  public static final int lay_no_scheduled_service = 0x7f0a0489;

  public static final int lay_no_service = 0x7f0a048a;

  public static final int lay_no_slots = 0x7f0a048b;

  public static final int lay_no_time_slot = 0x7f0a048c;

  public static final int lay_non_member_price_section = 0x7f0a048d;

  public static final int lay_non_membership_price = 0x7f0a048e;

  public static final int lay_offer = 0x7f0a048f;

  public static final int lay_offer_data = 0x7f0a0490;

  public static final int lay_offer_price = 0x7f0a0491;

  public static final int lay_one = 0x7f0a0492;

  public static final int lay_open_vault = 0x7f0a0493;

  public static final int lay_or = 0x7f0a0494;

  public static final int lay_order_date = 0x7f0a0495;

  public static final int lay_order_detail_recent_activity = 0x7f0a0496;

  public static final int lay_order_detail_tracking = 0x7f0a0497;

  public static final int lay_order_details_summary = 0x7f0a0498;

  public static final int lay_order_item = 0x7f0a0499;

  public static final int lay_order_rating = 0x7f0a049a;

  public static final int lay_order_total = 0x7f0a049b;

  public static final int lay_other_payment_mode = 0x7f0a049c;

  public static final int lay_otp = 0x7f0a049d;

  public static final int lay_paid_amount = 0x7f0a049e;

  public static final int lay_panel = 0x7f0a049f;

  public static final int lay_parent_root = 0x7f0a04a0;

  public static final int lay_parts_labour_chart = 0x7f0a04a1;

  public static final int lay_payment_details = 0x7f0a04a2;

  public static final int lay_payment_mode = 0x7f0a04a3;

  /**
   * lay_pitstop_delight_header (0x4a4) is followed by _2 through _6 at 0x4a5 to 0x4a9.
   * Single-digit suffixes compare directly, so this family happens to be in numeric order.
   */
  public static final int lay_pitstop_delight_header = 0x7f0a04a4;

  public static final int lay_pitstop_delight_header_2 = 0x7f0a04a5;

  public static final int lay_pitstop_delight_header_3 = 0x7f0a04a6;

  public static final int lay_pitstop_delight_header_4 = 0x7f0a04a7;

  public static final int lay_pitstop_delight_header_5 = 0x7f0a04a8;

  public static final int lay_pitstop_delight_header_6 = 0x7f0a04a9;

  public static final int lay_pitstop_fastag = 0x7f0a04aa;

  public static final int lay_pitstop_promise = 0x7f0a04ab;

  public static final int lay_pitstop_technician = 0x7f0a04ac;

  public static final int lay_plan_details = 0x7f0a04ad;

  public static final int lay_points = 0x7f0a04ae;

  public static final int lay_policy_content = 0x7f0a04af;

  public static final int lay_policy_four = 0x7f0a04b0;

  public static final int lay_policy_three = 0x7f0a04b1;

  public static final int lay_pollution_certificate = 0x7f0a04b2;

  public static final int lay_popular_banners = 0x7f0a04b3;

  public static final int lay_popular_services_banners = 0x7f0a04b4;

  public static final int lay_popularity = 0x7f0a04b5;

  public static final int lay_pre_amount = 0x7f0a04b6;

  public static final int lay_pre_pay_mode = 0x7f0a04b7;

  public static final int lay_pre_post = 0x7f0a04b8;

  public static final int lay_price = 0x7f0a04b9;

  public static final int lay_price2 = 0x7f0a04ba;

  public static final int lay_price3 = 0x7f0a04bb;

  public static final int lay_price4 = 0x7f0a04bc;

  public static final int lay_price_cost = 0x7f0a04bd;

  public static final int lay_price_header = 0x7f0a04be;

  public static final int lay_price_member = 0x7f0a04bf;

  public static final int lay_price_section = 0x7f0a04c0;

  public static final int lay_progress = 0x7f0a04c1;

  public static final int lay_promise_icons = 0x7f0a04c2;

  public static final int lay_promotion = 0x7f0a04c3;

  public static final int lay_rat_us = 0x7f0a04c4;

  public static final int lay_rate_view_invoice = 0x7f0a04c5;

  public static final int lay_rating = 0x7f0a04c6;

  public static final int lay_rating_add_remove = 0x7f0a04c7;

  public static final int lay_rating_convenience_type = 0x7f0a04c8;

  public static final int lay_rating_numbers = 0x7f0a04c9;

  public static final int lay_rating_order = 0x7f0a04ca;

  public static final int lay_rating_progress = 0x7f0a04cb;

  public static final int lay_rating_reviews = 0x7f0a04cc;

  public static final int lay_rating_root = 0x7f0a04cd;

  public static final int lay_ratings = 0x7f0a04ce;

  public static final int lay_ratings_division = 0x7f0a04cf;

  public static final int lay_razor_pay_icon = 0x7f0a04d0;

  public static final int lay_read_all_reviews = 0x7f0a04d1;

  public static final int lay_recent_activity = 0x7f0a04d2;

  public static final int lay_refer = 0x7f0a04d3;

  public static final int lay_refer_code = 0x7f0a04d4;

  public static final int lay_refer_earn_right = 0x7f0a04d5;

  public static final int lay_refund_details = 0x7f0a04d6;

  public static final int lay_reg = 0x7f0a04d7;

  public static final int lay_reg_certificate = 0x7f0a04d8;

  public static final int lay_reg_no_header = 0x7f0a04d9;

  public static final int lay_reg_no_logo = 0x7f0a04da;

  public static final int lay_reg_number_header = 0x7f0a04db;

  public static final int lay_remove_membership = 0x7f0a04dc;

  public static final int lay_resend_otp = 0x7f0a04dd;

  public static final int lay_reviews = 0x7f0a04de;

  public static final int lay_right = 0x7f0a04df;

  public static final int lay_root = 0x7f0a04e0;

  public static final int lay_root_data = 0x7f0a04e1;

  public static final int lay_root_view = 0x7f0a04e2;

  public static final int lay_saving_price = 0x7f0a04e3;

  public static final int lay_scroll = 0x7f0a04e4;

  public static final int lay_scroll_data = 0x7f0a04e5;

  public static final int lay_scroll_view = 0x7f0a04e6;

  public static final int lay_search = 0x7f0a04e7;

  public static final int lay_search_box = 0x7f0a04e8;

  public static final int lay_second = 0x7f0a04e9;

  public static final int lay_select_apartment = 0x7f0a04ea;

  public static final int lay_select_city = 0x7f0a04eb;

  public static final int lay_select_remove = 0x7f0a04ec;

  public static final int lay_selected_vehicle = 0x7f0a04ed;

  public static final int lay_service_amount = 0x7f0a04ee;

  public static final int lay_service_category_chart = 0x7f0a04ef;

  public static final int lay_service_cost = 0x7f0a04f0;

  public static final int lay_service_data = 0x7f0a04f1;

  public static final int lay_service_discount = 0x7f0a04f2;

  public static final int lay_service_done_time = 0x7f0a04f3;

  public static final int lay_service_icon = 0x7f0a04f4;

  public static final int lay_service_icons = 0x7f0a04f5;

  public static final int lay_service_images = 0x7f0a04f6;

  public static final int lay_service_images2 = 0x7f0a04f7;

  public static final int lay_service_images3 = 0x7f0a04f8;

  public static final int lay_service_images4 = 0x7f0a04f9;

  public static final int lay_service_interval_slot = 0x7f0a04fa;

  public static final int lay_service_name = 0x7f0a04fb;

  public static final int lay_service_name_price = 0x7f0a04fc;

  public static final int lay_service_price = 0x7f0a04fd;

  public static final int lay_service_price_add_cart = 0x7f0a04fe;

  public static final int lay_service_rating = 0x7f0a04ff;

  public static final int lay_service_schedule_right = 0x7f0a0500;

  public static final int lay_service_time = 0x7f0a0501;

  public static final int lay_service_total = 0x7f0a0502;

  public static final int lay_share = 0x7f0a0503;

  public static final int lay_shimmer = 0x7f0a0504;

  public static final int lay_show_service = 0x7f0a0505;

  public static final int lay_signup = 0x7f0a0506;

  public static final int lay_six = 0x7f0a0507;

  public static final int lay_slot_discount = 0x7f0a0508;

  public static final int lay_slot_discount_amount = 0x7f0a0509;

  public static final int lay_social_platform = 0x7f0a050a;

  public static final int lay_social_ratings = 0x7f0a050b;

  public static final int lay_specific_issues = 0x7f0a050c;

  public static final int lay_star_five = 0x7f0a050d;

  public static final int lay_star_four = 0x7f0a050e;

  public static final int lay_star_one = 0x7f0a050f;

  public static final int lay_star_three = 0x7f0a0510;

  public static final int lay_star_two = 0x7f0a0511;

  public static final int lay_status_name = 0x7f0a0512;

  public static final int lay_step1 = 0x7f0a0513;

  public static final int lay_step_five = 0x7f0a0514;

  public static final int lay_step_four = 0x7f0a0515;

  public static final int lay_step_one = 0x7f0a0516;

  public static final int lay_step_three = 0x7f0a0517;

  public static final int lay_step_two = 0x7f0a0518;

  public static final int lay_switch_mode_root = 0x7f0a0519;

  public static final int lay_switch_spares = 0x7f0a051a;

  public static final int lay_sync_calendar = 0x7f0a051b;

  public static final int lay_temperature = 0x7f0a051c;

  public static final int lay_testimonial = 0x7f0a051d;

  public static final int lay_testimonial_body_repair = 0x7f0a051e;

  public static final int lay_three = 0x7f0a051f;

  public static final int lay_time = 0x7f0a0520;

  public static final int lay_time_slot = 0x7f0a0521;

  public static final int lay_time_slot_header = 0x7f0a0522;

  public static final int lay_timer = 0x7f0a0523;

  public static final int lay_toolbar = 0x7f0a0524;

  public static final int lay_top = 0x7f0a0525;

  public static final int lay_total = 0x7f0a0526;

  public static final int lay_total_amount = 0x7f0a0527;

  public static final int lay_total_payable_amount = 0x7f0a0528;

  public static final int lay_total_savings = 0x7f0a0529;

  public static final int lay_tube_less = 0x7f0a052a;

  public static final int lay_two = 0x7f0a052b;

  public static final int lay_type = 0x7f0a052c;

  public static final int lay_type_rating_availability = 0x7f0a052d;

  public static final int lay_tyre_details = 0x7f0a052e;

  public static final int lay_unlock = 0x7f0a052f;

  public static final int lay_up_next = 0x7f0a0530;

  public static final int lay_update_app = 0x7f0a0531;

  public static final int lay_update_cart = 0x7f0a0532;

  public static final int lay_upi_icon = 0x7f0a0533;

  public static final int lay_use_coupon = 0x7f0a0534;

  public static final int lay_user_name_mobile = 0x7f0a0535;

  public static final int lay_vehicle = 0x7f0a0536;

  public static final int lay_vehicle_data = 0x7f0a0537;

  public static final int lay_vehicle_details = 0x7f0a0538;

  public static final int lay_vehicle_nick_name = 0x7f0a0539;

  public static final int lay_vehicle_reg = 0x7f0a053a;

  public static final int lay_video = 0x7f0a053b;

  public static final int lay_videos = 0x7f0a053c;

  public static final int lay_view_all = 0x7f0a053d;

  public static final int lay_view_all_faqs = 0x7f0a053e;

  public static final int lay_view_all_reviews = 0x7f0a053f;

  public static final int lay_view_anim = 0x7f0a0540;

  public static final int lay_view_cart = 0x7f0a0541;

  public static final int lay_view_coupon_code = 0x7f0a0542;

  public static final int lay_view_details = 0x7f0a0543;

  public static final int lay_view_more = 0x7f0a0544;

  public static final int lay_view_price_section = 0x7f0a0545;

  public static final int lay_vin_number = 0x7f0a0546;

  public static final int lay_wallet_amount = 0x7f0a0547;

  public static final int lay_wallet_icon = 0x7f0a0548;

  public static final int lay_wallet_use = 0x7f0a0549;

  public static final int lay_warranty = 0x7f0a054a;

  public static final int lay_warranty_tubeless = 0x7f0a054b;

  public static final int lay_warrenty = 0x7f0a054c;

  public static final int lay_what_is_included = 0x7f0a054d;

  public static final int lay_whats_app = 0x7f0a054e;

  public static final int lay_whatsapp_update = 0x7f0a054f;

  public static final int lay_when_is_it_needed = 0x7f0a0550;

  public static final int lay_zero_contact_video = 0x7f0a0551;

  /**
   * layout (0x552) comes after every lay_ name because in "lay_" against "layo", '_' (0x5f) is
   * below 'o' (0x6f). laytime_slot_details (0x55a) follows the layout_ names because 't' is above
   * 'o'.
   */
  public static final int layout = 0x7f0a0552;

  public static final int layoutDots = 0x7f0a0553;

  public static final int layout_btn_progress = 0x7f0a0554;

  public static final int layout_data = 0x7f0a0555;

  public static final int layout_finding_mechanic = 0x7f0a0556;

  public static final int layout_order_confirmed = 0x7f0a0557;

  public static final int layout_order_failed = 0x7f0a0558;

  public static final int layout_try_progress = 0x7f0a0559;

  public static final int laytime_slot_details = 0x7f0a055a;

  public static final int left = 0x7f0a055b;

  public static final int leftEye = 0x7f0a055c;

  public static final int leftGuideline = 0x7f0a055d;

  public static final int leftToRight = 0x7f0a055e;

  public static final int left_to_right = 0x7f0a055f;

  public static final int legacy = 0x7f0a0560;

  public static final int light = 0x7f0a0561;

  public static final int line = 0x7f0a0562;

  public static final int line1 = 0x7f0a0563;

  public static final int line3 = 0x7f0a0564;

  public static final int line_1 = 0x7f0a0565;

  public static final int line_2 = 0x7f0a0566;

  public static final int linear = 0x7f0a0567;

  public static final int linearCGST = 0x7f0a0568;

  public static final int linearDiscount = 0x7f0a0569;

  public static final int linearFooter = 0x7f0a056a;

  public static final int linearIGST = 0x7f0a056b;

  public static final int linearLayout = 0x7f0a056c;

  /**
   * linearLayout10 through linearLayout16 (0x56d to 0x572) come before linearLayout2 (0x573). As
   * with the other numbered families, the suffix is compared as text.
   */
  public static final int linearLayout10 = 0x7f0a056d;

  public static final int linearLayout11 = 0x7f0a056e;

  public static final int linearLayout12 = 0x7f0a056f;

  public static final int linearLayout14 = 0x7f0a0570;

  public static final int linearLayout15 = 0x7f0a0571;

  public static final int linearLayout16 = 0x7f0a0572;

  public static final int linearLayout2 = 0x7f0a0573;

  public static final int linearLayout3 = 0x7f0a0574;

  public static final int linearLayout4 = 0x7f0a0575;

  public static final int linearLayout5 = 0x7f0a0576;

  public static final int linearLayout6 = 0x7f0a0577;

  public static final int linearLayout7 = 0x7f0a0578;

  public static final int linearLayout8 = 0x7f0a0579;

  public static final int linearLayout9 = 0x7f0a057a;

  public static final int linearSGST = 0x7f0a057b;

  public static final int linearTop = 0x7f0a057c;

  public static final int list = 0x7f0a057d;

  public static final int listMode = 0x7f0a057e;

  public static final int list_item = 0x7f0a057f;

  public static final int list_view_fragment = 0x7f0a0580;

  public static final int list_view_linear_layout = 0x7f0a0581;

  public static final int list_view_no_message_view = 0x7f0a0582;

  public static final int list_view_recycler_view = 0x7f0a0583;

  /**
   * listview (0x584) comes after list_view_fragment (0x580) and the other list_view_ names because
   * '_' (0x5f) is below 'v' (0x76).
   */
  public static final int listview = 0x7f0a0584;

  public static final int live_order = 0x7f0a0585;

  public static final int ll_address = 0x7f0a0586;

  public static final int ll_button = 0x7f0a0587;

  public static final int ll_curtain_container = 0x7f0a0588;

  public static final int ll_detail_screen = 0x7f0a0589;

  public static final int ll_document_vault = 0x7f0a058a;

  public static final int ll_driver_details = 0x7f0a058b;

  public static final int ll_driver_details2 = 0x7f0a058c;

  public static final int ll_help = 0x7f0a058d;

  public static final int ll_layout = 0x7f0a058e;

  public static final int ll_loader = 0x7f0a058f;

  public static final int ll_locate_garage = 0x7f0a0590;

  public static final int ll_name = 0x7f0a0591;

  public static final int ll_nav_about_us = 0x7f0a0592;

  public static final int ll_nav_account = 0x7f0a0593;

  public static final int ll_nav_book = 0x7f0a0594;

  public static final int ll_nav_faq = 0x7f0a0595;

  public static final int ll_nav_feedback = 0x7f0a0596;

  public static final int ll_nav_logout = 0x7f0a0597;

  public static final int ll_nav_order = 0x7f0a0598;

  public static final int ll_nav_pitstop_delight = 0x7f0a0599;

  public static final int ll_nav_profile = 0x7f0a059a;

  public static final int ll_nav_share = 0x7f0a059b;

  public static final int ll_nav_user = 0x7f0a059c;

  public static final int ll_nav_vehicle = 0x7f0a059d;

  public static final int ll_nav_wallet = 0x7f0a059e;

  public static final int ll_no_address = 0x7f0a059f;

  public static final int ll_no_orders = 0x7f0a05a0;

  public static final int ll_no_vehicle = 0x7f0a05a1;

  public static final int ll_offer = 0x7f0a05a2;

  public static final int ll_order = 0x7f0a05a3;

  public static final int ll_parent_container = 0x7f0a05a4;

  public static final int ll_price = 0x7f0a05a5;

  public static final int ll_rsa_service = 0x7f0a05a6;

  public static final int ll_see_all_category = 0x7f0a05a7;

  public static final int ll_vehicle = 0x7f0a05a8;

  public static final int ll_vehicle_details = 0x7f0a05a9;

  public static final int logoContainer = 0x7f0a05aa;

  public static final int logoContainer2 = 0x7f0a05ab;

  public static final int lotti_cabin_sanitizer = 0x7f0a05ac;

  public static final int lotti_progress = 0x7f0a05ad;

  public static final int lottie_layer_name = 0x7f0a05ae;

  public static final int lt_javrvis = 0x7f0a05af;

  public static final int main_content = 0x7f0a05b0;

  public static final int map = 0x7f0a05b1;

  public static final int map_frame = 0x7f0a05b2;

  public static final int masked = 0x7f0a05b3;

  public static final int match_constraint = 0x7f0a05b4;

  /**
   * match_parent (0x5b5) follows match_constraint (0x5b4) because 'c' is below 'p'.
   */
  public static final int match_parent = 0x7f0a05b5;

  /**
   * The material_ names span 0x5b6 to 0x5c8, which is 19 entries by 0x5c8 - 0x5b6 + 1.
   */
  public static final int material_clock_display = 0x7f0a05b6;

  public static final int material_clock_face = 0x7f0a05b7;

  public static final int material_clock_hand = 0x7f0a05b8;

  public static final int material_clock_period_am_button = 0x7f0a05b9;

  public static final int material_clock_period_pm_button = 0x7f0a05ba;

  public static final int material_clock_period_toggle = 0x7f0a05bb;

  public static final int material_hour_text_input = 0x7f0a05bc;

  public static final int material_hour_tv = 0x7f0a05bd;

  public static final int material_label = 0x7f0a05be;

  public static final int material_minute_text_input = 0x7f0a05bf;

  public static final int material_minute_tv = 0x7f0a05c0;

  public static final int material_textinput_timepicker = 0x7f0a05c1;

  public static final int material_timepicker_cancel_button = 0x7f0a05c2;

  public static final int material_timepicker_container = 0x7f0a05c3;

  public static final int material_timepicker_edit_text = 0x7f0a05c4;

  public static final int material_timepicker_mode_button = 0x7f0a05c5;

  public static final int material_timepicker_ok_button = 0x7f0a05c6;

  public static final int material_timepicker_view = 0x7f0a05c7;

  public static final int material_value_index = 0x7f0a05c8;

  public static final int media_actions = 0x7f0a05c9;

  public static final int media_image = 0x7f0a05ca;

  public static final int media_layout = 0x7f0a05cb;

  public static final int membership = 0x7f0a05cc;

  public static final int menu_approve_all_quotation = 0x7f0a05cd;

  public static final int menu_approve_quotation = 0x7f0a05ce;

  public static final int menu_cancelled_orders = 0x7f0a05cf;

  public static final int menu_live_orders = 0x7f0a05d0;

  public static final int menu_past_orders = 0x7f0a05d1;

  public static final int menu_reject_all_quotation = 0x7f0a05d2;

  public static final int menu_reject_quotation = 0x7f0a05d3;

  public static final int message = 0x7f0a05d4;

  public static final int messageText = 0x7f0a05d5;

  public static final int messageTitle = 0x7f0a05d6;

  public static final int messenger_send_button = 0x7f0a05d7;

  public static final int middle = 0x7f0a05d8;

  public static final int mini = 0x7f0a05d9;

  public static final int month = 0x7f0a05da;

  public static final int monthPicker = 0x7f0a05db;

  public static final int month_grid = 0x7f0a05dc;

  public static final int month_navigation_bar = 0x7f0a05dd;

  public static final int month_navigation_fragment_toggle = 0x7f0a05de;

  public static final int month_navigation_next = 0x7f0a05df;

  public static final int month_navigation_previous = 0x7f0a05e0;

  public static final int month_title = 0x7f0a05e1;

  public static final int motion_base = 0x7f0a05e2;

  public static final int mouth = 0x7f0a05e3;

  /**
   * The mtrl_ names span 0x5e4 to 0x5fa, which is 23 entries by 0x5fa - 0x5e4 + 1.
   */
  public static final int mtrl_anchor_parent = 0x7f0a05e4;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a05e5;

  public static final int mtrl_calendar_days_of_week = 0x7f0a05e6;

  public static final int mtrl_calendar_frame = 0x7f0a05e7;

  public static final int mtrl_calendar_main_pane = 0x7f0a05e8;

  public static final int mtrl_calendar_months = 0x7f0a05e9;

  public static final int mtrl_calendar_selection_frame = 0x7f0a05ea;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a05eb;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a05ec;

  public static final int mtrl_card_checked_layer_id = 0x7f0a05ed;

  public static final int mtrl_child_content_container = 0x7f0a05ee;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a05ef;

  public static final int mtrl_motion_snapshot_view = 0x7f0a05f0;

  public static final int mtrl_picker_fullscreen = 0x7f0a05f1;

  public static final int mtrl_picker_header = 0x7f0a05f2;

  public static final int mtrl_picker_header_selection_text = 0x7f0a05f3;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a05f4;

  public static final int mtrl_picker_header_toggle = 0x7f0a05f5;

  public static final int mtrl_picker_text_input_date = 0x7f0a05f6;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a05f7;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a05f8;

  public static final int mtrl_picker_title_text = 0x7f0a05f9;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a05fa;

  public static final int multiply = 0x7f0a05fb;

  public static final int nav_view = 0x7f0a05fc;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a05fd;

  public static final int navigation_bar_item_icon_container = 0x7f0a05fe;

  public static final int navigation_bar_item_icon_view = 0x7f0a05ff;

  public static final int navigation_bar_item_labels_group = 0x7f0a0600;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0601;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0602;

  public static final int navigation_header_container = 0x7f0a0603;

  public static final int nestedScrollView = 0x7f0a0604;

  public static final int nestedScrollView2 = 0x7f0a0605;

  public static final int nestedScrollView3 = 0x7f0a0606;

  public static final int never = 0x7f0a0607;

  public static final int neverCompleteToEnd = 0x7f0a0608;

  public static final int neverCompleteToStart = 0x7f0a0609;

  public static final int never_display = 0x7f0a060a;

  public static final int new_to_pits = 0x7f0a060b;

  public static final int noScroll = 0x7f0a060c;

  public static final int noState = 0x7f0a060d;

  public static final int no_message_view = 0x7f0a060e;

  public static final int none = 0x7f0a060f;

  public static final int normal = 0x7f0a0610;

  public static final int north = 0x7f0a0611;

  public static final int notification_background = 0x7f0a0612;

  public static final int notification_main_column = 0x7f0a0613;

  public static final int notification_main_column_container = 0x7f0a0614;

  public static final int nsv_address = 0x7f0a0615;

  public static final int off = 0x7f0a0616;

  public static final int okButton = 0x7f0a0617;

  public static final int ok_action = 0x7f0a0618;

  public static final int on = 0x7f0a0619;

  public static final int onAttachStateChangeListener = 0x7f0a061a;

  public static final int onDateChanged = 0x7f0a061b;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a061c;

  public static final int open_graph = 0x7f0a061d;

  public static final int order_tabs = 0x7f0a061e;

  public static final int other = 0x7f0a061f;

  public static final int outline = 0x7f0a0620;

  public static final int outward = 0x7f0a0621;

  public static final int overshoot = 0x7f0a0622;

  public static final int packed = 0x7f0a0623;

  public static final int page = 0x7f0a0624;

  public static final int paginationWithRetry = 0x7f0a0625;

  public static final int paragraph = 0x7f0a0626;

  public static final int parallax = 0x7f0a0627;

  public static final int parent = 0x7f0a0628;

  public static final int parentPanel = 0x7f0a0629;

  public static final int parentRelative = 0x7f0a062a;

  public static final int parent_matrix = 0x7f0a062b;

  public static final int password_toggle = 0x7f0a062c;

  public static final int path = 0x7f0a062d;

  public static final int pathRelative = 0x7f0a062e;

  public static final int payment_webview = 0x7f0a062f;

  public static final int pb_rating_five = 0x7f0a0630;

  public static final int pb_rating_four = 0x7f0a0631;

  public static final int pb_rating_one = 0x7f0a0632;

  public static final int pb_rating_three = 0x7f0a0633;

  public static final int pb_rating_two = 0x7f0a0634;

  public static final int peekHeight = 0x7f0a0635;

  public static final int percent = 0x7f0a0636;

  public static final int picker_view = 0x7f0a0637;

  public static final int pickup_driver_placeholder = 0x7f0a0638;

  public static final int pickup_placeholer = 0x7f0a0639;

  public static final int pin = 0x7f0a063a;

  /**
   * The places_autocomplete_ names span 0x63b to 0x64c, which is 18 entries by 0x64c - 0x63b + 1.
   */
  public static final int places_autocomplete_back_button = 0x7f0a063b;

  public static final int places_autocomplete_clear_button = 0x7f0a063c;

  public static final int places_autocomplete_content = 0x7f0a063d;

  public static final int places_autocomplete_error_message = 0x7f0a063e;

  public static final int places_autocomplete_list = 0x7f0a063f;

  public static final int places_autocomplete_powered_by_google = 0x7f0a0640;

  public static final int places_autocomplete_powered_by_google_separator = 0x7f0a0641;

  public static final int places_autocomplete_prediction_primary_text = 0x7f0a0642;

  public static final int places_autocomplete_prediction_secondary_text = 0x7f0a0643;

  public static final int places_autocomplete_progress = 0x7f0a0644;

  public static final int places_autocomplete_sad_cloud = 0x7f0a0645;

  public static final int places_autocomplete_search_bar = 0x7f0a0646;

  public static final int places_autocomplete_search_bar_container = 0x7f0a0647;

  public static final int places_autocomplete_search_bar_separator = 0x7f0a0648;

  public static final int places_autocomplete_search_button = 0x7f0a0649;

  public static final int places_autocomplete_search_input = 0x7f0a064a;

  public static final int places_autocomplete_try_again = 0x7f0a064b;

  public static final int places_autocomplete_try_again_progress = 0x7f0a064c;

  public static final int position = 0x7f0a064d;

  public static final int postLayout = 0x7f0a064e;

  public static final int progress = 0x7f0a064f;

  public static final int progressBar = 0x7f0a0650;

  public static final int progress_address = 0x7f0a0651;

  public static final int progress_again = 0x7f0a0652;

  /**
   * progress_bar (0x653) is a different value from progressBar (0x650). progressBar sorts three
   * entries earlier because 'B' (0x42) is below '_' (0x5f).
   */
  public static final int progress_bar = 0x7f0a0653;

  public static final int progress_cancel = 0x7f0a0654;

  public static final int progress_circular = 0x7f0a0655;

  public static final int progress_create_rsa = 0x7f0a0656;

  public static final int progress_fetch_location = 0x7f0a0657;

  public static final int progress_horizontal = 0x7f0a0658;

  public static final int progress_indicator = 0x7f0a0659;

  public static final int progress_login = 0x7f0a065a;

  public static final int progress_plan_avail = 0x7f0a065b;

  public static final int progress_remove = 0x7f0a065c;

  public static final int progress_service = 0x7f0a065d;

  public static final int progress_success = 0x7f0a065e;

  public static final int progress_update_cart_count = 0x7f0a065f;

  public static final int quote_placeholder = 0x7f0a0660;

  public static final int radial = 0x7f0a0661;

  public static final int radio = 0x7f0a0662;

  public static final int radio_select = 0x7f0a0663;

  public static final int rating = 0x7f0a0664;

  public static final int rating_subscriber = 0x7f0a0665;

  public static final int ratio = 0x7f0a0666;

  /**
   * The rb_ names span 0x667 to 0x685, which is 31 entries by 0x685 - 0x667 + 1.
   */
  public static final int rb_all = 0x7f0a0667;

  public static final int rb_cng = 0x7f0a0668;

  public static final int rb_date = 0x7f0a0669;

  public static final int rb_diesel = 0x7f0a066a;

  public static final int rb_feedback = 0x7f0a066b;

  public static final int rb_five = 0x7f0a066c;

  public static final int rb_four = 0x7f0a066d;

  public static final int rb_fuel = 0x7f0a066e;

  public static final int rb_make_name = 0x7f0a066f;

  public static final int rb_one = 0x7f0a0670;

  public static final int rb_panel_count = 0x7f0a0671;

  public static final int rb_panel_name = 0x7f0a0672;

  public static final int rb_petrol = 0x7f0a0673;

  public static final int rb_ratings = 0x7f0a0674;

  public static final int rb_razor_pay = 0x7f0a0675;

  public static final int rb_select = 0x7f0a0676;

  public static final int rb_select_coupon = 0x7f0a0677;

  public static final int rb_select_wallet = 0x7f0a0678;

  public static final int rb_service = 0x7f0a0679;

  public static final int rb_service_time = 0x7f0a067a;

  public static final int rb_service_time_main = 0x7f0a067b;

  public static final int rb_seven_days = 0x7f0a067c;

  public static final int rb_six = 0x7f0a067d;

  public static final int rb_source = 0x7f0a067e;

  public static final int rb_three = 0x7f0a067f;

  public static final int rb_time = 0x7f0a0680;

  public static final int rb_today = 0x7f0a0681;

  public static final int rb_two = 0x7f0a0682;

  public static final int rb_upi = 0x7f0a0683;

  public static final int rb_wallet = 0x7f0a0684;

  public static final int rb_yesterday = 0x7f0a0685;

  public static final int read_circle = 0x7f0a0686;

  public static final int rectangle = 0x7f0a0687;

  /**
   * rectangle (0x687), rectangle_5 (0x688), rectangle_5_2 (0x689), rectangle_5_3 (0x68a) and
   * rectangles (0x68b) are ordered so. The base name comes first, each underscore extension
   * follows its prefix, and '_' (0x5f) precedes 's' (0x73).
   */
  public static final int rectangle_5 = 0x7f0a0688;

  public static final int rectangle_5_2 = 0x7f0a0689;

  public static final int rectangle_5_3 = 0x7f0a068a;

  public static final int rectangles = 0x7f0a068b;

  public static final int restart = 0x7f0a068c;

  public static final int reverse = 0x7f0a068d;

  public static final int reverseSawtooth = 0x7f0a068e;

  public static final int rg_fuel_type = 0x7f0a068f;

  public static final int rg_selection = 0x7f0a0690;

  public static final int right = 0x7f0a0691;

  public static final int rightEye = 0x7f0a0692;

  public static final int rightGuideline = 0x7f0a0693;

  public static final int rightToLeft = 0x7f0a0694;

  public static final int right_icon = 0x7f0a0695;

  public static final int right_side = 0x7f0a0696;

  public static final int right_to_left = 0x7f0a0697;

  public static final int rl_cancel_order = 0x7f0a0698;

  public static final int rl_curtain_header = 0x7f0a0699;

  public static final int rl_reschedule_order = 0x7f0a069a;

  public static final int root = 0x7f0a069b;

  public static final int root_layout = 0x7f0a069c;

  public static final int root_view = 0x7f0a069d;

  public static final int root_view_fragment = 0x7f0a069e;

  /**
   * roundRectView (0x69f) and roundRectView_2 to _5 (0x6a0 to 0x6a3) precede rounded (0x6a4). In
   * "roundR" against "rounde", 'R' (0x52) is below 'e' (0x65).
   */
  public static final int roundRectView = 0x7f0a069f;

  public static final int roundRectView_2 = 0x7f0a06a0;

  public static final int roundRectView_3 = 0x7f0a06a1;

  public static final int roundRectView_4 = 0x7f0a06a2;

  public static final int roundRectView_5 = 0x7f0a06a3;

  public static final int rounded = 0x7f0a06a4;

  public static final int row_index_key = 0x7f0a06a5;

  /**
   * The rv_ names span 0x6a6 to 0x6f4, which is 79 entries by 0x6f4 - 0x6a6 + 1.
   */
  public static final int rv_address = 0x7f0a06a6;

  public static final int rv_apartments = 0x7f0a06a7;

  public static final int rv_bank = 0x7f0a06a8;

  public static final int rv_banners = 0x7f0a06a9;

  public static final int rv_benefits = 0x7f0a06aa;

  public static final int rv_blogs = 0x7f0a06ab;

  public static final int rv_brands = 0x7f0a06ac;

  public static final int rv_break_up = 0x7f0a06ad;

  public static final int rv_categories = 0x7f0a06ae;

  public static final int rv_category_blogs = 0x7f0a06af;

  public static final int rv_category_faqs = 0x7f0a06b0;

  public static final int rv_category_services = 0x7f0a06b1;

  public static final int rv_category_videos = 0x7f0a06b2;

  public static final int rv_cities = 0x7f0a06b3;

  public static final int rv_cities_list = 0x7f0a06b4;

  public static final int rv_compare_data = 0x7f0a06b5;

  public static final int rv_coupon = 0x7f0a06b6;

  public static final int rv_coupon_tags = 0x7f0a06b7;

  public static final int rv_coupons = 0x7f0a06b8;

  public static final int rv_date = 0x7f0a06b9;

  public static final int rv_faq = 0x7f0a06ba;

  public static final int rv_faqs = 0x7f0a06bb;

  public static final int rv_fuel = 0x7f0a06bc;

  public static final int rv_garage = 0x7f0a06bd;

  public static final int rv_garage_city = 0x7f0a06be;

  public static final int rv_google_location = 0x7f0a06bf;

  public static final int rv_history = 0x7f0a06c0;

  public static final int rv_images = 0x7f0a06c1;

  public static final int rv_issues = 0x7f0a06c2;

  public static final int rv_items = 0x7f0a06c3;

  public static final int rv_know_your_category = 0x7f0a06c4;

  public static final int rv_location = 0x7f0a06c5;

  public static final int rv_make = 0x7f0a06c6;

  public static final int rv_make_model = 0x7f0a06c7;

  public static final int rv_model = 0x7f0a06c8;

  public static final int rv_net_banking = 0x7f0a06c9;

  public static final int rv_offer_lest = 0x7f0a06ca;

  public static final int rv_offers = 0x7f0a06cb;

  public static final int rv_order_list = 0x7f0a06cc;

  public static final int rv_payment_details = 0x7f0a06cd;

  public static final int rv_pitstop_gallery = 0x7f0a06ce;

  public static final int rv_pitstop_promise = 0x7f0a06cf;

  public static final int rv_pitstop_promises = 0x7f0a06d0;

  public static final int rv_points = 0x7f0a06d1;

  public static final int rv_popular_service = 0x7f0a06d2;

  public static final int rv_popular_services = 0x7f0a06d3;

  public static final int rv_quotation_item = 0x7f0a06d4;

  public static final int rv_refund = 0x7f0a06d5;

  public static final int rv_reports = 0x7f0a06d6;

  public static final int rv_review = 0x7f0a06d7;

  public static final int rv_reviews = 0x7f0a06d8;

  public static final int rv_rsa_service = 0x7f0a06d9;

  public static final int rv_saved_cards = 0x7f0a06da;

  public static final int rv_saved_vehicle = 0x7f0a06db;

  public static final int rv_scheduler_service = 0x7f0a06dc;

  public static final int rv_search = 0x7f0a06dd;

  public static final int rv_selected_services = 0x7f0a06de;

  public static final int rv_service = 0x7f0a06df;

  /**
   * rv_service_Item (0x6e0) and rv_service_item (0x6e2) differ only in case but are two different
   * IDs. rv_service_discount (0x6e1) falls between them because 'I' (0x49) < 'd' (0x64) < 'i'
   * (0x69).
   */
  public static final int rv_service_Item = 0x7f0a06e0;

  public static final int rv_service_discount = 0x7f0a06e1;

  public static final int rv_service_item = 0x7f0a06e2;

  public static final int rv_service_list = 0x7f0a06e3;

  public static final int rv_services = 0x7f0a06e4;

  public static final int rv_subscription_services = 0x7f0a06e5;

  public static final int rv_technician = 0x7f0a06e6;

  public static final int rv_temperature = 0x7f0a06e7;

  public static final int rv_testimonials = 0x7f0a06e8;

  public static final int rv_time_line = 0x7f0a06e9;

  public static final int rv_time_slot = 0x7f0a06ea;

  public static final int rv_timeline = 0x7f0a06eb;

  public static final int rv_variant = 0x7f0a06ec;

  public static final int rv_vehicle = 0x7f0a06ed;

  public static final int rv_vehicle_list = 0x7f0a06ee;

  public static final int rv_video = 0x7f0a06ef;

  public static final int rv_videos = 0x7f0a06f0;

  public static final int rv_wallet = 0x7f0a06f1;

  public static final int rv_what_is_included = 0x7f0a06f2;

  public static final int rv_when_is_it_needed = 0x7f0a06f3;

  public static final int rv_why_choose_pitstop = 0x7f0a06f4;

  public static final int satellite = 0x7f0a06f5;

  public static final int save_non_transition_alpha = 0x7f0a06f6;

  public static final int save_overlay_view = 0x7f0a06f7;

  public static final int sawtooth = 0x7f0a06f8;

  public static final int scale = 0x7f0a06f9;

  public static final int screen = 0x7f0a06fa;

  public static final int scroll = 0x7f0a06fb;

  public static final int scrollIndicatorDown = 0x7f0a06fc;

  public static final int scrollIndicatorUp = 0x7f0a06fd;

  /**
   * scrollView (0x6fe), scrollView2 (0x6ff), scroll_view (0x700) and scrollable (0x701) are
   * ordered by their characters after "scroll": 'V', then '_', then 'a'.
   */
  public static final int scrollView = 0x7f0a06fe;

  public static final int scrollView2 = 0x7f0a06ff;

  public static final int scroll_view = 0x7f0a0700;

  public static final int scrollable = 0x7f0a0701;

  public static final int search_badge = 0x7f0a0702;

  public static final int search_bar = 0x7f0a0703;

  public static final int search_button = 0x7f0a0704;

  public static final int search_close_btn = 0x7f0a0705;

  public static final int search_description = 0x7f0a0706;

  public static final int search_description_view = 0x7f0a0707;

  public static final int search_edit_frame = 0x7f0a0708;

  public static final int search_faq_recycler_view = 0x7f0a0709;

  public static final int search_go_btn = 0x7f0a070a;

  public static final int search_mag_icon = 0x7f0a070b;

  public static final int search_plate = 0x7f0a070c;

  public static final int search_src_text = 0x7f0a070d;

  public static final int search_voice_btn = 0x7f0a070e;

  public static final int select_dialog_listview = 0x7f0a070f;

  public static final int selected = 0x7f0a0710;

  public static final int selection_type = 0x7f0a0711;

  public static final int sharedValueSet = 0x7f0a0712;

  public static final int sharedValueUnset = 0x7f0a0713;

  public static final int shimmer_anim = 0x7f0a0714;

  public static final int shortcut = 0x7f0a0715;

  public static final int showCustom = 0x7f0a0716;

  public static final int showHome = 0x7f0a0717;

  public static final int showTitle = 0x7f0a0718;

  public static final int simple_message_frame_layout = 0x7f0a0719;

  public static final int simple_message_relative_layout = 0x7f0a071a;

  public static final int simple_progress_frame_layout = 0x7f0a071b;

  public static final int sin = 0x7f0a071c;

  public static final int skip = 0x7f0a071d;

  public static final int skipCollapsed = 0x7f0a071e;

  public static final int skipped = 0x7f0a071f;

  public static final int slide = 0x7f0a0720;

  public static final int sliderDots = 0x7f0a0721;

  public static final int slidingTabLayout = 0x7f0a0722;

  public static final int small = 0x7f0a0723;

  public static final int snackbar_action = 0x7f0a0724;

  public static final int snackbar_text = 0x7f0a0725;

  public static final int snap = 0x7f0a0726;

  public static final int snapMargins = 0x7f0a0727;

  public static final int software = 0x7f0a0728;

  public static final int south = 0x7f0a0729;

  public static final int spacer = 0x7f0a072a;

  public static final int special_effects_controller_view_tag = 0x7f0a072b;

  public static final int spline = 0x7f0a072c;

  public static final int split_action_bar = 0x7f0a072d;

  public static final int spread = 0x7f0a072e;

  public static final int spread_inside = 0x7f0a072f;

  public static final int spring = 0x7f0a0730;

  public static final int square = 0x7f0a0731;

  public static final int squareImageView = 0x7f0a0732;

  public static final int square_media_image = 0x7f0a0733;

  public static final int src_atop = 0x7f0a0734;

  public static final int src_in = 0x7f0a0735;

  public static final int src_over = 0x7f0a0736;

  public static final int standard = 0x7f0a0737;

  public static final int start = 0x7f0a0738;

  public static final int startHorizontal = 0x7f0a0739;

  public static final int startToEnd = 0x7f0a073a;

  public static final int startVertical = 0x7f0a073b;

  public static final int staticLayout = 0x7f0a073c;

  public static final int staticPostLayout = 0x7f0a073d;

  public static final int status_bar_latest_event_content = 0x7f0a073e;

  public static final int step_progress = 0x7f0a073f;

  public static final int stop = 0x7f0a0740;

  public static final int stories = 0x7f0a0741;

  public static final int stretch = 0x7f0a0742;

  public static final int submenuarrow = 0x7f0a0743;

  public static final int submit_area = 0x7f0a0744;

  public static final int support = 0x7f0a0745;

  public static final int supportScrollUp = 0x7f0a0746;

  public static final int sv_search_apartment = 0x7f0a0747;

  public static final int sv_search_bank = 0x7f0a0748;

  public static final int sv_search_make_model = 0x7f0a0749;

  public static final int sv_search_service = 0x7f0a074a;

  public static final int swipe_refresh_document = 0x7f0a074b;

  public static final int swipe_refresh_offer = 0x7f0a074c;

  public static final int swipe_refresh_order = 0x7f0a074d;

  public static final int swipe_refresh_referral_details = 0x7f0a074e;

  public static final int swipe_update_order_list = 0x7f0a074f;

  public static final int swipe_wallet = 0x7f0a0750;

  public static final int switch_spares = 0x7f0a0751;

  public static final int switch_whats_app = 0x7f0a0752;

  public static final int tabMode = 0x7f0a0753;

  public static final int tabText = 0x7f0a0754;

  public static final int tab_layout = 0x7f0a0755;

  /**
   * View.setTag(int, Object) rejects keys whose top byte (key >>> 24) is below 2. Here 0x7f0a0756
   * >>> 24 = 0x7f = 127, so this constant, like every field in the class, passes that check.
   */
  public static final int tag_accessibility_actions = 0x7f0a0756;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0757;

  public static final int tag_accessibility_heading = 0x7f0a0758;

  public static final int tag_accessibility_pane_title = 0x7f0a0759;

  public static final int tag_on_apply_window_listener = 0x7f0a075a;

  public static final int tag_on_receive_content_listener = 0x7f0a075b;

  public static final int tag_on_receive_content_mime_types = 0x7f0a075c;

  public static final int tag_screen_reader_focusable = 0x7f0a075d;

  public static final int tag_state_description = 0x7f0a075e;

  public static final int tag_transition_group = 0x7f0a075f;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0760;

  public static final int tag_unhandled_key_listeners = 0x7f0a0761;

  public static final int tag_window_insets_animation_callback = 0x7f0a0762;

  public static final int technician_detail_placeholder = 0x7f0a0763;

  public static final int template_layout = 0x7f0a0764;

  public static final int terrain = 0x7f0a0765;

  public static final int test_checkbox_android_button_tint = 0x7f0a0766;

  public static final int test_checkbox_app_button_tint = 0x7f0a0767;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0768;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0769;

  public static final int text = 0x7f0a076a;

  public static final int text2 = 0x7f0a076b;

  public static final int textEnd = 0x7f0a076c;

  public static final int textSpacerNoButtons = 0x7f0a076d;

  public static final int textSpacerNoTitle = 0x7f0a076e;

  public static final int textStart = 0x7f0a076f;

  public static final int textTop = 0x7f0a0770;

  /**
   * textView (0x771) is followed by textView13 to textView18 at 0x772 to 0x777, then textView2
   * (0x778) and textView21 (0x779). textView4_discount (0x77e) follows textView4 (0x77d) because a
   * name sorts before its extensions.
   */
  public static final int textView = 0x7f0a0771;

  public static final int textView13 = 0x7f0a0772;

  public static final int textView14 = 0x7f0a0773;

  public static final int textView15 = 0x7f0a0774;

  public static final int textView16 = 0x7f0a0775;

  public static final int textView17 = 0x7f0a0776;

  public static final int textView18 = 0x7f0a0777;

  public static final int textView2 = 0x7f0a0778;

  public static final int textView21 = 0x7f0a0779;

  public static final int textView22 = 0x7f0a077a;

  public static final int textView23 = 0x7f0a077b;

  public static final int textView3 = 0x7f0a077c;

  public static final int textView4 = 0x7f0a077d;

  public static final int textView4_discount = 0x7f0a077e;

  public static final int textView6 = 0x7f0a077f;

  public static final int textView8 = 0x7f0a0780;

  public static final int textWatcher = 0x7f0a0781;

  public static final int text_input_end_icon = 0x7f0a0782;

  public static final int text_input_error_icon = 0x7f0a0783;

  public static final int text_input_start_icon = 0x7f0a0784;

  public static final int text_view = 0x7f0a0785;

  public static final int textinput_counter = 0x7f0a0786;

  public static final int textinput_error = 0x7f0a0787;

  public static final int textinput_helper_text = 0x7f0a0788;

  public static final int textinput_placeholder = 0x7f0a0789;

  public static final int textinput_prefix_text = 0x7f0a078a;

  public static final int textinput_suffix_text = 0x7f0a078b;

  public static final int til_landmark = 0x7f0a078c;

  public static final int til_locality = 0x7f0a078d;

  public static final int til_pincode = 0x7f0a078e;

  public static final int time = 0x7f0a078f;

  public static final int timePicker = 0x7f0a0790;

  public static final int timestamp = 0x7f0a0791;

  public static final int timestamp_linear_layout = 0x7f0a0792;

  public static final int timestamp_relative_layout = 0x7f0a0793;

  public static final int title = 0x7f0a0794;

  public static final int titleDividerNoCustom = 0x7f0a0795;

  public static final int title_template = 0x7f0a0796;

  public static final int tl_panel = 0x7f0a0797;

  public static final int tl_payment = 0x7f0a0798;

  public static final int tl_refer_rewards = 0x7f0a0799;

  public static final int tl_service = 0x7f0a079a;

  public static final int toggle = 0x7f0a079b;

  public static final int toolbar = 0x7f0a079c;

  public static final int tooltip = 0x7f0a079d;

  public static final int top = 0x7f0a079e;

  public static final int topPanel = 0x7f0a079f;

  public static final int top_to_bottom = 0x7f0a07a0;

  public static final int touch_outside = 0x7f0a07a1;

  public static final int transitionToEnd = 0x7f0a07a2;

  public static final int transitionToStart = 0x7f0a07a3;

  public static final int transition_current_scene = 0x7f0a07a4;

  public static final int transition_layout_save = 0x7f0a07a5;

  public static final int transition_position = 0x7f0a07a6;

  public static final int transition_scene_layoutid_cache = 0x7f0a07a7;

  public static final int transition_transform = 0x7f0a07a8;

  public static final int triangle = 0x7f0a07a9;

  /**
   * The camel-case tv names run from tvCGST (0x7aa) to tvVehicleDetail (0x7ca), which is 33
   * entries by 0x7ca - 0x7aa + 1. All of them precede tv_add (0x7cb) because uppercase letters are
   * below '_'.
   */
  public static final int tvCGST = 0x7f0a07aa;

  public static final int tvCGSTTitle = 0x7f0a07ab;

  public static final int tvCaption = 0x7f0a07ac;

  public static final int tvCustomerEmail = 0x7f0a07ad;

  public static final int tvCustomerGST = 0x7f0a07ae;

  public static final int tvCustomerName = 0x7f0a07af;

  public static final int tvCustomerPhone = 0x7f0a07b0;

  public static final int tvDays = 0x7f0a07b1;

  public static final int tvDaystoGo = 0x7f0a07b2;

  public static final int tvDiscount = 0x7f0a07b3;

  public static final int tvDiscountTitle = 0x7f0a07b4;

  public static final int tvGrandTotal = 0x7f0a07b5;

  public static final int tvIGST = 0x7f0a07b6;

  public static final int tvIGSTTitle = 0x7f0a07b7;

  public static final int tvInvoiceDate = 0x7f0a07b8;

  public static final int tvInvoiceNo = 0x7f0a07b9;

  public static final int tvItemName = 0x7f0a07ba;

  public static final int tvLabel = 0x7f0a07bb;

  public static final int tvMerchantAddress = 0x7f0a07bc;

  public static final int tvMerchantGST = 0x7f0a07bd;

  public static final int tvMerchantName = 0x7f0a07be;

  public static final int tvOrderID = 0x7f0a07bf;

  public static final int tvPriceMRP = 0x7f0a07c0;

  public static final int tvQuantity = 0x7f0a07c1;

  public static final int tvSGST = 0x7f0a07c2;

  public static final int tvSGSTTitle = 0x7f0a07c3;

  public static final int tvScheduledDate = 0x7f0a07c4;

  public static final int tvServiceDate = 0x7f0a07c5;

  public static final int tvServiceName = 0x7f0a07c6;

  public static final int tvServicePrice = 0x7f0a07c7;

  public static final int tvSubTotal = 0x7f0a07c8;

  public static final int tvTotalPrice = 0x7f0a07c9;

  public static final int tvVehicleDetail = 0x7f0a07ca;

  public static final int tv_add = 0x7f0a07cb;

  public static final int tv_address = 0x7f0a07cc;

  public static final int tv_address_1 = 0x7f0a07cd;

  public static final int tv_address_management = 0x7f0a07ce;

  public static final int tv_annual_membership = 0x7f0a07cf;

  public static final int tv_apartment_name = 0x7f0a07d0;

  public static final int tv_book = 0x7f0a07d1;

  public static final int tv_btn_address = 0x7f0a07d2;

  /**
   * tv_btn_call_driver (0x7d3) and tv_btn_call_driver2 (0x7d4) are adjacent because the digit form
   * extends the base name.
   */
  public static final int tv_btn_call_driver = 0x7f0a07d3;

  public static final int tv_btn_call_driver2 = 0x7f0a07d4;

  public static final int tv_btn_cancel = 0x7f0a07d5;

  public static final int tv_btn_change = 0x7f0a07d6;

  public static final int tv_btn_close = 0x7f0a07d7;

  public static final int tv_btn_price_detail = 0x7f0a07d8;

  public static final int tv_btn_reschedule = 0x7f0a07d9;

  public static final int tv_btn_support = 0x7f0a07da;

  public static final int tv_cancel_detail1 = 0x7f0a07db;

  public static final int tv_cancel_detail2 = 0x7f0a07dc;

  public static final int tv_cancel_header = 0x7f0a07dd;

  public static final int tv_cart = 0x7f0a07de;

  public static final int tv_cart_2 = 0x7f0a07df;

  public static final int tv_cart_count = 0x7f0a07e0;

  public static final int tv_category_name = 0x7f0a07e1;

  public static final int tv_change_city = 0x7f0a07e2;

  public static final int tv_chat = 0x7f0a07e3;

  public static final int tv_cities_we_serve = 0x7f0a07e4;

  public static final int tv_coupon = 0x7f0a07e5;

  public static final int tv_current_city = 0x7f0a07e6;

  public static final int tv_customizable = 0x7f0a07e7;

  public static final int tv_document_vault = 0x7f0a07e8;

  public static final int tv_document_vault_desc = 0x7f0a07e9;

  public static final int tv_driver_name = 0x7f0a07ea;

  public static final int tv_driver_name2 = 0x7f0a07eb;

  public static final int tv_driver_number = 0x7f0a07ec;

  public static final int tv_driver_number2 = 0x7f0a07ed;

  public static final int tv_driver_reg_num = 0x7f0a07ee;

  public static final int tv_driver_reg_num2 = 0x7f0a07ef;

  public static final int tv_fuel_type = 0x7f0a07f0;

  public static final int tv_image_position = 0x7f0a07f1;

  public static final int tv_languages = 0x7f0a07f2;

  public static final int tv_languages2 = 0x7f0a07f3;

  public static final int tv_locate = 0x7f0a07f4;

  public static final int tv_location = 0x7f0a07f5;

  public static final int tv_login_register = 0x7f0a07f6;

  public static final int tv_make = 0x7f0a07f7;

  public static final int tv_make_model = 0x7f0a07f8;

  public static final int tv_message_support = 0x7f0a07f9;

  public static final int tv_mobile_number = 0x7f0a07fa;

  public static final int tv_model = 0x7f0a07fb;

  public static final int tv_name = 0x7f0a07fc;

  public static final int tv_nav_book = 0x7f0a07fd;

  public static final int tv_nav_category = 0x7f0a07fe;

  public static final int tv_nav_faq = 0x7f0a07ff;

  public static final int tv_nav_fedback = 0x7f0a0800;

  public static final int tv_nav_logout = 0x7f0a0801;

  public static final int tv_nav_number = 0x7f0a0802;

  public static final int tv_nav_order = 0x7f0a0803;

  public static final int tv_nav_profile = 0x7f0a0804;

  public static final int tv_nav_share = 0x7f0a0805;

  public static final int tv_nav_vehicle = 0x7f0a0806;

  public static final int tv_nav_wallet = 0x7f0a0807;

  public static final int tv_no_address = 0x7f0a0808;

  public static final int tv_no_code = 0x7f0a0809;

  public static final int tv_no_order = 0x7f0a080a;

  public static final int tv_no_order_title = 0x7f0a080b;

  public static final int tv_no_service_added = 0x7f0a080c;

  public static final int tv_no_vehicle = 0x7f0a080d;

  public static final int tv_number = 0x7f0a080e;

  public static final int tv_order = 0x7f0a080f;

  public static final int tv_order_cancel_detail = 0x7f0a0810;

  public static final int tv_order_cancel_header = 0x7f0a0811;

  public static final int tv_order_id = 0x7f0a0812;

  public static final int tv_order_management = 0x7f0a0813;

  public static final int tv_pitstop = 0x7f0a0814;

  public static final int tv_powered_by = 0x7f0a0815;

  public static final int tv_price = 0x7f0a0816;

  public static final int tv_price_detail = 0x7f0a0817;

  public static final int tv_quotation = 0x7f0a0818;

  public static final int tv_reg_num = 0x7f0a0819;

  public static final int tv_reg_number = 0x7f0a081a;

  public static final int tv_remove = 0x7f0a081b;

  public static final int tv_reschedule_header = 0x7f0a081c;

  public static final int tv_reschedule_label = 0x7f0a081d;

  public static final int tv_reschedule_time = 0x7f0a081e;

  public static final int tv_resend_code = 0x7f0a081f;

  public static final int tv_service_desc = 0x7f0a0820;

  public static final int tv_service_name = 0x7f0a0821;

  public static final int tv_service_price = 0x7f0a0822;

  public static final int tv_service_type = 0x7f0a0823;

  public static final int tv_side_name = 0x7f0a0824;

  public static final int tv_street = 0x7f0a0825;

  public static final int tv_street_ans = 0x7f0a0826;

  public static final int tv_title = 0x7f0a0827;

  public static final int tv_toolbar = 0x7f0a0828;

  public static final int tv_toolbar_header = 0x7f0a0829;

  public static final int tv_toolbar_id = 0x7f0a082a;

  public static final int tv_total = 0x7f0a082b;

  public static final int tv_total_cost = 0x7f0a082c;

  public static final int tv_txv_time = 0x7f0a082d;

  public static final int tv_type = 0x7f0a082e;

  public static final int tv_using_gps = 0x7f0a082f;

  public static final int tv_vehicle = 0x7f0a0830;

  public static final int tv_vehicle_management = 0x7f0a0831;

  public static final int tv_vehicle_model = 0x7f0a0832;

  public static final int txm_issue_name = 0x7f0a0833;

  public static final int txt_advance_payment_amount = 0x7f0a0834;

  public static final int txt_city_name = 0x7f0a0835;

  public static final int txt_code = 0x7f0a0836;

  public static final int txt_delivery_time = 0x7f0a0837;

  public static final int txt_desc = 0x7f0a0838;

  public static final int txt_discount_desc = 0x7f0a0839;

  public static final int txt_edt_mobile = 0x7f0a083a;

  public static final int txt_feedback = 0x7f0a083b;

  public static final int txt_find_content = 0x7f0a083c;

  public static final int txt_find_content_failed = 0x7f0a083d;

  public static final int txt_find_head = 0x7f0a083e;

  public static final int txt_free = 0x7f0a083f;

  public static final int txt_fuel = 0x7f0a0840;

  public static final int txt_fuel_type = 0x7f0a0841;

  public static final int txt_go_to_home = 0x7f0a0842;

  public static final int txt_header = 0x7f0a0843;

  public static final int txt_input_apartment_name = 0x7f0a0844;

  public static final int txt_input_mobile = 0x7f0a0845;

  public static final int txt_input_otp = 0x7f0a0846;

  public static final int txt_make_model_fuel = 0x7f0a0847;

  public static final int txt_make_name = 0x7f0a0848;

  public static final int txt_model = 0x7f0a0849;

  public static final int txt_name = 0x7f0a084a;

  public static final int txt_order_confirmed = 0x7f0a084b;

  public static final int txt_order_date = 0x7f0a084c;

  public static final int txt_order_id = 0x7f0a084d;

  public static final int txt_order_placed = 0x7f0a084e;

  public static final int txt_order_time = 0x7f0a084f;

  public static final int txt_pitstop_value_amount_deduction = 0x7f0a0850;

  public static final int txt_pitstop_wallet_amount = 0x7f0a0851;

  public static final int txt_price = 0x7f0a0852;

  public static final int txt_quantity = 0x7f0a0853;

  public static final int txt_reg_number = 0x7f0a0854;

  public static final int txt_report_name = 0x7f0a0855;

  public static final int txt_service_item_name = 0x7f0a0856;

  public static final int txt_service_name = 0x7f0a0857;

  public static final int txt_service_price = 0x7f0a0858;

  public static final int txt_service_price_from = 0x7f0a0859;

  public static final int txt_slot_discount = 0x7f0a085a;

  public static final int txt_slot_discount_amount = 0x7f0a085b;

  public static final int txt_special_price = 0x7f0a085c;

  public static final int txt_subscription_service_name = 0x7f0a085d;

  public static final int txt_total_payable = 0x7f0a085e;

  public static final int txt_total_payable_amount = 0x7f0a085f;

  public static final int txt_what_like = 0x7f0a0860;

  public static final int txvCouponAmount = 0x7f0a0861;

  public static final int txvDesc = 0x7f0a0862;

  public static final int txvTitle = 0x7f0a0863;

  /**
   * txv_12, txv_123, txv_1234, txv_5, txv_512 and txv_5123 take 0x864 to 0x869. Digits (0x30 to
   * 0x39) sort before letters, and each shorter name precedes its extensions. This also opens the
   * txv_ run, which ends at 0xaf3: 0xaf3 - 0x864 + 1 = 656 entries, the largest prefix group.
   */
  public static final int txv_12 = 0x7f0a0864;

  public static final int txv_123 = 0x7f0a0865;

  public static final int txv_1234 = 0x7f0a0866;

  public static final int txv_5 = 0x7f0a0867;

  public static final int txv_512 = 0x7f0a0868;

  public static final int txv_5123 = 0x7f0a0869;

  /**
   * txv_Width (0x86a) precedes txv_account (0x86b) because 'W' (0x57) is below 'a' (0x61). It is a
   * separate ID from txv_width_title at 0xaf2.
   */
  public static final int txv_Width = 0x7f0a086a;

  public static final int txv_account = 0x7f0a086b;

  public static final int txv_action = 0x7f0a086c;

  public static final int txv_actual_amount = 0x7f0a086d;

  public static final int txv_actual_price = 0x7f0a086e;

  public static final int txv_actual_price2 = 0x7f0a086f;

  public static final int txv_add = 0x7f0a0870;

  public static final int txv_add_addess = 0x7f0a0871;

  public static final int txv_add_address = 0x7f0a0872;

  public static final int txv_add_apartment = 0x7f0a0873;

  public static final int txv_add_issues = 0x7f0a0874;

  public static final int txv_add_issues_desc = 0x7f0a0875;

  public static final int txv_add_issues_header = 0x7f0a0876;

  public static final int txv_add_remove = 0x7f0a0877;

  public static final int txv_add_service = 0x7f0a0878;

  public static final int txv_add_vehicle = 0x7f0a0879;

  public static final int txv_add_view_call_cart = 0x7f0a087a;

  public static final int txv_add_view_cart = 0x7f0a087b;

  public static final int txv_add_view_cart_item = 0x7f0a087c;

  public static final int txv_address = 0x7f0a087d;

  public static final int txv_address_1 = 0x7f0a087e;

  public static final int txv_address_2 = 0x7f0a087f;

  public static final int txv_address_type = 0x7f0a0880;

  public static final int txv_adv_pay_header = 0x7f0a0881;

  public static final int txv_advisor_name = 0x7f0a0882;

  public static final int txv_all_other_banks = 0x7f0a0883;

  public static final int txv_amount = 0x7f0a0884;

  public static final int txv_amount_10 = 0x7f0a0885;

  public static final int txv_amount_2 = 0x7f0a0886;

  public static final int txv_amount_3 = 0x7f0a0887;

  public static final int txv_amount_4 = 0x7f0a0888;

  public static final int txv_amount_5 = 0x7f0a0889;

  public static final int txv_amount_6 = 0x7f0a088a;

  public static final int txv_amount_7 = 0x7f0a088b;

  public static final int txv_amount_8 = 0x7f0a088c;

  public static final int txv_amount_9 = 0x7f0a088d;

  public static final int txv_amount_to_be_paid = 0x7f0a088e;

  public static final int txv_answer = 0x7f0a088f;

  public static final int txv_apartment_address = 0x7f0a0890;

  public static final int txv_apartment_city = 0x7f0a0891;

  public static final int txv_apartment_name = 0x7f0a0892;

  public static final int txv_apartment_price = 0x7f0a0893;

  public static final int txv_app_update = 0x7f0a0894;

  public static final int txv_app_version = 0x7f0a0895;

  public static final int txv_applicable_expiry = 0x7f0a0896;

  public static final int txv_applicable_expiry_2 = 0x7f0a0897;

  public static final int txv_applicable_expiry_3 = 0x7f0a0898;

  public static final int txv_applicable_expiry_4 = 0x7f0a0899;

  public static final int txv_apply_coupon = 0x7f0a089a;

  public static final int txv_aspect_ratio = 0x7f0a089b;

  public static final int txv_aspect_ratio_title = 0x7f0a089c;

  public static final int txv_avail = 0x7f0a089d;

  public static final int txv_availability_header = 0x7f0a089e;

  public static final int txv_available_coupon = 0x7f0a089f;

  public static final int txv_availablity = 0x7f0a08a0;

  public static final int txv_avg_rating = 0x7f0a08a1;

  public static final int txv_balance = 0x7f0a08a2;

  public static final int txv_balance_amount = 0x7f0a08a3;

  public static final int txv_bank_card_name = 0x7f0a08a4;

  public static final int txv_base_price = 0x7f0a08a5;

  public static final int txv_battery_capacity = 0x7f0a08a6;

  public static final int txv_battery_warranty = 0x7f0a08a7;

  public static final int txv_become_a_member_header = 0x7f0a08a8;

  public static final int txv_benefits = 0x7f0a08a9;

  public static final int txv_benefits_header = 0x7f0a08aa;

  public static final int txv_body_repair_header = 0x7f0a08ab;

  public static final int txv_body_repair_percentage = 0x7f0a08ac;

  public static final int txv_body_repair_price = 0x7f0a08ad;

  public static final int txv_boon_appointment = 0x7f0a08ae;

  public static final int txv_brand_name = 0x7f0a08af;

  public static final int txv_bulk_action = 0x7f0a08b0;

  public static final int txv_buy_desc = 0x7f0a08b1;

  public static final int txv_buy_now = 0x7f0a08b2;

  public static final int txv_buy_subscription = 0x7f0a08b3;

  public static final int txv_call = 0x7f0a08b4;

  public static final int txv_call_now = 0x7f0a08b5;

  public static final int txv_cancel = 0x7f0a08b6;

  public static final int txv_cancellation_amount = 0x7f0a08b7;

  public static final int txv_cancellation_hours = 0x7f0a08b8;

  public static final int txv_capacity = 0x7f0a08b9;

  public static final int txv_car_name = 0x7f0a08ba;

  public static final int txv_car_number = 0x7f0a08bb;

  public static final int txv_cart = 0x7f0a08bc;

  public static final int txv_cart_count = 0x7f0a08bd;

  public static final int txv_cart_price = 0x7f0a08be;

  public static final int txv_cashless_payment_dec = 0x7f0a08bf;

  public static final int txv_cashless_payment_heading = 0x7f0a08c0;

  public static final int txv_category_promise = 0x7f0a08c1;

  public static final int txv_change_address = 0x7f0a08c2;

  public static final int txv_change_apartment = 0x7f0a08c3;

  public static final int txv_change_city = 0x7f0a08c4;

  public static final int txv_change_coupon = 0x7f0a08c5;

  public static final int txv_change_of_plan = 0x7f0a08c6;

  public static final int txv_change_time = 0x7f0a08c7;

  public static final int txv_change_vehicle = 0x7f0a08c8;

  public static final int txv_chassis_number = 0x7f0a08c9;

  public static final int txv_chassis_number_header = 0x7f0a08ca;

  public static final int txv_chat = 0x7f0a08cb;

  public static final int txv_city = 0x7f0a08cc;

  public static final int txv_city_garage_number = 0x7f0a08cd;

  public static final int txv_city_name = 0x7f0a08ce;

  public static final int txv_claim_expiry = 0x7f0a08cf;

  public static final int txv_claim_now = 0x7f0a08d0;

  public static final int txv_claim_now_2 = 0x7f0a08d1;

  public static final int txv_claim_now_3 = 0x7f0a08d2;

  public static final int txv_claim_now_4 = 0x7f0a08d3;

  public static final int txv_complete_car = 0x7f0a08d4;

  public static final int txv_confirm = 0x7f0a08d5;

  public static final int txv_confirmation_code = 0x7f0a08d6;

  public static final int txv_convenience_fee = 0x7f0a08d7;

  public static final int txv_convenience_header = 0x7f0a08d8;

  public static final int txv_convenience_type = 0x7f0a08d9;

  public static final int txv_copy_coupon_code = 0x7f0a08da;

  public static final int txv_counter = 0x7f0a08db;

  public static final int txv_coupon_code = 0x7f0a08dc;

  public static final int txv_coupon_desc = 0x7f0a08dd;

  public static final int txv_coupon_description = 0x7f0a08de;

  public static final int txv_coupon_description_2 = 0x7f0a08df;

  public static final int txv_coupon_description_3 = 0x7f0a08e0;

  public static final int txv_coupon_description_4 = 0x7f0a08e1;

  public static final int txv_coupon_discount = 0x7f0a08e2;

  public static final int txv_coupon_header = 0x7f0a08e3;

  public static final int txv_coupon_name = 0x7f0a08e4;

  public static final int txv_coupon_not_applicable = 0x7f0a08e5;

  public static final int txv_coupon_tags = 0x7f0a08e6;

  public static final int txv_coupon_title = 0x7f0a08e7;

  public static final int txv_coupon_validity = 0x7f0a08e8;

  public static final int txv_current_balance = 0x7f0a08e9;

  public static final int txv_current_location = 0x7f0a08ea;

  public static final int txv_current_status = 0x7f0a08eb;

  public static final int txv_current_status_action = 0x7f0a08ec;

  public static final int txv_current_status_date = 0x7f0a08ed;

  public static final int txv_current_status_pay_now = 0x7f0a08ee;

  public static final int txv_date = 0x7f0a08ef;

  /**
   * txv_date_10 (0x8f0) sits between txv_date (0x8ef) and txv_date_2 (0x8f1) because the suffixes
   * compare as text.
   */
  public static final int txv_date_10 = 0x7f0a08f0;

  public static final int txv_date_2 = 0x7f0a08f1;

  public static final int txv_date_3 = 0x7f0a08f2;

  public static final int txv_date_4 = 0x7f0a08f3;

  public static final int txv_date_5 = 0x7f0a08f4;

  public static final int txv_date_6 = 0x7f0a08f5;

  public static final int txv_date_7 = 0x7f0a08f6;

  public static final int txv_date_8 = 0x7f0a08f7;

  public static final int txv_date_9 = 0x7f0a08f8;

  public static final int txv_date_heading = 0x7f0a08f9;

  public static final int txv_days = 0x7f0a08fa;

  public static final int txv_deal_counter = 0x7f0a08fb;

  public static final int txv_delete = 0x7f0a08fc;

  public static final int txv_delight = 0x7f0a08fd;

  public static final int txv_delight_price = 0x7f0a08fe;

  public static final int txv_desc = 0x7f0a08ff;

  public static final int txv_desc_2 = 0x7f0a0900;

  public static final int txv_desc_document = 0x7f0a0901;

  public static final int txv_desc_one = 0x7f0a0902;

  public static final int txv_desc_percentage = 0x7f0a0903;

  public static final int txv_desc_percentage_2 = 0x7f0a0904;

  public static final int txv_desc_percentage_3 = 0x7f0a0905;

  public static final int txv_desc_percentage_4 = 0x7f0a0906;

  public static final int txv_desc_refer = 0x7f0a0907;

  public static final int txv_desc_service = 0x7f0a0908;

  public static final int txv_desc_two = 0x7f0a0909;

  public static final int txv_description = 0x7f0a090a;

  public static final int txv_description_two = 0x7f0a090b;

  public static final int txv_designation = 0x7f0a090c;

  public static final int txv_detail_title = 0x7f0a090d;

  public static final int txv_details = 0x7f0a090e;

  public static final int txv_diff_coupon = 0x7f0a090f;

  public static final int txv_difference = 0x7f0a0910;

  public static final int txv_direction = 0x7f0a0911;

  public static final int txv_dis_desc = 0x7f0a0912;

  public static final int txv_disc_percentage = 0x7f0a0913;

  public static final int txv_disclaimer = 0x7f0a0914;

  public static final int txv_discount = 0x7f0a0915;

  public static final int txv_discount_amount = 0x7f0a0916;

  public static final int txv_discount_percentage = 0x7f0a0917;

  public static final int txv_discount_type = 0x7f0a0918;

  public static final int txv_discounted_amount = 0x7f0a0919;

  public static final int txv_dismiss = 0x7f0a091a;

  public static final int txv_done = 0x7f0a091b;

  public static final int txv_earn_heading = 0x7f0a091c;

  public static final int txv_edit = 0x7f0a091d;

  public static final int txv_edit_mobile = 0x7f0a091e;

  public static final int txv_email = 0x7f0a091f;

  public static final int txv_empty_wallet = 0x7f0a0920;

  public static final int txv_end_date = 0x7f0a0921;

  public static final int txv_engine_no = 0x7f0a0922;

  public static final int txv_engine_no_header = 0x7f0a0923;

  public static final int txv_engine_smoothness = 0x7f0a0924;

  public static final int txv_enjoy_drive = 0x7f0a0925;

  public static final int txv_enjoy_drive_desc = 0x7f0a0926;

  public static final int txv_exc_header = 0x7f0a0927;

  public static final int txv_exp_header = 0x7f0a0928;

  public static final int txv_experience = 0x7f0a0929;

  public static final int txv_expire_on = 0x7f0a092a;

  public static final int txv_expired = 0x7f0a092b;

  public static final int txv_expires = 0x7f0a092c;

  public static final int txv_expiring_days = 0x7f0a092d;

  public static final int txv_expiry_date = 0x7f0a092e;

  public static final int txv_expiry_date_header = 0x7f0a092f;

  public static final int txv_explore_services = 0x7f0a0930;

  public static final int txv_faq = 0x7f0a0931;

  public static final int txv_faq_header = 0x7f0a0932;

  public static final int txv_faqs_header = 0x7f0a0933;

  public static final int txv_fas = 0x7f0a0934;

  public static final int txv_fas_tag_desc = 0x7f0a0935;

  public static final int txv_fastag_price = 0x7f0a0936;

  public static final int txv_filter_name = 0x7f0a0937;

  public static final int txv_final_payable_amount = 0x7f0a0938;

  public static final int txv_find_head_error = 0x7f0a0939;

  public static final int txv_five_star = 0x7f0a093a;

  public static final int txv_footer_service_count = 0x7f0a093b;

  public static final int txv_four_star = 0x7f0a093c;

  public static final int txv_free = 0x7f0a093d;

  public static final int txv_free_pick_drop = 0x7f0a093e;

  public static final int txv_free_service = 0x7f0a093f;

  public static final int txv_friend_refer_desc = 0x7f0a0940;

  public static final int txv_fuel = 0x7f0a0941;

  public static final int txv_fuel_type = 0x7f0a0942;

  public static final int txv_fuel_type_header = 0x7f0a0943;

  public static final int txv_garage_address = 0x7f0a0944;

  public static final int txv_garage_apartment_name = 0x7f0a0945;

  public static final int txv_garage_name = 0x7f0a0946;

  public static final int txv_garage_number = 0x7f0a0947;

  public static final int txv_garage_time = 0x7f0a0948;

  public static final int txv_general_repair_header = 0x7f0a0949;

  public static final int txv_general_repair_percentage = 0x7f0a094a;

  public static final int txv_general_repair_price = 0x7f0a094b;

  public static final int txv_general_service_header = 0x7f0a094c;

  public static final int txv_general_service_percentage = 0x7f0a094d;

  public static final int txv_general_service_price = 0x7f0a094e;

  public static final int txv_grand_total = 0x7f0a094f;

  public static final int txv_happy_to_serve = 0x7f0a0950;

  public static final int txv_head_line = 0x7f0a0951;

  public static final int txv_header = 0x7f0a0952;

  public static final int txv_header_refer = 0x7f0a0953;

  public static final int txv_header_vault = 0x7f0a0954;

  public static final int txv_heading = 0x7f0a0955;

  /**
   * txv_heading_10 (0x956) likewise precedes txv_heading_2 (0x957). Counting an offset from
   * txv_heading does not reach the numbered field of that name.
   */
  public static final int txv_heading_10 = 0x7f0a0956;

  public static final int txv_heading_2 = 0x7f0a0957;

  public static final int txv_heading_3 = 0x7f0a0958;

  public static final int txv_heading_4 = 0x7f0a0959;

  public static final int txv_heading_5 = 0x7f0a095a;

  public static final int txv_heading_6 = 0x7f0a095b;

  public static final int txv_heading_7 = 0x7f0a095c;

  public static final int txv_heading_8 = 0x7f0a095d;

  public static final int txv_heading_9 = 0x7f0a095e;

  public static final int txv_help_neighbour = 0x7f0a095f;

  public static final int txv_hours = 0x7f0a0960;

  public static final int txv_how_invites_work = 0x7f0a0961;

  public static final int txv_how_it_works = 0x7f0a0962;

  public static final int txv_inclusive_of_taxes = 0x7f0a0963;

  public static final int txv_inclusive_taxes = 0x7f0a0964;

  public static final int txv_inclusive_taxes_mem = 0x7f0a0965;

  public static final int txv_insurance_certificate = 0x7f0a0966;

  public static final int txv_insurance_expiry_date = 0x7f0a0967;

  public static final int txv_insurance_expiry_date_header = 0x7f0a0968;

  public static final int txv_insurer = 0x7f0a0969;

  public static final int txv_insurer_certificate = 0x7f0a096a;

  public static final int txv_insurer_header = 0x7f0a096b;

  public static final int txv_interval = 0x7f0a096c;

  public static final int txv_intro = 0x7f0a096d;

  public static final int txv_intro_desc = 0x7f0a096e;

  public static final int txv_intro_title = 0x7f0a096f;

  public static final int txv_invitation_header = 0x7f0a0970;

  public static final int txv_invoice_amount = 0x7f0a0971;

  public static final int txv_invoice_heading = 0x7f0a0972;

  public static final int txv_issue_name = 0x7f0a0973;

  public static final int txv_issued = 0x7f0a0974;

  public static final int txv_item = 0x7f0a0975;

  public static final int txv_item_count = 0x7f0a0976;

  public static final int txv_item_desc = 0x7f0a0977;

  public static final int txv_item_header = 0x7f0a0978;

  public static final int txv_item_header_2 = 0x7f0a0979;

  /**
   * txv_item_header_2_2 to _2_6 (0x97a to 0x97e) follow txv_item_header_2 (0x979) and come before
   * txv_item_header_3 (0x97f). Every extension of "_2" sorts ahead of "_3".
   */
  public static final int txv_item_header_2_2 = 0x7f0a097a;

  public static final int txv_item_header_2_3 = 0x7f0a097b;

  public static final int txv_item_header_2_4 = 0x7f0a097c;

  public static final int txv_item_header_2_5 = 0x7f0a097d;

  public static final int txv_item_header_2_6 = 0x7f0a097e;

  public static final int txv_item_header_3 = 0x7f0a097f;

  public static final int txv_item_header_4 = 0x7f0a0980;

  public static final int txv_item_header_5 = 0x7f0a0981;

  public static final int txv_item_header_6 = 0x7f0a0982;

  public static final int txv_item_name = 0x7f0a0983;

  public static final int txv_item_price = 0x7f0a0984;

  public static final int txv_item_total_price = 0x7f0a0985;

  public static final int txv_item_type = 0x7f0a0986;

  public static final int txv_join_the_team = 0x7f0a0987;

  public static final int txv_km_range_interval = 0x7f0a0988;

  public static final int txv_km_range_interval_title = 0x7f0a0989;

  public static final int txv_know_more = 0x7f0a098a;

  public static final int txv_know_your_service_title = 0x7f0a098b;

  public static final int txv_know_your_service_title2 = 0x7f0a098c;

  public static final int txv_labour_header = 0x7f0a098d;

  public static final int txv_labour_percentage = 0x7f0a098e;

  public static final int txv_labour_price = 0x7f0a098f;

  public static final int txv_language = 0x7f0a0990;

  public static final int txv_last_slot = 0x7f0a0991;

  public static final int txv_leave_message = 0x7f0a0992;

  public static final int txv_like_the_app = 0x7f0a0993;

  public static final int txv_limited_period = 0x7f0a0994;

  public static final int txv_limited_period_offer = 0x7f0a0995;

  public static final int txv_major_car = 0x7f0a0996;

  public static final int txv_make = 0x7f0a0997;

  public static final int txv_make_model = 0x7f0a0998;

  public static final int txv_make_model_fuel = 0x7f0a0999;

  public static final int txv_make_model_header = 0x7f0a099a;

  public static final int txv_make_model_name = 0x7f0a099b;

  public static final int txv_make_name = 0x7f0a099c;

  public static final int txv_manufacturing_date = 0x7f0a099d;

  public static final int txv_manufacturing_date_header = 0x7f0a099e;

  public static final int txv_max_wallet_description = 0x7f0a099f;

  public static final int txv_member_ship_month = 0x7f0a09a0;

  public static final int txv_member_ship_price = 0x7f0a09a1;

  public static final int txv_member_ship_price_mem = 0x7f0a09a2;

  public static final int txv_membership_mrp = 0x7f0a09a3;

  public static final int txv_membership_mrp_discount = 0x7f0a09a4;

  public static final int txv_membership_name = 0x7f0a09a5;

  public static final int txv_membership_period = 0x7f0a09a6;

  public static final int txv_membership_price = 0x7f0a09a7;

  public static final int txv_membership_purchase_history = 0x7f0a09a8;

  public static final int txv_membership_sp = 0x7f0a09a9;

  public static final int txv_membership_status = 0x7f0a09aa;

  public static final int txv_message = 0x7f0a09ab;

  public static final int txv_minimum_transaction = 0x7f0a09ac;

  public static final int txv_mins = 0x7f0a09ad;

  public static final int txv_mobile = 0x7f0a09ae;

  public static final int txv_model = 0x7f0a09af;

  public static final int txv_month_year = 0x7f0a09b0;

  public static final int txv_more_option = 0x7f0a09b1;

  public static final int txv_most_popular = 0x7f0a09b2;

  public static final int txv_move_to_cart = 0x7f0a09b3;

  public static final int txv_mrp = 0x7f0a09b4;

  public static final int txv_my_subscription = 0x7f0a09b5;

  public static final int txv_name = 0x7f0a09b6;

  public static final int txv_nav_wallet_amount = 0x7f0a09b7;

  public static final int txv_need_help = 0x7f0a09b8;

  public static final int txv_net_payable = 0x7f0a09b9;

  public static final int txv_net_payable_amount = 0x7f0a09ba;

  public static final int txv_net_payable_desc = 0x7f0a09bb;

  public static final int txv_nick_name = 0x7f0a09bc;

  public static final int txv_nick_name_header = 0x7f0a09bd;

  public static final int txv_no = 0x7f0a09be;

  public static final int txv_no_bank_found = 0x7f0a09bf;

  public static final int txv_no_car_found = 0x7f0a09c0;

  public static final int txv_no_coupon_available = 0x7f0a09c1;

  public static final int txv_no_coupon_desc = 0x7f0a09c2;

  public static final int txv_no_data_found = 0x7f0a09c3;

  public static final int txv_no_internet = 0x7f0a09c4;

  public static final int txv_no_internet_desc = 0x7f0a09c5;

  public static final int txv_no_issues_found = 0x7f0a09c6;

  public static final int txv_no_of_five_star = 0x7f0a09c7;

  public static final int txv_no_of_four_star = 0x7f0a09c8;

  public static final int txv_no_of_garages = 0x7f0a09c9;

  public static final int txv_no_of_one_star = 0x7f0a09ca;

  public static final int txv_no_of_rating_reviews = 0x7f0a09cb;

  public static final int txv_no_of_services = 0x7f0a09cc;

  public static final int txv_no_of_three_star = 0x7f0a09cd;

  public static final int txv_no_of_two_star = 0x7f0a09ce;

  public static final int txv_no_of_users = 0x7f0a09cf;

  public static final int txv_no_serve = 0x7f0a09d0;

  public static final int txv_no_serve_desc = 0x7f0a09d1;

  public static final int txv_non_member_price = 0x7f0a09d2;

  public static final int txv_notification_desc = 0x7f0a09d3;

  public static final int txv_notification_desc_2 = 0x7f0a09d4;

  public static final int txv_notification_desc_3 = 0x7f0a09d5;

  public static final int txv_notification_title = 0x7f0a09d6;

  public static final int txv_notification_title_2 = 0x7f0a09d7;

  public static final int txv_notification_title_3 = 0x7f0a09d8;

  public static final int txv_now = 0x7f0a09d9;

  public static final int txv_now_2 = 0x7f0a09da;

  public static final int txv_now_3 = 0x7f0a09db;

  public static final int txv_odo_meter = 0x7f0a09dc;

  public static final int txv_offer = 0x7f0a09dd;

  public static final int txv_offer_content = 0x7f0a09de;

  public static final int txv_offer_on = 0x7f0a09df;

  public static final int txv_offer_price = 0x7f0a09e0;

  public static final int txv_offer_tag_line = 0x7f0a09e1;

  public static final int txv_oil_change = 0x7f0a09e2;

  public static final int txv_ok = 0x7f0a09e3;

  public static final int txv_one_star = 0x7f0a09e4;

  public static final int txv_online_recharge_dec = 0x7f0a09e5;

  public static final int txv_online_recharge_heading = 0x7f0a09e6;

  public static final int txv_opt_zero_contact_doorstep = 0x7f0a09e7;

  public static final int txv_or = 0x7f0a09e8;

  public static final int txv_order_amount = 0x7f0a09e9;

  public static final int txv_order_amount_charged = 0x7f0a09ea;

  public static final int txv_order_cancel = 0x7f0a09eb;

  public static final int txv_order_create_date = 0x7f0a09ec;

  public static final int txv_order_experience = 0x7f0a09ed;

  public static final int txv_order_id = 0x7f0a09ee;

  public static final int txv_order_item = 0x7f0a09ef;

  public static final int txv_order_re_schedule = 0x7f0a09f0;

  public static final int txv_order_total = 0x7f0a09f1;

  public static final int txv_order_type = 0x7f0a09f2;

  public static final int txv_order_value = 0x7f0a09f3;

  public static final int txv_original_price = 0x7f0a09f4;

  public static final int txv_original_price_mem = 0x7f0a09f5;

  public static final int txv_other_cities = 0x7f0a09f6;

  public static final int txv_other_vehicle = 0x7f0a09f7;

  public static final int txv_our_mission = 0x7f0a09f8;

  public static final int txv_our_mission_desc = 0x7f0a09f9;

  public static final int txv_paid_amount = 0x7f0a09fa;

  public static final int txv_panel_name = 0x7f0a09fb;

  public static final int txv_pannel_count = 0x7f0a09fc;

  public static final int txv_parts_header = 0x7f0a09fd;

  public static final int txv_parts_percentage = 0x7f0a09fe;

  public static final int txv_parts_price = 0x7f0a09ff;

  public static final int txv_pay_other_mode = 0x7f0a0a00;

  public static final int txv_pay_other_mode_desc = 0x7f0a0a01;

  public static final int txv_payable_amount = 0x7f0a0a02;

  public static final int txv_payment_header = 0x7f0a0a03;

  public static final int txv_payment_source = 0x7f0a0a04;

  public static final int txv_pdf_name = 0x7f0a0a05;

  public static final int txv_photographs = 0x7f0a0a06;

  public static final int txv_pitstop = 0x7f0a0a07;

  public static final int txv_pitstop_promise = 0x7f0a0a08;

  public static final int txv_place_order = 0x7f0a0a09;

  public static final int txv_plan_active_expire = 0x7f0a0a0a;

  public static final int txv_plan_name = 0x7f0a0a0b;

  public static final int txv_plan_price = 0x7f0a0a0c;

  public static final int txv_points = 0x7f0a0a0d;

  public static final int txv_policy_number = 0x7f0a0a0e;

  public static final int txv_policy_number_header = 0x7f0a0a0f;

  public static final int txv_pollution_certificate = 0x7f0a0a10;

  public static final int txv_popular_service = 0x7f0a0a11;

  public static final int txv_popularity = 0x7f0a0a12;

  public static final int txv_post_pay_desc = 0x7f0a0a13;

  public static final int txv_post_service_payment_amount = 0x7f0a0a14;

  public static final int txv_pre_payment_required = 0x7f0a0a15;

  public static final int txv_pre_payment_summary = 0x7f0a0a16;

  public static final int txv_prepaid_amount = 0x7f0a0a17;

  public static final int txv_price = 0x7f0a0a18;

  public static final int txv_puc_expiry_date = 0x7f0a0a19;

  public static final int txv_puc_expiry_date_header = 0x7f0a0a1a;

  public static final int txv_puc_number = 0x7f0a0a1b;

  public static final int txv_puc_number_header = 0x7f0a0a1c;

  public static final int txv_purchase_price = 0x7f0a0a1d;

  public static final int txv_purchased_on = 0x7f0a0a1e;

  public static final int txv_quantity = 0x7f0a0a1f;

  public static final int txv_question = 0x7f0a0a20;

  public static final int txv_quotation_details = 0x7f0a0a21;

  public static final int txv_rate_us = 0x7f0a0a22;

  public static final int txv_rating = 0x7f0a0a23;

  public static final int txv_rating_1 = 0x7f0a0a24;

  public static final int txv_rating_2 = 0x7f0a0a25;

  public static final int txv_rating_3 = 0x7f0a0a26;

  public static final int txv_rating_4 = 0x7f0a0a27;

  public static final int txv_rating_5 = 0x7f0a0a28;

  public static final int txv_rating_desc = 0x7f0a0a29;

  public static final int txv_rating_header = 0x7f0a0a2a;

  public static final int txv_rating_user = 0x7f0a0a2b;

  public static final int txv_ratings = 0x7f0a0a2c;

  public static final int txv_read_more = 0x7f0a0a2d;

  public static final int txv_recommend_the_app = 0x7f0a0a2e;

  public static final int txv_recommended = 0x7f0a0a2f;

  public static final int txv_refer_desc = 0x7f0a0a30;

  public static final int txv_refer_earn = 0x7f0a0a31;

  public static final int txv_refer_text = 0x7f0a0a32;

  public static final int txv_refer_us = 0x7f0a0a33;

  public static final int txv_referral_desc = 0x7f0a0a34;

  public static final int txv_refund_amount = 0x7f0a0a35;

  public static final int txv_refund_desco = 0x7f0a0a36;

  public static final int txv_refund_note = 0x7f0a0a37;

  public static final int txv_refund_status = 0x7f0a0a38;

  public static final int txv_reg_header = 0x7f0a0a39;

  public static final int txv_reg_number = 0x7f0a0a3a;

  public static final int txv_reg_number_header = 0x7f0a0a3b;

  public static final int txv_registration_certificate = 0x7f0a0a3c;

  public static final int txv_registration_number = 0x7f0a0a3d;

  public static final int txv_renew = 0x7f0a0a3e;

  public static final int txv_reports = 0x7f0a0a3f;

  public static final int txv_reschedule_instead = 0x7f0a0a40;

  public static final int txv_resend_code = 0x7f0a0a41;

  public static final int txv_review = 0x7f0a0a42;

  public static final int txv_ribbon = 0x7f0a0a43;

  public static final int txv_right_content = 0x7f0a0a44;

  public static final int txv_rim_diameter = 0x7f0a0a45;

  public static final int txv_rim_diameter_title = 0x7f0a0a46;

  public static final int txv_row_type = 0x7f0a0a47;

  public static final int txv_save_card = 0x7f0a0a48;

  public static final int txv_save_fuel_dec = 0x7f0a0a49;

  public static final int txv_save_fuel_heading = 0x7f0a0a4a;

  public static final int txv_save_more_on_cost = 0x7f0a0a4b;

  public static final int txv_save_time_dec = 0x7f0a0a4c;

  public static final int txv_save_time_heading = 0x7f0a0a4d;

  public static final int txv_saved_amount = 0x7f0a0a4e;

  public static final int txv_saved_name = 0x7f0a0a4f;

  public static final int txv_saved_vehicle = 0x7f0a0a50;

  public static final int txv_saving_amount = 0x7f0a0a51;

  public static final int txv_saving_desc = 0x7f0a0a52;

  public static final int txv_saving_price = 0x7f0a0a53;

  public static final int txv_savings = 0x7f0a0a54;

  public static final int txv_savings3 = 0x7f0a0a55;

  public static final int txv_savings4 = 0x7f0a0a56;

  public static final int txv_schedule_service = 0x7f0a0a57;

  public static final int txv_search = 0x7f0a0a58;

  public static final int txv_search_service = 0x7f0a0a59;

  public static final int txv_seconds = 0x7f0a0a5a;

  public static final int txv_selling_price = 0x7f0a0a5b;

  public static final int txv_selling_price2 = 0x7f0a0a5c;

  public static final int txv_servcie_name = 0x7f0a0a5d;

  public static final int txv_service_amount = 0x7f0a0a5e;

  public static final int txv_service_availed = 0x7f0a0a5f;

  public static final int txv_service_city = 0x7f0a0a60;

  public static final int txv_service_count = 0x7f0a0a61;

  public static final int txv_service_details = 0x7f0a0a62;

  public static final int txv_service_discount = 0x7f0a0a63;

  public static final int txv_service_done_apartment = 0x7f0a0a64;

  public static final int txv_service_duration = 0x7f0a0a65;

  public static final int txv_service_exp = 0x7f0a0a66;

  public static final int txv_service_grand_total = 0x7f0a0a67;

  public static final int txv_service_mrp = 0x7f0a0a68;

  public static final int txv_service_name = 0x7f0a0a69;

  public static final int txv_service_name2 = 0x7f0a0a6a;

  public static final int txv_service_name3 = 0x7f0a0a6b;

  public static final int txv_service_name4 = 0x7f0a0a6c;

  public static final int txv_service_name_2 = 0x7f0a0a6d;

  public static final int txv_service_name_3 = 0x7f0a0a6e;

  public static final int txv_service_name_4 = 0x7f0a0a6f;

  public static final int txv_service_option_name = 0x7f0a0a70;

  public static final int txv_service_time = 0x7f0a0a71;

  public static final int txv_service_total = 0x7f0a0a72;

  public static final int txv_services = 0x7f0a0a73;

  public static final int txv_services_added = 0x7f0a0a74;

  public static final int txv_services_count = 0x7f0a0a75;

  public static final int txv_share = 0x7f0a0a76;

  public static final int txv_size = 0x7f0a0a77;

  public static final int txv_size_title = 0x7f0a0a78;

  public static final int txv_skip = 0x7f0a0a79;

  public static final int txv_slot_desc = 0x7f0a0a7a;

  public static final int txv_smoothness_title = 0x7f0a0a7b;

  public static final int txv_sms_sent = 0x7f0a0a7c;

  public static final int txv_source_refund_amount = 0x7f0a0a7d;

  public static final int txv_source_refund_desc = 0x7f0a0a7e;

  public static final int txv_spread_message = 0x7f0a0a7f;

  public static final int txv_start_date = 0x7f0a0a80;

  public static final int txv_status = 0x7f0a0a81;

  public static final int txv_step = 0x7f0a0a82;

  public static final int txv_sub_heading = 0x7f0a0a83;

  public static final int txv_submit = 0x7f0a0a84;

  public static final int txv_subscriber = 0x7f0a0a85;

  public static final int txv_subscription = 0x7f0a0a86;

  public static final int txv_subscription_details = 0x7f0a0a87;

  public static final int txv_subscription_headline = 0x7f0a0a88;

  public static final int txv_subscription_headline_two = 0x7f0a0a89;

  public static final int txv_subscription_name = 0x7f0a0a8a;

  public static final int txv_subscription_plan_name = 0x7f0a0a8b;

  public static final int txv_subscription_price = 0x7f0a0a8c;

  public static final int txv_subscription_purchase_amount = 0x7f0a0a8d;

  public static final int txv_success_fail = 0x7f0a0a8e;

  public static final int txv_summary = 0x7f0a0a8f;

  public static final int txv_tag = 0x7f0a0a90;

  public static final int txv_technician_visit = 0x7f0a0a91;

  public static final int txv_technician_visit_desc = 0x7f0a0a92;

  public static final int txv_temp_header = 0x7f0a0a93;

  public static final int txv_temperature = 0x7f0a0a94;

  public static final int txv_terms_condition = 0x7f0a0a95;

  public static final int txv_terms_condition_2 = 0x7f0a0a96;

  public static final int txv_terms_condition_3 = 0x7f0a0a97;

  public static final int txv_terms_condition_4 = 0x7f0a0a98;

  public static final int txv_terms_policy = 0x7f0a0a99;

  public static final int txv_testimonial = 0x7f0a0a9a;

  public static final int txv_testimonial_desc = 0x7f0a0a9b;

  public static final int txv_testimonial_title = 0x7f0a0a9c;

  public static final int txv_thank_you = 0x7f0a0a9d;

  public static final int txv_three_star = 0x7f0a0a9e;

  public static final int txv_time = 0x7f0a0a9f;

  public static final int txv_time_heading = 0x7f0a0aa0;

  public static final int txv_time_slot = 0x7f0a0aa1;

  public static final int txv_timer = 0x7f0a0aa2;

  public static final int txv_timings = 0x7f0a0aa3;

  public static final int txv_title = 0x7f0a0aa4;

  public static final int txv_title_2 = 0x7f0a0aa5;

  public static final int txv_title_3 = 0x7f0a0aa6;

  public static final int txv_tmp_header = 0x7f0a0aa7;

  public static final int txv_tms = 0x7f0a0aa8;

  public static final int txv_toolbar = 0x7f0a0aa9;

  public static final int txv_total = 0x7f0a0aaa;

  public static final int txv_total_amount = 0x7f0a0aab;

  public static final int txv_total_cost = 0x7f0a0aac;

  public static final int txv_total_discount = 0x7f0a0aad;

  public static final int txv_total_paid = 0x7f0a0aae;

  public static final int txv_total_paid_desc = 0x7f0a0aaf;

  public static final int txv_total_payable = 0x7f0a0ab0;

  public static final int txv_total_payable_amount = 0x7f0a0ab1;

  public static final int txv_total_payable_desc = 0x7f0a0ab2;

  public static final int txv_total_price = 0x7f0a0ab3;

  public static final int txv_total_refund_amount = 0x7f0a0ab4;

  public static final int txv_total_refund_header = 0x7f0a0ab5;

  public static final int txv_track = 0x7f0a0ab6;

  public static final int txv_transaction_alert_dec = 0x7f0a0ab7;

  public static final int txv_transaction_alert_heading = 0x7f0a0ab8;

  public static final int txv_transaction_date = 0x7f0a0ab9;

  public static final int txv_transaction_id = 0x7f0a0aba;

  public static final int txv_tubeless = 0x7f0a0abb;

  public static final int txv_turn_on_gps = 0x7f0a0abc;

  public static final int txv_two_star = 0x7f0a0abd;

  public static final int txv_type_header = 0x7f0a0abe;

  public static final int txv_unlock = 0x7f0a0abf;

  public static final int txv_update_details = 0x7f0a0ac0;

  public static final int txv_update_insurance = 0x7f0a0ac1;

  public static final int txv_update_now = 0x7f0a0ac2;

  public static final int txv_update_puc = 0x7f0a0ac3;

  public static final int txv_update_reg = 0x7f0a0ac4;

  public static final int txv_upi_amount = 0x7f0a0ac5;

  public static final int txv_upi_heading = 0x7f0a0ac6;

  public static final int txv_use_coupon_code = 0x7f0a0ac7;

  public static final int txv_user_name = 0x7f0a0ac8;

  public static final int txv_validity = 0x7f0a0ac9;

  public static final int txv_vehicle = 0x7f0a0aca;

  public static final int txv_vehicle_doc = 0x7f0a0acb;

  public static final int txv_vehicle_info = 0x7f0a0acc;

  public static final int txv_vehicle_nick_name = 0x7f0a0acd;

  public static final int txv_vehicle_type = 0x7f0a0ace;

  public static final int txv_velocity_thickness = 0x7f0a0acf;

  public static final int txv_velocity_thickness_title = 0x7f0a0ad0;

  public static final int txv_verify_email = 0x7f0a0ad1;

  public static final int txv_video_header = 0x7f0a0ad2;

  public static final int txv_view_all = 0x7f0a0ad3;

  public static final int txv_view_all_steps = 0x7f0a0ad4;

  public static final int txv_view_coupon = 0x7f0a0ad5;

  public static final int txv_view_invoice = 0x7f0a0ad6;

  public static final int txv_view_membership = 0x7f0a0ad7;

  public static final int txv_view_more = 0x7f0a0ad8;

  public static final int txv_view_temp = 0x7f0a0ad9;

  public static final int txv_view_upload = 0x7f0a0ada;

  public static final int txv_view_upload_insurance = 0x7f0a0adb;

  public static final int txv_view_upload_puc = 0x7f0a0adc;

  public static final int txv_vin_number_header = 0x7f0a0add;

  public static final int txv_vip_invitation = 0x7f0a0ade;

  public static final int txv_wallet_amount = 0x7f0a0adf;

  public static final int txv_wallet_amount_use = 0x7f0a0ae0;

  public static final int txv_wallet_available_balance = 0x7f0a0ae1;

  public static final int txv_wallet_header = 0x7f0a0ae2;

  public static final int txv_wallet_heading = 0x7f0a0ae3;

  public static final int txv_wallet_is_empty = 0x7f0a0ae4;

  public static final int txv_wallet_name = 0x7f0a0ae5;

  public static final int txv_wallet_refund_amount = 0x7f0a0ae6;

  public static final int txv_wallet_refund_desc = 0x7f0a0ae7;

  public static final int txv_wallet_use_info = 0x7f0a0ae8;

  public static final int txv_warranty = 0x7f0a0ae9;

  public static final int txv_web_portal_dec = 0x7f0a0aea;

  public static final int txv_web_portal_heading = 0x7f0a0aeb;

  public static final int txv_welcome_msg = 0x7f0a0aec;

  public static final int txv_welcome_title = 0x7f0a0aed;

  public static final int txv_whats_app = 0x7f0a0aee;

  public static final int txv_whats_this = 0x7f0a0aef;

  public static final int txv_whatsapp_update = 0x7f0a0af0;

  public static final int txv_why_people_choose = 0x7f0a0af1;

  public static final int txv_width_title = 0x7f0a0af2;

  /**
   * txv_yes ends the txv_ run at 0xaf3 (2803). unchecked follows at 0xaf4 because 't' is below
   * 'u'.
   */
  public static final int txv_yes = 0x7f0a0af3;

  public static final int unchecked = 0x7f0a0af4;

  public static final int uniform = 0x7f0a0af5;

  public static final int unknown = 0x7f0a0af6;

  public static final int unlabeled = 0x7f0a0af7;

  public static final int up = 0x7f0a0af8;

  public static final int useLogo = 0x7f0a0af9;

  /**
   * v_d (0xafa) precedes vehicle_logo (0xafb) because '_' (0x5f) is below 'e' (0x65). useLogo
   * (0xaf9) comes before both because 'u' is below 'v'.
   */
  public static final int v_d = 0x7f0a0afa;

  public static final int vehicle_logo = 0x7f0a0afb;

  public static final int vehicle_logo_2 = 0x7f0a0afc;

  public static final int vehicle_logo_3 = 0x7f0a0afd;

  public static final int vehicle_logo_4 = 0x7f0a0afe;

  public static final int vehicle_view = 0x7f0a0aff;

  public static final int vertical_only = 0x7f0a0b00;

  public static final int video = 0x7f0a0b01;

  public static final int videoView = 0x7f0a0b02;

  public static final int video_frame = 0x7f0a0b03;

  public static final int video_view = 0x7f0a0b04;

  public static final int view = 0x7f0a0b05;

  public static final int view2 = 0x7f0a0b06;

  public static final int view3 = 0x7f0a0b07;

  public static final int view4 = 0x7f0a0b08;

  public static final int view5 = 0x7f0a0b09;

  public static final int viewPager = 0x7f0a0b0a;

  /**
   * view_1 (0xb0b) follows viewPager (0xb0a) because 'P' (0x50) is below '_' (0x5f). view2 (0xb06)
   * precedes viewPager because '2' (0x32) is below 'P'.
   */
  public static final int view_1 = 0x7f0a0b0b;

  public static final int view_2 = 0x7f0a0b0c;

  public static final int view_3 = 0x7f0a0b0d;

  public static final int view_4 = 0x7f0a0b0e;

  public static final int view_5 = 0x7f0a0b0f;

  public static final int view_6 = 0x7f0a0b10;

  public static final int view_7 = 0x7f0a0b11;

  public static final int view_bank = 0x7f0a0b12;

  public static final int view_body_repair = 0x7f0a0b13;

  public static final int view_bottom = 0x7f0a0b14;

  public static final int view_bottom_divider = 0x7f0a0b15;

  public static final int view_bottom_divider2 = 0x7f0a0b16;

  public static final int view_bottom_divider3 = 0x7f0a0b17;

  public static final int view_bottom_divider4 = 0x7f0a0b18;

  public static final int view_center = 0x7f0a0b19;

  public static final int view_circle = 0x7f0a0b1a;

  public static final int view_color = 0x7f0a0b1b;

  /**
   * view_divider2 to view_divider4 (0xb1d to 0xb1f) come before view_divider_2 (0xb20) because
   * digits are below '_'. The two spellings of a number are separate IDs.
   */
  public static final int view_divider = 0x7f0a0b1c;

  public static final int view_divider2 = 0x7f0a0b1d;

  public static final int view_divider3 = 0x7f0a0b1e;

  public static final int view_divider4 = 0x7f0a0b1f;

  public static final int view_divider_2 = 0x7f0a0b20;

  public static final int view_divider_3 = 0x7f0a0b21;

  public static final int view_divider_4 = 0x7f0a0b22;

  public static final int view_divider_amount = 0x7f0a0b23;

  public static final int view_divider_four = 0x7f0a0b24;

  public static final int view_divider_reg_number = 0x7f0a0b25;

  public static final int view_divider_service = 0x7f0a0b26;

  public static final int view_divider_three = 0x7f0a0b27;

  public static final int view_divider_two = 0x7f0a0b28;

  public static final int view_five = 0x7f0a0b29;

  public static final int view_four = 0x7f0a0b2a;

  public static final int view_general_repair = 0x7f0a0b2b;

  public static final int view_general_service = 0x7f0a0b2c;

  public static final int view_input_field = 0x7f0a0b2d;

  public static final int view_labour = 0x7f0a0b2e;

  public static final int view_last_status = 0x7f0a0b2f;

  public static final int view_live = 0x7f0a0b30;

  public static final int view_next_step = 0x7f0a0b31;

  public static final int view_offset_helper = 0x7f0a0b32;

  public static final int view_one = 0x7f0a0b33;

  /**
   * view_pager (0xb34) and viewPager (0xb0a) are unrelated values 0xb34 - 0xb0a = 42 entries
   * apart.
   */
  public static final int view_pager = 0x7f0a0b34;

  public static final int view_parent = 0x7f0a0b35;

  public static final int view_part_one = 0x7f0a0b36;

  public static final int view_parts = 0x7f0a0b37;

  public static final int view_reg_number = 0x7f0a0b38;

  public static final int view_step_one = 0x7f0a0b39;

  public static final int view_step_two = 0x7f0a0b3a;

  public static final int view_three = 0x7f0a0b3b;

  public static final int view_top = 0x7f0a0b3c;

  public static final int view_transition = 0x7f0a0b3d;

  public static final int view_tree_lifecycle_owner = 0x7f0a0b3e;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0b3f;

  public static final int view_tree_view_model_store_owner = 0x7f0a0b40;

  public static final int view_two = 0x7f0a0b41;

  public static final int visible = 0x7f0a0b42;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0b43;

  public static final int vp_banner = 0x7f0a0b44;

  public static final int vp_payment = 0x7f0a0b45;

  public static final int vp_refer_rewards = 0x7f0a0b46;

  public static final int vp_service = 0x7f0a0b47;

  public static final int wallet = 0x7f0a0b48;

  public static final int wb_service_description = 0x7f0a0b49;

  /**
   * web_view (0xb4a) precedes webview (0xb4b) because '_' (0x5f) is below 'v' (0x76).
   */
  public static final int web_view = 0x7f0a0b4a;

  public static final int webview = 0x7f0a0b4b;

  public static final int webview_about_service = 0x7f0a0b4c;

  public static final int west = 0x7f0a0b4d;

  public static final int wide = 0x7f0a0b4e;

  public static final int withText = 0x7f0a0b4f;

  public static final int withinBounds = 0x7f0a0b50;

  public static final int work = 0x7f0a0b51;

  public static final int wrap = 0x7f0a0b52;

  public static final int wrap_content = 0x7f0a0b53;

  public static final int wrap_content_constrained = 0x7f0a0b54;

  public static final int x_left = 0x7f0a0b55;

  public static final int x_right = 0x7f0a0b56;

  public static final int year = 0x7f0a0b57;

  public static final int yearView = 0x7f0a0b58;

  /**
   * youtube_player (0xb59) precedes ytbPlayer (0xb5a) because 'o' (0x6f) is below 't' (0x74).
   * ytbPlayer precedes ytb_play_pause_button because 'P' (0x50) is below '_' (0x5f).
   */
  public static final int youtube_player = 0x7f0a0b59;

  public static final int ytbPlayer = 0x7f0a0b5a;

  public static final int ytb_play_pause_button = 0x7f0a0b5b;

  public static final int ytb_pnl_close = 0x7f0a0b5c;

  public static final int ytb_pnl_expand = 0x7f0a0b5d;

  public static final int ytb_pnl_full = 0x7f0a0b5e;

  public static final int ytb_progressbar = 0x7f0a0b5f;

  public static final int ytb_seek_bar = 0x7f0a0b60;

  /**
   * The last entry, 0x0b61 = 2913, so entries 0 to 2913 give 2914 fields. In decimal the value is
   * 2131361792 + 2913 = 2131364705, still below Integer.MAX_VALUE (2147483647), so every value
   * stays positive. The 16-bit entry field would allow indices up to 0xffff.
   */
  public static final int zero_corner_chip = 0x7f0a0b61;

  /**
   * The private constructor blocks instantiation, so the fields are read only through the class
   * name.
   */
  private R$id() {
  }
}
