package com.zallatec;

/**
 * Holds this application's custom permission name as a string constant.
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zallatec.permission.JPUSH_MESSAGE";
  }
}
