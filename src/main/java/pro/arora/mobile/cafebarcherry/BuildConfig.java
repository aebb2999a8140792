package pro.arora.mobile.cafebarcherry;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "pro.arora.mobile.cafebarcherry";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.4.1";
  public static final int VERSION_CODE = 17800;
}
