package norlenex.holisongs.jogira;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=2131099720;

    public static int ic_launcher_background=2131099760;

    public static int purple_200=2131099784;

    public static int purple_500=2131099785;

    public static int purple_700=2131099786;

    public static int teal_200=2131099799;

    public static int teal_700=2131099800;

    public static int white=2131099805;
  }

  public static final class dimen {
    private dimen() {}

    public static int banner_height=2131165316;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_icon=2131230855;

    public static int holi_icon=2131230982;

    public static int no_intrenet=2131230990;
  }

  public static final class font {
    private font() {}

    public static int captcha_font_1=2131296256;

    public static int captcha_font_2=2131296257;

    public static int main_font=2131296258;
  }

  public static final class id {
    private id() {}

    public static int adContainer=2131361852;

    public static int controls_container=2131361961;

    public static int custom_action_left_button=2131361965;

    public static int custom_action_right_button=2131361966;

    public static int drop_shadow_bottom=2131361974;

    public static int drop_shadow_top=2131361975;

    public static int extra_views_container=2131361990;

    public static int fullscreen_button=2131361999;

    public static int live_video_indicator=2131362028;

    public static int menu_button=2131362031;

    public static int panel=2131362058;

    public static int play_pause_button=2131362064;

    public static int progress=2131362068;

    public static int video_title=2131362151;

    public static int youtube_player_seekbar=2131362163;
  }

  public static final class layout {
    private layout() {}

    public static int banner_ads_layout=2131558449;

    public static int custom_player_ui=2131558454;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=2131689472;

    public static int ic_launcher_foreground=2131689473;

    public static int ic_launcher_round=2131689474;
  }

  public static final class string {
    private string() {}

    public static int appId=2131886163;

    public static int app_name=2131886164;

    public static int applovin_sdk_key=2131886196;

    public static int gcm_defaultSenderId=2131886244;

    public static int google_api_key=2131886245;

    public static int google_app_id=2131886246;

    public static int google_crash_reporting_api_key=2131886247;

    public static int google_storage_bucket=2131886248;

    public static int project_id=2131886277;
  }

  public static final class style {
    private style() {}

    public static int Theme_TweetsyApp=2131951931;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=2132082688;

    public static int data_extraction_rules=2132082689;
  }
}
