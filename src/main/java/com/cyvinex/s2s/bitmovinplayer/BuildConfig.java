package com.cyvinex.s2s.bitmovinplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvinex.s2s.bitmovinplayer";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.18.1";
  public static final String BITMOVIN_VERSION = "1.18.1";
  public static final int VERSION_CODE = 1;
}
