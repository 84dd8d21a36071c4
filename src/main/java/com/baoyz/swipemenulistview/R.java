package com.baoyz.swipemenulistview;

public final class R {
    public static final class bool {
        public static int abs__action_bar_embed_tabs = 0x7f080005;
        public static int abs__action_bar_expanded_action_views_exclusive = 0x7f080007;
        public static int abs__config_actionMenuItemAllCaps = 0x7f080009;
        public static int abs__config_allowActionMenuItemTextWithIcon = 0x7f08000a;
        public static int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f080008;
        public static int abs__split_action_bar_is_narrow = 0x7f080006;
        public static int default_circle_indicator_centered = 0x7f080000;
        public static int default_circle_indicator_snap = 0x7f080001;
        public static int default_line_indicator_centered = 0x7f080002;
        public static int default_title_indicator_selected_bold = 0x7f080003;
        public static int default_underline_indicator_fades = 0x7f080004;
    }

    public static final class color {
        public static int abs__background_holo_dark = 0x7f070028;
        public static int abs__background_holo_light = 0x7f070029;
        public static int abs__bright_foreground_disabled_holo_dark = 0x7f07002c;
        public static int abs__bright_foreground_disabled_holo_light = 0x7f07002d;
        public static int abs__bright_foreground_holo_dark = 0x7f07002a;
        public static int abs__bright_foreground_holo_light = 0x7f07002b;
        public static int abs__primary_text_disable_only_holo_dark = 0x7f07006c;
        public static int abs__primary_text_disable_only_holo_light = 0x7f07006d;
        public static int abs__primary_text_holo_dark = 0x7f07006e;
        public static int abs__primary_text_holo_light = 0x7f07006f;
        public static int accent_button_background = 0x7f070032;
        public static int accent_button_background_gray = 0x7f070034;
        public static int accent_button_pressed = 0x7f070033;
        public static int accent_button_pressed_gray = 0x7f070035;
        public static int accent_button_text = 0x7f070036;
        public static int accent_venue_button_background = 0x7f070037;
        public static int accent_venue_button_pressed = 0x7f070038;
        public static int add_pet_plus_sign = 0x7f070057;
        public static int add_pet_plus_sign_gray = 0x7f070058;
        public static int alert_button_color = 0x7f07004c;
        public static int alert_button_color_pressed = 0x7f07004d;
        public static int alert_button_shadow = 0x7f07004e;
        public static int black = 0x7f07002f;
        public static int common_action_bar_splitter = 0x7f07001a;
        public static int common_signin_btn_dark_text_default = 0x7f070011;
        public static int common_signin_btn_dark_text_disabled = 0x7f070013;
        public static int common_signin_btn_dark_text_focused = 0x7f070014;
        public static int common_signin_btn_dark_text_pressed = 0x7f070012;
        public static int common_signin_btn_default_background = 0x7f070019;
        public static int common_signin_btn_light_text_default = 0x7f070015;
        public static int common_signin_btn_light_text_disabled = 0x7f070017;
        public static int common_signin_btn_light_text_focused = 0x7f070018;
        public static int common_signin_btn_light_text_pressed = 0x7f070016;
        public static int common_signin_btn_text_dark = 0x7f070070;
        public static int common_signin_btn_text_light = 0x7f070071;
        public static int default_circle_indicator_fill_color = 0x7f070008;
        public static int default_circle_indicator_page_color = 0x7f070009;
        public static int default_circle_indicator_stroke_color = 0x7f07000a;
        public static int default_line_indicator_selected_color = 0x7f07000b;
        public static int default_line_indicator_unselected_color = 0x7f07000c;
        public static int default_pressed_color = 0x7f070031;
        public static int default_title_indicator_footer_color = 0x7f07000d;
        public static int default_title_indicator_selected_color = 0x7f07000e;
        public static int default_title_indicator_text_color = 0x7f07000f;
        public static int default_underline_indicator_selected_color = 0x7f070010;
        public static int event_detail_background = 0x7f07005c;
        public static int event_row_background = 0x7f070044;
        public static int event_row_background_pressed = 0x7f070045;
        public static int event_row_dark_text_color = 0x7f07003e;
        public static int event_row_date_color = 0x7f07003f;
        public static int event_row_hour_text_color = 0x7f070046;
        public static int event_row_light_text_color = 0x7f07003d;
        public static int event_row_time_color = 0x7f070040;
        public static int event_row_today_background = 0x7f070043;
        public static int event_row_today_date_color = 0x7f070042;
        public static int event_row_today_time_color = 0x7f070041;
        public static int label_semitransparent = 0x7f070056;
        public static int lost_pet_breed_color = 0x7f070066;
        public static int lost_pet_detail_breed_color = 0x7f070067;
        public static int lost_pet_lost_near_color = 0x7f070065;
        public static int main_button_color = 0x7f07004a;
        public static int main_button_shadow = 0x7f07004b;
        public static int main_menu_selected_text_color = 0x7f07003c;
        public static int main_menu_text_color = 0x7f07003b;
        public static int main_text_color = 0x7f070052;
        public static int newsfeed_row_background = 0x7f070061;
        public static int newsfeed_row_background_pressed = 0x7f070062;
        public static int pet_detail_background = 0x7f07005d;
        public static int pet_name_background = 0x7f070069;
        public static int pet_profile_header = 0x7f070048;
        public static int pet_vote_normal_background = 0x7f07006a;
        public static int pet_vote_selected_background = 0x7f07006b;
        public static int progress_dialog_background_color = 0x7f070063;
        public static int report_lost_pet_background_color = 0x7f070055;
        public static int row_pressed_default_background = 0x7f070068;
        public static int search_bar_color = 0x7f070064;
        public static int section_header_background = 0x7f070039;
        public static int section_header_text = 0x7f07003a;
        public static int selected_button_color = 0x7f07004f;
        public static int selected_button_color_pressed = 0x7f070050;
        public static int subtitle_text_color = 0x7f07005a;
        public static int tip_subtitle = 0x7f07005f;
        public static int tip_text = 0x7f070060;
        public static int tip_text_color = 0x7f07005b;
        public static int tip_title = 0x7f07005e;
        public static int title_text_color = 0x7f070059;
        public static int transparent = 0x7f070030;
        public static int unselected_button_color = 0x7f070051;
        public static int user_profile_header = 0x7f070047;
        public static int view_background_color = 0x7f070049;
        public static int vpi__background_holo_dark = 0x7f070000;
        public static int vpi__background_holo_light = 0x7f070001;
        public static int vpi__bright_foreground_disabled_holo_dark = 0x7f070004;
        public static int vpi__bright_foreground_disabled_holo_light = 0x7f070005;
        public static int vpi__bright_foreground_holo_dark = 0x7f070002;
        public static int vpi__bright_foreground_holo_light = 0x7f070003;
        public static int vpi__bright_foreground_inverse_holo_dark = 0x7f070006;
        public static int vpi__bright_foreground_inverse_holo_light = 0x7f070007;
        public static int vpi__dark_theme = 0x7f070072;
        public static int vpi__light_theme = 0x7f070073;
        public static int wallet_bright_foreground_disabled_holo_light = 0x7f070020;
        public static int wallet_bright_foreground_holo_dark = 0x7f07001b;
        public static int wallet_bright_foreground_holo_light = 0x7f070021;
        public static int wallet_dim_foreground_disabled_holo_dark = 0x7f07001d;
        public static int wallet_dim_foreground_holo_dark = 0x7f07001c;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f07001f;
        public static int wallet_dim_foreground_inverse_holo_dark = 0x7f07001e;
        public static int wallet_highlighted_text_holo_dark = 0x7f070025;
        public static int wallet_highlighted_text_holo_light = 0x7f070024;
        public static int wallet_hint_foreground_holo_dark = 0x7f070023;
        public static int wallet_hint_foreground_holo_light = 0x7f070022;
        public static int wallet_holo_blue_light = 0x7f070026;
        public static int wallet_link_text_light = 0x7f070027;
        public static int wallet_primary_text_holo_light = 0x7f070074;
        public static int wallet_secondary_text_holo_dark = 0x7f070075;
        public static int white = 0x7f07002e;
        public static int zip_button_color = 0x7f070053;
        public static int zip_button_color_pressed = 0x7f070054;
    }

