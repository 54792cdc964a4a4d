/*
 * Declares a table of named integer constants and nothing else: 1563 public static final int
 * fields, no methods and no mutable state. The values begin at 0x7f090000 and each is one more
 * than the one before, ending at 0x7f09061a, so the fields are all distinct. The names run in
 * ascending character-code order, and the values follow that same order. Other code only reads
 * these fields by name. Because each field is a compile-time constant, the Java compiler copies
 * its value into any class that uses it.
 */
package com.user.wisdomOral;

/**
 * A final class with a private constructor can neither be subclassed nor instantiated, so the only
 * way to use it is through its static fields. Each field is a constant variable: a static final
 * int set from a literal. The compiler therefore inlines the number into every class that reads
 * it. If a value here changed and a dependent class were not recompiled, that class would keep
 * using the old number.
 */
public final class R$id {
  /**
   * The value of any field is 0x7f090000 plus its position in the list, counting from zero. ALT is
   * position 0, so its value is 0x7f090000 exactly. Every constant in the table has this 0x7f09
   * upper half, so no two fields can differ only in that part.
   */
  public static final int ALT = 0x7f090000;

  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * BOTTOM_START comes before this name because the comparison reaches 'O' (0x4F) against 'a'
   * (0x61), and 'O' is lower. This shows the order is by raw character code rather than
   * case-insensitive alphabetical order, which is why uppercase-led spellings cluster at the start
   * of their prefix.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  public static final int C = 0x7f090007;

  public static final int CE = 0x7f090008;

  public static final int CTRL = 0x7f090009;

  /**
   * FILL is at position 10 (0x7f09000a), while the lowercase fill further down is at position 298
   * (0x7f09012a). Java identifiers are case-sensitive, so these are two separate constants with
   * different values. Using the wrong one still compiles.
   */
  public static final int FILL = 0x7f09000a;

  public static final int FUNCTION = 0x7f09000b;

  public static final int FixedBehind = 0x7f09000c;

  public static final int FixedFront = 0x7f09000d;

  public static final int META = 0x7f09000e;

  public static final int MatchLayout = 0x7f09000f;

  public static final int NO_DEBUG = 0x7f090010;

  /**
   * N_monthCalendar follows NO_DEBUG because the second characters compare 'O' (0x4F) against '_'
   * (0x5F). Its value, 0x7f090011, is position 17, which is (39 - 5) / 2 counted along the
   * declaration lines.
   */
  public static final int N_monthCalendar = 0x7f090011;

  public static final int N_weekCalendar = 0x7f090012;

  public static final int SC = 0x7f090013;

  public static final int SCE = 0x7f090014;

  public static final int SHIFT = 0x7f090015;

  public static final int SHOW_ALL = 0x7f090016;

  public static final int SHOW_PATH = 0x7f090017;

  public static final int SHOW_PROGRESS = 0x7f090018;

  public static final int STROKE = 0x7f090019;

  public static final int SYM = 0x7f09001a;

  /**
   * Scale is position 27 (0x7f09001b). The lowercase scale is a separate field at position 1110
   * (0x7f090456). The two cannot be swapped without the value changing.
   */
  public static final int Scale = 0x7f09001b;

  public static final int TOP_END = 0x7f09001c;

  public static final int TOP_START = 0x7f09001d;

  /**
   * Translate, at position 30 (0x7f09001e), is the last name that starts with an uppercase letter.
   * The 31 names at positions 0 through 30 all start with 'A' through 'T', which sort below every
   * lowercase letter.
   */
  public static final int Translate = 0x7f09001e;

  /**
   * Position 31 (0x7f09001f) starts the lowercase-led names. The first 31 positions are all taken
   * by the uppercase-led block above, so this index follows directly from that count.
   */
  public static final int ac_iv_search_loading = 0x7f09001f;

  public static final int ac_ll_filter_view = 0x7f090020;

  public static final int accelerate = 0x7f090021;

  public static final int accessibility_action_clickable_span = 0x7f090022;

  /**
   * The accessibility_custom_action_ run holds 32 fields, at positions 35 through 66 (0x7f090023
   * to 0x7f090042), for suffixes 0 to 31. The suffixes are compared as text, not as numbers. The
   * order is therefore 0, 1, 10…19, 2, 20…29, 3, 30, 31, 4…9, and the value of a suffix cannot be
   * worked out from its number.
   */
  public static final int accessibility_custom_action_0 = 0x7f090023;

  public static final int accessibility_custom_action_1 = 0x7f090024;

  /**
   * Suffix 10 sits at position 37 (0x7f090025), directly after suffix 1. Comparing "10" with "2"
   * stops at the first character, and '1' is lower than '2'.
   */
  public static final int accessibility_custom_action_10 = 0x7f090025;

  public static final int accessibility_custom_action_11 = 0x7f090026;

  public static final int accessibility_custom_action_12 = 0x7f090027;

  public static final int accessibility_custom_action_13 = 0x7f090028;

  public static final int accessibility_custom_action_14 = 0x7f090029;

  public static final int accessibility_custom_action_15 = 0x7f09002a;

  public static final int accessibility_custom_action_16 = 0x7f09002b;

  public static final int accessibility_custom_action_17 = 0x7f09002c;

  public static final int accessibility_custom_action_18 = 0x7f09002d;

  public static final int accessibility_custom_action_19 = 0x7f09002e;

  /**
   * Suffix 2 lands at position 47 (0x7f09002f) only after all ten suffixes 10 through 19. This is
   * why neighbouring suffix numbers do not have neighbouring values.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002f;

  public static final int accessibility_custom_action_20 = 0x7f090030;

  public static final int accessibility_custom_action_21 = 0x7f090031;

  public static final int accessibility_custom_action_22 = 0x7f090032;

  public static final int accessibility_custom_action_23 = 0x7f090033;

  public static final int accessibility_custom_action_24 = 0x7f090034;

  public static final int accessibility_custom_action_25 = 0x7f090035;

  public static final int accessibility_custom_action_26 = 0x7f090036;

  public static final int accessibility_custom_action_27 = 0x7f090037;

  public static final int accessibility_custom_action_28 = 0x7f090038;

  public static final int accessibility_custom_action_29 = 0x7f090039;

  public static final int accessibility_custom_action_3 = 0x7f09003a;

  public static final int accessibility_custom_action_30 = 0x7f09003b;

  public static final int accessibility_custom_action_31 = 0x7f09003c;

  public static final int accessibility_custom_action_4 = 0x7f09003d;

  public static final int accessibility_custom_action_5 = 0x7f09003e;

  public static final int accessibility_custom_action_6 = 0x7f09003f;

  public static final int accessibility_custom_action_7 = 0x7f090040;

  public static final int accessibility_custom_action_8 = 0x7f090041;

  /**
   * Suffix 9 closes the run at position 66 (0x7f090042). That is 31 positions after suffix 0 at
   * 35, matching the 32 entries from 0 to 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f090042;

  public static final int account = 0x7f090043;

  public static final int action0 = 0x7f090044;

  public static final int action_bar = 0x7f090045;

  public static final int action_bar_activity_content = 0x7f090046;

  public static final int action_bar_container = 0x7f090047;

  public static final int action_bar_root = 0x7f090048;

  public static final int action_bar_spinner = 0x7f090049;

  public static final int action_bar_subtitle = 0x7f09004a;

  public static final int action_bar_title = 0x7f09004b;

  public static final int action_container = 0x7f09004c;

  public static final int action_context_bar = 0x7f09004d;

  public static final int action_divider = 0x7f09004e;

  public static final int action_image = 0x7f09004f;

  public static final int action_menu_divider = 0x7f090050;

  public static final int action_menu_presenter = 0x7f090051;

  public static final int action_mode_bar = 0x7f090052;

  public static final int action_mode_bar_stub = 0x7f090053;

  public static final int action_mode_close_button = 0x7f090054;

  public static final int action_tab_to_browser = 0x7f090055;

  public static final int action_tab_to_login = 0x7f090056;

  public static final int action_text = 0x7f090057;

  public static final int actions = 0x7f090058;

  public static final int activity_chooser_view_content = 0x7f090059;

  public static final int add = 0x7f09005a;

  public static final int alertTitle = 0x7f09005b;

  public static final int aligned = 0x7f09005c;

  public static final int all = 0x7f09005d;

  public static final int always = 0x7f09005e;

  public static final int animateToEnd = 0x7f09005f;

  public static final int animateToStart = 0x7f090060;

  public static final int appbar = 0x7f090061;

  public static final int arc = 0x7f090062;

  public static final int article_vp = 0x7f090063;

  public static final int asConfigured = 0x7f090064;

  public static final int async = 0x7f090065;

  public static final int auto = 0x7f090066;

  public static final int autoComplete = 0x7f090067;

  public static final int autoCompleteToEnd = 0x7f090068;

  public static final int autoCompleteToStart = 0x7f090069;

  public static final int back = 0x7f09006a;

  public static final int back_tiny = 0x7f09006b;

  public static final int banner = 0x7f09006c;

  public static final int banner_data_key = 0x7f09006d;

  public static final int banner_pos_key = 0x7f09006e;

  public static final int barrier = 0x7f09006f;

  public static final int baseline = 0x7f090070;

  public static final int battery_level = 0x7f090071;

  public static final int battery_time_layout = 0x7f090072;

  public static final int beginOnFirstDraw = 0x7f090073;

  public static final int beginning = 0x7f090074;

  public static final int blocking = 0x7f090075;

  public static final int bottom = 0x7f090076;

  public static final int bottom_progress = 0x7f090077;

  public static final int bottom_seek_progress = 0x7f090078;

  public static final int bounce = 0x7f090079;

  public static final int brightness_progressbar = 0x7f09007a;

  public static final int browserActivity = 0x7f09007b;

  public static final int bt_by_step = 0x7f09007c;

  public static final int bt_cancel = 0x7f09007d;

  public static final int bt_combine = 0x7f09007e;

  public static final int btnCheck = 0x7f09007f;

  public static final int btnTv = 0x7f090080;

  public static final int btn_cancel = 0x7f090081;

  public static final int btn_commit = 0x7f090082;

  public static final int btn_complete = 0x7f090083;

  public static final int btn_detail = 0x7f090084;

  public static final int btn_logout = 0x7f090085;

  public static final int btn_send_comment = 0x7f090086;

  public static final int btn_update = 0x7f090087;

  public static final int btn_use = 0x7f090088;

  public static final int buttonPanel = 0x7f090089;

  public static final int cache_measures = 0x7f09008a;

  public static final int calendar = 0x7f09008b;

  /**
   * calkit_list_view_select_member comes before the callkit_ names because their fourth characters
   * compare 'k' against 'l'. This holds even though the two prefixes look almost identical. A code
   * search on one spelling will not find the other.
   */
  public static final int calkit_list_view_select_member = 0x7f09008c;

  public static final int callkit_btn_ok = 0x7f09008d;

  public static final int callkit_callhang_up_left = 0x7f09008e;

  public static final int callkit_conference_selected_number = 0x7f09008f;

  public static final int callkit_mutilAudio_Floatinglayer = 0x7f090090;

  public static final int callkit_voip_user_name_signleVideo = 0x7f090091;

  public static final int cancel_action = 0x7f090092;

  public static final int cancel_button = 0x7f090093;

  public static final int card_arrow = 0x7f090094;

  public static final int card_container = 0x7f090095;

  public static final int card_header = 0x7f090096;

  public static final int card_icon = 0x7f090097;

  public static final int card_layout = 0x7f090098;

  public static final int card_title = 0x7f090099;

  public static final int cb_original = 0x7f09009a;

  public static final int center = 0x7f09009b;

  public static final int center_horizontal = 0x7f09009c;

