package com.welrovik.instagrids;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int sub_descriptions = 2130903040;
        public static int sub_titles = 2130903041;
    }

    public static final class color {
        private color() {
        }

        public static int c1 = 2131099693;
        public static int c10 = 2131099694;
        public static int c2 = 2131099695;
        public static int c3 = 2131099696;
        public static int c4 = 2131099697;
        public static int c5 = 2131099698;
        public static int c6 = 2131099699;
        public static int c7 = 2131099700;
        public static int c8 = 2131099701;
        public static int c9 = 2131099702;
        public static int ic_launcher_background = 2131099796;
        public static int colorAccent = 2131099709;
        public static int colorAccent_transparency_20 = 2131099710;
        public static int colorAccent_transparency_50 = 2131099711;
        public static int colorPrimary = 2131099712;
        public static int colorPrimaryDark = 2131099713;
        public static int darkColor_1 = 2131099742;
        public static int darkColor_2 = 2131099743;
        public static int darkColor_3 = 2131099744;
        public static int dark_gray = 2131099745;
        public static int grid_active = 2131099792;
        public static int grid_inactive = 2131099793;
        public static int refresh_c1 = 2131100431;
        public static int refresh_c2 = 2131100432;
        public static int refresh_c3 = 2131100433;
        public static int subs_accent_color = 2131100440;
        public static int subs_accent_color_alpha_50 = 2131100441;
        public static int text_color_tab_selected = 2131100448;
        public static int text_color_tab_unselected = 2131100449;
        public static int transparentColorAccent = 2131100452;
        public static int white_transparency_50 = 2131100455;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int dialog_width = 2131165354;
        public static int grid_size = 2131165360;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int back_circle = 2131230843;
        public static int back_progress_dialog = 2131230844;
        public static int back_round = 2131230845;
        public static int background_button_cancel_anytime = 2131230846;
        public static int background_button_try_for_free = 2131230847;
        public static int background_subs_gradient = 2131230848;
        public static int ci_selected = 2131230858;
        public static int ci_unselected = 2131230859;
        public static int crown = 2131230904;
        public static int download_indicator = 2131230910;
        public static int ic_add = 2131230913;
        public static int ic_arrow_back = 2131230914;
        public static int ic_camera = 2131230922;
        public static int ic_camera_giant = 2131230923;
        public static int ic_cancel = 2131230924;
        public static int ic_check = 2131230925;
        public static int ic_check_progress = 2131230926;
        public static int ic_close = 2131230929;
        public static int ic_colorize = 2131230930;
        public static int ic_delete = 2131230931;
        public static int ic_done = 2131230932;
        public static int ic_edit_text = 2131230933;
        public static int ic_file_download = 2131230934;
        public static int ic_flip = 2131230935;
        public static int ic_fullscreen = 2131230936;
        public static int ic_gallery = 2131230937;
        public static int ic_launcher_background = 2131230939;
        public static int ic_logo = 2131230940;
        public static int ic_logo_text = 2131230941;
        public static int ic_more = 2131230945;
        public static int ic_play_arrow = 2131230950;
        public static int ic_push_logo = 2131230951;
        public static int ic_rotate = 2131230952;
        public static int ic_splash = 2131230954;
        public static int ic_unfold = 2131230956;
        public static int item_colored = 2131230958;
        public static int onboarding_background = 2131231039;
        public static int paid_indicator = 2131231040;
        public static int splash_back = 2131231041;
        public static int splash_background = 2131231042;
        public static int splash_logo = 2131231043;
        public static int sticker_transparent_background = 2131231044;
        public static int subs_additional_tools = 2131231045;
        public static int subs_background = 2131231046;
        public static int subs_background_image = 2131231047;
        public static int subs_button_background_default = 2131231048;
        public static int subs_button_background_selected = 2131231049;
        public static int subs_button_selector = 2131231050;
        public static int subs_grids = 2131231051;
        public static int subs_last_scree = 2131231052;
        public static int subs_stickers = 2131231053;
        public static int subs_text_background = 2131231054;
        public static int thumb_sticker_alpha = 2131231056;
        public static int watermark = 2131231060;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class font {
        private font() {
        }

        public static int avenir_next_ltpro_bold = 2131296256;
        public static int avenir_next_ltpro_regular = 2131296257;
        public static int styrene_alc_bold = 2131296258;
        public static int styrene_alc_regular = 2131296259;
    }

    public static final class animator {
        private animator() {
        }

        public static int ci_alpha = 2130837504;
    }

    public static final class attr {
        private attr() {
        }

        public static int borderAlpha = 2130968694;
        public static int borderColor = 2130968695;
        public static int bringToFrontCurrentSticker = 2130968718;
        public static int cv_color = 2130968972;
        public static int cv_is_selected = 2130968973;
        public static int is_selected = 2130969195;
        public static int rat = 2130969533;
        public static int selected_color = 2130969567;
        public static int showBorder = 2130969586;
        public static int showIcons = 2130969589;
    }

    public static final class id {
        private id() {
        }

        public static int activity_parent = 2131361863;
        public static int apply_sticker = 2131361877;
        public static int background = 2131361887;
        public static int barrier = 2131361888;
        public static int barrier1 = 2131361889;
        public static int barrier2 = 2131361890;
        public static int bottom_sheet_background = 2131361897;
        public static int buttonBuy = 2131361909;
        public static int camera = 2131361913;
        public static int color = 2131361935;
        public static int color_list = 2131361936;
        public static int color_picker_controls = 2131361937;
        public static int color_picker_root = 2131361938;
        public static int color_picker_view = 2131361939;
        public static int continue_with = 2131361960;
        public static int count = 2131361964;
        public static int crown = 2131361967;
        public static int delete = 2131361979;
        public static int delete_sticker = 2131361980;
        public static int descr = 2131361983;
        public static int description = 2131361984;
        public static int done = 2131361999;
        public static int download_indicator = 2131362000;
        public static int empty_view = 2131362018;
        public static int error_view = 2131362024;
        public static int export_header = 2131362028;
        public static int export_save = 2131362029;
        public static int export_start = 2131362030;
        public static int features_list = 2131362032;
        public static int fragment_container = 2131362046;
        public static int g1 = 2131362050;
        public static int gallery = 2131362051;
        public static int giant = 2131362054;
        public static int grid_0 = 2131362060;
        public static int grid_1 = 2131362061;
        public static int grid_2 = 2131362062;
        public static int grid_3 = 2131362063;
        public static int grid_4 = 2131362064;
        public static int grid_5 = 2131362065;
        public static int grid_6 = 2131362066;
        public static int grid_7 = 2131362067;
        public static int grid_8 = 2131362068;
        public static int grid_view = 2131362069;
        public static int grids_list = 2131362070;
        public static int image = 2131362089;
        public static int imageView = 2131362090;
        public static int indicator = 2131362094;
        public static int layer_controls = 2131362107;
        public static int linearLayout = 2131362116;
        public static int linearLayout2 = 2131362117;
        public static int list = 2131362118;
        public static int list_container = 2131362120;
        public static int locked_text = 2131362122;
        public static int logo_switch = 2131362123;
        public static int menu_chat = 2131362151;
        public static int menu_privacy = 2131362152;
        public static int menu_restore_pro = 2131362153;
        public static int menu_term_of_use = 2131362154;
        public static int menu_upgrade_to_pro = 2131362155;
        public static int move_layer_down = 2131362168;
        public static int move_layer_up = 2131362169;
        public static int nav_prev_title = 2131362195;
        public static int next = 2131362207;
        public static int next_icon = 2131362208;
        public static int next_text = 2131362209;
        public static int pager = 2131362229;
        public static int paid_indicator = 2131362230;
        public static int permissions_view = 2131362241;
        public static int picker = 2131362242;
        public static int picker_apply = 2131362243;
        public static int picker_cancel = 2131362244;
        public static int progress = 2131362250;
        public static int progressBar = 2131362251;
        public static int refresh_layout = 2131362258;
        public static int remove_ads = 2131362259;
        public static int root_view = 2131362266;
        public static int scrollView = 2131362277;
        public static int segmentImage = 2131362303;
        public static int square_actions = 2131362332;
        public static int square_cancel = 2131362333;
        public static int square_controls = 2131362334;
        public static int square_done = 2131362335;
        public static int status = 2131362346;
        public static int stickerProgress = 2131362348;
        public static int stickerProgressBackground = 2131362349;
        public static int stickerView = 2131362350;
        public static int sticker_alpha = 2131362351;
        public static int sticker_controls = 2131362352;
        public static int sticker_text = 2131362353;
        public static int subsButton1Line1 = 2131362358;
        public static int subsButton1Line2 = 2131362359;
        public static int subsButton1Line3 = 2131362360;
        public static int subsButton2Line1 = 2131362361;
        public static int subsButton2Line2 = 2131362362;
        public static int subsButton2Line3 = 2131362363;
        public static int subs_terms = 2131362364;
        public static int subs_terms_text = 2131362365;
        public static int subscribeButton1 = 2131362366;
        public static int subscribeButton2 = 2131362367;
        public static int sv_bar = 2131362369;
        public static int svbar = 2131362370;
        public static int tabs = 2131362372;
        public static int text_close = 2131362394;
        public static int text_controls = 2131362395;
        public static int text_done = 2131362396;
        public static int text_indicator = 2131362397;
        public static int title = 2131362408;
        public static int toolbar = 2131362412;
        public static int tvGrids = 2131362424;
        public static int tvLimitedVersion = 2131362425;
        public static int tvPlan = 2131362426;
        public static int tvPremium = 2131362427;
        public static int unlimited_access = 2131362432;
        public static int view = 2131362437;
        public static int wmImageView = 2131362452;
        public static int wmText = 2131362453;
    }

    public static final class integer {
        private integer() {
        }

        public static int folder_store_background = 2131427337;
        public static int folder_store_sticker = 2131427338;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_edit = 2131558428;
        public static int activity_export = 2131558429;
        public static int activity_gallery = 2131558430;
        public static int activity_giant_square = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_preview_backgrounds = 2131558433;
        public static int activity_stickers = 2131558434;
        public static int activity_subscription = 2131558435;
        public static int activity_subscription_promo = 2131558436;
        public static int bottom_color_picker = 2131558437;
        public static int circle_progress = 2131558440;
        public static int export_item = 2131558462;
        public static int fragment_photo = 2131558463;
        public static int fragment_promo_slide = 2131558464;
        public static int fragment_promo_subscribe = 2131558465;
        public static int gallery_item = 2131558466;
        public static int grids_item = 2131558467;
        public static int item_color = 2131558468;
        public static int item_image = 2131558469;
        public static int item_photo_sticker = 2131558470;
        public static int item_preview_background = 2131558471;
        public static int item_sitcker_pack_footer = 2131558472;
        public static int item_sticker = 2131558473;
        public static int item_sticker_pack = 2131558474;
        public static int item_store_background = 2131558475;
        public static int item_store_preview = 2131558476;
        public static int item_store_sticker = 2131558477;
        public static int item_subs_pager = 2131558478;
        public static int view_color_picker = 2131558556;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu = 2131689472;
    }

    public static final class string {
        private string() {
        }

        public static int ADJUST_APP_TOKEN = 2131951616;
        public static int ADMOB_APP_KEY = 2131951617;
        public static int AMPLITYDE_APP_KEY = 2131951618;
        public static int FACEBOOK_APP_ID = 2131951619;
        public static int IRONSOURCE_APP_KEY = 2131951620;
        public static int REVENUE_CAT_API_KEY = 2131951621;
        public static int YANDEX_METRICA_API_KEY = 2131951622;
        public static int _3_day_trial_then_4_99_week = 2131951623;
        public static int activate_your_premium_subscription_now = 2131951651;
        public static int allow = 2131951652;
        public static int annually_description = 2131951654;
        public static int annually_title = 2131951655;
        public static int app_name = 2131951656;
        public static int appdk_project_id = 2131951658;
        public static int button_next = 2131951665;
        public static int button_try = 2131951666;
        public static int buy_dialog_cancel = 2131951667;
        public static int buy_dialog_ok = 2131951668;
        public static int buy_dialog_text_edit = 2131951669;
        public static int buy_dialog_text_export = 2131951670;
        public static int buy_dialog_text_main = 2131951671;
        public static int buy_dialog_title_edit = 2131951672;
        public static int buy_dialog_title_export = 2131951673;
        public static int buy_dialog_title_main = 2131951674;
        public static int cancel = 2131951683;
        public static int cancel_any_time = 2131951684;
        public static int cancel_at_anytime = 2131951685;
        public static int checkbox_content_description = 2131951689;
        public static int choose_plan = 2131951690;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951694;
        public static int continue_with_limit = 2131951736;
        public static int default_web_client_id = 2131951739;
        public static int done = 2131951740;
        public static int doube_tap_edit_text = 2131951741;
        public static int edit_title = 2131951743;
        public static int error_cant_load_image = 2131951745;
        public static int error_instagram_app_not_found = 2131951747;
        public static int error_loading_failed_tap_to_retry = 2131951748;
        public static int error_no_camera_found = 2131951749;
        public static int error_no_images_found = 2131951750;
        public static int error_no_subscriptions_found = 2131951751;
        public static int error_oops_donwload_failed = 2131951752;
        public static int error_permissions_denied = 2131951753;
        public static int error_storage_permissions_denied = 2131951754;
        public static int error_unknown_path_type = 2131951755;
        public static int export_header = 2131951756;
        public static int export_save = 2131951757;
        public static int export_start_over = 2131951758;
        public static int export_title = 2131951759;
        public static int firebase_database_url = 2131951764;
        public static int gallery = 2131951765;
        public static int gcm_defaultSenderId = 2131951766;
        public static int gellery_title = 2131951767;
        public static int get_free_premium_updates = 2131951768;
        public static int google_api_key = 2131951769;
        public static int google_app_id = 2131951770;
        public static int google_crash_reporting_api_key = 2131951771;
        public static int google_storage_bucket = 2131951772;
        public static int grid_slide_description = 2131951773;
        public static int grid_slide_title = 2131951774;
        public static int grids = 2131951775;
        public static int instagrids_logo = 2131951780;
        public static int main_title = 2131951797;
        public static int no_ads = 2131951884;
        public static int no_watermarks = 2131951887;
        public static int notification_channel_description = 2131951889;
        public static int offer_title = 2131951891;
        public static int ok = 2131951892;
        public static int onboarding_background_content_description = 2131951894;
        public static int onboarding_check_icon_content_description = 2131951895;
        public static int onboarding_continue_button = 2131951896;
        public static int onboarding_description = 2131951897;
        public static int onboarding_footer = 2131951898;
        public static int onboarding_logo_content_description = 2131951899;
        public static int onboarding_quiz_1_item_1 = 2131951900;
        public static int onboarding_quiz_1_item_2 = 2131951901;
        public static int onboarding_quiz_1_item_3 = 2131951902;
        public static int onboarding_quiz_1_item_4 = 2131951903;
        public static int onboarding_quiz_1_title = 2131951904;
        public static int onboarding_quiz_2_item_1 = 2131951905;
        public static int onboarding_quiz_2_item_10 = 2131951906;
        public static int onboarding_quiz_2_item_10_hint = 2131951907;
        public static int onboarding_quiz_2_item_2 = 2131951908;
        public static int onboarding_quiz_2_item_3 = 2131951909;
        public static int onboarding_quiz_2_item_4 = 2131951910;
        public static int onboarding_quiz_2_item_5 = 2131951911;
        public static int onboarding_quiz_2_item_6 = 2131951912;
        public static int onboarding_quiz_2_item_7 = 2131951913;
        public static int onboarding_quiz_2_item_8 = 2131951914;
        public static int onboarding_quiz_2_item_9 = 2131951915;
        public static int onboarding_quiz_2_title = 2131951916;
        public static int onboarding_quiz_3_item_1 = 2131951917;
        public static int onboarding_quiz_3_item_2 = 2131951918;
        public static int onboarding_quiz_3_item_3 = 2131951919;
        public static int onboarding_quiz_3_item_4 = 2131951920;
        public static int onboarding_quiz_3_item_5 = 2131951921;
        public static int onboarding_quiz_3_item_6 = 2131951922;
        public static int onboarding_quiz_3_item_7 = 2131951923;
        public static int onboarding_quiz_3_title = 2131951924;
        public static int onboarding_quiz_4_progress_1 = 2131951925;
        public static int onboarding_quiz_4_progress_2 = 2131951926;
        public static int onboarding_quiz_4_progress_3 = 2131951927;
        public static int onboarding_quiz_4_progress_hint = 2131951928;
        public static int onboarding_quiz_4_title = 2131951929;
        public static int onboarding_quiz_button = 2131951930;
        public static int onboarding_quiz_hint = 2131951931;
        public static int oops_something_went_wrong = 2131951932;
        public static int oops_tap_to_try_again = 2131951933;
        public static int or_limited_version = 2131951934;
        public static int over_dialog_message = 2131951935;
        public static int over_dialog_nagative = 2131951936;
        public static int over_dialog_positive = 2131951937;
        public static int over_dialog_title = 2131951938;
        public static int packs = 2131951939;
        public static int paywall_button = 2131951945;
        public static int permissions_message = 2131951946;
        public static int premium = 2131951947;
        public static int preview_title = 2131951948;
        public static int project_id = 2131951949;
        public static int remove_ads = 2131951952;
        public static int restore_dialog_cancel = 2131951953;
        public static int restore_dialog_ok = 2131951954;
        public static int restore_dialog_text_already = 2131951955;
        public static int restore_dialog_title = 2131951956;
        public static int restore_purchases = 2131951957;
        public static int restore_subscription_failed = 2131951958;
        public static int retry = 2131951959;
        public static int review_cancel = 2131951960;
        public static int review_ok = 2131951961;
        public static int saved_to_gallery = 2131951962;
        public static int stickers_slide_description = 2131951972;
        public static int stickers_slide_title = 2131951973;
        public static int sub_terms_content = 2131951974;
        public static int sub_terms_title = 2131951975;
        public static int subscription_canceled = 2131951976;
        public static int subscription_complete = 2131951977;
        public static int subscription_feature_list = 2131951978;
        public static int subscription_restored = 2131951979;
        public static int tab_backgrounds = 2131951982;
        public static int tab_stickers = 2131951983;
        public static int tab_title_photo = 2131951984;
        public static int tab_title_stickers = 2131951985;
        public static int tab_title_text = 2131951986;
        public static int title_giant_square = 2131951988;
        public static int title_sticker = 2131951989;
        public static int title_store = 2131951990;
        public static int tools_slide_description = 2131951991;
        public static int tools_slide_title = 2131951992;
        public static int try_for_free = 2131951993;
        public static int unlimited_access = 2131951994;
        public static int unlock_all_effects_and_tools = 2131951995;
        public static int url_privacy_policy = 2131951996;
        public static int weekly_description = 2131951997;
        public static int weekly_title = 2131951998;
    }

    public static final class style {
        private style() {
        }

        public static int AlertDialog_Theme = 2132017154;
        public static int AlertDialog_Theme_Body_Text = 2132017155;
        public static int AlertDialog_Theme_Button = 2132017156;
        public static int AppTheme = 2132017164;
        public static int FullScreenTheme = 2132017450;
        public static int MainActivityTheme = 2132017451;
        public static int SubscriptionActivityTheme = 2132017576;
        public static int Theme_UltraHero_SplashScreen = 2132017807;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ColorPickerIcon = new int[]{2130969195, 2130969567};
        public static int ColorPickerIcon_is_selected = 0;
        public static int ColorPickerIcon_selected_color = 1;
        public static int[] ColoredView = new int[]{2130968972, 2130968973};
        public static int ColoredView_cv_color = 0;
        public static int ColoredView_cv_is_selected = 1;
        public static int[] StickerView = {2130968694, 2130968695, 2130968718, 2130969586, 2130969589};
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;
        public static int[] StoreItemFrame = new int[]{2130969533};
        public static int StoreItemFrame_rat = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2132148224;
        public static int provider_paths = 2132148225;
        public static int remote_config_defaults = 2132148226;
    }
}
