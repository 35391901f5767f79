package com.jk.shortplay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jx.hotplay";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mj2_jx_bdyc";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0811";
}
