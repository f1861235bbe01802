/*
 * Maps layout names to fixed int identifiers held as public static final constants, with no
 * methods or runtime state. Because each field is a constant variable initialised with a literal,
 * Java inlines its value into any class that reads it, so changing a number here only reaches
 * callers once they are recompiled.
 */
package wseemann.media;

/**
 * The class is final, so it cannot be subclassed. Its constants are read statically, so there is
 * no call order to follow.
 */
public final class R$layout {
    /**
     * The values rise in step with the listed order, and every one shares the same upper half,
     * 0x7f0c. Only the lower half differs, and no two fields hold the same value.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0011;
    public static final int abc_action_bar_up_container = 0x7f0c0012;
    public static final int abc_action_menu_item_layout = 0x7f0c0013;
    public static final int abc_action_menu_layout = 0x7f0c0014;
    public static final int abc_action_mode_bar = 0x7f0c0015;
    public static final int abc_action_mode_close_item_material = 0x7f0c0016;
    public static final int abc_activity_chooser_view = 0x7f0c0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
    public static final int abc_alert_dialog_material = 0x7f0c001a;
    public static final int abc_alert_dialog_title_material = 0x7f0c001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
    public static final int abc_dialog_title_material = 0x7f0c001d;
    public static final int abc_expanded_menu_layout = 0x7f0c001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
    public static final int abc_list_menu_item_icon = 0x7f0c0020;
    public static final int abc_list_menu_item_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_radio = 0x7f0c0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
    public static final int abc_popup_menu_item_layout = 0x7f0c0024;
    public static final int abc_screen_content_include = 0x7f0c0025;
    public static final int abc_screen_simple = 0x7f0c0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
    public static final int abc_screen_toolbar = 0x7f0c0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
    public static final int abc_search_view = 0x7f0c002a;
    public static final int abc_select_dialog_material = 0x7f0c002b;
    public static final int abc_tooltip = 0x7f0c002c;
    /**
     * The lower half jumps here from 0x002c to 0x00d3, and it jumps again further down. Code must
     * not derive one layout ID from another by adding an offset.
     */
    public static final int custom_dialog = 0x7f0c00d3;
    public static final int notification_action = 0x7f0c020c;
    public static final int notification_action_tombstone = 0x7f0c020d;
    public static final int notification_template_custom_big = 0x7f0c0214;
    public static final int notification_template_icon_group = 0x7f0c0215;
    public static final int notification_template_part_chronometer = 0x7f0c0219;
    public static final int notification_template_part_time = 0x7f0c021a;
    public static final int select_dialog_item_material = 0x7f0c0245;
    public static final int select_dialog_multichoice_material = 0x7f0c0246;
    public static final int select_dialog_singlechoice_material = 0x7f0c0247;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c024b;

    /**
     * The empty public constructor allows instances, but an instance holds nothing, since every
     * field is static.
     */
    public R$layout() {
    }
}
