package com.studio.movies.debug;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "king.lion.hd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "king_lion_hd";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "2.0.2";
}