  public static final int center_vertical = 0x7f09009d;

  public static final int chain = 0x7f09009e;

  public static final int chains = 0x7f09009f;

  public static final int check = 0x7f0900a0;

  public static final int checkbox = 0x7f0900a1;

  public static final int checked = 0x7f0900a2;

  public static final int chip = 0x7f0900a3;

  public static final int chip1 = 0x7f0900a4;

  public static final int chip2 = 0x7f0900a5;

  public static final int chip3 = 0x7f0900a6;

  public static final int chip_group = 0x7f0900a7;

  public static final int chronometer = 0x7f0900a8;

  public static final int circle_center = 0x7f0900a9;

  public static final int cl_account = 0x7f0900aa;

  public static final int cl_alipay = 0x7f0900ab;

  public static final int cl_avatar = 0x7f0900ac;

  public static final int cl_birthday = 0x7f0900ad;

  public static final int cl_box = 0x7f0900ae;

  public static final int cl_calendar = 0x7f0900af;

  public static final int cl_content = 0x7f0900b0;

  public static final int cl_count = 0x7f0900b1;

  public static final int cl_detail = 0x7f0900b2;

  public static final int cl_device = 0x7f0900b3;

  public static final int cl_device_top = 0x7f0900b4;

  public static final int cl_devices = 0x7f0900b5;

  public static final int cl_empty = 0x7f0900b6;

  public static final int cl_info = 0x7f0900b7;

  public static final int cl_item = 0x7f0900b8;

  public static final int cl_name = 0x7f0900b9;

  public static final int cl_patient = 0x7f0900ba;

  public static final int cl_pay_fail = 0x7f0900bb;

  public static final int cl_pay_success = 0x7f0900bc;

  public static final int cl_percent = 0x7f0900bd;

  public static final int cl_score = 0x7f0900be;

  public static final int cl_sex = 0x7f0900bf;

  public static final int cl_text = 0x7f0900c0;

  public static final int cl_text_desc = 0x7f0900c1;

  public static final int cl_tip = 0x7f0900c2;

  public static final int cl_toothbrush = 0x7f0900c3;

  public static final int cl_top = 0x7f0900c4;

  public static final int cl_user = 0x7f0900c5;

  public static final int cl_video = 0x7f0900c6;

  public static final int cl_video_desc = 0x7f0900c7;

  public static final int cl_wechat = 0x7f0900c8;

  public static final int clarity = 0x7f0900c9;

  public static final int clear_text = 0x7f0900ca;

  public static final int clip_horizontal = 0x7f0900cb;

  public static final int clip_vertical = 0x7f0900cc;

  public static final int clockwise = 0x7f0900cd;

  public static final int collapseActionView = 0x7f0900ce;

  public static final int comment_content = 0x7f0900cf;

  public static final int comment_list = 0x7f0900d0;

  public static final int comment_time = 0x7f0900d1;

  public static final int comment_title = 0x7f0900d2;

  public static final int comment_type = 0x7f0900d3;

  public static final int comment_userPhone = 0x7f0900d4;

  public static final int compatible = 0x7f0900d5;

  public static final int compressVideoBar = 0x7f0900d6;

  public static final int confirm_button = 0x7f0900d7;

  public static final int container = 0x7f0900d8;

  public static final int content = 0x7f0900d9;

  public static final int contentPanel = 0x7f0900da;

  public static final int content_tv = 0x7f0900db;

  public static final int contiguous = 0x7f0900dc;

  public static final int conversation = 0x7f0900dd;

  public static final int conversationlist = 0x7f0900de;

  public static final int coordinator = 0x7f0900df;

  public static final int cos = 0x7f0900e0;

  public static final int counterclockwise = 0x7f0900e1;

  public static final int cpv = 0x7f0900e2;

  public static final int current = 0x7f0900e3;

  public static final int custom = 0x7f0900e4;

  public static final int customPanel = 0x7f0900e5;

  public static final int cut = 0x7f0900e6;

  public static final int dataBinding = 0x7f0900e7;

  public static final int date_picker_actions = 0x7f0900e8;

  public static final int decelerate = 0x7f0900e9;

  public static final int decelerateAndComplete = 0x7f0900ea;

  public static final int decor_content_parent = 0x7f0900eb;

  public static final int default_activity_button = 0x7f0900ec;

  public static final int deltaRelative = 0x7f0900ed;

  public static final int dependency_ordering = 0x7f0900ee;

  public static final int description = 0x7f0900ef;

  public static final int design_bottom_sheet = 0x7f0900f0;

  public static final int design_menu_item_action_area = 0x7f0900f1;

  public static final int design_menu_item_action_area_stub = 0x7f0900f2;

  public static final int design_menu_item_text = 0x7f0900f3;

  public static final int design_navigation_view = 0x7f0900f4;

  public static final int dialog_button = 0x7f0900f5;

  public static final int dialog_modal_cancel = 0x7f0900f6;

  public static final int dialog_modal_ok = 0x7f0900f7;

  public static final int dialog_modal_title = 0x7f0900f8;

  public static final int dimensions = 0x7f0900f9;

  public static final int direct = 0x7f0900fa;

  public static final int disableHome = 0x7f0900fb;

  public static final int disablePostScroll = 0x7f0900fc;

  public static final int disableScroll = 0x7f0900fd;

  public static final int disjoint = 0x7f0900fe;

  public static final int divider = 0x7f0900ff;

  public static final int divider2 = 0x7f090100;

  public static final int down = 0x7f090101;

  public static final int dragDown = 0x7f090102;

  public static final int dragEnd = 0x7f090103;

  public static final int dragLeft = 0x7f090104;

  public static final int dragRight = 0x7f090105;

  public static final int dragStart = 0x7f090106;

  public static final int dragUp = 0x7f090107;

  public static final int dropdown_menu = 0x7f090108;

  public static final int duration_image_tip = 0x7f090109;

  public static final int duration_progressbar = 0x7f09010a;

  public static final int easeIn = 0x7f09010b;

  public static final int easeInOut = 0x7f09010c;

  public static final int easeOut = 0x7f09010d;

  public static final int ecv_plan = 0x7f09010e;

  public static final int edit_btn = 0x7f09010f;

  public static final int edit_query = 0x7f090110;

  public static final int edit_search = 0x7f090111;

  public static final int elastic = 0x7f090112;

  public static final int em_view = 0x7f090113;

  public static final int end = 0x7f090114;

  public static final int endToStart = 0x7f090115;

  public static final int end_padder = 0x7f090116;

  public static final int enter = 0x7f090117;

  public static final int enterAlways = 0x7f090118;

  public static final int enterAlwaysCollapsed = 0x7f090119;

  public static final int et_amount = 0x7f09011a;

  public static final int et_birthday = 0x7f09011b;

  public static final int et_comment_input = 0x7f09011c;

  public static final int et_content = 0x7f09011d;

  public static final int et_describe = 0x7f09011e;

  public static final int et_input_code = 0x7f09011f;

  public static final int et_input_phone = 0x7f090120;

  public static final int et_name = 0x7f090121;

  public static final int et_search = 0x7f090122;

  public static final int et_value = 0x7f090123;

  public static final int exitUntilCollapsed = 0x7f090124;

  public static final int expand = 0x7f090125;

  public static final int expand_activities_button = 0x7f090126;

  public static final int expanded_menu = 0x7f090127;

  public static final int ext_common_phrases = 0x7f090128;

  public static final int fade = 0x7f090129;

  /**
   * The lowercase fill, at position 298 (0x7f09012a), is separate from FILL at position 10.
   * fill_horizontal and fill_vertical come after fillCenter, fillEnd and fillStart because
   * uppercase letters sort below '_'.
   */
  public static final int fill = 0x7f09012a;

  public static final int fillCenter = 0x7f09012b;

  public static final int fillEnd = 0x7f09012c;

  public static final int fillStart = 0x7f09012d;

  public static final int fill_horizontal = 0x7f09012e;

  public static final int fill_vertical = 0x7f09012f;

  public static final int filled = 0x7f090130;

  public static final int first_image = 0x7f090131;

  public static final int fitCenter = 0x7f090132;

  public static final int fitEnd = 0x7f090133;

  public static final int fitStart = 0x7f090134;

  public static final int fitToContents = 0x7f090135;

  public static final int fixed = 0x7f090136;

  public static final int fl_article = 0x7f090137;

  public static final int fl_bottom = 0x7f090138;

  public static final int fl_bubble = 0x7f090139;

  public static final int fl_content = 0x7f09013a;

  public static final int fl_receiver_fire = 0x7f09013b;

  public static final int fl_send_fire = 0x7f09013c;

  public static final int fl_top = 0x7f09013d;

  public static final int flip = 0x7f09013e;

  public static final int floating = 0x7f09013f;

  public static final int flowLayout = 0x7f090140;

  public static final int folder_list = 0x7f090141;

  public static final int follow = 0x7f090142;

  public static final int forever = 0x7f090143;

  public static final int fragment_container_view_tag = 0x7f090144;

  public static final int fullscreen = 0x7f090145;

  public static final int func = 0x7f090146;

  public static final int ghost_view = 0x7f090147;

  public static final int ghost_view_holder = 0x7f090148;

  public static final int glide_custom_view_target_tag = 0x7f090149;

  public static final int gone = 0x7f09014a;

  public static final int gp_extension = 0x7f09014b;

  public static final int graph = 0x7f09014c;

  public static final int graph_wrap = 0x7f09014d;

  public static final int grid = 0x7f09014e;

  public static final int group = 0x7f09014f;

  public static final int group_divider = 0x7f090150;

  public static final int grouping = 0x7f090151;

  public static final int groups = 0x7f090152;

  public static final int guideline = 0x7f090153;

  public static final int header_title = 0x7f090154;

  public static final int health_complete = 0x7f090155;

  public static final int health_ed = 0x7f090156;

  public static final int health_list = 0x7f090157;

  public static final int health_toolbar = 0x7f090158;

  public static final int hideable = 0x7f090159;

  public static final int home = 0x7f09015a;

  public static final int homeAsUp = 0x7f09015b;

  public static final int honorRequest = 0x7f09015c;

  public static final int horizontal = 0x7f09015d;

  public static final int hour_12_has_second = 0x7f09015e;

  public static final int hour_12_no_second = 0x7f09015f;

  public static final int hour_24_has_second = 0x7f090160;

  public static final int hour_24_no_second = 0x7f090161;

  public static final int hrv_report = 0x7f090162;

  public static final int ib_add = 0x7f090163;

  public static final int ib_close = 0x7f090164;

  public static final int ib_msg = 0x7f090165;

  public static final int icon = 0x7f090166;

  public static final int icon_frame = 0x7f090167;

  public static final int icon_group = 0x7f090168;

  public static final int ifRoom = 0x7f090169;

  public static final int ignore = 0x7f09016a;

  public static final int ignoreRequest = 0x7f09016b;

  public static final int iiv_i_address_body = 0x7f09016c;

  public static final int iiv_i_address_head = 0x7f09016d;

  public static final int iiv_i_age = 0x7f09016e;

  public static final int iiv_i_bri = 0x7f09016f;

  public static final int iiv_i_default = 0x7f090170;

  public static final int iiv_i_mobile = 0x7f090171;

  public static final int iiv_i_num = 0x7f090172;

  public static final int iiv_i_num_guarder = 0x7f090173;

  public static final int iiv_i_type = 0x7f090174;

  public static final int iiv_name = 0x7f090175;

  public static final int iiv_name_guarder = 0x7f090176;

  public static final int iiv_relation = 0x7f090177;

  public static final int iiv_sex_root = 0x7f090178;

  public static final int image = 0x7f090179;