    public static final class dimen {
        public static int abs__action_bar_default_height = 0x7f0a000e;
        public static int abs__action_bar_icon_vertical_padding = 0x7f0a000f;
        public static int abs__action_bar_subtitle_bottom_margin = 0x7f0a0013;
        public static int abs__action_bar_subtitle_text_size = 0x7f0a0011;
        public static int abs__action_bar_subtitle_top_margin = 0x7f0a0012;
        public static int abs__action_bar_title_text_size = 0x7f0a0010;
        public static int abs__action_button_min_width = 0x7f0a0014;
        public static int abs__config_prefDialogWidth = 0x7f0a000d;
        public static int abs__dropdownitem_icon_width = 0x7f0a0017;
        public static int abs__dropdownitem_text_padding_left = 0x7f0a0015;
        public static int abs__dropdownitem_text_padding_right = 0x7f0a0016;
        public static int abs__search_view_preferred_width = 0x7f0a0019;
        public static int abs__search_view_text_min_width = 0x7f0a0018;
        public static int abs__dialog_min_width_major = 0x7f0a001a;
        public static int abs__dialog_min_width_minor = 0x7f0a001b;
        public static int default_circle_indicator_radius = 0x7f0a0000;
        public static int default_circle_indicator_stroke_width = 0x7f0a0001;
        public static int default_line_indicator_gap_width = 0x7f0a0003;
        public static int default_line_indicator_line_width = 0x7f0a0002;
        public static int default_line_indicator_stroke_width = 0x7f0a0004;
        public static int default_title_indicator_clip_padding = 0x7f0a0005;
        public static int default_title_indicator_footer_indicator_height = 0x7f0a0007;
        public static int default_title_indicator_footer_indicator_underline_padding = 0x7f0a0008;
        public static int default_title_indicator_footer_line_height = 0x7f0a0006;
        public static int default_title_indicator_footer_padding = 0x7f0a0009;
        public static int default_title_indicator_text_size = 0x7f0a000a;
        public static int default_title_indicator_title_padding = 0x7f0a000b;
        public static int default_title_indicator_top_padding = 0x7f0a000c;
    }

