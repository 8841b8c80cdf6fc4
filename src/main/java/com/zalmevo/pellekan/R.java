package com.zalmevo.pellekan;

public final class R {
  private R() {}

  public static final class array {
    public static int dabestan1_sp = 2130903040;

    public static int dabestan2_sp = 2130903041;

    public static int maghta_sp = 2130903042;

    public static int motavasete1_sp = 2130903043;

    public static int motavasete2_sp = 2130903044;

    public static int usertype_sp = 2130903045;

    private array() {}
  }

  public static final class color {
    public static int black = 2131099681;

    public static int blue = 2131099682;

    public static int center_gradiant = 2131099695;

    public static int custom_green = 2131099707;

    public static int custom_yellow = 2131099708;

    public static int end_gradiant = 2131099751;

    public static int ic_launcher_background = 2131099758;

    public static int icon_app_background = 2131099759;

    public static int icon_color = 2131099760;

    public static int item_back = 2131099761;

    public static int item_strock = 2131099762;

    public static int main_icon = 2131100195;

    public static int normal_text_c = 2131100415;

    public static int page_back = 2131100418;

    public static int purple_200 = 2131100427;

    public static int purple_500 = 2131100428;

    public static int purple_700 = 2131100429;

    public static int ripple_effect = 2131100430;

    public static int start_gradiant = 2131100437;

    public static int sub_item_strock = 2131100438;

    public static int teal_200 = 2131100445;

    public static int teal_700 = 2131100446;

    public static int title_text_c = 2131100447;

    public static int white = 2131100452;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    public static int btn_txt = 2131165268;

    public static int large_txt_s = 2131165344;

    public static int main_btn_s = 2131165727;

    public static int normal_txt_s = 2131165962;

    private dimen() {}
  }

  public static final class drawable {
    public static int b1 = 2131230842;

    public static int b3 = 2131230843;

    public static int custom_input_back = 2131230871;

    public static int dialog_btn_back = 2131230877;

    public static int down_arrow = 2131230878;

    public static int ic_launcher_background = 2131230885;

    public static int ic_launcher_foreground = 2131230886;

    public static int ic_menu_camera = 2131230890;

    public static int ic_menu_gallery = 2131230891;

    public static int ic_menu_slideshow = 2131230892;

    public static int ic_wave = 2131230898;

    public static int items_back = 2131230899;

    public static int loading = 2131230900;

    public static int loder = 2131230901;

    public static int login = 2131230902;

    public static int logo = 2131230903;

    public static int main_btn_back = 2131230915;

    public static int menu = 2131230926;

    public static int mobile = 2131230927;

    public static int next = 2131230966;

    public static int padlock = 2131230979;

    public static int rounded_dialog = 2131230980;

    public static int s1 = 2131230981;

    public static int s2 = 2131230982;

    public static int s3 = 2131230983;

    public static int s4 = 2131230984;

    public static int secendry_btn_back = 2131230985;

    public static int selected_item_back = 2131230986;

    public static int side_nav_bar = 2131230987;

    public static int sub_items_back = 2131230988;

    public static int top_gradiant = 2131230992;

    public static int top_item_white_back = 2131230993;

    public static int user = 2131230994;

    public static int wave = 2131230995;

    public static int whitelogo = 2131230996;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_container_ll = 2131296354;

    public static int btnn = 2131296359;

    public static int change_entery_tv = 2131296374;

    public static int city_iv = 2131296379;

    public static int city_sp = 2131296380;

    public static int code_et = 2131296386;

    public static int code_icon_iv = 2131296387;

    public static int code_rl = 2131296388;

    public static int containar_scroll_sv = 2131296395;

    public static int counter_tv = 2131296403;

    public static int dialog_content_tv = 2131296424;

    public static int dialog_ok_tv = 2131296425;

    public static int edit_number_tv = 2131296447;

    public static int entery_title_tv = 2131296455;

    public static int entry_btn = 2131296456;

    public static int family_et = 2131296461;

    public static int getmenu_tv = 2131296478;

    public static int img1 = 2131296503;

    public static int kanoon_test_cb = 2131296516;

    public static int keyboardtest = 2131296517;

    public static int maghta_iv = 2131296531;

    public static int maghta_sp = 2131296532;

    public static int menu_iv = 2131296558;

    public static int menu_rv = 2131296559;