  public static final int image_finger_down_middle = 0x7f09017a;

  public static final int image_finger_up_middle = 0x7f09017b;

  public static final int image_indicator_down_left = 0x7f09017c;

  public static final int image_indicator_down_middle = 0x7f09017d;

  public static final int image_indicator_down_right = 0x7f09017e;

  public static final int image_indicator_up_left = 0x7f09017f;

  public static final int image_indicator_up_middle = 0x7f090180;

  public static final int image_indicator_up_right = 0x7f090181;

  public static final int image_tooth_brush_down_left_inside = 0x7f090182;

  public static final int image_tooth_brush_down_left_middle = 0x7f090183;

  public static final int image_tooth_brush_down_left_outside = 0x7f090184;

  public static final int image_tooth_brush_down_middle_inside = 0x7f090185;

  public static final int image_tooth_brush_down_middle_outside = 0x7f090186;

  public static final int image_tooth_brush_down_right_inside = 0x7f090187;

  public static final int image_tooth_brush_down_right_middle = 0x7f090188;

  public static final int image_tooth_brush_down_right_outside = 0x7f090189;

  public static final int image_tooth_brush_up_left_inside = 0x7f09018a;

  public static final int image_tooth_brush_up_left_middle = 0x7f09018b;

  public static final int image_tooth_brush_up_left_outside = 0x7f09018c;

  public static final int image_tooth_brush_up_middle_inside = 0x7f09018d;

  public static final int image_tooth_brush_up_middle_outside = 0x7f09018e;

  public static final int image_tooth_brush_up_right_inside = 0x7f09018f;

  public static final int image_tooth_brush_up_right_middle = 0x7f090190;

  public static final int image_tooth_brush_up_right_outside = 0x7f090191;

  public static final int image_tooth_down_left_inside_yellow = 0x7f090192;

  public static final int image_tooth_down_left_middle_yellow = 0x7f090193;

  public static final int image_tooth_down_left_outside_yellow = 0x7f090194;

  public static final int image_tooth_down_middle_inside_yellow = 0x7f090195;

  public static final int image_tooth_down_middle_outside_yellow = 0x7f090196;

  public static final int image_tooth_down_right_inside_yellow = 0x7f090197;

  public static final int image_tooth_down_right_middle_yellow = 0x7f090198;

  public static final int image_tooth_down_right_outside_yellow = 0x7f090199;

  public static final int image_tooth_up_left_inside_yellow = 0x7f09019a;

  public static final int image_tooth_up_left_middle_yellow = 0x7f09019b;

  public static final int image_tooth_up_left_outside_yellow = 0x7f09019c;

  public static final int image_tooth_up_middle_inside_yellow = 0x7f09019d;

  public static final int image_tooth_up_middle_outside_yellow = 0x7f09019e;

  public static final int image_tooth_up_right_inside_yellow = 0x7f09019f;

  public static final int image_tooth_up_right_middle_yellow = 0x7f0901a0;

  public static final int image_tooth_up_right_outside_yellow = 0x7f0901a1;

  public static final int img_timer_loading = 0x7f0901a2;

  public static final int imgbtn_custom_nav_back = 0x7f0901a3;

  public static final int imgbtn_custom_nav_option = 0x7f0901a4;

  public static final int in_basic_info = 0x7f0901a5;

  public static final int in_desc_text = 0x7f0901a6;

  public static final int in_desc_video = 0x7f0901a7;

  public static final int in_plan = 0x7f0901a8;

  public static final int in_type = 0x7f0901a9;

  public static final int info = 0x7f0901aa;

  public static final int input_panel_add_btn = 0x7f0901ab;

  public static final int input_panel_add_or_send = 0x7f0901ac;

  public static final int input_panel_cancel_btn = 0x7f0901ad;

  public static final int input_panel_emoji_btn = 0x7f0901ae;

  public static final int input_panel_img_btn = 0x7f0901af;

  public static final int input_panel_send_btn = 0x7f0901b0;

  public static final int input_panel_voice_toggle = 0x7f0901b1;

  public static final int inquery_status = 0x7f0901b2;

  public static final int inquery_type = 0x7f0901b3;

  public static final int inquiry_confirm_icon = 0x7f0901b4;

  public static final int inquiry_confirm_name = 0x7f0901b5;

  public static final int inquiry_confirm_submit = 0x7f0901b6;

  public static final int inquiry_confirm_toolbar = 0x7f0901b7;

  public static final int inquiry_confirm_toolbar_line = 0x7f0901b8;

  public static final int introduction = 0x7f0901b9;

  public static final int invisible = 0x7f0901ba;

  public static final int inward = 0x7f0901bb;

  public static final int italic = 0x7f0901bc;

  public static final int item = 0x7f0901bd;

  public static final int item_content = 0x7f0901be;

  public static final int item_radio = 0x7f0901bf;

  public static final int item_title = 0x7f0901c0;

  public static final int item_touch_helper_previous_elevation = 0x7f0901c1;

  public static final int iv = 0x7f0901c2;

  public static final int ivArrow = 0x7f0901c3;

  public static final int ivBack = 0x7f0901c4;

  public static final int ivFlashlight = 0x7f0901c5;

  public static final int ivMore = 0x7f0901c6;

  public static final int ivPicture = 0x7f0901c7;

  public static final int iv_alipay = 0x7f0901c8;

  public static final int iv_alipay_check = 0x7f0901c9;

  public static final int iv_author_avatar = 0x7f0901ca;

  public static final int iv_avatar = 0x7f0901cb;

  public static final int iv_back = 0x7f0901cc;

  public static final int iv_bg = 0x7f0901cd;

  public static final int iv_black = 0x7f0901ce;

  public static final int iv_box = 0x7f0901cf;

  public static final int iv_clear = 0x7f0901d0;

  public static final int iv_close = 0x7f0901d1;

  public static final int iv_connect = 0x7f0901d2;

  public static final int iv_consult_doctor = 0x7f0901d3;

  public static final int iv_coupon_bg = 0x7f0901d4;

  public static final int iv_cover = 0x7f0901d5;

  public static final int iv_cyq = 0x7f0901d6;

  public static final int iv_delete = 0x7f0901d7;

  public static final int iv_delete1 = 0x7f0901d8;

  public static final int iv_delete2 = 0x7f0901d9;

  public static final int iv_delete3 = 0x7f0901da;

  public static final int iv_device = 0x7f0901db;

  public static final int iv_dismiss = 0x7f0901dc;

  public static final int iv_ele = 0x7f0901dd;

  public static final int iv_empty = 0x7f0901de;

  public static final int iv_fail = 0x7f0901df;

  public static final int iv_famous = 0x7f0901e0;

  public static final int iv_follow_state = 0x7f0901e1;

  public static final int iv_head = 0x7f0901e2;

  public static final int iv_head_pic = 0x7f0901e3;

  public static final int iv_head_portrait = 0x7f0901e4;

  public static final int iv_icoming_backgroud = 0x7f0901e5;

  public static final int iv_icon = 0x7f0901e6;

  public static final int iv_image = 0x7f0901e7;

  public static final int iv_img = 0x7f0901e8;

  public static final int iv_img1 = 0x7f0901e9;

  public static final int iv_img2 = 0x7f0901ea;

  public static final int iv_img3 = 0x7f0901eb;

  public static final int iv_jch = 0x7f0901ec;

  public static final int iv_jh = 0x7f0901ed;

  public static final int iv_jr = 0x7f0901ee;

  public static final int iv_large_preview = 0x7f0901ef;

  /**
   * iv_large_preview_Mask (position 496, 0x7f0901f0) precedes iv_large_preview_mutilvideo because
   * 'M' is lower than 'm'. The plain iv_large_preview sits just before both, since a shorter
   * prefix sorts first.
   */
  public static final int iv_large_preview_Mask = 0x7f0901f0;

  public static final int iv_large_preview_mutilvideo = 0x7f0901f1;

  public static final int iv_last = 0x7f0901f2;

  public static final int iv_left_prompt_icon = 0x7f0901f3;

  public static final int iv_like = 0x7f0901f4;

  public static final int iv_next = 0x7f0901f5;

  public static final int iv_nkj = 0x7f0901f6;

  public static final int iv_photo = 0x7f0901f7;

  public static final int iv_play = 0x7f0901f8;

  public static final int iv_quick = 0x7f0901f9;

  public static final int iv_receiver_fire = 0x7f0901fa;

  public static final int iv_reply_like = 0x7f0901fb;

  public static final int iv_right_image = 0x7f0901fc;

  public static final int iv_rx = 0x7f0901fd;

  public static final int iv_see_count = 0x7f0901fe;

  public static final int iv_select = 0x7f0901ff;

  public static final int iv_select2 = 0x7f090200;

  public static final int iv_select_image = 0x7f090201;

  public static final int iv_selector = 0x7f090202;

  public static final int iv_send_fire = 0x7f090203;

  public static final int iv_setting = 0x7f090204;

  public static final int iv_state = 0x7f090205;

  public static final int iv_success = 0x7f090206;

  public static final int iv_switch = 0x7f090207;

  public static final int iv_tag_image = 0x7f090208;

  public static final int iv_text = 0x7f090209;

  public static final int iv_time = 0x7f09020a;

  public static final int iv_tip = 0x7f09020b;

  public static final int iv_title = 0x7f09020c;

  public static final int iv_tooth_model = 0x7f09020d;

  public static final int iv_video = 0x7f09020e;

  public static final int iv_video_cover = 0x7f09020f;

  public static final int iv_wechat = 0x7f090210;

  public static final int iv_wechat_check = 0x7f090211;

  public static final int iv_ys = 0x7f090212;

  public static final int iv_zan = 0x7f090213;

  public static final int jumpToEnd = 0x7f090214;

  public static final int jumpToStart = 0x7f090215;

  public static final int jzvd_video = 0x7f090216;

  public static final int labeled = 0x7f090217;

  public static final int layout = 0x7f090218;

  public static final int layout_bottom = 0x7f090219;

  public static final int layout_brush_guide = 0x7f09021a;

  public static final int layout_brush_tooth = 0x7f09021b;

  public static final int layout_cancel = 0x7f09021c;

  public static final int layout_center_timer = 0x7f09021d;

  public static final int layout_conference_call_select = 0x7f09021e;

  public static final int layout_content_model = 0x7f09021f;

  public static final int layout_head = 0x7f090220;

  public static final int layout_large_pressure = 0x7f090221;

  public static final int layout_navigation = 0x7f090222;

  public static final int layout_range = 0x7f090223;

  public static final int layout_time_section = 0x7f090224;

  public static final int layout_timer = 0x7f090225;

  public static final int layout_top = 0x7f090226;

  public static final int left = 0x7f090227;

  public static final int leftToRight = 0x7f090228;

  public static final int letter = 0x7f090229;

  public static final int line = 0x7f09022a;

  public static final int line1 = 0x7f09022b;

  public static final int line3 = 0x7f09022c;

  public static final int linear = 0x7f09022d;

  public static final int linear_scrollviewTag = 0x7f09022e;

  public static final int listMode = 0x7f09022f;

  public static final int list_item = 0x7f090230;

  public static final int literal = 0x7f090231;

  public static final int llCopy = 0x7f090232;

  public static final int llExplorer = 0x7f090233;

  public static final int llRefresh = 0x7f090234;

  public static final int llShare = 0x7f090235;

  /**
   * llTime is position 566 (0x7f090236). Every ll name continuing with an uppercase letter (llCopy
   * through llTime) comes before all ll_ names, because the uppercase letters used here sort below
   * '_' (0x5F).
   */
  public static final int llTime = 0x7f090236;

