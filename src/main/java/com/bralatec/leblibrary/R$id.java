/*
 * Holds a fixed table of named int identifiers in the form Android uses for ids, such as the
 * argument of View.findViewById. No method computes anything: every field is a public static final
 * int, and the class is final with only a private constructor, so it serves only as a namespace of
 * numbers. Values rise strictly in declaration order, and that order follows the names sorted as
 * strings, so every name maps to its own distinct number.
 */
package com.bralatec.leblibrary;

/**
 * Each field is a constant variable under Java rules, so a class that reads it embeds the number
 * when that class is compiled. Changing a value here does not reach classes already built; they
 * keep the old number until they are recompiled. Being final with a private constructor, the class
 * can be neither subclassed nor instantiated, and its fields are read statically, as R$id.name.
 */
public final class R$id {
    /**
     * The capitalised names come first because uppercase letters sort before lowercase ones. FILL
     * here and fill further down are separate fields, with values 2131296266 and 2131296554. A
     * slip in letter case therefore selects a different id, and the compiler does not report it.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int FILL = 2131296266;
    public static final int NO_DEBUG = 2131296272;
    public static final int SHOW_ALL = 2131296278;
    public static final int SHOW_PATH = 2131296279;
    public static final int SHOW_PROGRESS = 2131296280;
    public static final int STROKE = 2131296281;
    public static final int TOP_END = 2131296284;
    public static final int TOP_START = 2131296285;
    /**
     * Neighbouring values need not be consecutive: TOP_START is 2131296285 and accelerate is
     * 2131296289. No code may assume contiguous ids or loop over a numeric range expecting to
     * visit every field.
     */
    public static final int accelerate = 2131296289;
    public static final int accessibility_action_clickable_span = 2131296290;
    /**
     * The 32 custom action fields, suffixes 0 to 31, hold the consecutive values 2131296291
     * through 2131296322. They follow the string order of their names, not the numeric order of
     * the suffix: _1 is 2131296292, and the next value, 2131296293, belongs to _10. The id for
     * action n therefore cannot be computed as action_0 plus n; read the named field or build an
     * explicit array.
     */
    public static final int accessibility_custom_action_0 = 2131296291;
    public static final int accessibility_custom_action_1 = 2131296292;
    public static final int accessibility_custom_action_10 = 2131296293;
    public static final int accessibility_custom_action_11 = 2131296294;
    public static final int accessibility_custom_action_12 = 2131296295;
    public static final int accessibility_custom_action_13 = 2131296296;
    public static final int accessibility_custom_action_14 = 2131296297;
    public static final int accessibility_custom_action_15 = 2131296298;
    public static final int accessibility_custom_action_16 = 2131296299;
    public static final int accessibility_custom_action_17 = 2131296300;
    public static final int accessibility_custom_action_18 = 2131296301;
    public static final int accessibility_custom_action_19 = 2131296302;
    /**
     * Because of string ordering, _2 sits after _19 and before _20. Its value, 2131296303, is
     * eleven more than _1 (2131296292), not one more.
     */
    public static final int accessibility_custom_action_2 = 2131296303;
    public static final int accessibility_custom_action_20 = 2131296304;
    public static final int accessibility_custom_action_21 = 2131296305;
    public static final int accessibility_custom_action_22 = 2131296306;
    public static final int accessibility_custom_action_23 = 2131296307;
    public static final int accessibility_custom_action_24 = 2131296308;
    public static final int accessibility_custom_action_25 = 2131296309;
    public static final int accessibility_custom_action_26 = 2131296310;
    public static final int accessibility_custom_action_27 = 2131296311;
    public static final int accessibility_custom_action_28 = 2131296312;
    public static final int accessibility_custom_action_29 = 2131296313;
    public static final int accessibility_custom_action_3 = 2131296314;
    public static final int accessibility_custom_action_30 = 2131296315;
    public static final int accessibility_custom_action_31 = 2131296316;
    public static final int accessibility_custom_action_4 = 2131296317;
    public static final int accessibility_custom_action_5 = 2131296318;
    public static final int accessibility_custom_action_6 = 2131296319;
    public static final int accessibility_custom_action_7 = 2131296320;
    public static final int accessibility_custom_action_8 = 2131296321;
    public static final int accessibility_custom_action_9 = 2131296322;
    public static final int action_bar = 2131296325;
    public static final int action_bar_activity_content = 2131296326;
    public static final int action_bar_container = 2131296327;
    public static final int action_bar_root = 2131296328;
    public static final int action_bar_spinner = 2131296329;
    public static final int action_bar_subtitle = 2131296330;
    public static final int action_bar_title = 2131296331;
    public static final int action_container = 2131296332;
    public static final int action_context_bar = 2131296333;
    public static final int action_divider = 2131296334;
    public static final int action_image = 2131296335;
    public static final int action_menu_divider = 2131296336;
    public static final int action_menu_presenter = 2131296337;
    public static final int action_mode_bar = 2131296338;
    public static final int action_mode_bar_stub = 2131296339;
    public static final int action_mode_close_button = 2131296340;
    public static final int action_text = 2131296343;
    public static final int actions = 2131296344;
    public static final int activity_chooser_view_content = 2131296345;
    public static final int add = 2131296346;
    public static final int alertTitle = 2131296347;
    public static final int aligned = 2131296348;
    public static final int animateToEnd = 2131296351;
    public static final int animateToStart = 2131296352;
    public static final int arc = 2131296354;
    public static final int asConfigured = 2131296356;
    /**
     * async and blocking are ordinary distinct ids, 2131296357 and 2131296373. Their values say
     * nothing about each other beyond sort position.
     */
    public static final int async = 2131296357;
    public static final int auto = 2131296358;
    public static final int autoComplete = 2131296359;
    public static final int autoCompleteToEnd = 2131296360;
    public static final int autoCompleteToStart = 2131296361;
    public static final int barrier = 2131296367;
    public static final int baseline = 2131296368;
    public static final int blocking = 2131296373;
    public static final int bottom = 2131296374;
    public static final int bounce = 2131296377;
    public static final int buttonPanel = 2131296393;
    public static final int cancel_button = 2131296403;
    public static final int center = 2131296411;
    public static final int chain = 2131296414;
    public static final int checkbox = 2131296417;
    public static final int checked = 2131296418;
    public static final int chip = 2131296419;
    /**
     * chip1, chip2 and chip3 hold the consecutive values 2131296420 to 2131296422, directly after
     * chip (2131296419). The bare chip field is a separate id, not another name for chip1.
     */
    public static final int chip1 = 2131296420;
    public static final int chip2 = 2131296421;
    public static final int chip3 = 2131296422;
    public static final int chip_group = 2131296423;
    public static final int chronometer = 2131296424;
    public static final int circle_center = 2131296425;
    /**
     * circle_center is 2131296425 and clear_text is 2131296458, a gap of 33 unassigned values
     * within this table.
     */
    public static final int clear_text = 2131296458;
    public static final int clockwise = 2131296461;
    public static final int confirm_button = 2131296471;
    public static final int container = 2131296472;
    public static final int content = 2131296473;
    public static final int contentPanel = 2131296474;
    public static final int contiguous = 2131296476;
    public static final int coordinator = 2131296479;
    public static final int cos = 2131296480;
    public static final int counterclockwise = 2131296481;
    public static final int custom = 2131296484;
    public static final int customPanel = 2131296485;
    public static final int cut = 2131296486;
    public static final int date_picker_actions = 2131296488;
    public static final int decelerate = 2131296489;
    public static final int decelerateAndComplete = 2131296490;
    public static final int decor_content_parent = 2131296491;
    public static final int default_activity_button = 2131296492;
    public static final int deltaRelative = 2131296493;
    public static final int design_bottom_sheet = 2131296496;
    public static final int design_menu_item_action_area = 2131296497;
    public static final int design_menu_item_action_area_stub = 2131296498;
    public static final int design_menu_item_text = 2131296499;
    public static final int design_navigation_view = 2131296500;
    public static final int dialog_button = 2131296501;
    public static final int disjoint = 2131296510;
    public static final int dragDown = 2131296514;
    public static final int dragEnd = 2131296515;
    public static final int dragLeft = 2131296516;
    public static final int dragRight = 2131296517;
    public static final int dragStart = 2131296518;
    public static final int dragUp = 2131296519;
    public static final int dropdown_menu = 2131296520;
    public static final int easeIn = 2131296523;
    public static final int easeInOut = 2131296524;
    public static final int easeOut = 2131296525;
    public static final int edit_query = 2131296528;
    public static final int elastic = 2131296530;
    public static final int end = 2131296532;
    public static final int endToStart = 2131296533;
    public static final int expand_activities_button = 2131296550;
    public static final int expanded_menu = 2131296551;
    public static final int fade = 2131296553;
    public static final int fill = 2131296554;
    public static final int filled = 2131296560;
    public static final int fixed = 2131296566;
    public static final int flip = 2131296574;
    public static final int floating = 2131296575;
    public static final int forever = 2131296579;
    public static final int fragment_container_view_tag = 2131296580;
    public static final int ghost_view = 2131296583;
    public static final int ghost_view_holder = 2131296584;
    public static final int gone = 2131296586;
    public static final int group_divider = 2131296592;
    public static final int guideline = 2131296595;
    public static final int header_title = 2131296596;
    public static final int home = 2131296602;
    public static final int honorRequest = 2131296604;
    public static final int icon = 2131296614;
    public static final int icon_group = 2131296616;
    public static final int ignore = 2131296618;
    public static final int ignoreRequest = 2131296619;
    public static final int image = 2131296633;
    /**
     * The image block, from image (2131296633) through img_timer_loading (2131296674), has no
     * gaps, so within it value order matches name order one for one.
     */
    public static final int image_finger_down_middle = 2131296634;
    public static final int image_finger_up_middle = 2131296635;
    /**
     * Six indicator fields, 2131296636 to 2131296641, combine down and up with left, middle and
     * right. The down entries come first because "down" sorts before "up".
     */
    public static final int image_indicator_down_left = 2131296636;
    public static final int image_indicator_down_middle = 2131296637;
    public static final int image_indicator_down_right = 2131296638;
    public static final int image_indicator_up_left = 2131296639;
    public static final int image_indicator_up_middle = 2131296640;
    public static final int image_indicator_up_right = 2131296641;
    /**
     * Sixteen tooth_brush fields run from 2131296642 to 2131296657, eight down and then eight up.
     * The left and right positions each have inside, middle and outside variants, while the middle
     * position has only inside and outside.
     */
    public static final int image_tooth_brush_down_left_inside = 2131296642;
    public static final int image_tooth_brush_down_left_middle = 2131296643;
    public static final int image_tooth_brush_down_left_outside = 2131296644;
    public static final int image_tooth_brush_down_middle_inside = 2131296645;
    public static final int image_tooth_brush_down_middle_outside = 2131296646;
    public static final int image_tooth_brush_down_right_inside = 2131296647;
    public static final int image_tooth_brush_down_right_middle = 2131296648;
    public static final int image_tooth_brush_down_right_outside = 2131296649;
    public static final int image_tooth_brush_up_left_inside = 2131296650;
    public static final int image_tooth_brush_up_left_middle = 2131296651;
    public static final int image_tooth_brush_up_left_outside = 2131296652;
    public static final int image_tooth_brush_up_middle_inside = 2131296653;
    public static final int image_tooth_brush_up_middle_outside = 2131296654;
    public static final int image_tooth_brush_up_right_inside = 2131296655;
    public static final int image_tooth_brush_up_right_middle = 2131296656;
    public static final int image_tooth_brush_up_right_outside = 2131296657;
    /**
     * The sixteen _yellow fields follow directly, from 2131296658 to 2131296673, with the same
     * position names in the same order. So each brush field plus 16 currently equals its yellow
     * counterpart: image_tooth_brush_down_left_inside 2131296642 + 16 = 2131296658 =
     * image_tooth_down_left_inside_yellow. Nothing here declares that offset, and adding any id
     * whose name sorts between the two groups would shift it.
     */
    public static final int image_tooth_down_left_inside_yellow = 2131296658;
    public static final int image_tooth_down_left_middle_yellow = 2131296659;
    public static final int image_tooth_down_left_outside_yellow = 2131296660;
    public static final int image_tooth_down_middle_inside_yellow = 2131296661;
    public static final int image_tooth_down_middle_outside_yellow = 2131296662;
    public static final int image_tooth_down_right_inside_yellow = 2131296663;
    public static final int image_tooth_down_right_middle_yellow = 2131296664;
    public static final int image_tooth_down_right_outside_yellow = 2131296665;
    public static final int image_tooth_up_left_inside_yellow = 2131296666;
    public static final int image_tooth_up_left_middle_yellow = 2131296667;
    public static final int image_tooth_up_left_outside_yellow = 2131296668;
    public static final int image_tooth_up_middle_inside_yellow = 2131296669;
    public static final int image_tooth_up_middle_outside_yellow = 2131296670;
    public static final int image_tooth_up_right_inside_yellow = 2131296671;
    public static final int image_tooth_up_right_middle_yellow = 2131296672;
    public static final int image_tooth_up_right_outside_yellow = 2131296673;
    /**
     * img_timer_loading sorts after every image_ field because its third letter, g, follows a. Its
     * value, 2131296674, is one past the last yellow field.
     */
    public static final int img_timer_loading = 2131296674;
    public static final int info = 2131296682;
    public static final int invisible = 2131296698;
    public static final int inward = 2131296699;
    public static final int italic = 2131296700;
    public static final int item_touch_helper_previous_elevation = 2131296705;
    public static final int jumpToEnd = 2131296788;
    public static final int jumpToStart = 2131296789;
    public static final int labeled = 2131296791;
    public static final int layout = 2131296792;
    /**
     * The layout_ fields share one int space with every other field in this class, so an id such
     * as layout_timer (2131296805) never equals text_timer_number (2131297485) or any other entry.
     */
    public static final int layout_brush_guide = 2131296794;
    public static final int layout_brush_tooth = 2131296795;
    public static final int layout_cancel = 2131296796;
    public static final int layout_center_timer = 2131296797;
    public static final int layout_content_model = 2131296799;
    public static final int layout_large_pressure = 2131296801;
    public static final int layout_navigation = 2131296802;
    public static final int layout_range = 2131296803;
    public static final int layout_time_section = 2131296804;
    public static final int layout_timer = 2131296805;
    public static final int left = 2131296807;
    public static final int leftToRight = 2131296808;
    /**
     * There is no line2 field. line1 is 2131296811 and line3 takes the very next value,
     * 2131296812, so the suffix does not track the value.
     */
    public static final int line1 = 2131296811;
    public static final int line3 = 2131296812;
    public static final int linear = 2131296813;
    public static final int listMode = 2131296815;
    public static final int list_item = 2131296816;
    public static final int masked = 2131296873;
    /**
     * The material_ and mtrl_ prefixes sort apart. material_value_index ends one block at
     * 2131296892, and mtrl_anchor_parent starts the other at 2131296959, with message through
     * motion_base between them.
     */
    public static final int material_clock_display = 2131296874;
    public static final int material_clock_face = 2131296875;
    public static final int material_clock_hand = 2131296876;
    public static final int material_clock_period_am_button = 2131296877;
    public static final int material_clock_period_pm_button = 2131296878;
    public static final int material_clock_period_toggle = 2131296879;
    public static final int material_hour_text_input = 2131296880;
    public static final int material_hour_tv = 2131296881;
    public static final int material_label = 2131296882;
    public static final int material_minute_text_input = 2131296883;
    public static final int material_minute_tv = 2131296884;
    public static final int material_textinput_timepicker = 2131296885;
    public static final int material_timepicker_cancel_button = 2131296886;
    public static final int material_timepicker_container = 2131296887;
    public static final int material_timepicker_edit_text = 2131296888;
    public static final int material_timepicker_mode_button = 2131296889;
    public static final int material_timepicker_ok_button = 2131296890;
    public static final int material_timepicker_view = 2131296891;
    public static final int material_value_index = 2131296892;
    public static final int message = 2131296947;
    public static final int middle = 2131296948;
    public static final int mini = 2131296949;
    public static final int month_grid = 2131296952;
    public static final int month_navigation_bar = 2131296953;
    public static final int month_navigation_fragment_toggle = 2131296954;
    public static final int month_navigation_next = 2131296955;
    public static final int month_navigation_previous = 2131296956;
    public static final int month_title = 2131296957;
    public static final int motion_base = 2131296958;
    public static final int mtrl_anchor_parent = 2131296959;
    public static final int mtrl_calendar_day_selector_frame = 2131296960;
    public static final int mtrl_calendar_days_of_week = 2131296961;
    public static final int mtrl_calendar_frame = 2131296962;
    public static final int mtrl_calendar_main_pane = 2131296963;
    public static final int mtrl_calendar_months = 2131296964;
    public static final int mtrl_calendar_selection_frame = 2131296965;
    public static final int mtrl_calendar_text_input_frame = 2131296966;
    public static final int mtrl_calendar_year_selector_frame = 2131296967;
    public static final int mtrl_card_checked_layer_id = 2131296968;
    public static final int mtrl_child_content_container = 2131296969;
    public static final int mtrl_internal_children_alpha_tag = 2131296970;
    public static final int mtrl_motion_snapshot_view = 2131296971;
    public static final int mtrl_picker_fullscreen = 2131296972;
    public static final int mtrl_picker_header = 2131296973;
    public static final int mtrl_picker_header_selection_text = 2131296974;
    public static final int mtrl_picker_header_title_and_selection = 2131296975;
    public static final int mtrl_picker_header_toggle = 2131296976;
    public static final int mtrl_picker_text_input_date = 2131296977;
    public static final int mtrl_picker_text_input_range_end = 2131296978;
    public static final int mtrl_picker_text_input_range_start = 2131296979;
    public static final int mtrl_picker_title_text = 2131296980;
    public static final int mtrl_view_tag_bottom_padding = 2131296981;
    public static final int multiply = 2131296982;
    public static final int navigation_bar_item_icon_view = 2131296991;
    public static final int navigation_bar_item_labels_group = 2131296992;
    public static final int navigation_bar_item_large_label_view = 2131296993;
    public static final int navigation_bar_item_small_label_view = 2131296994;
    public static final int navigation_header_container = 2131296995;
    /**
     * none is an ordinary id, 2131297003, not a sentinel. No field in this table is zero or
     * negative; all lie between 2131296257 and 2131297818. So 0 can stand for "no id" in calling
     * code without matching any field.
     */
    public static final int none = 2131297003;
    public static final int normal = 2131297004;
    public static final int notification_background = 2131297006;
    public static final int notification_main_column = 2131297007;
    public static final int notification_main_column_container = 2131297008;
    public static final int off = 2131297018;
    public static final int on = 2131297019;
    public static final int outline = 2131297022;
    public static final int outward = 2131297023;
    public static final int packed = 2131297024;
    public static final int parallax = 2131297025;
    public static final int parent = 2131297026;
    public static final int parentPanel = 2131297027;
    public static final int parentRelative = 2131297028;
    public static final int parent_matrix = 2131297029;
    public static final int password_toggle = 2131297030;
    public static final int path = 2131297031;
    public static final int pathRelative = 2131297032;
    public static final int pb_load = 2131297033;
    public static final int percent = 2131297035;
    public static final int pin = 2131297047;
    public static final int position = 2131297054;
    public static final int postLayout = 2131297056;
    public static final int progress_circular = 2131297064;
    public static final int progress_horizontal = 2131297065;
    public static final int radio = 2131297066;
    /**
     * Between radio (2131297066) and rectangles (2131297326) lies the widest gap in the table, 260
     * values. Code that only compares ids for equality is unaffected by it.
     */
    public static final int rectangles = 2131297326;
    public static final int reverseSawtooth = 2131297337;
    public static final int right = 2131297340;
    public static final int rightToLeft = 2131297341;
    public static final int right_icon = 2131297342;
    public static final int right_side = 2131297343;
    public static final int rounded = 2131297358;
    public static final int row_index_key = 2131297359;
    public static final int save_non_transition_alpha = 2131297362;
    public static final int save_overlay_view = 2131297363;
    public static final int sawtooth = 2131297364;
    public static final int scale = 2131297366;
    public static final int screen = 2131297367;
    public static final int scrollIndicatorDown = 2131297369;
    public static final int scrollIndicatorUp = 2131297370;
    public static final int scrollView = 2131297371;
    public static final int scrollable = 2131297372;
    public static final int search_badge = 2131297373;
    public static final int search_bar = 2131297374;
    public static final int search_button = 2131297375;
    public static final int search_close_btn = 2131297376;
    public static final int search_edit_frame = 2131297377;
    public static final int search_go_btn = 2131297378;
    public static final int search_mag_icon = 2131297379;
    public static final int search_plate = 2131297380;
    public static final int search_src_text = 2131297381;
    public static final int search_voice_btn = 2131297382;
    public static final int select_dialog_listview = 2131297386;
    public static final int selected = 2131297390;
    public static final int selection_type = 2131297391;
    public static final int shortcut = 2131297392;
    public static final int sin = 2131297397;
    public static final int slide = 2131297400;
    public static final int snackbar_action = 2131297402;
    public static final int snackbar_text = 2131297403;
    public static final int spacer = 2131297415;
    public static final int special_effects_controller_view_tag = 2131297416;
    public static final int spline = 2131297418;
    public static final int split_action_bar = 2131297419;
    public static final int spread = 2131297420;
    public static final int spread_inside = 2131297421;
    public static final int square = 2131297422;
    public static final int src_atop = 2131297423;
    public static final int src_in = 2131297424;
    public static final int src_over = 2131297425;
    public static final int standard = 2131297427;
    /**
     * start (2131297428) and end (2131296532) are unrelated numbers. Pairs such as startToEnd and
     * endToStart, or left and right, sit where they do only because of name sorting.
     */
    public static final int start = 2131297428;
    public static final int startHorizontal = 2131297429;
    public static final int startToEnd = 2131297430;
    public static final int startVertical = 2131297431;
    public static final int staticLayout = 2131297433;
    public static final int staticPostLayout = 2131297434;
    public static final int stop = 2131297436;
    public static final int stretch = 2131297437;
    public static final int submenuarrow = 2131297438;
    public static final int submit_area = 2131297439;
    public static final int tabMode = 2131297446;
    /**
     * The thirteen tag_ fields fill 2131297448 to 2131297460 without gaps, in name order.
     */
    public static final int tag_accessibility_actions = 2131297448;
    public static final int tag_accessibility_clickable_spans = 2131297449;
    public static final int tag_accessibility_heading = 2131297450;
    public static final int tag_accessibility_pane_title = 2131297451;
    public static final int tag_on_apply_window_listener = 2131297452;
    public static final int tag_on_receive_content_listener = 2131297453;
    public static final int tag_on_receive_content_mime_types = 2131297454;
    public static final int tag_screen_reader_focusable = 2131297455;
    public static final int tag_state_description = 2131297456;
    public static final int tag_transition_group = 2131297457;
    public static final int tag_unhandled_key_event_manager = 2131297458;
    public static final int tag_unhandled_key_listeners = 2131297459;
    public static final int tag_window_insets_animation_callback = 2131297460;
    /**
     * Four test_ fields, 2131297461 to 2131297464, pair checkbox and radiobutton with android and
     * app button tint names. They sort right after the tag_ block.
     */
    public static final int test_checkbox_android_button_tint = 2131297461;
    public static final int test_checkbox_app_button_tint = 2131297462;
    public static final int test_radiobutton_android_button_tint = 2131297463;
    public static final int test_radiobutton_app_button_tint = 2131297464;
    public static final int text = 2131297465;
    public static final int text2 = 2131297466;
    public static final int textSpacerNoButtons = 2131297468;
    public static final int textSpacerNoTitle = 2131297469;
    public static final int text_area = 2131297473;
    public static final int text_clean_percent = 2131297474;
    public static final int text_countdown = 2131297475;
    /**
     * text_down_1 (2131297476) and text_up_2 (2131297486) are ten values apart, with other text_
     * fields between them. The digits at the end of their names do not relate to each other or to
     * the values.
     */
    public static final int text_down_1 = 2131297476;
    public static final int text_input_end_icon = 2131297477;
    public static final int text_input_error_icon = 2131297478;
    public static final int text_input_start_icon = 2131297479;
    public static final int text_loading = 2131297480;
    public static final int text_surface = 2131297481;
    public static final int text_time = 2131297482;
    public static final int text_timer_cancel = 2131297483;
    public static final int text_timer_content = 2131297484;
    public static final int text_timer_number = 2131297485;
    public static final int text_up_2 = 2131297486;
    public static final int textinput_counter = 2131297487;
    public static final int textinput_error = 2131297488;
    public static final int textinput_helper_text = 2131297489;
    public static final int textinput_placeholder = 2131297490;
    public static final int textinput_prefix_text = 2131297491;
    public static final int textinput_suffix_text = 2131297492;
    public static final int time = 2131297496;
    public static final int title = 2131297502;
    public static final int titleDividerNoCustom = 2131297503;
    public static final int title_template = 2131297504;
    /**
     * top (2131297512) is a different id from TOP_START and TOP_END near the head of the table. A
     * search on lowercase names alone misses the capitalised fields.
     */
    public static final int top = 2131297512;
    public static final int topPanel = 2131297513;
    public static final int touch_outside = 2131297516;
    public static final int transition_current_scene = 2131297519;
    public static final int transition_layout_save = 2131297520;
    public static final int transition_position = 2131297521;
    public static final int transition_scene_layoutid_cache = 2131297522;
    public static final int transition_transform = 2131297523;
    public static final int triangle = 2131297524;
    /**
     * The three tv_ fields are far apart, at 2131297552, 2131297623 and 2131297691, so none of
     * them can be derived from another by an offset.
     */
    public static final int tv_confirm = 2131297552;
    public static final int tv_message = 2131297623;
    public static final int tv_title = 2131297691;
    public static final int unchecked = 2131297723;
    public static final int uniform = 2131297725;
    public static final int unlabeled = 2131297726;
    public static final int up = 2131297727;
    public static final int v_line = 2131297745;
    public static final int view_offset_helper = 2131297767;
    public static final int view_tree_lifecycle_owner = 2131297768;
    public static final int view_tree_saved_state_registry_owner = 2131297769;
    public static final int view_tree_view_model_store_owner = 2131297770;
    /**
     * visible and visible_removing_fragment_view_tag hold the consecutive values 2131297775 and
     * 2131297776. A name that extends another sorts directly after it when no other name falls
     * between.
     */
    public static final int visible = 2131297775;
    public static final int visible_removing_fragment_view_tag = 2131297776;
    public static final int withinBounds = 2131297813;
    public static final int wrap = 2131297814;
    public static final int wrap_content = 2131297815;
    /**
     * zero_corner_chip holds the largest value, 2131297818, and BOTTOM_END the smallest,
     * 2131296257. A range check against these two bounds accepts values that belong to no field,
     * since many numbers in between are unassigned.
     */
    public static final int zero_corner_chip = 2131297818;

    /**
     * The empty private constructor replaces the implicit public one, so no code outside the class
     * can create an instance. With no instance fields to set, it does nothing when run.
     */
    private R$id() {
    }
}
