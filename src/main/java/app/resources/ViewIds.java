/*
 * Holds named int constants, laid out like StringIds: a final class whose only members are public
 * static final int fields. As compile-time constants their values are copied into each class that
 * reads them, so an edit here reaches those classes only once they are recompiled. Every value is
 * distinct, and the list is sorted two ways at once: by name in ASCII order and by value
 * ascending, with gaps where numbers are skipped.
 */
package app.resources;

public final class ViewIds {
    /**
     * The first 19 names, action_bar through activity_chooser_view_content, take consecutive
     * values from 2131296308 to 2131296326; add then steps by two.
     */
    public static final int action_bar = 2131296308;
    public static final int action_bar_activity_content = 2131296309;
    public static final int action_bar_container = 2131296310;
    public static final int action_bar_root = 2131296311;
    public static final int action_bar_spinner = 2131296312;
    public static final int action_bar_subtitle = 2131296313;
    public static final int action_bar_title = 2131296314;
    public static final int action_container = 2131296315;
    public static final int action_context_bar = 2131296316;
    public static final int action_divider = 2131296317;
    public static final int action_image = 2131296318;
    public static final int action_menu_divider = 2131296319;
    public static final int action_menu_presenter = 2131296320;
    public static final int action_mode_bar = 2131296321;
    public static final int action_mode_bar_stub = 2131296322;
    public static final int action_mode_close_button = 2131296323;
    public static final int action_text = 2131296324;
    public static final int actions = 2131296325;
    public static final int activity_chooser_view_content = 2131296326;
    public static final int add = 2131296328;
    public static final int alertTitle = 2131296331;

    public static final int async = 2131296339;
    public static final int back = 2131296345;
    public static final int back_tiny = 2131296346;
    public static final int battery_level = 2131296349;
    public static final int battery_time_layout = 2131296350;
    public static final int blocking = 2131296354;
    public static final int bottom = 2131296356;
    public static final int bottom_progress = 2131296358;
    public static final int bottom_seek_progress = 2131296359;
    public static final int brightness_progressbar = 2131296363;
    public static final int buttonPanel = 2131296377;
    public static final int checkbox = 2131296389;
    public static final int chronometer = 2131296401;
    public static final int clarity = 2131296404;
    public static final int content = 2131296430;
    public static final int contentPanel = 2131296431;
    public static final int current = 2131296435;
    public static final int custom = 2131296436;
    public static final int customPanel = 2131296437;
    public static final int decor_content_parent = 2131296445;
    public static final int default_activity_button = 2131296446;
    public static final int duration_image_tip = 2131296470;
    public static final int duration_progressbar = 2131296471;
    public static final int edit_query = 2131296477;
    public static final int end = 2131296487;

    public static final int expand_activities_button = 2131296494;
    public static final int expanded_menu = 2131296495;
    public static final int forever = 2131296507;
    public static final int fullscreen = 2131296508;
    public static final int group_divider = 2131296515;
    public static final int home = 2131296520;
    public static final int icon = 2131296537;
    public static final int icon_group = 2131296538;
    public static final int image = 2131296544;
    public static final int info = 2131296569;
    public static final int italic = 2131296573;

    public static final int layout_bottom = 2131296598;
    public static final int layout_top = 2131296599;
    public static final int left = 2131296600;

    /**
     * line1 and line3 sit at adjacent values, 2131296606 and 2131296607, so the digits in the
     * names do not follow the values.
     */
    public static final int line1 = 2131296606;
    public static final int line3 = 2131296607;

    public static final int listMode = 2131296610;
    public static final int list_item = 2131296611;
    public static final int loading = 2131296615;

    public static final int message = 2131296624;
    public static final int multiply = 2131296657;
    public static final int none = 2131296665;
    public static final int normal = 2131296668;
    public static final int notification_background = 2131296669;
    public static final int notification_main_column = 2131296670;
    public static final int notification_main_column_container = 2131296671;
    public static final int parentPanel = 2131296683;
    public static final int progress_circular = 2131296723;
    public static final int progress_horizontal = 2131296724;

    public static final int radio = 2131296725;
    public static final int retry_text = 2131296762;
    public static final int right = 2131296767;
    public static final int right_icon = 2131296768;
    public static final int right_side = 2131296769;
    public static final int screen = 2131296818;
    public static final int scrollIndicatorDown = 2131296820;
    public static final int scrollIndicatorUp = 2131296821;
    public static final int scrollView = 2131296822;

    /**
     * The search_ group runs from 2131296824 to 2131296834, one apart except for a step of two
     * between search_bar and search_button.
     */
    public static final int search_badge = 2131296824;
    public static final int search_bar = 2131296825;

    public static final int search_button = 2131296827;
    public static final int search_close_btn = 2131296828;

    public static final int search_edit_frame = 2131296829;
    public static final int search_go_btn = 2131296830;
    public static final int search_mag_icon = 2131296831;
    public static final int search_plate = 2131296832;
    public static final int search_src_text = 2131296833;
    public static final int search_voice_btn = 2131296834;

    public static final int select_dialog_listview = 2131296836;

    public static final int shortcut = 2131296840;


    public static final int spacer = 2131296854;
    public static final int split_action_bar = 2131296856;
    public static final int src_atop = 2131296860;
    public static final int src_in = 2131296861;
    public static final int src_over = 2131296862;
    public static final int start = 2131296864;

    public static final int start_layout = 2131296867;
    public static final int submenuarrow = 2131296873;
    public static final int submit_area = 2131296874;
    public static final int surface_container = 2131296875;
    public static final int tabMode = 2131296876;
    public static final int tag_transition_group = 2131296882;
    public static final int tag_unhandled_key_event_manager = 2131296883;
    public static final int tag_unhandled_key_listeners = 2131296884;
    public static final int text = 2131296890;
    public static final int text2 = 2131296891;
    public static final int textSpacerNoButtons = 2131296893;
    public static final int textSpacerNoTitle = 2131296894;
    public static final int thumb = 2131296904;
    public static final int time = 2131296905;

    public static final int title = 2131296906;

    public static final int titleDividerNoCustom = 2131296907;

    public static final int title_template = 2131296908;
    public static final int top = 2131296912;
    public static final int topPanel = 2131296913;
    public static final int total = 2131296914;

    public static final int tv_brightness = 2131296928;
    public static final int tv_current = 2131296932;

    public static final int tv_duration = 2131296934;

    public static final int tv_volume = 2131296957;
    /**
     * Values are not evenly spaced: tv_volume is 2131296957 and uniform 2131297006, 49 apart, so
     * no id can be computed from another by adding an offset.
     */
    public static final int uniform = 2131297006;
    public static final int up = 2131297009;
    public static final int video_current_time = 2131297013;

    public static final int video_item = 2131297014;

    public static final int video_quality_wrapper_area = 2131297015;
    public static final int volume_image_tip = 2131297028;
    public static final int volume_progressbar = 2131297029;

    /**
     * wrap_content holds the highest value, 2131297035, which is still below Integer.MAX_VALUE
     * (2147483647), so every constant fits in int.
     */
    public static final int wrap_content = 2131297035;
}
