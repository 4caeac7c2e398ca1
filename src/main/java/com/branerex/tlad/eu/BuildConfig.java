package com.branerex.tlad.eu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.branerex.tlad.eu";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1306;
  public static final String VERSION_NAME = "1.0.13";
}
