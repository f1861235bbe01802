/*
 * Maps string names to fixed int identifiers through public static final constants, with no
 * methods or runtime state. These constant values are inlined into the classes that read them, so
 * an edited number here reaches callers only after they are recompiled.
 */
package wseemann.media;

/**
 * The class is final, and nothing here depends on a call order.
 */
public final class R$string {
    /**
     * Every value in this class shares the upper half 0x7f11 and rises with the listed order, so
     * each field is unique.
     */
    public static final int abc_action_bar_home_description = 0x7f11011c;
    public static final int abc_action_bar_up_description = 0x7f11011d;
    public static final int abc_action_menu_overflow_description = 0x7f11011e;
    public static final int abc_action_mode_done = 0x7f11011f;
    public static final int abc_activity_chooser_view_see_all = 0x7f110120;
    public static final int abc_activitychooserview_choose_application = 0x7f110121;
    public static final int abc_capital_off = 0x7f110122;
    public static final int abc_capital_on = 0x7f110123;
    public static final int abc_menu_alt_shortcut_label = 0x7f110124;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110125;
    public static final int abc_menu_delete_shortcut_label = 0x7f110126;
    public static final int abc_menu_enter_shortcut_label = 0x7f110127;
    public static final int abc_menu_function_shortcut_label = 0x7f110128;
    public static final int abc_menu_meta_shortcut_label = 0x7f110129;
    public static final int abc_menu_shift_shortcut_label = 0x7f11012a;
    public static final int abc_menu_space_shortcut_label = 0x7f11012b;
    public static final int abc_menu_sym_shortcut_label = 0x7f11012c;
    public static final int abc_prepend_shortcut_label = 0x7f11012d;
    public static final int abc_search_hint = 0x7f11012e;
    public static final int abc_searchview_description_clear = 0x7f11012f;
    public static final int abc_searchview_description_query = 0x7f110130;
    public static final int abc_searchview_description_search = 0x7f110131;
    public static final int abc_searchview_description_submit = 0x7f110132;
    public static final int abc_searchview_description_voice = 0x7f110133;
    public static final int abc_shareactionprovider_share_with = 0x7f110134;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110135;
    public static final int abc_toolbar_collapse_description = 0x7f110136;
    /**
     * The lower half leaps here from 0x0136 to 0x038e, so these IDs are not contiguous and cannot
     * be computed from their neighbours.
     */
    public static final int search_menu_title = 0x7f11038e;
    public static final int status_bar_notification_info_overflow = 0x7f11046a;

    /**
     * An instance from this constructor carries no data, because all fields are static.
     */
    public R$string() {
    }
}