    public static final class drawable {
        public static int ab_solid_petparent = 0x7f020000;
        public static int ab_toggle = 0x7f020001;
        public static int above_shadow = 0x7f020002;
        public static int abs__ab_bottom_solid_dark_holo = 0x7f020003;
        public static int abs__ab_bottom_solid_inverse_holo = 0x7f020004;
        public static int abs__ab_bottom_solid_light_holo = 0x7f020005;
        public static int abs__ab_bottom_transparent_dark_holo = 0x7f020006;
        public static int abs__ab_bottom_transparent_light_holo = 0x7f020007;
        public static int abs__ab_share_pack_holo_dark = 0x7f020008;
        public static int abs__ab_share_pack_holo_light = 0x7f020009;
        public static int abs__ab_solid_dark_holo = 0x7f02000a;
        public static int abs__ab_solid_light_holo = 0x7f02000b;
        public static int abs__ab_solid_shadow_holo = 0x7f02000c;
        public static int abs__ab_stacked_solid_dark_holo = 0x7f02000d;
        public static int abs__ab_stacked_solid_light_holo = 0x7f02000e;
        public static int abs__ab_stacked_transparent_dark_holo = 0x7f02000f;
        public static int abs__ab_stacked_transparent_light_holo = 0x7f020010;
        public static int abs__ab_transparent_dark_holo = 0x7f020011;
        public static int abs__ab_transparent_light_holo = 0x7f020012;
        public static int abs__activated_background_holo_dark = 0x7f020013;
        public static int abs__activated_background_holo_light = 0x7f020014;
        public static int abs__btn_cab_done_default_holo_dark = 0x7f020015;
        public static int abs__btn_cab_done_default_holo_light = 0x7f020016;
        public static int abs__btn_cab_done_focused_holo_dark = 0x7f020017;
        public static int abs__btn_cab_done_focused_holo_light = 0x7f020018;
        public static int abs__btn_cab_done_holo_dark = 0x7f020019;
        public static int abs__btn_cab_done_holo_light = 0x7f02001a;
        public static int abs__btn_cab_done_pressed_holo_dark = 0x7f02001b;
        public static int abs__btn_cab_done_pressed_holo_light = 0x7f02001c;
        public static int abs__cab_background_bottom_holo_dark = 0x7f02001d;
        public static int abs__cab_background_bottom_holo_light = 0x7f02001e;
        public static int abs__cab_background_top_holo_dark = 0x7f02001f;
        public static int abs__cab_background_top_holo_light = 0x7f020020;
        public static int abs__ic_ab_back_holo_dark = 0x7f020021;
        public static int abs__ic_ab_back_holo_light = 0x7f020022;
        public static int abs__ic_cab_done_holo_dark = 0x7f020023;
        public static int abs__ic_cab_done_holo_light = 0x7f020024;
        public static int abs__ic_clear = 0x7f020025;
        public static int abs__ic_clear_disabled = 0x7f020026;
        public static int abs__ic_clear_holo_light = 0x7f020027;
        public static int abs__ic_clear_normal = 0x7f020028;
        public static int abs__ic_clear_search_api_disabled_holo_light = 0x7f020029;
        public static int abs__ic_clear_search_api_holo_light = 0x7f02002a;
        public static int abs__ic_commit_search_api_holo_dark = 0x7f02002b;
        public static int abs__ic_commit_search_api_holo_light = 0x7f02002c;
        public static int abs__ic_go = 0x7f02002d;
        public static int abs__ic_go_search_api_holo_light = 0x7f02002e;
        public static int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002f;
        public static int abs__ic_menu_moreoverflow_holo_light = 0x7f020030;
        public static int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020031;
        public static int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020032;
        public static int abs__ic_menu_share_holo_dark = 0x7f020033;
        public static int abs__ic_menu_share_holo_light = 0x7f020034;
        public static int abs__ic_search = 0x7f020035;
        public static int abs__ic_search_api_holo_light = 0x7f020036;
        public static int abs__ic_voice_search = 0x7f020037;
        public static int abs__ic_voice_search_api_holo_light = 0x7f020038;
        public static int abs__item_background_holo_dark = 0x7f020039;
        public static int abs__item_background_holo_light = 0x7f02003a;
        public static int abs__list_activated_holo = 0x7f02003b;
        public static int abs__list_divider_holo_dark = 0x7f02003c;
        public static int abs__list_divider_holo_light = 0x7f02003d;
        public static int abs__list_focused_holo = 0x7f02003e;
        public static int abs__list_longpressed_holo = 0x7f02003f;
        public static int abs__list_pressed_holo_dark = 0x7f020040;
        public static int abs__list_pressed_holo_light = 0x7f020041;
        public static int abs__list_selector_background_transition_holo_dark = 0x7f020042;
        public static int abs__list_selector_background_transition_holo_light = 0x7f020043;
        public static int abs__list_selector_disabled_holo_dark = 0x7f020044;
        public static int abs__list_selector_disabled_holo_light = 0x7f020045;
        public static int abs__list_selector_holo_dark = 0x7f020046;
        public static int abs__list_selector_holo_light = 0x7f020047;
        public static int abs__menu_dropdown_panel_holo_dark = 0x7f020048;
        public static int abs__menu_dropdown_panel_holo_light = 0x7f020049;
        public static int abs__progress_bg_holo_dark = 0x7f02004a;
        public static int abs__progress_bg_holo_light = 0x7f02004b;
        public static int abs__progress_horizontal_holo_dark = 0x7f02004c;
        public static int abs__progress_horizontal_holo_light = 0x7f02004d;
        public static int abs__progress_medium_holo = 0x7f02004e;
        public static int abs__progress_primary_holo_dark = 0x7f02004f;
        public static int abs__progress_primary_holo_light = 0x7f020050;
        public static int abs__progress_secondary_holo_dark = 0x7f020051;
        public static int abs__progress_secondary_holo_light = 0x7f020052;
        public static int abs__search_dropdown_dark = 0x7f020053;
        public static int abs__search_dropdown_light = 0x7f020054;
        public static int abs__spinner_48_inner_holo = 0x7f020055;
        public static int abs__spinner_48_outer_holo = 0x7f020056;
        public static int abs__spinner_ab_default_holo_dark = 0x7f020057;
        public static int abs__spinner_ab_default_holo_light = 0x7f020058;
        public static int abs__spinner_ab_disabled_holo_dark = 0x7f020059;
        public static int abs__spinner_ab_disabled_holo_light = 0x7f02005a;
        public static int abs__spinner_ab_focused_holo_dark = 0x7f02005b;
        public static int abs__spinner_ab_focused_holo_light = 0x7f02005c;
        public static int abs__spinner_ab_holo_dark = 0x7f02005d;
        public static int abs__spinner_ab_holo_light = 0x7f02005e;
        public static int abs__spinner_ab_pressed_holo_dark = 0x7f02005f;
        public static int abs__spinner_ab_pressed_holo_light = 0x7f020060;
        public static int abs__tab_indicator_ab_holo = 0x7f020061;
        public static int abs__tab_selected_focused_holo = 0x7f020062;
        public static int abs__tab_selected_holo = 0x7f020063;
        public static int abs__tab_selected_pressed_holo = 0x7f020064;
        public static int abs__tab_unselected_pressed_holo = 0x7f020065;
        public static int abs__textfield_search_default_holo_dark = 0x7f020066;
        public static int abs__textfield_search_default_holo_light = 0x7f020067;
        public static int abs__textfield_search_right_default_holo_dark = 0x7f020068;
        public static int abs__textfield_search_right_default_holo_light = 0x7f020069;
        public static int abs__textfield_search_right_selected_holo_dark = 0x7f02006a;
        public static int abs__textfield_search_right_selected_holo_light = 0x7f02006b;
        public static int abs__textfield_search_selected_holo_dark = 0x7f02006c;
        public static int abs__textfield_search_selected_holo_light = 0x7f02006d;
        public static int abs__textfield_searchview_holo_dark = 0x7f02006e;
        public static int abs__textfield_searchview_holo_light = 0x7f02006f;
        public static int abs__textfield_searchview_right_holo_dark = 0x7f020070;
        public static int abs__textfield_searchview_right_holo_light = 0x7f020071;
        public static int abs__toast_frame = 0x7f020072;
        public static int account_bg_user_name = 0x7f020073;
        public static int account_icon = 0x7f020074;
        public static int account_logo = 0x7f020075;
        public static int arrow_down = 0x7f020076;
        public static int arrow_right = 0x7f020077;
        public static int below_shadow = 0x7f020078;
        public static int bgtoggle = 0x7f020079;
        public static int camera_icon = 0x7f02007a;
        public static int carrot = 0x7f02007b;
        public static int carrot_account = 0x7f02007c;
        public static int carrot_main_view = 0x7f02007d;
        public static int cg_bg = 0x7f02007e;
        public static int cg_icon = 0x7f02007f;
        public static int cg_logo = 0x7f020080;
        public static int check_in_icon = 0x7f020081;
        public static int check_in_logo = 0x7f020082;
        public static int checked_checked_in = 0x7f020083;
        public static int circle = 0x7f020084;
        public static int common_button_bg = 0x7f020085;
        public static int common_signin_btn_icon_dark = 0x7f020086;
        public static int common_signin_btn_icon_disabled_dark = 0x7f020087;
        public static int common_signin_btn_icon_disabled_focus_dark = 0x7f020088;
        public static int common_signin_btn_icon_disabled_focus_light = 0x7f020089;
        public static int common_signin_btn_icon_disabled_light = 0x7f02008a;
        public static int common_signin_btn_icon_focus_dark = 0x7f02008b;
        public static int common_signin_btn_icon_focus_light = 0x7f02008c;
        public static int common_signin_btn_icon_light = 0x7f02008d;
        public static int common_signin_btn_icon_normal_dark = 0x7f02008e;
        public static int common_signin_btn_icon_normal_light = 0x7f02008f;
        public static int common_signin_btn_icon_pressed_dark = 0x7f020090;
        public static int common_signin_btn_icon_pressed_light = 0x7f020091;
        public static int common_signin_btn_text_dark = 0x7f020092;
        public static int common_signin_btn_text_disabled_dark = 0x7f020093;
        public static int common_signin_btn_text_disabled_focus_dark = 0x7f020094;
        public static int common_signin_btn_text_disabled_focus_light = 0x7f020095;
        public static int common_signin_btn_text_disabled_light = 0x7f020096;
        public static int common_signin_btn_text_focus_dark = 0x7f020097;
        public static int common_signin_btn_text_focus_light = 0x7f020098;
        public static int common_signin_btn_text_light = 0x7f020099;
        public static int common_signin_btn_text_normal_dark = 0x7f02009a;
        public static int common_signin_btn_text_normal_light = 0x7f02009b;
        public static int common_signin_btn_text_pressed_dark = 0x7f02009c;
        public static int common_signin_btn_text_pressed_light = 0x7f02009d;
        public static int direction_map_btn_bg = 0x7f02009e;
        public static int dollar = 0x7f02009f;
        public static int drawer_shadow = 0x7f0200a0;
        public static int error_login_bg = 0x7f0200a1;
        public static int flat_icon = 0x7f0200a2;
        public static int fullcglogo = 0x7f0200a3;
        public static int fullcglogo2 = 0x7f0200a4;
        public static int grad_icon = 0x7f0200a5;
        public static int gray_birth = 0x7f0200a6;
        public static int gray_carrot_account = 0x7f0200a7;
        public static int gray_email = 0x7f0200a8;
        public static int gray_finger_print = 0x7f0200a9;
        public static int gray_gender = 0x7f0200aa;
        public static int gray_home = 0x7f0200ab;
        public static int gray_how_hear_icon = 0x7f0200ac;
        public static int gray_name = 0x7f0200ad;
        public static int gray_phone = 0x7f0200ae;
        public static int gray_region = 0x7f0200af;
        public static int gray_tshirt = 0x7f0200b0;
        public static int gray_zip = 0x7f0200b1;
        public static int group_indicator = 0x7f0200b2;
        public static int hi_li_location = 0x7f0200b3;
        public static int horizontal_line = 0x7f0200b4;
        public static int ic_delete = 0x7f0200b5;
        public static int ic_launcher = 0x7f0200b6;
        public static int ic_plusone_medium_off_client = 0x7f0200b7;
        public static int ic_plusone_small_off_client = 0x7f0200b8;
        public static int ic_plusone_standard_off_client = 0x7f0200b9;
        public static int ic_plusone_tall_off_client = 0x7f0200ba;
        public static int lo_li_location = 0x7f0200bb;
        public static int location_logo = 0x7f0200bc;
        public static int locations_icon = 0x7f0200bd;
        public static int lock_logo = 0x7f0200be;
        public static int login_bg_btn = 0x7f0200bf;
        public static int login_img = 0x7f0200c0;
        public static int main_menu_option_bg = 0x7f0200c1;
        public static int marked_marker = 0x7f0200c2;
        public static int menu_newsfeed = 0x7f0200c3;
        public static int messaging = 0x7f0200c4;
        public static int miles_time_bg = 0x7f0200c5;
        public static int nav_back = 0x7f0200c6;
        public static int nav_back_arrow = 0x7f0200c7;
        public static int nav_menu = 0x7f0200c8;
        public static int nav_menu_btn = 0x7f0200c9;
        public static int next_btn = 0x7f0200ca;
        public static int off = 0x7f0200cb;
        public static int on = 0x7f0200cc;
        public static int overlay_register_bg = 0x7f0200cd;
        public static int powered_by_google_dark = 0x7f0200ce;
        public static int powered_by_google_light = 0x7f0200cf;
        public static int reg_marker = 0x7f0200d0;
        public static int register_submit_btn_bg = 0x7f0200d1;
        public static int rounded_square = 0x7f0200d2;
        public static int search_btn_bg = 0x7f0200d3;
        public static int search_icon = 0x7f0200d4;
        public static int splash = 0x7f0200d5;
        public static int star_favorite = 0x7f0200d6;
        public static int starred = 0x7f0200d7;
        public static int top_bar_logo = 0x7f0200d8;
        public static int unchecked_in = 0x7f0200d9;
        public static int unstarred = 0x7f0200da;
        public static int vertical_line = 0x7f0200db;
        public static int vpi__tab_indicator = 0x7f0200dc;
        public static int vpi__tab_selected_focused_holo = 0x7f0200dd;
        public static int vpi__tab_selected_holo = 0x7f0200de;
        public static int vpi__tab_selected_pressed_holo = 0x7f0200df;
        public static int vpi__tab_unselected_focused_holo = 0x7f0200e0;
        public static int vpi__tab_unselected_holo = 0x7f0200e1;
        public static int vpi__tab_unselected_pressed_holo = 0x7f0200e2;
        public static int welcome_1 = 0x7f0200e3;
        public static int welcome_2 = 0x7f0200e4;
        public static int welcome_3 = 0x7f0200e5;
        public static int welcome_4 = 0x7f0200e6;
        public static int whilte_gender = 0x7f0200e7;
        public static int white_birth = 0x7f0200e8;
        public static int white_carrot = 0x7f0200e9;
        public static int white_carrot_change_pass = 0x7f0200ea;
        public static int white_email = 0x7f0200eb;
        public static int white_finger_print = 0x7f0200ec;
        public static int white_home = 0x7f0200ed;
        public static int white_how_hear_icon = 0x7f0200ee;
        public static int white_lock = 0x7f0200ef;
        public static int white_name = 0x7f0200f0;
        public static int white_phone = 0x7f0200f1;
        public static int white_region = 0x7f0200f2;
        public static int white_tshirt = 0x7f0200f3;
        public static int white_zip = 0x7f0200f4;
    }

