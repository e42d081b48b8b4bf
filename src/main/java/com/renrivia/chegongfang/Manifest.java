/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package com.renrivia.chegongfang;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.renrivia.chegongfang.permission.JPUSH_MESSAGE";
  }
}
