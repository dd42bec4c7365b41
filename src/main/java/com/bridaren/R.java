package com.bridaren;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int node_modules_reactnativecalendars_src_calendar_img_next = 2131230957;
    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 2131230958;
    public static int node_modules_reactnativecalendars_src_img_down = 2131230959;
    public static int node_modules_reactnativecalendars_src_img_up = 2131230960;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131230961;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131230962;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131230963;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131230964;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131230965;
    public static int rn_edit_text_material = 2131230985;
    public static int src_assets_images_icon_about = 2131230987;
    public static int src_assets_images_icon_account = 2131230988;
    public static int src_assets_images_icon_aniversary = 2131230989;
    public static int src_assets_images_icon_bell = 2131230990;
    public static int src_assets_images_icon_cake = 2131230991;
    public static int src_assets_images_icon_calendar = 2131230992;
    public static int src_assets_images_icon_call = 2131230993;
    public static int src_assets_images_icon_cap = 2131230994;
    public static int src_assets_images_icon_communication = 2131230995;
    public static int src_assets_images_icon_contact = 2131230996;
    public static int src_assets_images_icon_delete = 2131230997;
    public static int src_assets_images_icon_dialer = 2131230998;
    public static int src_assets_images_icon_diwali = 2131230999;
    public static int src_assets_images_icon_docs = 2131231000;
    public static int src_assets_images_icon_down = 2131231001;
    public static int src_assets_images_icon_downloads = 2131231002;
    public static int src_assets_images_icon_email = 2131231003;
    public static int src_assets_images_icon_event = 2131231004;
    public static int src_assets_images_icon_facebook = 2131231005;
    public static int src_assets_images_icon_faq = 2131231006;
    public static int src_assets_images_icon_fav = 2131231007;
    public static int src_assets_images_icon_favmarked = 2131231008;
    public static int src_assets_images_icon_feedback = 2131231009;
    public static int src_assets_images_icon_fillgroup = 2131231010;
    public static int src_assets_images_icon_filter = 2131231011;
    public static int src_assets_images_icon_globe = 2131231012;
    public static int src_assets_images_icon_group = 2131231013;
    public static int src_assets_images_icon_hide = 2131231014;
    public static int src_assets_images_icon_home = 2131231015;
    public static int src_assets_images_icon_info = 2131231016;
    public static int src_assets_images_icon_instagram = 2131231017;
    public static int src_assets_images_icon_left = 2131231018;
    public static int src_assets_images_icon_lock = 2131231019;
    public static int src_assets_images_icon_logout = 2131231020;
    public static int src_assets_images_icon_mail = 2131231021;
    public static int src_assets_images_icon_member = 2131231022;
    public static int src_assets_images_icon_menu = 2131231023;
    public static int src_assets_images_icon_name = 2131231024;
    public static int src_assets_images_icon_pencil = 2131231025;
    public static int src_assets_images_icon_picture = 2131231026;
    public static int src_assets_images_icon_pin = 2131231027;
    public static int src_assets_images_icon_poilcy = 2131231028;
    public static int src_assets_images_icon_qr = 2131231029;
    public static int src_assets_images_icon_qrscan = 2131231030;
    public static int src_assets_images_icon_relation = 2131231031;
    public static int src_assets_images_icon_right = 2131231032;
    public static int src_assets_images_icon_ring = 2131231033;
    public static int src_assets_images_icon_rupee = 2131231034;
    public static int src_assets_images_icon_security = 2131231035;
    public static int src_assets_images_icon_share = 2131231036;
    public static int src_assets_images_icon_show = 2131231037;
    public static int src_assets_images_icon_up = 2131231038;
    public static int src_assets_images_icon_user = 2131231039;
    public static int src_assets_images_icon_whatsapp = 2131231040;
    public static int src_assets_images_icon_youtube = 2131231041;
    public static int src_assets_images_logo_logo = 2131231042;
    public static int src_assets_images_logo_logobg = 2131231043;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131361859;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 2131820545;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886110;
    public static int gcm_defaultSenderId = 2131886196;
    public static int google_api_key = 2131886200;
    public static int google_app_id = 2131886201;
    public static int google_crash_reporting_api_key = 2131886202;
    public static int google_storage_bucket = 2131886203;
    public static int project_id = 2131886328;
    public static int react_native_dev_server_ip = 2131886330;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131951632;
  }
}
