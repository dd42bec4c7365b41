package com.valdano.intent.sdk;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int fragment_container_core_view = 2131296475;
    public static int progressBar = 2131296649;
    public static int webView = 2131296818;
  }

  public static final class layout {
    private layout() {}

    public static int activty_web_payment = 2131492892;
    public static int fragment_web = 2131492914;
  }

  public static final class string {
    private string() {}

    public static int no = 2131886319;
    public static int payment_cancel_confirmation = 2131886326;
    public static int yes = 2131886362;
  }

  public static final class style {
    private style() {}

    public static int CircularProgress = 2131951914;
    public static int phonepeThemeInvisibleCompat = 2131952788;
  }
}