  /**
   * ll_Album is position 567 (0x7f090237). It starts the ll_ block, and its capital 'A' places it
   * before the lowercase ll_ names that follow.
   */
  public static final int ll_Album = 0x7f090237;

  public static final int ll_all_comment = 0x7f090238;

  public static final int ll_bottom = 0x7f090239;

  public static final int ll_collect = 0x7f09023a;

  public static final int ll_container = 0x7f09023b;

  public static final int ll_content = 0x7f09023c;

  public static final int ll_custom_nav_title = 0x7f09023d;

  public static final int ll_data = 0x7f09023e;

  public static final int ll_data2 = 0x7f09023f;

  public static final int ll_detail = 0x7f090240;

  public static final int ll_empty = 0x7f090241;

  public static final int ll_entrance = 0x7f090242;

  public static final int ll_entry1 = 0x7f090243;

  public static final int ll_entry2 = 0x7f090244;

  public static final int ll_entry3 = 0x7f090245;

  public static final int ll_entry4 = 0x7f090246;

  public static final int ll_finish = 0x7f090247;

  public static final int ll_follow = 0x7f090248;

  public static final int ll_head = 0x7f090249;

  public static final int ll_history = 0x7f09024a;

  public static final int ll_image = 0x7f09024b;

  public static final int ll_inquiry_type = 0x7f09024c;

  public static final int ll_item = 0x7f09024d;

  public static final int ll_plus = 0x7f09024e;

  public static final int ll_root = 0x7f09024f;

  public static final int ll_summary = 0x7f090250;

  public static final int ll_title = 0x7f090251;

  public static final int ll_title_center = 0x7f090252;

  public static final int ll_toolbar = 0x7f090253;

  public static final int ll_top = 0x7f090254;

  public static final int ll_video = 0x7f090255;

  public static final int load_more_load_complete_view = 0x7f090256;

  public static final int load_more_load_end_view = 0x7f090257;

  public static final int load_more_load_fail_view = 0x7f090258;

  public static final int load_more_loading_view = 0x7f090259;

  public static final int loading = 0x7f09025a;

  public static final int loading_progress = 0x7f09025b;

  public static final int loading_text = 0x7f09025c;

  public static final int loginActivity = 0x7f09025d;

  public static final int longImg = 0x7f09025e;

  /**
   * The names starting with mD and mI come after longImg and before mainViewpager. At the second
   * character, 'D' and 'I' are both lower than 'a'.
   */
  public static final int mDraggableImageViewPhotoView = 0x7f09025f;

  public static final int mDraggableImageViewViewOProgressBar = 0x7f090260;

  public static final int mDraggableImageViewViewOriginImage = 0x7f090261;

  public static final int mImageGalleryViewOriginDownloadImg = 0x7f090262;

  public static final int mImageViewerProgress = 0x7f090263;

  public static final int mImageViewerTvIndicator = 0x7f090264;

  public static final int mImageViewerViewPage = 0x7f090265;

  public static final int mainViewpager = 0x7f090266;

  public static final int main_bg = 0x7f090267;

  public static final int marginSpacer = 0x7f090268;

  public static final int masked = 0x7f090269;

  public static final int material_clock_display = 0x7f09026a;

  public static final int material_clock_face = 0x7f09026b;

  public static final int material_clock_hand = 0x7f09026c;

  public static final int material_clock_period_am_button = 0x7f09026d;

  public static final int material_clock_period_pm_button = 0x7f09026e;

  public static final int material_clock_period_toggle = 0x7f09026f;

  public static final int material_hour_text_input = 0x7f090270;

  public static final int material_hour_tv = 0x7f090271;

  public static final int material_label = 0x7f090272;

  public static final int material_minute_text_input = 0x7f090273;

  public static final int material_minute_tv = 0x7f090274;

  public static final int material_textinput_timepicker = 0x7f090275;

  public static final int material_timepicker_cancel_button = 0x7f090276;

  public static final int material_timepicker_container = 0x7f090277;

  public static final int material_timepicker_edit_text = 0x7f090278;

  public static final int material_timepicker_mode_button = 0x7f090279;

  public static final int material_timepicker_ok_button = 0x7f09027a;

  public static final int material_timepicker_view = 0x7f09027b;

  public static final int material_value_index = 0x7f09027c;

  public static final int mb_add = 0x7f09027d;

  public static final int mb_adopt = 0x7f09027e;

  public static final int mb_bind = 0x7f09027f;

  public static final int mb_cancel = 0x7f090280;

  public static final int mb_cancel2 = 0x7f090281;

  public static final int mb_chat = 0x7f090282;

  public static final int mb_collect = 0x7f090283;

  public static final int mb_comment = 0x7f090284;

  public static final int mb_complete = 0x7f090285;

  public static final int mb_confirm = 0x7f090286;

  public static final int mb_connect = 0x7f090287;

  public static final int mb_consult_doctor = 0x7f090288;

  public static final int mb_detail = 0x7f090289;

  public static final int mb_edit = 0x7f09028a;

  public static final int mb_evaluate = 0x7f09028b;

  public static final int mb_exchange = 0x7f09028c;

  public static final int mb_follow = 0x7f09028d;

  public static final int mb_health_delete = 0x7f09028e;

  public static final int mb_health_records = 0x7f09028f;

  public static final int mb_history = 0x7f090290;

  public static final int mb_inquiry = 0x7f090291;

  public static final int mb_inquiry_cancel = 0x7f090292;

  public static final int mb_login = 0x7f090293;

  public static final int mb_next = 0x7f090294;

  public static final int mb_order_cancel = 0x7f090295;

  public static final int mb_pay = 0x7f090296;

  public static final int mb_re_pay = 0x7f090297;

  public static final int mb_set = 0x7f090298;

  public static final int mb_submit = 0x7f090299;

  public static final int mb_to_home = 0x7f09029a;

  public static final int mb_to_order = 0x7f09029b;

  public static final int mb_unbind = 0x7f09029c;

  public static final int mb_zan = 0x7f09029d;

  public static final int md_button_layout = 0x7f09029e;

  public static final int md_button_negative = 0x7f09029f;

  public static final int md_button_neutral = 0x7f0902a0;

  public static final int md_button_positive = 0x7f0902a1;

  public static final int md_checkbox_prompt = 0x7f0902a2;

  public static final int md_content_layout = 0x7f0902a3;

  public static final int md_control = 0x7f0902a4;

  public static final int md_grid_icon = 0x7f0902a5;

  public static final int md_grid_title = 0x7f0902a6;

  public static final int md_icon_title = 0x7f0902a7;

  public static final int md_recyclerview_content = 0x7f0902a8;

  public static final int md_root = 0x7f0902a9;

  public static final int md_root_bottom_sheet = 0x7f0902aa;

  public static final int md_scrollview_content = 0x7f0902ab;

  public static final int md_scrollview_frame_content = 0x7f0902ac;

  public static final int md_text_message = 0x7f0902ad;

  public static final int md_text_title = 0x7f0902ae;

  public static final int md_title = 0x7f0902af;

  public static final int md_title_layout = 0x7f0902b0;

  public static final int media_actions = 0x7f0902b1;

  public static final int memberItem = 0x7f0902b2;

  public static final int message = 0x7f0902b3;

  public static final int middle = 0x7f0902b4;

  public static final int mini = 0x7f0902b5;

  public static final int monday = 0x7f0902b6;

  public static final int month_day = 0x7f0902b7;

  public static final int month_grid = 0x7f0902b8;

  public static final int month_navigation_bar = 0x7f0902b9;

  public static final int month_navigation_fragment_toggle = 0x7f0902ba;

  public static final int month_navigation_next = 0x7f0902bb;

  public static final int month_navigation_previous = 0x7f0902bc;

  public static final int month_title = 0x7f0902bd;

  public static final int motion_base = 0x7f0902be;

  public static final int mtrl_anchor_parent = 0x7f0902bf;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0902c0;

  public static final int mtrl_calendar_days_of_week = 0x7f0902c1;

  public static final int mtrl_calendar_frame = 0x7f0902c2;

  public static final int mtrl_calendar_main_pane = 0x7f0902c3;

  public static final int mtrl_calendar_months = 0x7f0902c4;

  public static final int mtrl_calendar_selection_frame = 0x7f0902c5;

  public static final int mtrl_calendar_text_input_frame = 0x7f0902c6;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0902c7;

  public static final int mtrl_card_checked_layer_id = 0x7f0902c8;

  public static final int mtrl_child_content_container = 0x7f0902c9;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0902ca;

  public static final int mtrl_motion_snapshot_view = 0x7f0902cb;

  public static final int mtrl_picker_fullscreen = 0x7f0902cc;

  public static final int mtrl_picker_header = 0x7f0902cd;

  public static final int mtrl_picker_header_selection_text = 0x7f0902ce;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0902cf;

  public static final int mtrl_picker_header_toggle = 0x7f0902d0;

  public static final int mtrl_picker_text_input_date = 0x7f0902d1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0902d2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0902d3;

  public static final int mtrl_picker_title_text = 0x7f0902d4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0902d5;

  public static final int multiply = 0x7f0902d6;

  public static final int my_rc_conversation_time = 0x7f0902d7;

  public static final int my_rc_conversation_title = 0x7f0902d8;

  public static final int my_rc_layout = 0x7f0902d9;

  /**
   * name at position 729 (0x7f0902da) is one of several single plain-word fields, such as text,
   * title and time. Their values come only from where the word falls in the sort. The spelling
   * itself gives no hint of the value.
   */
  public static final int name = 0x7f0902da;

  public static final int navView = 0x7f0902db;

  public static final int nav_controller_view_tag = 0x7f0902dc;

  public static final int nav_host_fragment_container = 0x7f0902dd;

  public static final int navigation = 0x7f0902de;

  public static final int navigation_bar_item_icon_view = 0x7f0902df;

  public static final int navigation_bar_item_labels_group = 0x7f0902e0;

  public static final int navigation_bar_item_large_label_view = 0x7f0902e1;

  public static final int navigation_bar_item_small_label_view = 0x7f0902e2;

  public static final int navigation_header_container = 0x7f0902e3;

  public static final int navigation_health = 0x7f0902e4;

  public static final int navigation_home = 0x7f0902e5;

  public static final int navigation_mall = 0x7f0902e6;

  public static final int navigation_mine = 0x7f0902e7;

  public static final int negative_btn = 0x7f0902e8;

  public static final int never = 0x7f0902e9;

  public static final int noScroll = 0x7f0902ea;

  public static final int none = 0x7f0902eb;

  public static final int normal = 0x7f0902ec;

  public static final int notification = 0x7f0902ed;

  public static final int notification_background = 0x7f0902ee;

  public static final int notification_main_column = 0x7f0902ef;

  public static final int notification_main_column_container = 0x7f0902f0;

  public static final int notify_content = 0x7f0902f1;

  public static final int notify_list_content = 0x7f0902f2;

  public static final int notify_list_time = 0x7f0902f3;

  public static final int notify_list_title = 0x7f0902f4;

  public static final int notify_time = 0x7f0902f5;

  public static final int notify_type = 0x7f0902f6;

  public static final int notify_unread = 0x7f0902f7;

  public static final int np_bar = 0x7f0902f8;

  public static final int nsv_content = 0x7f0902f9;

  public static final int off = 0x7f0902fa;

  public static final int on = 0x7f0902fb;

  public static final int onAttachStateChangeListener = 0x7f0902fc;

  public static final int onDateChanged = 0x7f0902fd;

  public static final int outline = 0x7f0902fe;

  public static final int outward = 0x7f0902ff;

  public static final int packed = 0x7f090300;

  public static final int parallax = 0x7f090301;

  public static final int parent = 0x7f090302;

  public static final int parentPanel = 0x7f090303;

