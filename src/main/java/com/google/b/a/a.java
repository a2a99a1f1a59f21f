package com.google.b.a;

import javax.annotation.Nullable;

public final class a {

  /**
   * Throws IllegalArgumentException with no message when the expression is false.
   */
  public static void a(boolean aExpression) {
    if (!aExpression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Same check. The message goes through String.valueOf, so a null message becomes the text
   * "null".
   */
  public static void a(boolean aExpression,
      @Nullable Object aErrorMessage) {
    if (!aExpression) {
      throw new IllegalArgumentException(String.valueOf(aErrorMessage));
    }
  }

  /**
   * Returns the reference unchanged so the check can be used inline in an assignment.
   */
  public static Object a(Object aReference) {
    if (aReference == null) {
      throw new NullPointerException();
    }
    return aReference;
  }

  public static Object a(Object aReference,
      @Nullable Object aErrorMessage) {
    if (aReference == null) {
      throw new NullPointerException(String.valueOf(aErrorMessage));
    }
    return aReference;
  }

  /**
   * The valid range is 0 inclusive to aSize exclusive. A negative size throws
   * IllegalArgumentException rather than IndexOutOfBoundsException, but only when the index itself
   * is not negative.
   */
  public static int a(int aIndex, int aSize,
      @Nullable String aDesc) {
    if (aIndex < 0 || aIndex >= aSize) {
      String desc;
      if (aIndex < 0) {
        desc = a("%s (%s) must not be negative",
            aDesc, Integer.valueOf(aIndex));
      } else if (aSize < 0) {
        desc = "negative size: " + aSize;
        throw new IllegalArgumentException(desc);
      } else {
        desc = a("%s (%s) must be less than size (%s)",
            aDesc, Integer.valueOf(aIndex), Integer.valueOf(aSize));
      }
      throw new IndexOutOfBoundsException(desc);
    }
    return aIndex;
  }

  /**
   * Only "%s" is recognised; other percent sequences are copied literally. Example: a("%s of %s",
   * 1) gives "1 of %s", and a("x", 1, 2) gives "x [1, 2]".
   */
  public static String a(String aTemplate,
      @Nullable Object... aArgs) {
    aTemplate = String.valueOf(aTemplate);  // null -> "null"

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(
        aTemplate.length() + 16 * aArgs.length);
    int templateStart = 0;
    int i = 0;
    while (i < aArgs.length) {
      int placeholderStart = aTemplate.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(aTemplate.substring(templateStart, placeholderStart));
      builder.append(aArgs[i++]);
      // Skip the two characters of "%s" so the next search starts after this placeholder.
      templateStart = placeholderStart + 2;
    }
    builder.append(aTemplate.substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < aArgs.length) {
      builder.append(" [");
      builder.append(aArgs[i++]);
      while (i < aArgs.length) {
        builder.append(", ");
        builder.append(aArgs[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

}