    public static final class id {
        public static int abs__action_bar = 0x7f060036;
        public static int abs__action_bar_container = 0x7f060035;
        public static int abs__action_bar_subtitle = 0x7f060027;
        public static int abs__action_bar_title = 0x7f060026;
        public static int abs__action_context_bar = 0x7f060037;
        public static int abs__action_menu_divider = 0x7f060022;
        public static int abs__action_menu_presenter = 0x7f060023;
        public static int abs__action_mode_bar = 0x7f06003b;
        public static int abs__action_mode_bar_stub = 0x7f06003a;
        public static int abs__action_mode_close_button = 0x7f06002a;
        public static int abs__activity_chooser_view_content = 0x7f06002b;
        public static int abs__checkbox = 0x7f060032;
        public static int abs__content = 0x7f060038;
        public static int abs__default_activity_button = 0x7f06002e;
        public static int abs__expand_activities_button = 0x7f06002c;
        public static int abs__home = 0x7f060020;
        public static int abs__icon = 0x7f060030;
        public static int abs__image = 0x7f06002d;
        public static int abs__imageButton = 0x7f060028;
        public static int abs__list_item = 0x7f06002f;
        public static int abs__progress_circular = 0x7f060024;
        public static int abs__progress_horizontal = 0x7f060025;
        public static int abs__radio = 0x7f060033;
        public static int abs__search_badge = 0x7f06003e;
        public static int abs__search_bar = 0x7f06003d;
        public static int abs__search_button = 0x7f06003f;
        public static int abs__search_close_btn = 0x7f060044;
        public static int abs__search_edit_frame = 0x7f060040;
        public static int abs__search_go_btn = 0x7f060046;
        public static int abs__search_mag_icon = 0x7f060041;
        public static int abs__search_plate = 0x7f060042;
        public static int abs__search_src_text = 0x7f060043;
        public static int abs__search_voice_btn = 0x7f060047;
        public static int abs__shortcut = 0x7f060034;
        public static int abs__split_action_bar = 0x7f060039;
        public static int abs__submit_area = 0x7f060045;
        public static int abs__textButton = 0x7f060029;
        public static int abs__title = 0x7f060031;
        public static int abs__up = 0x7f060021;
        public static int accountListView = 0x7f060093;
        public static int account_login = 0x7f060080;
        public static int account_view = 0x7f06008e;
        public static int actionbar_custom_logo = 0x7f06004e;
        public static int actionbar_custom_title = 0x7f06004d;
        public static int book_now = 0x7f060014;
        public static int bottom = 0x7f060003;
        public static int button = 0x7f060076;
        public static int button1 = 0x7f06007e;
        public static int button2 = 0x7f0600c3;
        public static int buttonCornfirm = 0x7f06007c;
        public static int buttonMiles = 0x7f06009c;
        public static int buttonNext = 0x7f060065;
        public static int buttonSubmit = 0x7f060075;
        public static int buttonTime = 0x7f06009d;
        public static int buyButton = 0x7f06000e;
        public static int buy_now = 0x7f060013;
        public static int buy_with_google = 0x7f060012;
        public static int classic = 0x7f060015;
        public static int conformTextViewPin = 0x7f060063;
        public static int contentForChild = 0x7f060050;
        public static int content_frame = 0x7f0600ac;
        public static int disableHome = 0x7f06001f;
        public static int drawer_layout = 0x7f0600ab;
        public static int drawer_list = 0x7f0600ad;
        public static int editText = 0x7f06007d;
        public static int editTextAddress1 = 0x7f060068;
        public static int editTextAddress2 = 0x7f06006a;
        public static int editTextEmail = 0x7f06005d;
        public static int editTextFirstName = 0x7f060057;
        public static int editTextLastName = 0x7f060059;
        public static int editTextPassword = 0x7f060087;
        public static int editTextPhone = 0x7f06005b;
        public static int editTextViewPin = 0x7f060061;
        public static int editTextZip = 0x7f06006c;
        public static int edit_query = 0x7f06003c;
        public static int expandListViewCheckIn = 0x7f060094;
        public static int frameLayout = 0x7f060090;
        public static int grayscale = 0x7f060016;
        public static int header = 0x7f0600b0;
        public static int headerForChild = 0x7f06004f;
        public static int holo_dark = 0x7f060009;
        public static int holo_light = 0x7f06000a;
        public static int homeAsUp = 0x7f06001c;
        public static int hotlist_bell = 0x7f06004a;
        public static int hotlist_hot = 0x7f06004b;
        public static int hybrid = 0x7f060008;
        public static int image = 0x7f0600a4;
        public static int imageView = 0x7f060049;
        public static int imageView1 = 0x7f060086;
        public static int imageView2 = 0x7f06008d;
        public static int imageView3 = 0x7f06008c;
        public static int imageView4 = 0x7f060082;
        public static int imageViewAddress1 = 0x7f060067;
        public static int imageViewAddress2 = 0x7f060069;
        public static int imageViewBirth = 0x7f06006f;
        public static int imageViewCarrot = 0x7f060079;
        public static int imageViewCurrentUser = 0x7f06008f;
        public static int imageViewEmail = 0x7f06005c;
        public static int imageViewFirstName = 0x7f060056;
        public static int imageViewGender = 0x7f060071;
        public static int imageViewHowHear = 0x7f06005e;
        public static int imageViewLastName = 0x7f060058;
        public static int imageViewName = 0x7f060077;
        public static int imageViewPhone = 0x7f06005a;
        public static int imageViewPin = 0x7f060060;
        public static int imageViewPin1 = 0x7f06007b;
        public static int imageViewPin2 = 0x7f060062;
        public static int imageViewPin3 = 0x7f060064;
        public static int imageViewRegion = 0x7f06006d;
        public static int imageViewTshirt = 0x7f060073;
        public static int imageView_login = 0x7f06008a;
        public static int imageViewzip = 0x7f06006b;
        public static int indicator = 0x7f0600b3;
        public static int lblListHeader = 0x7f0600a7;
        public static int lblListHeader2 = 0x7f0600a8;
        public static int lblListItem = 0x7f0600aa;
        public static int lineHeaderGroup = 0x7f0600a9;
        public static int lineTimeItem = 0x7f0600c4;
        public static int listMode = 0x7f060018;
        public static int listView = 0x7f0600a3;
        public static int listViewCamps = 0x7f0600b9;
        public static int listViewPassReg = 0x7f060085;
        public static int loginButton = 0x7f060084;
        public static int loginLayout = 0x7f060088;
        public static int loginView = 0x7f06008b;
        public static int lvExp = 0x7f0600a2;
        public static int mainListView = 0x7f0600b1;
        public static int map = 0x7f060098;
        public static int map_controls = 0x7f060097;
        public static int match_parent = 0x7f060010;
        public static int menu_hotlist = 0x7f0600c6;
        public static int menu_item_search = 0x7f0600c5;
        public static int message_list = 0x7f0600b6;
        public static int monochrome = 0x7f060017;
        public static int name = 0x7f060096;
        public static int noCheckInButton = 0x7f0600bc;
        public static int no_messages = 0x7f0600b5;
        public static int none = 0x7f060000;
        public static int normal = 0x7f060005;
        public static int pager = 0x7f0600af;
        public static int pagerContainer = 0x7f0600b2;
        public static int pickDist = 0x7f060051;
        public static int pickHear = 0x7f060052;
        public static int pickTime = 0x7f060053;
        public static int production = 0x7f06000b;
        public static int progressBar = 0x7f060083;
        public static int progressBarContainer = 0x7f060099;
        public static int progressBarTop = 0x7f06007f;
        public static int reg_page_1 = 0x7f060055;
        public static int reg_page_2 = 0x7f060066;
        public static int sandbox = 0x7f06000c;
        public static int satellite = 0x7f060006;
        public static int scrollView = 0x7f060081;
        public static int searchButton = 0x7f06009e;
        public static int searchView = 0x7f06009b;
        public static int searchview = 0x7f06009a;
        public static int selectionDetails = 0x7f06000f;
        public static int showCustom = 0x7f06001e;
        public static int showHome = 0x7f06001b;
        public static int showTitle = 0x7f06001d;
        public static int sliding_layout = 0x7f060095;
        public static int strict_sandbox = 0x7f06000d;
        public static int swipeArea = 0x7f06009f;
        public static int tabMode = 0x7f060019;
        public static int terrain = 0x7f060007;
        public static int texViewtHowHear = 0x7f06005f;
        public static int textPassword = 0x7f060078;
        public static int textView = 0x7f060048;
        public static int textView1 = 0x7f060054;
        public static int textView3 = 0x7f0600bf;
        public static int textViewAddress = 0x7f0600bb;
        public static int textViewBirth = 0x7f060070;
        public static int textViewCheckin = 0x7f0600b8;
        public static int textViewCity = 0x7f0600a0;
        public static int textViewContender = 0x7f060091;
        public static int textViewEnroll = 0x7f0600b7;
        public static int textViewForTime = 0x7f0600c2;
        public static int textViewGender = 0x7f060072;
        public static int textViewMaxDistance = 0x7f0600a1;
        public static int textViewName = 0x7f060092;
        public static int textViewPin = 0x7f06007a;
        public static int textViewR = 0x7f0600ba;
        public static int textViewRegion = 0x7f06006e;
        public static int textViewTShirt = 0x7f060074;
        public static int textView_login = 0x7f060089;
        public static int title = 0x7f06004c;
        public static int toggleButton1 = 0x7f0600bd;
        public static int toggleButton2 = 0x7f0600be;
        public static int toggleButton3 = 0x7f0600c0;
        public static int top = 0x7f060004;
        public static int triangle = 0x7f060001;
        public static int tutorial_view = 0x7f0600ae;
        public static int tv_date = 0x7f0600a6;
        public static int tv_name = 0x7f0600a5;
        public static int underline = 0x7f060002;
        public static int useLogo = 0x7f06001a;
        public static int webView = 0x7f0600c1;
        public static int welcome = 0x7f0600b4;
        public static int wrap_content = 0x7f060011;
    }