    public static int menu_tv = 2131296560;

    public static int mobile_entry_et = 2131296564;

    public static int mobile_icon_iv = 2131296565;

    public static int mobile_rl = 2131296566;

    public static int name_et = 2131296598;

    public static int namefamily_tv = 2131296599;

    public static int nav_logo_iv = 2131296600;

    public static int noti_text_tv = 2131296616;

    public static int openkeyboard_tv = 2131296637;

    public static int pass_et = 2131296647;

    public static int pass_icon_iv = 2131296648;

    public static int password_rl = 2131296649;

    public static int paye_iv = 2131296653;

    public static int paye_sp = 2131296654;

    public static int phonenumber_tv = 2131296657;

    public static int policy_wv = 2131296659;

    public static int privacy_policy_tv = 2131296664;

    public static int progressbar = 2131296667;

    public static int progressbar2 = 2131296668;

    public static int province_iv = 2131296669;

    public static int province_sp = 2131296670;

    public static int refresh_tv = 2131296674;

    public static int reg_tv = 2131296675;

    public static int register_mobile_et = 2131296676;

    public static int resend_rl = 2131296678;

    public static int resend_tv = 2131296679;

    public static int root = 2131296687;

    public static int shomarande_et = 2131296715;

    public static int shomarande_rl = 2131296716;

    public static int ssssss = 2131296742;

    public static int title2_entery_tv = 2131296787;

    public static int token_et = 2131296791;

    public static int top_container_rl = 2131296794;

    public static int topic_ll = 2131296795;

    public static int url_tv = 2131296809;

    public static int user_icon_iv = 2131296811;

    public static int usser_et = 2131296812;

    public static int ussername_rl = 2131296813;

    public static int waiting_img = 2131296825;

    public static int webview2_w = 2131296826;

    public static int webview_w = 2131296827;

    private id() {}
  }

  public static final class layout {
    public static int aaa_navigation_items = 2131492864;

    public static int activity_blank_webview = 2131492893;

    public static int activity_handle = 2131492894;

    public static int activity_home = 2131492895;

    public static int activity_main = 2131492896;

    public static int activity_privacy_policy = 2131492897;

    public static int activity_test = 2131492898;

    public static int force_update_db = 2131492915;

    public static int home_ac = 2131492916;

    public static int home_nav_item = 2131492917;

    public static int layout = 2131492918;

    public static int net_btn_db = 2131492970;

    public static int news_btn_db = 2131492971;

    public static int notification_normal = 2131492974;

    public static int register_form_ac = 2131492979;

    public static int simple_spinner_item = 2131492983;

    public static int waiting_db = 2131492985;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static int action_settings = 2131820571;

    public static int action_sign_in = 2131820572;

    public static int action_sign_in_short = 2131820573;

    public static int app_name = 2131820575;

    public static int error_occured = 2131820614;

    public static int force_update = 2131820620;

    public static int gcm_defaultSenderId = 2131820621;

    public static int google_api_key = 2131820622;

    public static int google_app_id = 2131820623;

    public static int google_crash_reporting_api_key = 2131820624;

    public static int google_storage_bucket = 2131820625;

    public static int invalid_password = 2131820630;

    public static int invalid_username = 2131820631;

    public static int login_failed = 2131820633;

    public static int menu_gallery = 2131820672;

    public static int menu_home = 2131820673;

    public static int menu_slideshow = 2131820674;

    public static int nav_header_desc = 2131820737;

    public static int nav_header_subtitle = 2131820738;

    public static int nav_header_title = 2131820739;

    public static int navigation_drawer_close = 2131820740;

    public static int navigation_drawer_open = 2131820741;

    public static int net_access = 2131820743;

    public static int privacy_changed = 2131820752;

    public static int privacy_collect = 2131820753;

    public static int privacy_contactus = 2131820754;

    public static int privacy_security = 2131820755;

    public static int project_id = 2131820756;

    public static int prompt_email = 2131820757;

    public static int prompt_password = 2131820758;

    public static int title_activity_home = 2131820772;

    public static int title_activity_test = 2131820773;

    public static int welcome = 2131820774;

    private string() {}
  }

  public static final class style {
    public static int Theme_PelekanPlus = 2131886708;

    public static int custom_dialog = 2131887200;

    public static int title_style = 2131887201;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
