package com.jz.jzdj;

/**
 * What the Android build would generate for the app module (no such generator runs here); only
 * the field that the code reads. Release values, as in com.lib.base_module.BuildConfig.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