    public static final class integer {
        public static int abs__max_action_buttons = 0x7f090006;
        public static int default_circle_indicator_orientation = 0x7f090000;
        public static int default_title_indicator_footer_indicator_style = 0x7f090001;
        public static int default_title_indicator_line_position = 0x7f090002;
        public static int default_underline_indicator_fade_delay = 0x7f090003;
        public static int default_underline_indicator_fade_length = 0x7f090004;
        public static int google_play_services_version = 0x7f090005;
    }

    public static final class layout {
        public static int abs__action_bar_home = 0x7f030000;
        public static int abs__action_bar_tab = 0x7f030001;
        public static int abs__action_bar_tab_bar_view = 0x7f030002;
        public static int abs__action_bar_title_item = 0x7f030003;
        public static int abs__action_menu_item_layout = 0x7f030004;
        public static int abs__action_menu_layout = 0x7f030005;
        public static int abs__action_mode_bar = 0x7f030006;
        public static int abs__action_mode_close_item = 0x7f030007;
        public static int abs__activity_chooser_view = 0x7f030008;
        public static int abs__activity_chooser_view_list_item = 0x7f030009;
        public static int abs__list_menu_item_checkbox = 0x7f03000a;
        public static int abs__list_menu_item_icon = 0x7f03000b;
        public static int abs__list_menu_item_radio = 0x7f03000c;
        public static int abs__popup_menu_item_layout = 0x7f03000d;
        public static int abs__screen_action_bar = 0x7f03000e;
        public static int abs__screen_action_bar_overlay = 0x7f03000f;
        public static int abs__screen_simple = 0x7f030010;
        public static int abs__screen_simple_overlay_action_mode = 0x7f030011;
        public static int abs__search_dropdown_item_icons_2line = 0x7f030012;
        public static int abs__search_view = 0x7f030013;
        public static int abs__simple_dropdown_hint = 0x7f030014;
        public static int account_item = 0x7f030015;
        public static int action_bar_check_in = 0x7f030016;
        public static int action_bar_create_action = 0x7f030017;
        public static int action_bar_detail_activity = 0x7f030018;
        public static int action_bar_edit_account = 0x7f030019;
        public static int action_bar_favorite = 0x7f03001a;
        public static int action_bar_location = 0x7f03001b;
        public static int action_bar_message = 0x7f03001c;
        public static int action_bar_notifitcation_icon = 0x7f03001d;
        public static int action_bar_settings = 0x7f03001e;
        public static int action_bar_title = 0x7f03001f;
        public static int action_bar_title_account = 0x7f030020;
        public static int actionbar_custom_view_home = 0x7f030021;
        public static int actionbar_logo = 0x7f030022;
        public static int child_list_item = 0x7f030023;
        public static int choose_distance_layout = 0x7f030024;
        public static int choose_hear_from = 0x7f030025;
        public static int choose_time_layout = 0x7f030026;
        public static int congrat_check_in = 0x7f030027;
        public static int create_account = 0x7f030028;
        public static int dialog_layout = 0x7f030029;
        public static int edit_account_activity = 0x7f03002a;
        public static int enter_pin = 0x7f03002b;
        public static int favorite_layout = 0x7f03002c;
        public static int fragment_account = 0x7f03002d;
        public static int fragment_check_in = 0x7f03002e;
        public static int fragment_locations = 0x7f03002f;
        public static int fragment_messages = 0x7f030030;
        public static int fragment_tutorial = 0x7f030031;
        public static int item_list_app = 0x7f030032;
        public static int list_group = 0x7f030033;
        public static int list_item = 0x7f030034;
        public static int location_detail_layout = 0x7f030035;
        public static int login_error = 0x7f030036;
        public static int main = 0x7f030037;
        public static int main_activity = 0x7f030038;
        public static int main_menu_list_item = 0x7f030039;
        public static int messages_activity = 0x7f03003a;
        public static int my_camp_adapter = 0x7f03003b;
        public static int my_camp_favorites = 0x7f03003c;
        public static int my_favorite_camp_adapter = 0x7f03003d;
        public static int new_account_segment = 0x7f03003e;
        public static int no_nearby_checkins = 0x7f03003f;
        public static int remove_favorite_layout = 0x7f030040;
        public static int row_main_menu = 0x7f030041;
        public static int send_forget_password_email = 0x7f030042;
        public static int setting_activity_layout = 0x7f030043;
        public static int sherlock_spinner_dropdown_item = 0x7f030044;
        public static int sherlock_spinner_item = 0x7f030045;
        public static int show_fail_checkin = 0x7f030046;
        public static int show_my_camps = 0x7f030047;
        public static int show_web_view = 0x7f030048;
        public static int splash = 0x7f030049;
        public static int time_item = 0x7f03004a;
    }

    public static final class menu {
        public static int locations_menu = 0x7f0b0000;
    }