  public static final int parentRelative = 0x7f090304;

  public static final int parent_matrix = 0x7f090305;

  public static final int password_toggle = 0x7f090306;

  public static final int path = 0x7f090307;

  public static final int pathRelative = 0x7f090308;

  public static final int pb_load = 0x7f090309;

  public static final int peekHeight = 0x7f09030a;

  public static final int percent = 0x7f09030b;

  public static final int performance = 0x7f09030c;

  public static final int photoRv = 0x7f09030d;

  public static final int picture_cancel = 0x7f09030e;

  public static final int picture_id_preview = 0x7f09030f;

  public static final int picture_left_back = 0x7f090310;

  public static final int picture_recycler = 0x7f090311;

  public static final int picture_title = 0x7f090312;

  public static final int picture_tv_cancel = 0x7f090313;

  public static final int picture_tv_ok = 0x7f090314;

  public static final int picture_tv_photo = 0x7f090315;

  public static final int picture_tv_video = 0x7f090316;

  public static final int pin = 0x7f090317;

  public static final int popup_dialog_button_cancel = 0x7f090318;

  public static final int popup_dialog_button_ok = 0x7f090319;

  public static final int popup_dialog_message = 0x7f09031a;

  public static final int popup_dialog_prompt_button = 0x7f09031b;

  public static final int popup_dialog_title = 0x7f09031c;

  public static final int portrait = 0x7f09031d;

  public static final int position = 0x7f09031e;

  public static final int positive_btn = 0x7f09031f;

  public static final int postLayout = 0x7f090320;

  public static final int poster = 0x7f090321;

  public static final int press_to_speech_btn = 0x7f090322;

  public static final int previewView = 0x7f090323;

  public static final int preview_image = 0x7f090324;

  public static final int preview_pager = 0x7f090325;

  public static final int progressBar = 0x7f090326;

  public static final int progress_bar_parent = 0x7f090327;

  public static final int progress_circular = 0x7f090328;

  public static final int progress_horizontal = 0x7f090329;

  public static final int radio = 0x7f09032a;

  public static final int ratio = 0x7f09032b;

  public static final int rb_agreement = 0x7f09032c;

  public static final int rb_female = 0x7f09032d;

  public static final int rb_male = 0x7f09032e;

  public static final int rb_sex_female = 0x7f09032f;

  public static final int rb_sex_male = 0x7f090330;

  public static final int rb_start = 0x7f090331;

  public static final int rc_ac_btn_download_button = 0x7f090332;

  public static final int rc_ac_iv_file_type_image = 0x7f090333;

  public static final int rc_ac_layout_preview_container = 0x7f090334;

  public static final int rc_ac_ll_base_title = 0x7f090335;

  public static final int rc_ac_ll_content_container = 0x7f090336;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f090337;

  public static final int rc_ac_tv_file_name = 0x7f090338;

  public static final int rc_ac_tv_file_size = 0x7f090339;

  public static final int rc_action_bar_back = 0x7f09033a;

  public static final int rc_action_bar_ok = 0x7f09033b;

  public static final int rc_action_bar_title = 0x7f09033c;

  public static final int rc_audio_state_image = 0x7f09033d;

  public static final int rc_audio_state_text = 0x7f09033e;

  public static final int rc_audio_timer = 0x7f09033f;

  public static final int rc_base_container = 0x7f090340;

  public static final int rc_bottom_button_container = 0x7f090341;

  public static final int rc_btn_cancel = 0x7f090342;

  public static final int rc_btn_ok = 0x7f090343;

  public static final int rc_checkbox = 0x7f090344;

  public static final int rc_cl_content = 0x7f090345;

  public static final int rc_close_button = 0x7f090346;

  public static final int rc_content = 0x7f090347;

  public static final int rc_conversation_content = 0x7f090348;

  public static final int rc_conversation_date = 0x7f090349;

  public static final int rc_conversation_item = 0x7f09034a;

  public static final int rc_conversation_list = 0x7f09034b;

  public static final int rc_conversation_no_disturb = 0x7f09034c;

  public static final int rc_conversation_portrait = 0x7f09034d;

  public static final int rc_conversation_portrait_rl = 0x7f09034e;

  public static final int rc_conversation_read_receipt = 0x7f09034f;

  public static final int rc_conversation_title = 0x7f090350;

  public static final int rc_conversation_unread = 0x7f090351;

  public static final int rc_conversation_unread_bg = 0x7f090352;

  public static final int rc_conversation_unread_count = 0x7f090353;

  public static final int rc_conversationlist_notice_container = 0x7f090354;

  public static final int rc_conversationlist_notice_icon_iv = 0x7f090355;

  public static final int rc_conversationlist_notice_tv = 0x7f090356;

  public static final int rc_count_down = 0x7f090357;

  public static final int rc_cs_btn_cancel = 0x7f090358;

  public static final int rc_cs_btn_ok = 0x7f090359;

  public static final int rc_cs_btn_select = 0x7f09035a;

  public static final int rc_cs_evaluate_content = 0x7f09035b;

  public static final int rc_cs_group_checkBox = 0x7f09035c;

  public static final int rc_cs_group_dialog_listView = 0x7f09035d;

  public static final int rc_cs_msg = 0x7f09035e;

  public static final int rc_cs_resolved = 0x7f09035f;

  public static final int rc_cs_resolved_or_not = 0x7f090360;

  public static final int rc_cs_resolving = 0x7f090361;

  public static final int rc_cs_rootView = 0x7f090362;

  public static final int rc_cs_stars = 0x7f090363;

  public static final int rc_cs_tv_divide = 0x7f090364;

  public static final int rc_cs_tv_group_name = 0x7f090365;

  public static final int rc_cs_tv_title = 0x7f090366;

  public static final int rc_cs_unresolved = 0x7f090367;

  public static final int rc_cs_yes_no = 0x7f090368;

  public static final int rc_destruct_click = 0x7f090369;

  public static final int rc_destruct_click_hint = 0x7f09036a;

  public static final int rc_dialog_bottom_container = 0x7f09036b;

  public static final int rc_dialog_bottom_item_cancel = 0x7f09036c;

  public static final int rc_dialog_popup_item_name = 0x7f09036d;

  public static final int rc_divider = 0x7f09036e;

  public static final int rc_download_failed = 0x7f09036f;

  public static final int rc_download_progress = 0x7f090370;

  public static final int rc_duration = 0x7f090371;

  public static final int rc_edit = 0x7f090372;

  public static final int rc_edit_text = 0x7f090373;

  public static final int rc_emoticon_pager_container = 0x7f090374;

  public static final int rc_emoticon_tab_add = 0x7f090375;

  public static final int rc_emoticon_tab_iv = 0x7f090376;

  public static final int rc_emoticon_tab_setting = 0x7f090377;

  public static final int rc_emotion_scroll_tab = 0x7f090378;

  public static final int rc_emotion_tab_bar = 0x7f090379;

  public static final int rc_empty_tv = 0x7f09037a;

  public static final int rc_et_search = 0x7f09037b;

  public static final int rc_evaluate_level = 0x7f09037c;

  public static final int rc_ext_amap = 0x7f09037d;

  public static final int rc_ext_attached_info_container = 0x7f09037e;

  public static final int rc_ext_board_container = 0x7f09037f;

  public static final int rc_ext_emoji_item = 0x7f090380;

  public static final int rc_ext_input_container = 0x7f090381;

  public static final int rc_ext_loading = 0x7f090382;

  public static final int rc_ext_location_marker = 0x7f090383;

  public static final int rc_ext_my_location = 0x7f090384;

  public static final int rc_ext_plugin_icon = 0x7f090385;

  public static final int rc_ext_plugin_title = 0x7f090386;

  public static final int rc_extension = 0x7f090387;

  public static final int rc_fail_image = 0x7f090388;

  public static final int rc_filtered_location_list = 0x7f090389;

  public static final int rc_gif_preview = 0x7f09038a;

  public static final int rc_gif_progress = 0x7f09038b;

  public static final int rc_gif_txt = 0x7f09038c;

  public static final int rc_image = 0x7f09038d;

  public static final int rc_img = 0x7f09038e;

  public static final int rc_indicator = 0x7f09038f;

  public static final int rc_iv_press_back = 0x7f090390;

  public static final int rc_layout = 0x7f090391;

  public static final int rc_left_portrait = 0x7f090392;

  public static final int rc_length = 0x7f090393;

  public static final int rc_list = 0x7f090394;

  public static final int rc_list_dialog_popup_options = 0x7f090395;

  public static final int rc_list_nearby = 0x7f090396;

  public static final int rc_listview_select_member = 0x7f090397;

  public static final int rc_local_user_view = 0x7f090398;

  public static final int rc_location = 0x7f090399;

  public static final int rc_location_content = 0x7f09039a;

  public static final int rc_location_marker_title = 0x7f09039b;

  public static final int rc_main = 0x7f09039c;

  public static final int rc_mention_message_count = 0x7f09039d;

  public static final int rc_menu_bar = 0x7f09039e;

  public static final int rc_menu_container = 0x7f09039f;

  public static final int rc_menu_icon = 0x7f0903a0;

  public static final int rc_menu_title = 0x7f0903a1;

  public static final int rc_message = 0x7f0903a2;

  public static final int rc_message_list = 0x7f0903a3;

  public static final int rc_msg = 0x7f0903a4;

  public static final int rc_msg_canceled = 0x7f0903a5;

  public static final int rc_msg_iv_file_type_image = 0x7f0903a6;

  public static final int rc_msg_iv_reference = 0x7f0903a7;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0903a8;

  public static final int rc_msg_tv_file_name = 0x7f0903a9;

  public static final int rc_msg_tv_file_size = 0x7f0903aa;

  public static final int rc_msg_tv_reference_content = 0x7f0903ab;

  public static final int rc_msg_tv_reference_file_name = 0x7f0903ac;

  public static final int rc_msg_tv_reference_name = 0x7f0903ad;

  public static final int rc_msg_tv_reference_send_content = 0x7f0903ae;

  public static final int rc_nearby_address = 0x7f0903af;

  public static final int rc_nearby_checked = 0x7f0903b0;

  public static final int rc_nearby_name = 0x7f0903b1;

  public static final int rc_new_message_number = 0x7f0903b2;

  public static final int rc_notification_container = 0x7f0903b3;

  public static final int rc_observer_hint_message = 0x7f0903b4;

  public static final int rc_participant_portait_container = 0x7f0903b5;

  public static final int rc_participant_portait_container_1 = 0x7f0903b6;

  public static final int rc_photoView = 0x7f0903b7;

  public static final int rc_phrases_tv = 0x7f0903b8;

  public static final int rc_popup_bg = 0x7f0903b9;

  public static final int rc_pre_progress = 0x7f0903ba;

  public static final int rc_progress = 0x7f0903bb;

  public static final int rc_rating_bar = 0x7f0903bc;

  public static final int rc_read_receipt = 0x7f0903bd;

  public static final int rc_read_receipt_request = 0x7f0903be;

  public static final int rc_read_receipt_status = 0x7f0903bf;

  public static final int rc_reference_cancel = 0x7f0903c0;

  public static final int rc_reference_content = 0x7f0903c1;

  public static final int rc_reference_root_view = 0x7f0903c2;

  public static final int rc_reference_sender_name = 0x7f0903c3;

  public static final int rc_reference_vertical_mark = 0x7f0903c4;

  public static final int rc_reference_window_text = 0x7f0903c5;

  public static final int rc_refresh = 0x7f0903c6;

  public static final int rc_refresh_progress = 0x7f0903c7;

  public static final int rc_remote_user_container = 0x7f0903c8;

  public static final int rc_remote_user_container_1 = 0x7f0903c9;

