package com.dorrelix.device;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorrelix.device";
  public static final String BUILD_TYPE = "release";
}