    public static final class string {
        public static int abs__action_bar_home_description = 0x7f040022;
        public static int abs__action_bar_up_description = 0x7f040023;
        public static int abs__action_menu_overflow_description = 0x7f040024;
        public static int abs__action_mode_done = 0x7f040025;
        public static int abs__activity_chooser_view_see_all = 0x7f040026;
        public static int abs__activitychooserview_choose_application = 0x7f040027;
        public static int abs__searchview_description_clear = 0x7f04002c;
        public static int abs__searchview_description_query = 0x7f04002b;
        public static int abs__searchview_description_search = 0x7f04002a;
        public static int abs__searchview_description_submit = 0x7f04002d;
        public static int abs__searchview_description_voice = 0x7f04002e;
        public static int abs__shareactionprovider_share_with = 0x7f040028;
        public static int abs__shareactionprovider_share_with_application = 0x7f040029;
        public static int app_name = 0x7f040000;
        public static int auth_client_needs_enabling_title = 0x7f040003;
        public static int auth_client_needs_installation_title = 0x7f040004;
        public static int auth_client_needs_update_title = 0x7f040005;
        public static int auth_client_play_services_err_notification_msg = 0x7f040006;
        public static int auth_client_requested_by_msg = 0x7f040007;
        public static int auth_client_using_bad_version_title = 0x7f040002;
        public static int close = 0x7f040033;
        public static int com_crashlytics_android_build_id = 0x7f04002f;
        public static int com_weltebex_android_name = 0x7f040001;
        public static int common_google_play_services_enable_button = 0x7f040013;
        public static int common_google_play_services_enable_text = 0x7f040012;
        public static int common_google_play_services_enable_title = 0x7f040011;
        public static int common_google_play_services_error_notification_requested_by_msg = 0x7f04000c;
        public static int common_google_play_services_install_button = 0x7f040010;
        public static int common_google_play_services_install_text_phone = 0x7f04000e;
        public static int common_google_play_services_install_text_tablet = 0x7f04000f;
        public static int common_google_play_services_install_title = 0x7f04000d;
        public static int common_google_play_services_invalid_account_text = 0x7f040019;
        public static int common_google_play_services_invalid_account_title = 0x7f040018;
        public static int common_google_play_services_needs_enabling_title = 0x7f04000b;
        public static int common_google_play_services_network_error_text = 0x7f040017;
        public static int common_google_play_services_network_error_title = 0x7f040016;
        public static int common_google_play_services_notification_needs_installation_title = 0x7f040009;
        public static int common_google_play_services_notification_needs_update_title = 0x7f04000a;
        public static int common_google_play_services_notification_ticker = 0x7f040008;
        public static int common_google_play_services_unknown_issue = 0x7f04001a;
        public static int common_google_play_services_unsupported_date_text = 0x7f04001d;
        public static int common_google_play_services_unsupported_text = 0x7f04001c;
        public static int common_google_play_services_unsupported_title = 0x7f04001b;
        public static int common_google_play_services_update_button = 0x7f04001e;
        public static int common_google_play_services_update_text = 0x7f040015;
        public static int common_google_play_services_update_title = 0x7f040014;
        public static int common_signin_button_text = 0x7f04001f;
        public static int common_signin_button_text_long = 0x7f040020;
        public static int googlemaps_v2_sdk_key = 0x7f040030;
        public static int latitude_longitude = 0x7f040035;
        public static int locations = 0x7f040031;
        public static int open = 0x7f040032;
        public static int user_search = 0x7f040034;
        public static int wallet_buy_button_place_holder = 0x7f040021;
    }

