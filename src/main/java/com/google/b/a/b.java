package com.google.b.a;

import javax.annotation.Nullable;

public final class b {

  /**
   * Maps null to the empty string and returns any other value as is.
   */
  public static String a(@Nullable String aString) {
    return (aString == null) ? "" : aString;
  }

  /**
   * True for null and for "".
   */
  public static boolean b(@Nullable String aString) {
    return (aString == null) || (aString.length() == 0);
  }

}
