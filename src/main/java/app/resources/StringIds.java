/*
 * Holds named int constants as public static final fields. Each is a compile-time constant, so
 * javac copies its value into every class that reads it; a changed value here takes effect there
 * only after those classes are recompiled. All values are distinct and rise with the names in
 * ASCII order, so any of them can stand together as case labels in one switch.
 */
package app.resources;

public final class StringIds {
    /**
     * The entries from abc_action_bar_home_description through abc_toolbar_collapse_description
     * take 27 consecutive values, from 2131755016 to 2131755042, with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131755016;
    public static final int abc_action_bar_up_description = 2131755017;
    public static final int abc_action_menu_overflow_description = 2131755018;
    public static final int abc_action_mode_done = 2131755019;
    public static final int abc_activity_chooser_view_see_all = 2131755020;
    public static final int abc_activitychooserview_choose_application = 2131755021;
    public static final int abc_capital_off = 2131755022;
    public static final int abc_capital_on = 2131755023;
    public static final int abc_menu_alt_shortcut_label = 2131755024;
    public static final int abc_menu_ctrl_shortcut_label = 2131755025;
    public static final int abc_menu_delete_shortcut_label = 2131755026;
    public static final int abc_menu_enter_shortcut_label = 2131755027;
    public static final int abc_menu_function_shortcut_label = 2131755028;
    public static final int abc_menu_meta_shortcut_label = 2131755029;
    public static final int abc_menu_shift_shortcut_label = 2131755030;
    public static final int abc_menu_space_shortcut_label = 2131755031;
    public static final int abc_menu_sym_shortcut_label = 2131755032;
    public static final int abc_prepend_shortcut_label = 2131755033;
    public static final int abc_search_hint = 2131755034;
    public static final int abc_searchview_description_clear = 2131755035;
    public static final int abc_searchview_description_query = 2131755036;
    public static final int abc_searchview_description_search = 2131755037;
    public static final int abc_searchview_description_submit = 2131755038;
    public static final int abc_searchview_description_voice = 2131755039;

    public static final int abc_shareactionprovider_share_with = 2131755040;
    public static final int abc_shareactionprovider_share_with_application = 2131755041;
    public static final int abc_toolbar_collapse_description = 2131755042;

    /**
     * From no_url on the values jump between groups, e.g. 2131755227 to 2131755258; only the three
     * tips_not_wifi entries are consecutive again.
     */
    public static final int no_url = 2131755227;

    public static final int replay = 2131755258;

    public static final int search_menu_title = 2131755272;

    public static final int status_bar_notification_info_overflow = 2131755286;
    public static final int tips_not_wifi = 2131755294;
    public static final int tips_not_wifi_cancel = 2131755295;
    public static final int tips_not_wifi_confirm = 2131755296;
}