    public static final class style {
        public static int ActionBar_Solid_Petparent = 0x7f050066;
        public static int AppBaseTheme = 0x7f050000;
        public static int AppTheme = 0x7f050001;
        public static int Sherlock___TextAppearance_Small = 0x7f050050;
        public static int Sherlock___Theme = 0x7f05005b;
        public static int Sherlock___Theme_DarkActionBar = 0x7f05005d;
        public static int Sherlock___Theme_Light = 0x7f05005c;
        public static int Sherlock___Widget_ActionBar = 0x7f05000b;
        public static int Sherlock___Widget_ActionMode = 0x7f050020;
        public static int Sherlock___Widget_ActivityChooserView = 0x7f050028;
        public static int Sherlock___Widget_Holo_DropDownItem = 0x7f050033;
        public static int Sherlock___Widget_Holo_ListView = 0x7f050030;
        public static int Sherlock___Widget_Holo_Spinner = 0x7f05002d;
        public static int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f05003d;
        public static int TextAppearance_Sherlock = 0x7f050054;
        public static int TextAppearance_Sherlock_Light_SearchResult = 0x7f050058;
        public static int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f05005a;
        public static int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f050059;
        public static int TextAppearance_Sherlock_Light_Small = 0x7f050052;
        public static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f05004b;
        public static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f05004d;
        public static int TextAppearance_Sherlock_SearchResult = 0x7f050055;
        public static int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f050057;
        public static int TextAppearance_Sherlock_SearchResult_Title = 0x7f050056;
        public static int TextAppearance_Sherlock_Small = 0x7f050051;
        public static int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f050040;
        public static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f050043;
        public static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f050044;
        public static int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f050041;
        public static int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f050042;
        public static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f050047;
        public static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f050048;
        public static int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f050045;
        public static int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f050046;
        public static int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f050053;
        public static int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f05004f;
        public static int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f050049;
        public static int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f05004a;
        public static int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f05004c;
        public static int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f05004e;
        public static int TextAppearance_TabPageIndicator = 0x7f050005;
        public static int Theme = 0x7f050064;
        public static int Theme_MyAppTheme = 0x7f050065;
        public static int Theme_PageIndicatorDefaults = 0x7f050002;
        public static int Theme_Sherlock = 0x7f05005e;
        public static int Theme_Sherlock_Light = 0x7f05005f;
        public static int Theme_Sherlock_Light_DarkActionBar = 0x7f050060;
        public static int Theme_Sherlock_Light_NoActionBar = 0x7f050062;
        public static int Theme_Sherlock_NoActionBar = 0x7f050061;
        public static int WalletFragmentDefaultButtonTextAppearance = 0x7f050009;
        public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f050008;
        public static int WalletFragmentDefaultDetailsTextAppearance = 0x7f050007;
        public static int WalletFragmentDefaultStyle = 0x7f05000a;
        public static int Widget = 0x7f050003;
        public static int Widget_IconPageIndicator = 0x7f050006;
        public static int Widget_Sherlock_ActionBar = 0x7f05000c;
        public static int Widget_Sherlock_ActionBar_Solid = 0x7f05000d;
        public static int Widget_Sherlock_ActionBar_TabBar = 0x7f050014;
        public static int Widget_Sherlock_ActionBar_TabText = 0x7f050017;
        public static int Widget_Sherlock_ActionBar_TabView = 0x7f050011;
        public static int Widget_Sherlock_ActionButton = 0x7f05001a;
        public static int Widget_Sherlock_ActionButton_CloseMode = 0x7f05001c;
        public static int Widget_Sherlock_ActionButton_Overflow = 0x7f05001e;
        public static int Widget_Sherlock_ActionMode = 0x7f050021;
        public static int Widget_Sherlock_ActivityChooserView = 0x7f050029;
        public static int Widget_Sherlock_Button_Small = 0x7f05002b;
        public static int Widget_Sherlock_DropDownItem_Spinner = 0x7f050034;
        public static int Widget_Sherlock_Light_ActionBar = 0x7f05000e;
        public static int Widget_Sherlock_Light_ActionBar_Solid = 0x7f05000f;
        public static int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f050010;
        public static int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f050015;
        public static int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f050016;
        public static int Widget_Sherlock_Light_ActionBar_TabText = 0x7f050018;
        public static int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f050019;
        public static int Widget_Sherlock_Light_ActionBar_TabView = 0x7f050012;
        public static int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f050013;
        public static int Widget_Sherlock_Light_ActionButton = 0x7f05001b;
        public static int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f05001d;
        public static int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f05001f;
        public static int Widget_Sherlock_Light_ActionMode = 0x7f050022;
        public static int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f050023;
        public static int Widget_Sherlock_Light_ActivityChooserView = 0x7f05002a;
        public static int Widget_Sherlock_Light_Button_Small = 0x7f05002c;
        public static int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f050035;
        public static int Widget_Sherlock_Light_ListPopupWindow = 0x7f050025;
        public static int Widget_Sherlock_Light_ListView_DropDown = 0x7f050032;
        public static int Widget_Sherlock_Light_PopupMenu = 0x7f050027;
        public static int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f050037;
        public static int Widget_Sherlock_Light_ProgressBar = 0x7f050039;
        public static int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f05003b;
        public static int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f05003f;
        public static int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f05002f;
        public static int Widget_Sherlock_ListPopupWindow = 0x7f050024;
        public static int Widget_Sherlock_ListView_DropDown = 0x7f050031;
        public static int Widget_Sherlock_PopupMenu = 0x7f050026;
        public static int Widget_Sherlock_PopupWindow_ActionMode = 0x7f050036;
        public static int Widget_Sherlock_ProgressBar = 0x7f050038;
        public static int Widget_Sherlock_ProgressBar_Horizontal = 0x7f05003a;
        public static int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f05003e;
        public static int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f05002e;
        public static int Widget_Sherlock_TextView_SpinnerItem = 0x7f05003c;
        public static int Widget_TabPageIndicator = 0x7f050004;
        public static int actionbar_title = 0x7f050063;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                0x7f010028, 0x7f010029, 0x7f01002a
        };
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adSizes = 1;
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] CirclePageIndicator = {
                0x010100c4, 0x010100d4, 0x7f010007,
                0x7f010009, 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f,};
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_fillColor = 4;
        public static int CirclePageIndicator_pageColor = 5;
        public static int CirclePageIndicator_radius = 6;
        public static int CirclePageIndicator_snap = 7;
        public static int CirclePageIndicator_strokeColor = 8;
        public static int CirclePageIndicator_strokeWidth = 3;
        public static final int[] ExButton = {
                0x7f010000
        };
        public static int ExButton_fontName = 0;
        public static final int[] ExLabel = {
                0x7f010000
        };
        public static int ExLabel_fontName = 0;
        public static final int[] ExText = {
                0x7f010000
        };
        public static int ExText_fontName = 0;
        public static final int[] LinePageIndicator = {
                0x010100d4, 0x7f010007, 0x7f010008,
                0x7f010009, 0x7f01000a, 0x7f010010,
                0x7f010011,};
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered = 1;
        public static int LinePageIndicator_gapWidth = 6;
        public static int LinePageIndicator_lineWidth = 5;
        public static int LinePageIndicator_selectedColor = 2;
        public static int LinePageIndicator_strokeWidth = 3;
        public static int LinePageIndicator_unselectedColor = 4;
        public static final int[] MapAttrs = {
                0x7f01002b, 0x7f01002c, 0x7f01002d,
                0x7f01002e, 0x7f01002f, 0x7f010030,
                0x7f010031, 0x7f010032, 0x7f010033,
                0x7f010034, 0x7f010035, 0x7f010036,
                0x7f010037, 0x7f010038
        };
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraTargetLat = 2;
        public static int MapAttrs_cameraTargetLng = 3;
        public static int MapAttrs_cameraTilt = 4;
        public static int MapAttrs_cameraZoom = 5;
        public static int MapAttrs_mapType = 0;
        public static int MapAttrs_uiCompass = 6;
        public static int MapAttrs_uiRotateGestures = 7;
        public static int MapAttrs_uiScrollGestures = 8;
        public static int MapAttrs_uiTiltGestures = 9;
        public static int MapAttrs_uiZoomControls = 10;
        public static int MapAttrs_uiZoomGestures = 11;
        public static int MapAttrs_useViewLifecycle = 12;
        public static int MapAttrs_zOrderOnTop = 13;
        public static final int[] SherlockActionBar = {
                0x7f010048, 0x7f010049, 0x7f01004a,
                0x7f01004b, 0x7f01004c, 0x7f01004d,
                0x7f010091, 0x7f010092, 0x7f010093,
                0x7f010094, 0x7f010095, 0x7f010096,
                0x7f010097, 0x7f010098, 0x7f010099,
                0x7f01009a, 0x7f01009b, 0x7f01009c,
                0x7f01009d,};
        public static int SherlockActionBar_background = 2;
        public static int SherlockActionBar_backgroundSplit = 3;
        public static int SherlockActionBar_backgroundStacked = 12;
        public static int SherlockActionBar_customNavigationLayout = 13;
        public static int SherlockActionBar_displayOptions = 7;
        public static int SherlockActionBar_divider = 5;
        public static int SherlockActionBar_height = 4;
        public static int SherlockActionBar_homeLayout = 14;
        public static int SherlockActionBar_icon = 10;
        public static int SherlockActionBar_indeterminateProgressStyle = 16;
        public static int SherlockActionBar_itemPadding = 18;
        public static int SherlockActionBar_logo = 11;
        public static int SherlockActionBar_navigationMode = 6;
        public static int SherlockActionBar_progressBarPadding = 17;
        public static int SherlockActionBar_progressBarStyle = 15;
        public static int SherlockActionBar_subtitle = 9;
        public static int SherlockActionBar_subtitleTextStyle = 1;
        public static int SherlockActionBar_title = 8;
        public static int SherlockActionBar_titleTextStyle = 0;
        public static final int[] SherlockActionMenuItemView = {
                0x0101013f
        };
        public static int SherlockActionMenuItemView_android_minWidth = 0;
        public static final int[] SherlockActionMode = {
                0x7f010048, 0x7f010049, 0x7f01004a,
                0x7f01004b, 0x7f01004c,};
        public static int SherlockActionMode_background = 2;
        public static int SherlockActionMode_backgroundSplit = 3;
        public static int SherlockActionMode_height = 4;
        public static int SherlockActionMode_subtitleTextStyle = 1;
        public static int SherlockActionMode_titleTextStyle = 0;
        public static final int[] SherlockActivityChooserView = {
                0x010100d4, 0x7f0100a6, 0x7f0100a7,};
        public static int SherlockActivityChooserView_android_background = 0;
        public static int SherlockActivityChooserView_expandActivityOverflowButtonDrawable = 2;
        public static int SherlockActivityChooserView_initialActivityCount = 1;
        public static final int[] SherlockMenuGroup = {
                0x0101000e, 0x010100d0, 0x01010194,
                0x010101de, 0x010101df, 0x010101e0
        };
        public static int SherlockMenuGroup_android_checkableBehavior = 5;
        public static int SherlockMenuGroup_android_enabled = 0;
        public static int SherlockMenuGroup_android_id = 1;
        public static int SherlockMenuGroup_android_menuCategory = 3;
        public static int SherlockMenuGroup_android_orderInCategory = 4;
        public static int SherlockMenuGroup_android_visible = 2;
        public static final int[] SherlockMenuItem = {
                0x01010002, 0x0101000e, 0x010100d0,
                0x01010106, 0x01010194, 0x010101de,
                0x010101df, 0x010101e1, 0x010101e2,
                0x010101e3, 0x010101e4, 0x010101e5,
                0x0101026f, 0x010102d9, 0x010102fb,
                0x010102fc, 0x01010389
        };
        public static int SherlockMenuItem_android_actionLayout = 14;
        public static int SherlockMenuItem_android_actionProviderClass = 16;
        public static int SherlockMenuItem_android_actionViewClass = 15;
        public static int SherlockMenuItem_android_alphabeticShortcut = 9;
        public static int SherlockMenuItem_android_checkable = 11;
        public static int SherlockMenuItem_android_checked = 3;
        public static int SherlockMenuItem_android_enabled = 1;
        public static int SherlockMenuItem_android_icon = 0;
        public static int SherlockMenuItem_android_id = 2;
        public static int SherlockMenuItem_android_menuCategory = 5;
        public static int SherlockMenuItem_android_numericShortcut = 10;
        public static int SherlockMenuItem_android_onClick = 12;
        public static int SherlockMenuItem_android_orderInCategory = 6;
        public static int SherlockMenuItem_android_showAsAction = 13;
        public static int SherlockMenuItem_android_title = 7;
        public static int SherlockMenuItem_android_titleCondensed = 8;
        public static int SherlockMenuItem_android_visible = 4;
        public static final int[] SherlockMenuView = {
                0x7f01009e, 0x7f01009f, 0x7f0100a0,
                0x7f0100a1, 0x7f0100a2, 0x7f0100a3,
                0x7f0100a4, 0x7f0100a5
        };
        public static int SherlockMenuView_headerBackground = 3;
        public static int SherlockMenuView_horizontalDivider = 1;
        public static int SherlockMenuView_itemBackground = 4;
        public static int SherlockMenuView_itemIconDisabledAlpha = 6;
        public static int SherlockMenuView_itemTextAppearance = 0;
        public static int SherlockMenuView_preserveIconSpacing = 7;
        public static int SherlockMenuView_verticalDivider = 2;
        public static int SherlockMenuView_windowAnimationStyle = 5;
        public static final int[] SherlockSearchView = {
                0x0101011f, 0x01010220, 0x01010264,
                0x7f0100a8, 0x7f0100a9
        };
        public static int SherlockSearchView_android_imeOptions = 2;
        public static int SherlockSearchView_android_inputType = 1;
        public static int SherlockSearchView_android_maxWidth = 0;
        public static int SherlockSearchView_iconifiedByDefault = 3;
        public static int SherlockSearchView_queryHint = 4;
        public static final int[] SherlockSpinner = {
                0x010100af, 0x01010175, 0x01010176,
                0x0101017b, 0x01010262, 0x010102ac,
                0x010102ad, 0x0101043a
        };
        public static int SherlockSpinner_android_dropDownHorizontalOffset = 5;
        public static int SherlockSpinner_android_dropDownSelector = 1;
        public static int SherlockSpinner_android_dropDownVerticalOffset = 6;
        public static int SherlockSpinner_android_dropDownWidth = 4;
        public static int SherlockSpinner_android_gravity = 0;
        public static int SherlockSpinner_android_popupBackground = 2;
        public static int SherlockSpinner_android_popupPromptView = 7;
        public static int SherlockSpinner_android_prompt = 3;
        public static final int[] SherlockTheme = {
                0x7f01004e, 0x7f01004f, 0x7f010050,
                0x7f010051, 0x7f010052, 0x7f010053,
                0x7f010054, 0x7f010055, 0x7f010056,
                0x7f010057, 0x7f010058, 0x7f010059,
                0x7f01005a, 0x7f01005b, 0x7f01005c,
                0x7f01005d, 0x7f01005e, 0x7f01005f,
                0x7f010060, 0x7f010061, 0x7f010062,
                0x7f010063, 0x7f010064, 0x7f010065,
                0x7f010066, 0x7f010067, 0x7f010068,
                0x7f010069, 0x7f01006a, 0x7f01006b,
                0x7f01006c, 0x7f01006d, 0x7f01006e,
                0x7f01006f, 0x7f010070, 0x7f010071,
                0x7f010072, 0x7f010073, 0x7f010074,
                0x7f010075, 0x7f010076, 0x7f010077,
                0x7f010078, 0x7f010079, 0x7f01007a,
                0x7f01007b, 0x7f01007c, 0x7f01007d,
                0x7f01007e, 0x7f01007f, 0x7f010080,
                0x7f010081, 0x7f010082, 0x7f010083,
                0x7f010084, 0x7f010085, 0x7f010086,
                0x7f010087, 0x7f010088, 0x7f010089,
                0x7f01008a, 0x7f01008b, 0x7f01008c,
                0x7f01008d, 0x7f01008e, 0x7f01008f,
                0x7f010090
        };
        public static int SherlockTheme_actionBarDivider = 8;
        public static int SherlockTheme_actionBarItemBackground = 9;
        public static int SherlockTheme_actionBarSize = 7;
        public static int SherlockTheme_actionBarSplitStyle = 5;
        public static int SherlockTheme_actionBarStyle = 4;
        public static int SherlockTheme_actionBarTabBarStyle = 1;
        public static int SherlockTheme_actionBarTabStyle = 0;
        public static int SherlockTheme_actionBarTabTextStyle = 2;
        public static int SherlockTheme_actionBarWidgetTheme = 6;
        public static int SherlockTheme_actionButtonStyle = 52;
        public static int SherlockTheme_actionDropDownStyle = 51;
        public static int SherlockTheme_actionMenuTextAppearance = 10;
        public static int SherlockTheme_actionMenuTextColor = 11;
        public static int SherlockTheme_actionModeBackground = 14;
        public static int SherlockTheme_actionModeCloseButtonStyle = 13;
        public static int SherlockTheme_actionModeCloseDrawable = 16;
        public static int SherlockTheme_actionModePopupWindowStyle = 18;
        public static int SherlockTheme_actionModeShareDrawable = 17;
        public static int SherlockTheme_actionModeSplitBackground = 15;
        public static int SherlockTheme_actionModeStyle = 12;
        public static int SherlockTheme_actionOverflowButtonStyle = 3;
        public static int SherlockTheme_actionSpinnerItemStyle = 57;
        public static int SherlockTheme_activatedBackgroundIndicator = 65;
        public static int SherlockTheme_activityChooserViewStyle = 64;
        public static int SherlockTheme_buttonStyleSmall = 19;
        public static int SherlockTheme_dividerVertical = 50;
        public static int SherlockTheme_dropDownHintAppearance = 66;
        public static int SherlockTheme_dropDownListViewStyle = 54;
        public static int SherlockTheme_dropdownListPreferredItemHeight = 56;
        public static int SherlockTheme_homeAsUpIndicator = 53;
        public static int SherlockTheme_listPopupWindowStyle = 63;
        public static int SherlockTheme_listPreferredItemHeightSmall = 44;
        public static int SherlockTheme_listPreferredItemPaddingLeft = 45;
        public static int SherlockTheme_listPreferredItemPaddingRight = 46;
        public static int SherlockTheme_popupMenuStyle = 55;
        public static int SherlockTheme_searchAutoCompleteTextView = 30;
        public static int SherlockTheme_searchDropdownBackground = 31;
        public static int SherlockTheme_searchResultListItemHeight = 41;
        public static int SherlockTheme_searchViewCloseIcon = 32;
        public static int SherlockTheme_searchViewEditQuery = 36;
        public static int SherlockTheme_searchViewEditQueryBackground = 37;
        public static int SherlockTheme_searchViewGoIcon = 33;
        public static int SherlockTheme_searchViewSearchIcon = 34;
        public static int SherlockTheme_searchViewTextField = 38;
        public static int SherlockTheme_searchViewTextFieldRight = 39;
        public static int SherlockTheme_searchViewVoiceIcon = 35;
        public static int SherlockTheme_selectableItemBackground = 20;
        public static int SherlockTheme_spinnerDropDownItemStyle = 29;
        public static int SherlockTheme_spinnerItemStyle = 28;
        public static int SherlockTheme_textAppearanceLargePopupMenu = 22;
        public static int SherlockTheme_textAppearanceListItemSmall = 47;
        public static int SherlockTheme_textAppearanceSearchResultSubtitle = 43;
        public static int SherlockTheme_textAppearanceSearchResultTitle = 42;
        public static int SherlockTheme_textAppearanceSmall = 24;
        public static int SherlockTheme_textAppearanceSmallPopupMenu = 23;
        public static int SherlockTheme_textColorPrimary = 25;
        public static int SherlockTheme_textColorPrimaryDisableOnly = 26;
        public static int SherlockTheme_textColorPrimaryInverse = 27;
        public static int SherlockTheme_textColorSearchUrl = 40;
        public static int SherlockTheme_windowActionBar = 59;
        public static int SherlockTheme_windowActionBarOverlay = 60;
        public static int SherlockTheme_windowActionModeOverlay = 61;
        public static int SherlockTheme_windowContentOverlay = 21;
        public static int SherlockTheme_windowMinWidthMajor = 48;
        public static int SherlockTheme_windowMinWidthMinor = 49;
        public static int SherlockTheme_windowNoTitle = 58;
        public static int SherlockTheme_windowSplitActionBar = 62;
        public static final int[] SherlockView = {
                0x010100da
        };
        public static int SherlockView_android_focusable = 0;
        public static final int[] SlidingUpPanelLayout = {
                0x7f010020, 0x7f010021, 0x7f010022,
                0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027
        };
        public static int SlidingUpPanelLayout_anchorPoint = 7;
        public static int SlidingUpPanelLayout_dragView = 5;
        public static int SlidingUpPanelLayout_fadeColor = 3;
        public static int SlidingUpPanelLayout_flingVelocity = 4;
        public static int SlidingUpPanelLayout_overlay = 6;
        public static int SlidingUpPanelLayout_panelHeight = 0;
        public static int SlidingUpPanelLayout_paralaxOffset = 2;
        public static int SlidingUpPanelLayout_shadowHeight = 1;
        public static final int[] TitlePageIndicator = {
                0x01010095, 0x01010098, 0x010100d4,
                0x7f010008, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016,
                0x7f010017, 0x7f010018, 0x7f010019,
                0x7f01001a, 0x7f01001b, 0x7f01001c
        };
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_clipPadding = 4;
        public static int TitlePageIndicator_footerColor = 5;
        public static int TitlePageIndicator_footerIndicatorHeight = 8;
        public static int TitlePageIndicator_footerIndicatorStyle = 7;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        public static int TitlePageIndicator_footerLineHeight = 6;
        public static int TitlePageIndicator_footerPadding = 10;
        public static int TitlePageIndicator_linePosition = 11;
        public static int TitlePageIndicator_selectedBold = 12;
        public static int TitlePageIndicator_selectedColor = 3;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        public static final int[] UnderlinePageIndicator = {
                0x010100d4, 0x7f010008, 0x7f01001d,
                0x7f01001e, 0x7f01001f
        };
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_fades = 2;
        public static int UnderlinePageIndicator_selectedColor = 1;
        public static int UnderlinePageIndicator_fadeDelay = 3;
        public static int UnderlinePageIndicator_fadeLength = 4;
        public static final int[] ViewPagerIndicator = {
                0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006,};
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] WalletFragmentOptions = {
                0x7f010039, 0x7f01003a, 0x7f01003b,
                0x7f01003c
        };
        public static int WalletFragmentOptions_environment = 1;
        public static int WalletFragmentOptions_fragmentMode = 3;
        public static int WalletFragmentOptions_fragmentStyle = 2;
        public static int WalletFragmentOptions_theme = 0;
        public static final int[] WalletFragmentStyle = {
                0x7f01003d, 0x7f01003e, 0x7f01003f,
                0x7f010040, 0x7f010041, 0x7f010042,
                0x7f010043, 0x7f010044, 0x7f010045,
                0x7f010046, 0x7f010047
        };
        public static int WalletFragmentStyle_buyButtonAppearance = 3;
        public static int WalletFragmentStyle_buyButtonHeight = 0;
        public static int WalletFragmentStyle_buyButtonText = 2;
        public static int WalletFragmentStyle_buyButtonWidth = 1;
        public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    }

}