  public static final int rc_remote_user_container_2 = 0x7f0903ca;

  public static final int rc_remoteuser_horizontalScrollView = 0x7f0903cb;

  public static final int rc_resolve_progress = 0x7f0903cc;

  public static final int rc_right_portrait = 0x7f0903cd;

  public static final int rc_scroll = 0x7f0903ce;

  public static final int rc_scroll_item = 0x7f0903cf;

  public static final int rc_search = 0x7f0903d0;

  public static final int rc_search_address = 0x7f0903d1;

  public static final int rc_search_name = 0x7f0903d2;

  public static final int rc_selected = 0x7f0903d3;

  public static final int rc_sidebar = 0x7f0903d4;

  public static final int rc_sight_duration = 0x7f0903d5;

  public static final int rc_sight_operation = 0x7f0903d6;

  public static final int rc_sight_operation_icon = 0x7f0903d7;

  public static final int rc_sight_progress = 0x7f0903d8;

  public static final int rc_sight_tag = 0x7f0903d9;

  public static final int rc_sight_thumb = 0x7f0903da;

  public static final int rc_start_download = 0x7f0903db;

  public static final int rc_sub_menu_divider_line = 0x7f0903dc;

  public static final int rc_sub_menu_title = 0x7f0903dd;

  public static final int rc_submit_button = 0x7f0903de;

  public static final int rc_submit_message = 0x7f0903df;

  public static final int rc_switch_button = 0x7f0903e0;

  public static final int rc_switch_divider = 0x7f0903e1;

  public static final int rc_text = 0x7f0903e2;

  public static final int rc_time = 0x7f0903e3;

  public static final int rc_title = 0x7f0903e4;

  public static final int rc_title_bar = 0x7f0903e5;

  public static final int rc_title_layout = 0x7f0903e6;

  public static final int rc_toolbar = 0x7f0903e7;

  public static final int rc_toolbar_close = 0x7f0903e8;

  public static final int rc_toolbar_hide = 0x7f0903e9;

  public static final int rc_top_container = 0x7f0903ea;

  public static final int rc_tv_connection_state = 0x7f0903eb;

  public static final int rc_tv_search_no_results = 0x7f0903ec;

  public static final int rc_txt = 0x7f0903ed;

  public static final int rc_unread_message_count = 0x7f0903ee;

  public static final int rc_user_icons = 0x7f0903ef;

  public static final int rc_user_name = 0x7f0903f0;

  public static final int rc_user_portrait = 0x7f0903f1;

  public static final int rc_user_portrait_layout = 0x7f0903f2;

  public static final int rc_user_text = 0x7f0903f3;

  public static final int rc_v_edit = 0x7f0903f4;

  public static final int rc_view_pager = 0x7f0903f5;

  public static final int rc_voice = 0x7f0903f6;

  public static final int rc_voice_bg = 0x7f0903f7;

  public static final int rc_voice_download_error = 0x7f0903f8;

  public static final int rc_voice_send = 0x7f0903f9;

  public static final int rc_voice_unread = 0x7f0903fa;

  public static final int rc_voip_add_btn = 0x7f0903fb;

  public static final int rc_voip_audio_chat = 0x7f0903fc;

  public static final int rc_voip_audio_chat_btn = 0x7f0903fd;

  public static final int rc_voip_btn = 0x7f0903fe;

  public static final int rc_voip_call_answer_btn = 0x7f0903ff;

  public static final int rc_voip_call_hang_up = 0x7f090400;

  public static final int rc_voip_call_info_layout = 0x7f090401;

  public static final int rc_voip_call_information = 0x7f090402;

  public static final int rc_voip_call_large_preview = 0x7f090403;

  public static final int rc_voip_call_minimize = 0x7f090404;

  public static final int rc_voip_call_more = 0x7f090405;

  public static final int rc_voip_call_mute = 0x7f090406;

  public static final int rc_voip_call_mute_btn = 0x7f090407;

  public static final int rc_voip_call_remind_info = 0x7f090408;

  public static final int rc_voip_call_small_preview = 0x7f090409;

  public static final int rc_voip_camera = 0x7f09040a;

  public static final int rc_voip_camera_btn = 0x7f09040b;

  public static final int rc_voip_container = 0x7f09040c;

  public static final int rc_voip_control_layout = 0x7f09040d;

  public static final int rc_voip_disable_camera = 0x7f09040e;

  public static final int rc_voip_disable_camera_btn = 0x7f09040f;

  public static final int rc_voip_disable_camera_text = 0x7f090410;

  public static final int rc_voip_handfree = 0x7f090411;

  public static final int rc_voip_handfree_btn = 0x7f090412;

  public static final int rc_voip_media_type = 0x7f090413;

  public static final int rc_voip_member_state = 0x7f090414;

  public static final int rc_voip_members_container = 0x7f090415;

  public static final int rc_voip_members_container_gridView = 0x7f090416;

  public static final int rc_voip_minimize = 0x7f090417;

  public static final int rc_voip_minimize_outgoing = 0x7f090418;

  public static final int rc_voip_multiVideoCall_minimize = 0x7f090419;

  public static final int rc_voip_remind = 0x7f09041a;

  public static final int rc_voip_signal = 0x7f09041b;

  public static final int rc_voip_switch_camera = 0x7f09041c;

  public static final int rc_voip_time = 0x7f09041d;

  public static final int rc_voip_title = 0x7f09041e;

  public static final int rc_voip_two_btn = 0x7f09041f;

  public static final int rc_voip_user_info = 0x7f090420;

  public static final int rc_voip_user_name = 0x7f090421;

  public static final int rc_voip_user_portrait = 0x7f090422;

  public static final int rc_waiting_container = 0x7f090423;

  public static final int rc_warning = 0x7f090424;

  public static final int rc_web_download_failed = 0x7f090425;

  public static final int rc_web_download_text = 0x7f090426;

  public static final int rc_web_progress = 0x7f090427;

  public static final int rc_web_progressbar = 0x7f090428;

  public static final int rc_webview = 0x7f090429;

  public static final int rc_whiteboard = 0x7f09042a;

  public static final int real_time_location_bar = 0x7f09042b;

  public static final int real_time_location_text = 0x7f09042c;

  public static final int reasonLayout = 0x7f09042d;

  public static final int rectangles = 0x7f09042e;

  /**
   * recycler, recyclerView and recycler_view are three separate fields at positions 1071, 1072 and
   * 1073 (0x7f09042f to 0x7f090431). The bare prefix sorts first, then 'V' comes before '_'.
   * Mistyping one for another compiles silently.
   */
  public static final int recycler = 0x7f09042f;

  public static final int recyclerView = 0x7f090430;

  public static final int recycler_view = 0x7f090431;

  public static final int refreshLayout = 0x7f090432;

  public static final int rel_group_intro = 0x7f090433;

  public static final int relationTagLayout = 0x7f090434;

  public static final int reltive_voip_outgoing_audio_title = 0x7f090435;

  public static final int replay_text = 0x7f090436;

  public static final int retry_btn = 0x7f090437;

  public static final int retry_layout = 0x7f090438;

  public static final int reverseSawtooth = 0x7f090439;

  public static final int rg_gender = 0x7f09043a;

  public static final int rg_sex = 0x7f09043b;

  public static final int right = 0x7f09043c;

  public static final int rightToLeft = 0x7f09043d;

  public static final int right_icon = 0x7f09043e;

  public static final int right_side = 0x7f09043f;

  public static final int rl_actionbar = 0x7f090440;

  public static final int rl_add = 0x7f090441;

  public static final int rl_code = 0x7f090442;

  public static final int rl_content = 0x7f090443;

  public static final int rl_item = 0x7f090444;

  public static final int rl_phone = 0x7f090445;

  public static final int rl_popup_dialog_prompt_message = 0x7f090446;

  public static final int rl_popup_dialog_title = 0x7f090447;

  public static final int rl_progress = 0x7f090448;

  public static final int rl_search_top = 0x7f090449;

  public static final int rl_view_find = 0x7f09044a;

  public static final int root = 0x7f09044b;

  public static final int rootView = 0x7f09044c;

  public static final int rootViewBg = 0x7f09044d;

  public static final int rounded = 0x7f09044e;

  public static final int row_index_key = 0x7f09044f;

  public static final int rv_comment = 0x7f090450;

  public static final int rv_plan = 0x7f090451;

  public static final int save_non_transition_alpha = 0x7f090452;

  public static final int save_overlay_view = 0x7f090453;

  public static final int sawtooth = 0x7f090454;

  public static final int sb_switch = 0x7f090455;

  /**
   * The lowercase scale is position 1110 (0x7f090456). It is a separate constant from Scale at
   * position 27.
   */
  public static final int scale = 0x7f090456;

  public static final int screen = 0x7f090457;

  public static final int scroll = 0x7f090458;

  public static final int scrollIndicatorDown = 0x7f090459;

  public static final int scrollIndicatorUp = 0x7f09045a;

  public static final int scrollView = 0x7f09045b;

  public static final int scrollable = 0x7f09045c;

  public static final int search_badge = 0x7f09045d;

  public static final int search_bar = 0x7f09045e;

  public static final int search_button = 0x7f09045f;

  public static final int search_close_btn = 0x7f090460;

  public static final int search_edit_frame = 0x7f090461;

  public static final int search_go_btn = 0x7f090462;

  public static final int search_mag_icon = 0x7f090463;

  public static final int search_plate = 0x7f090464;

  public static final int search_src_text = 0x7f090465;

  public static final int search_voice_btn = 0x7f090466;

  public static final int seekbar = 0x7f090467;

  public static final int seekbar_value = 0x7f090468;

  public static final int select_bar_layout = 0x7f090469;

  public static final int select_dialog_listview = 0x7f09046a;

  public static final int select_icon = 0x7f09046b;

  public static final int select_ll = 0x7f09046c;

  public static final int select_name = 0x7f09046d;

  public static final int selected = 0x7f09046e;

  public static final int selection_type = 0x7f09046f;

  public static final int shortcut = 0x7f090470;

  public static final int showCustom = 0x7f090471;

  public static final int showHome = 0x7f090472;

  public static final int showTitle = 0x7f090473;

  public static final int shrink = 0x7f090474;

  public static final int sin = 0x7f090475;

  public static final int siv_photo = 0x7f090476;

  public static final int skipCollapsed = 0x7f090477;

  public static final int slide = 0x7f090478;

  public static final int sm_id_has = 0x7f090479;

  public static final int snackbar_action = 0x7f09047a;

  public static final int snackbar_text = 0x7f09047b;

  public static final int snap = 0x7f09047c;

  public static final int snapMargins = 0x7f09047d;

  public static final int socialize_image_view = 0x7f09047e;

  public static final int socialize_text_view = 0x7f09047f;

  public static final int source_recycle = 0x7f090480;

  public static final int source_recycle2 = 0x7f090481;

  public static final int source_scroll = 0x7f090482;

  public static final int source_scroll2 = 0x7f090483;

  public static final int source_tv = 0x7f090484;

  public static final int space = 0x7f090485;

  public static final int space2 = 0x7f090486;

  public static final int spacer = 0x7f090487;

  public static final int special_effects_controller_view_tag = 0x7f090488;

  public static final int spinner = 0x7f090489;

  public static final int spline = 0x7f09048a;

  public static final int split_action_bar = 0x7f09048b;

  public static final int spread = 0x7f09048c;

  public static final int spread_inside = 0x7f09048d;

  public static final int square = 0x7f09048e;

  public static final int src_atop = 0x7f09048f;

  public static final int src_in = 0x7f090490;

  public static final int src_over = 0x7f090491;

  public static final int srl_tag = 0x7f090492;

  public static final int standard = 0x7f090493;

