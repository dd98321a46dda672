package com.welrirel.domon;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.petapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlePlayDirect";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.4.1";
  public static final String FLAVOR_store = "googlePlay";
  public static final String FLAVOR_marketplace = "direct";
  public static final boolean IS_MARKET_VERSION = false;
}
