package com.welrovik.basecomponents;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int siv_orientation = 2130969604;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int by_ultralab_apps_text = 2131230857;

    public static int ic_ultralab = 2131230955;

    public static int toolbar_shadow = 2131231057;
  }

  public static final class id {
    private id() {
    }

    public static int average = 2131361886;

    public static int glide_tag = 2131362056;

    public static int height = 2131362075;

    public static int min = 2131362159;

    public static int none = 2131362212;

    public static int width = 2131362448;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 2131951656;

    public static int by_ultralab_apps = 2131951675;

    public static int no_email_clients = 2131951885;

    public static int no_internet_connection = 2131951886;

    public static int share = 2131951968;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] SquareImageView = new int[] {
      2130969604
    };

    public static int SquareImageView_siv_orientation = 0;
  }
}