  public static final int start = 0x7f090494;

  public static final int startHorizontal = 0x7f090495;

  public static final int startToEnd = 0x7f090496;

  public static final int startVertical = 0x7f090497;

  public static final int start_layout = 0x7f090498;

  public static final int staticLayout = 0x7f090499;

  public static final int staticPostLayout = 0x7f09049a;

  public static final int status_bar_latest_event_content = 0x7f09049b;

  public static final int stop = 0x7f09049c;

  public static final int stretch = 0x7f09049d;

  public static final int submenuarrow = 0x7f09049e;

  public static final int submit_area = 0x7f09049f;

  public static final int summary = 0x7f0904a0;

  public static final int sunday = 0x7f0904a1;

  public static final int surface_container = 0x7f0904a2;

  public static final int switchWidget = 0x7f0904a3;

  public static final int tabFragment = 0x7f0904a4;

  public static final int tabLayout = 0x7f0904a5;

  public static final int tabMode = 0x7f0904a6;

  public static final int tabNavigation = 0x7f0904a7;

  public static final int tag_accessibility_actions = 0x7f0904a8;

  public static final int tag_accessibility_clickable_spans = 0x7f0904a9;

  public static final int tag_accessibility_heading = 0x7f0904aa;

  public static final int tag_accessibility_pane_title = 0x7f0904ab;

  public static final int tag_on_apply_window_listener = 0x7f0904ac;

  public static final int tag_on_receive_content_listener = 0x7f0904ad;

  public static final int tag_on_receive_content_mime_types = 0x7f0904ae;

  public static final int tag_screen_reader_focusable = 0x7f0904af;

  public static final int tag_state_description = 0x7f0904b0;

  public static final int tag_transition_group = 0x7f0904b1;

  public static final int tag_unhandled_key_event_manager = 0x7f0904b2;

  public static final int tag_unhandled_key_listeners = 0x7f0904b3;

  public static final int tag_window_insets_animation_callback = 0x7f0904b4;

  public static final int test_checkbox_android_button_tint = 0x7f0904b5;

  public static final int test_checkbox_app_button_tint = 0x7f0904b6;

  public static final int test_radiobutton_android_button_tint = 0x7f0904b7;

  public static final int test_radiobutton_app_button_tint = 0x7f0904b8;

  public static final int text = 0x7f0904b9;

  public static final int text2 = 0x7f0904ba;

  public static final int textEnd = 0x7f0904bb;

  public static final int textSpacerNoButtons = 0x7f0904bc;

  public static final int textSpacerNoTitle = 0x7f0904bd;

  public static final int textStart = 0x7f0904be;

  public static final int textTop = 0x7f0904bf;

  public static final int textWatcher = 0x7f0904c0;

  public static final int text_area = 0x7f0904c1;

  public static final int text_clean_percent = 0x7f0904c2;

  public static final int text_countdown = 0x7f0904c3;

  public static final int text_down_1 = 0x7f0904c4;

  public static final int text_input_end_icon = 0x7f0904c5;

  public static final int text_input_error_icon = 0x7f0904c6;

  public static final int text_input_start_icon = 0x7f0904c7;

  public static final int text_loading = 0x7f0904c8;

  public static final int text_surface = 0x7f0904c9;

  public static final int text_time = 0x7f0904ca;

  public static final int text_timer_cancel = 0x7f0904cb;

  public static final int text_timer_content = 0x7f0904cc;

  public static final int text_timer_number = 0x7f0904cd;

  public static final int text_up_2 = 0x7f0904ce;

  public static final int textinput_counter = 0x7f0904cf;

  public static final int textinput_error = 0x7f0904d0;

  public static final int textinput_helper_text = 0x7f0904d1;

  public static final int textinput_placeholder = 0x7f0904d2;

  public static final int textinput_prefix_text = 0x7f0904d3;

  public static final int textinput_suffix_text = 0x7f0904d4;

  public static final int tfl_label = 0x7f0904d5;

  public static final int tfl_tags = 0x7f0904d6;

  public static final int third_login = 0x7f0904d7;

  public static final int time = 0x7f0904d8;

  public static final int time_group = 0x7f0904d9;

  public static final int time_group2 = 0x7f0904da;

  public static final int time_tv = 0x7f0904db;

  public static final int tip = 0x7f0904dc;

  public static final int tip2 = 0x7f0904dd;

  public static final int title = 0x7f0904de;

  public static final int titleDividerNoCustom = 0x7f0904df;

  public static final int title_template = 0x7f0904e0;

  public static final int title_tv = 0x7f0904e1;

  public static final int toggle = 0x7f0904e2;

  public static final int tool_bar_left = 0x7f0904e3;

  public static final int tool_bar_middle = 0x7f0904e4;

  public static final int tool_bar_middle_typing = 0x7f0904e5;

  public static final int tool_bar_right = 0x7f0904e6;

  public static final int toolbar = 0x7f0904e7;

  public static final int top = 0x7f0904e8;

  public static final int topPanel = 0x7f0904e9;

  public static final int top_comment = 0x7f0904ea;

  public static final int total = 0x7f0904eb;

  public static final int touch_outside = 0x7f0904ec;

  public static final int transitionToEnd = 0x7f0904ed;

  public static final int transitionToStart = 0x7f0904ee;

  public static final int transition_current_scene = 0x7f0904ef;

  public static final int transition_layout_save = 0x7f0904f0;

  public static final int transition_position = 0x7f0904f1;

  public static final int transition_scene_layoutid_cache = 0x7f0904f2;

  public static final int transition_transform = 0x7f0904f3;

  public static final int triangle = 0x7f0904f4;

  /**
   * tsvContent (position 1269, 0x7f0904f5) and tsv_content (position 1270, 0x7f0904f6) are
   * distinct fields with adjacent values. The camel-case spelling sorts first because 'C' is lower
   * than '_'.
   */
  public static final int tsvContent = 0x7f0904f5;

  public static final int tsv_content = 0x7f0904f6;

  public static final int tv1 = 0x7f0904f7;

  public static final int tv2 = 0x7f0904f8;

  public static final int tv3 = 0x7f0904f9;

  public static final int tvCamera = 0x7f0904fa;

  public static final int tvCheck = 0x7f0904fb;

  public static final int tvTitle = 0x7f0904fc;

  public static final int tv_account = 0x7f0904fd;

  public static final int tv_add_device = 0x7f0904fe;

  public static final int tv_address = 0x7f0904ff;

  public static final int tv_age = 0x7f090500;

  public static final int tv_album = 0x7f090501;

  public static final int tv_all = 0x7f090502;

  public static final int tv_amount = 0x7f090503;

  public static final int tv_article_title = 0x7f090504;

  public static final int tv_author_name = 0x7f090505;

  public static final int tv_bind = 0x7f090506;

  public static final int tv_birthday = 0x7f090507;

  public static final int tv_branch = 0x7f090508;

  public static final int tv_brightness = 0x7f090509;

  public static final int tv_callState = 0x7f09050a;

  public static final int tv_cancel = 0x7f09050b;

  public static final int tv_collect = 0x7f09050c;

  public static final int tv_comment_content = 0x7f09050d;

  public static final int tv_comment_count = 0x7f09050e;

  public static final int tv_company = 0x7f09050f;

  public static final int tv_confirm = 0x7f090510;

  public static final int tv_content = 0x7f090511;

  public static final int tv_count = 0x7f090512;

  public static final int tv_coupon = 0x7f090513;

  /**
   * tv_createTime (position 1300, 0x7f090514) and tv_create_time (position 1301, 0x7f090515) are
   * separate constants. Code reading one gets a different number from code reading the other.
   */
  public static final int tv_createTime = 0x7f090514;

  public static final int tv_create_time = 0x7f090515;

  public static final int tv_current = 0x7f090516;

  public static final int tv_custom_nav_option = 0x7f090517;

  public static final int tv_custom_nav_sub_title = 0x7f090518;

  public static final int tv_custom_nav_title = 0x7f090519;

  public static final int tv_date = 0x7f09051a;

  public static final int tv_department = 0x7f09051b;

  public static final int tv_desc = 0x7f09051c;

  public static final int tv_desc1 = 0x7f09051d;

  public static final int tv_desc2 = 0x7f09051e;

  public static final int tv_describe = 0x7f09051f;

  public static final int tv_description = 0x7f090520;

  public static final int tv_detail = 0x7f090521;

  public static final int tv_detailed_address = 0x7f090522;

  public static final int tv_devices = 0x7f090523;

  public static final int tv_discount = 0x7f090524;

  public static final int tv_divider_message = 0x7f090525;

  public static final int tv_doctor_name = 0x7f090526;

  public static final int tv_duration = 0x7f090527;

  public static final int tv_electricity = 0x7f090528;

  public static final int tv_empty = 0x7f090529;

  public static final int tv_evaluate = 0x7f09052a;

  public static final int tv_fail = 0x7f09052b;

  public static final int tv_fans = 0x7f09052c;

  public static final int tv_fen = 0x7f09052d;

  public static final int tv_focus = 0x7f09052e;

  public static final int tv_focusCnt = 0x7f09052f;

  public static final int tv_folder_name = 0x7f090530;

  public static final int tv_ge = 0x7f090531;

  public static final int tv_get_code = 0x7f090532;

  public static final int tv_history = 0x7f090533;

  public static final int tv_id = 0x7f090534;

  public static final int tv_inputCount = 0x7f090535;

  public static final int tv_inquiry_id = 0x7f090536;

  public static final int tv_inquiry_type = 0x7f090537;

  public static final int tv_invite_incoming_audio = 0x7f090538;

  public static final int tv_isGif = 0x7f090539;

  public static final int tv_item_receive = 0x7f09053a;

  /**
   * tv_jobTitle (position 1339, 0x7f09053b) precedes tv_job_title (position 1340) for the same
   * reason: 'T' (0x54) is lower than '_' (0x5F).
   */
  public static final int tv_jobTitle = 0x7f09053b;

  public static final int tv_job_title = 0x7f09053c;

  public static final int tv_jq = 0x7f09053d;

  public static final int tv_jy = 0x7f09053e;

  public static final int tv_key = 0x7f09053f;

  public static final int tv_key1 = 0x7f090540;

  /**
   * tv_key11, at position 1345 (0x7f090541), falls between tv_key1 and tv_key2 because the suffix
   * is compared character by character. As with the accessibility run, a higher suffix number does
   * not mean a higher value.
   */
  public static final int tv_key11 = 0x7f090541;

  public static final int tv_key2 = 0x7f090542;

  public static final int tv_key3 = 0x7f090543;

  public static final int tv_key4 = 0x7f090544;

  public static final int tv_key5 = 0x7f090545;

  public static final int tv_key6 = 0x7f090546;

  public static final int tv_key7 = 0x7f090547;

  public static final int tv_key_code = 0x7f090548;

  public static final int tv_key_nu = 0x7f090549;

  public static final int tv_key_other = 0x7f09054a;

  public static final int tv_key_phone = 0x7f09054b;

  public static final int tv_key_praise = 0x7f09054c;

  public static final int tv_key_result = 0x7f09054d;

  public static final int tv_key_time = 0x7f09054e;

  public static final int tv_key_type = 0x7f09054f;

  public static final int tv_leve = 0x7f090550;

  public static final int tv_like_count = 0x7f090551;

  public static final int tv_limit = 0x7f090552;

  public static final int tv_long_chart = 0x7f090553;

  public static final int tv_mac = 0x7f090554;

  public static final int tv_mall = 0x7f090555;

  public static final int tv_manner = 0x7f090556;

  public static final int tv_message = 0x7f090557;

  public static final int tv_mj = 0x7f090558;

  public static final int tv_name = 0x7f090559;

  public static final int tv_nu = 0x7f09055a;

  public static final int tv_num = 0x7f09055b;

  public static final int tv_num_unread = 0x7f09055c;

  public static final int tv_ok = 0x7f09055d;

  public static final int tv_only_pic = 0x7f09055e;

  public static final int tv_only_video = 0x7f09055f;

  public static final int tv_origin_comment_content = 0x7f090560;

  public static final int tv_origin_name = 0x7f090561;

  public static final int tv_other = 0x7f090562;

  public static final int tv_patient_name = 0x7f090563;

  public static final int tv_pay_type = 0x7f090564;

  public static final int tv_pay_wechat = 0x7f090565;

  public static final int tv_phone = 0x7f090566;

  public static final int tv_plan_name = 0x7f090567;

  public static final int tv_post = 0x7f090568;

  public static final int tv_praise = 0x7f090569;

  public static final int tv_praise_key = 0x7f09056a;

  public static final int tv_price = 0x7f09056b;

  public static final int tv_price2 = 0x7f09056c;

  public static final int tv_price_in = 0x7f09056d;

  public static final int tv_price_total = 0x7f09056e;

  public static final int tv_privacy_agreement = 0x7f09056f;

  public static final int tv_product = 0x7f090570;

  public static final int tv_progress = 0x7f090571;

  public static final int tv_prompt = 0x7f090572;

  public static final int tv_quick = 0x7f090573;

  public static final int tv_receive = 0x7f090574;

  public static final int tv_receive2 = 0x7f090575;

  public static final int tv_receiver_fire = 0x7f090576;

  public static final int tv_relation = 0x7f090577;

  public static final int tv_reply_content = 0x7f090578;

  public static final int tv_reply_like_count = 0x7f090579;

  public static final int tv_result = 0x7f09057a;

  public static final int tv_right_text = 0x7f09057b;

  public static final int tv_rmb = 0x7f09057c;

  public static final int tv_rmb2 = 0x7f09057d;

  public static final int tv_score = 0x7f09057e;

  public static final int tv_see_count = 0x7f09057f;

  public static final int tv_served_num = 0x7f090580;

  public static final int tv_service_agreement = 0x7f090581;

  public static final int tv_setupTime = 0x7f090582;

  public static final int tv_setupTime_video = 0x7f090583;

  public static final int tv_sex = 0x7f090584;

  public static final int tv_sight = 0x7f090585;

  public static final int tv_sign = 0x7f090586;

  public static final int tv_size = 0x7f090587;

  public static final int tv_star = 0x7f090588;

  public static final int tv_status = 0x7f090589;

  public static final int tv_sub_title = 0x7f09058a;

  public static final int tv_success = 0x7f09058b;

  public static final int tv_suggestions = 0x7f09058c;

  public static final int tv_summary = 0x7f09058d;

  public static final int tv_sure = 0x7f09058e;

  public static final int tv_tag = 0x7f09058f;

  public static final int tv_text = 0x7f090590;

  public static final int tv_text1 = 0x7f090591;

  public static final int tv_text2 = 0x7f090592;

  public static final int tv_text_not_open = 0x7f090593;

  public static final int tv_text_not_source = 0x7f090594;

  public static final int tv_time = 0x7f090595;

  public static final int tv_timePhase = 0x7f090596;

  public static final int tv_time_down = 0x7f090597;

  public static final int tv_tip = 0x7f090598;

  public static final int tv_tip1 = 0x7f090599;

  public static final int tv_tip_title = 0x7f09059a;

  public static final int tv_title = 0x7f09059b;

  public static final int tv_title2 = 0x7f09059c;

  public static final int tv_title3 = 0x7f09059d;

  public static final int tv_type = 0x7f09059e;

  public static final int tv_unread = 0x7f09059f;

  public static final int tv_validity = 0x7f0905a0;

  public static final int tv_validity_date = 0x7f0905a1;

  public static final int tv_value = 0x7f0905a2;

  public static final int tv_video = 0x7f0905a3;

  public static final int tv_video_not_open = 0x7f0905a4;

  public static final int tv_video_not_source = 0x7f0905a5;

  public static final int tv_volume = 0x7f0905a6;

  public static final int tv_welcome = 0x7f0905a7;

  public static final int tv_yang = 0x7f0905a8;

  public static final int tv_year_month = 0x7f0905a9;

  public static final int tv_yz = 0x7f0905aa;

  public static final int tv_zan = 0x7f0905ab;

  public static final int type_group = 0x7f0905ac;

  public static final int umeng_back = 0x7f0905ad;

  public static final int umeng_del = 0x7f0905ae;

  public static final int umeng_image_edge = 0x7f0905af;

  public static final int umeng_share_btn = 0x7f0905b0;

  public static final int umeng_share_icon = 0x7f0905b1;

  public static final int umeng_socialize_follow = 0x7f0905b2;

  public static final int umeng_socialize_follow_check = 0x7f0905b3;

  public static final int umeng_socialize_share_bottom_area = 0x7f0905b4;

  public static final int umeng_socialize_share_edittext = 0x7f0905b5;

  public static final int umeng_socialize_share_titlebar = 0x7f0905b6;

  public static final int umeng_socialize_share_word_num = 0x7f0905b7;

  public static final int umeng_socialize_titlebar = 0x7f0905b8;

  public static final int umeng_title = 0x7f0905b9;

  public static final int umeng_web_title = 0x7f0905ba;

  public static final int unchecked = 0x7f0905bb;

  public static final int unfollow = 0x7f0905bc;

  public static final int uniform = 0x7f0905bd;

  public static final int unlabeled = 0x7f0905be;

  public static final int up = 0x7f0905bf;

  public static final int upper = 0x7f0905c0;

  public static final int useLogo = 0x7f0905c1;

  public static final int user_name = 0x7f0905c2;

  public static final int user_portrait = 0x7f0905c3;

  public static final int user_status = 0x7f0905c4;

  public static final int v_add = 0x7f0905c5;

  public static final int v_circle1 = 0x7f0905c6;

  public static final int v_circle2 = 0x7f0905c7;

  public static final int v_divider = 0x7f0905c8;

  public static final int v_dot = 0x7f0905c9;

  public static final int v_dot2 = 0x7f0905ca;

  public static final int v_dot3 = 0x7f0905cb;

  public static final int v_dot4 = 0x7f0905cc;

  public static final int v_dot5 = 0x7f0905cd;

  public static final int v_indicator_detail = 0x7f0905ce;

  public static final int v_indicator_product = 0x7f0905cf;

  public static final int v_jq = 0x7f0905d0;

  public static final int v_line = 0x7f0905d1;

  public static final int v_line1 = 0x7f0905d2;

  public static final int v_line2 = 0x7f0905d3;

  public static final int v_line66 = 0x7f0905d4;

  public static final int v_shadow_line = 0x7f0905d5;

  public static final int v_spread = 0x7f0905d6;

  public static final int v_sub = 0x7f0905d7;

  public static final int v_v1 = 0x7f0905d8;

  public static final int v_v2 = 0x7f0905d9;

  public static final int v_v3 = 0x7f0905da;

  public static final int v_vertical_bar = 0x7f0905db;

  public static final int v_yz = 0x7f0905dc;

  public static final int vce_code = 0x7f0905dd;

  public static final int vertical = 0x7f0905de;

  public static final int video_current_time = 0x7f0905df;

  public static final int video_item = 0x7f0905e0;

  public static final int video_quality_wrapper_area = 0x7f0905e1;

  public static final int video_view = 0x7f0905e2;

  /**
   * viewPager is position 1507 (0x7f0905e3). The lowercase viewpager is a separate field at
   * position 1518 (0x7f0905ee). Between them lie the view_ names and viewfinderView: 'P' sorts
   * below '_', and '_' sorts below 'f'.
   */
  public static final int viewPager = 0x7f0905e3;

  public static final int view_empty = 0x7f0905e4;

  public static final int view_horizontal = 0x7f0905e5;

  public static final int view_line = 0x7f0905e6;

  public static final int view_offset_helper = 0x7f0905e7;

  public static final int view_tree_lifecycle_owner = 0x7f0905e8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0905e9;

  public static final int view_tree_view_model_store_owner = 0x7f0905ea;

  public static final int view_vertical = 0x7f0905eb;

  public static final int viewfinderView = 0x7f0905ec;

  public static final int viewlet_remote_video_user = 0x7f0905ed;

  public static final int viewpager = 0x7f0905ee;

  public static final int visible = 0x7f0905ef;

  public static final int visible_removing_fragment_view_tag = 0x7f0905f0;

  public static final int voipItemAdd = 0x7f0905f1;

  public static final int voipItemHandup = 0x7f0905f2;

  public static final int voipItemWhiteboard = 0x7f0905f3;

  public static final int volume_animation = 0x7f0905f4;

  public static final int volume_image_tip = 0x7f0905f5;

  public static final int volume_progressbar = 0x7f0905f6;

  public static final int webView = 0x7f0905f7;

  public static final int wechat_login = 0x7f0905f8;

  public static final int weekBar = 0x7f0905f9;

  public static final int wheel_picker_date_day_label = 0x7f0905fa;

  public static final int wheel_picker_date_day_wheel = 0x7f0905fb;

  public static final int wheel_picker_date_month_label = 0x7f0905fc;

  public static final int wheel_picker_date_month_wheel = 0x7f0905fd;

  public static final int wheel_picker_date_wheel = 0x7f0905fe;

  public static final int wheel_picker_date_year_label = 0x7f0905ff;

  public static final int wheel_picker_date_year_wheel = 0x7f090600;

  public static final int wheel_picker_linkage_first_label = 0x7f090601;

  public static final int wheel_picker_linkage_first_wheel = 0x7f090602;

  public static final int wheel_picker_linkage_loading = 0x7f090603;

  public static final int wheel_picker_linkage_second_label = 0x7f090604;

  public static final int wheel_picker_linkage_second_wheel = 0x7f090605;

  public static final int wheel_picker_linkage_third_label = 0x7f090606;

  public static final int wheel_picker_linkage_third_wheel = 0x7f090607;

  public static final int wheel_picker_number_label = 0x7f090608;

  public static final int wheel_picker_number_wheel = 0x7f090609;

  public static final int wheel_picker_option_label = 0x7f09060a;

  public static final int wheel_picker_option_wheel = 0x7f09060b;

  public static final int wheel_picker_time_hour_label = 0x7f09060c;

  public static final int wheel_picker_time_hour_wheel = 0x7f09060d;

  public static final int wheel_picker_time_meridiem_wheel = 0x7f09060e;

  public static final int wheel_picker_time_minute_label = 0x7f09060f;

  public static final int wheel_picker_time_minute_wheel = 0x7f090610;

  public static final int wheel_picker_time_second_label = 0x7f090611;

  public static final int wheel_picker_time_second_wheel = 0x7f090612;

  public static final int wheel_picker_time_wheel = 0x7f090613;

  public static final int withText = 0x7f090614;

  public static final int withinBounds = 0x7f090615;

  public static final int wrap = 0x7f090616;

  public static final int wrap_content = 0x7f090617;

  public static final int year_month = 0x7f090618;

  public static final int year_month_day = 0x7f090619;

  /**
   * zero_corner_chip is the last field, at position 1562. The value 0x7f09061a minus 0x7f090000
   * gives 0x61a, which is 1562. Positions 0 through 1562 make 1563 fields, one per declaration
   * line from 5 to 3129.
   */
  public static final int zero_corner_chip = 0x7f09061a;

  /**
   * The empty private constructor stops other classes from creating instances. Together with the
   * final modifier, this means the static constants are the class's only usable surface.
   */
  private R$id() {}
}
