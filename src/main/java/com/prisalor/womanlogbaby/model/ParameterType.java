/*
 * Describes one kind of tracked baby parameter: a code plus seven yes/no behaviour flags, and the
 * resources and classes found from that code. A static block reads the code list and seven
 * parallel flag arrays from the app's string-array resources when the class is first used. The
 * constructor finds a code's position in that list and reads the flags at the same position. The
 * codes "birthday" and "photo" are handled apart, with fixed flags. Labels, icons, the edit
 * fragment and the graph fragment class are all looked up by building a name from the code.
 * Instances are never stored; they are rebuilt from a code whenever needed.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkElementIndex;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.ArrayResources;
import com.prisalor.womanlogbaby.parameters.ParameterEditFragment;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Instances of this entity are not persisted, they are created from the codes in the localization files
 */
public final class ParameterType {

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ParameterType [code_=").append(code).append(", proOnly_=").append(proOnly).append(", multiplePerDay_=")
        .append(multiplePerDay).append(", setsOwnTime_=").append(setsOwnTime).append(", singleLineInDay_=").append(singleLineInDay)
        .append(", futurePossible_=").append(futurePossible).append(", singleIconInMonth_=").append(singleIconInMonth)
        .append(", needsFullInfoForDayView_=").append(needsFullInfoForDayView).append("]");
    return builder.toString();
  }


  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (code == null ? 0 : code.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Every flag feeds the
    // hash, so it agrees with equals.
    result = prime * result + (futurePossible ? 1231 : 1237);
    result = prime * result + (multiplePerDay ? 1231 : 1237);
    result = prime * result + (needsFullInfoForDayView ? 1231 : 1237);
    result = prime * result + (proOnly ? 1231 : 1237);
    result = prime * result + (setsOwnTime ? 1231 : 1237);
    result = prime * result + (singleIconInMonth ? 1231 : 1237);
    result = prime * result + (singleLineInDay ? 1231 : 1237);
    return result;
  }


  @Override
  public boolean equals(Object obj) {
    // Two instances are equal only when the code and all seven flags match.
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    ParameterType other = (ParameterType) obj;
    if (code == null) {
      if (other.code != null)
        return false;
    }
    else if (!code.equals(other.code))
      return false;
    if (futurePossible != other.futurePossible)
      return false;
    if (multiplePerDay != other.multiplePerDay)
      return false;
    if (needsFullInfoForDayView != other.needsFullInfoForDayView)
      return false;
    if (proOnly != other.proOnly)
      return false;
    if (setsOwnTime != other.setsOwnTime)
      return false;
    if (singleIconInMonth != other.singleIconInMonth)
      return false;
    if (singleLineInDay != other.singleLineInDay)
      return false;
    return true;
  }


  /**
   * Position i in CODES lines up with position i in each flag array below. Each flag entry is "Y"
   * or some other string.
   */
  private static final List CODES;
  private static final String PRO_ONLY_FLAGS[];
  private static final String MULTIPLE_PER_DAY_FLAGS[];
  private static final String SETS_OWN_TIME_FLAGS[];
  private static final String SINGLE_LINE_IN_DAY_FLAGS[];
  private static final String FUTURE_POSSIBLE_FLAGS[];
  private static final String SINGLE_ICON_IN_MONTH_FLAGS[];
  private static final String NEEDS_FULL_INFO_FLAGS[];

  private String code;

  private boolean proOnly;
  private boolean multiplePerDay;
  private boolean setsOwnTime;
  private boolean singleLineInDay;
  private boolean futurePossible;
  private boolean singleIconInMonth;
  private boolean needsFullInfoForDayView;

  static {
    // Runs once, the first time the class is used. It needs the application context to exist
    // already, or this line fails and the class cannot load.
    final Resources res = AppWomanLogBaby.getAppContext().getResources();
    CODES = Arrays.asList(res.getStringArray(ArrayResources.pt_code));
    PRO_ONLY_FLAGS = res.getStringArray(ArrayResources.pt_proOnly);
    MULTIPLE_PER_DAY_FLAGS = res.getStringArray(ArrayResources.pt_multiplePerDay);
    SETS_OWN_TIME_FLAGS = res.getStringArray(ArrayResources.pt_setsOwnTime);
    SINGLE_LINE_IN_DAY_FLAGS = res.getStringArray(ArrayResources.pt_singleLineInDay);
    FUTURE_POSSIBLE_FLAGS = res.getStringArray(ArrayResources.pt_futurePossible);
    SINGLE_ICON_IN_MONTH_FLAGS = res.getStringArray(ArrayResources.pt_singleIconInMonth);
    NEEDS_FULL_INFO_FLAGS = res.getStringArray(ArrayResources.pt_needsFullInfoForDayView);
    
    // Fails class loading with IllegalArgumentException unless the code list and every flag array
    // hold exactly 15 entries. Adding a parameter type means changing all eight resource arrays
    // and these counts together.
    checkArgument(CODES.size() == 15);
    checkArgument(PRO_ONLY_FLAGS.length == 15);
    checkArgument(MULTIPLE_PER_DAY_FLAGS.length == 15);
    checkArgument(SETS_OWN_TIME_FLAGS.length == 15);
    checkArgument(SINGLE_LINE_IN_DAY_FLAGS.length == 15);
    checkArgument(FUTURE_POSSIBLE_FLAGS.length == 15);
    checkArgument(SINGLE_ICON_IN_MONTH_FLAGS.length == 15);
    checkArgument(NEEDS_FULL_INFO_FLAGS.length == 15);
  }

  /**
   * Throws NullPointerException for a null code and IndexOutOfBoundsException for any code that is
   * not "birthday", "photo" or an entry in CODES.
   */
  public ParameterType(final String code) {
    checkNotNull(code);
    // "birthday" never consults the resource arrays, and all its flags are false.
    if (code.equals("birthday")) {
      this.code = "birthday";
      this.proOnly = false;
      this.multiplePerDay = false;
      this.setsOwnTime = false;
      this.singleLineInDay = false;
      this.futurePossible = false;
      this.singleIconInMonth = false;
      this.needsFullInfoForDayView = false;
    }
    else if (code.equals("photo")) {
      // "photo" has fixed flags: it is pro-only, allowed several times a day, sets its own time,
      // and shows a single icon in the month view.
      this.code = "photo";
      this.proOnly = true;
      this.multiplePerDay = true;
      this.setsOwnTime = true;
      this.singleLineInDay = false;
      this.futurePossible = false;
      this.singleIconInMonth = true;
      this.needsFullInfoForDayView = false;
    }
    else {
      // indexOf returns -1 for an unknown code. checkElementIndex then throws with the given
      // message instead of letting -1 reach the flag arrays.
      final int pos = checkElementIndex(CODES.indexOf(code), CODES.size(), "Invalid ParameterType code passed");
      this.code = code;
      // Only the exact string "Y" counts as true. "y", "yes" or an empty entry all give false.
      this.proOnly = PRO_ONLY_FLAGS[pos].equals("Y");
      this.multiplePerDay = MULTIPLE_PER_DAY_FLAGS[pos].equals("Y");
      this.setsOwnTime = SETS_OWN_TIME_FLAGS[pos].equals("Y");
      this.singleLineInDay = SINGLE_LINE_IN_DAY_FLAGS[pos].equals("Y");
      this.futurePossible = FUTURE_POSSIBLE_FLAGS[pos].equals("Y");
      this.singleIconInMonth = SINGLE_ICON_IN_MONTH_FLAGS[pos].equals("Y");
      this.needsFullInfoForDayView = NEEDS_FULL_INFO_FLAGS[pos].equals("Y");
    }
  }

  /**
   * Builds one instance per entry of CODES, in resource order. "birthday" and "photo" appear here
   * only if they are listed in the code resource.
   */
  public static ParameterType[] loadAll() {
    final ParameterType parameterTypes[] = new ParameterType[CODES.size()];
    for (int i = 0; i < parameterTypes.length; ++i) {
      parameterTypes[i] = new ParameterType((String) CODES.get(i));
    }
    return parameterTypes;
  }

  public final boolean isProOnly() {
    return proOnly;
  }

  public final boolean isMultiplePerDay() {
    return multiplePerDay;
  }

  public final boolean isSetsOwnTime() {
    return setsOwnTime;
  }

  public final boolean isSingleLineInDay() {
    return singleLineInDay;
  }

  public final boolean isFuturePossible() {
    return futurePossible;
  }

  public final boolean isSingleIconInMonth() {
    return singleIconInMonth;
  }

  /**
   * Resource names follow the code. For example, a code "bath" gives the string "parameter_bath"
   * and the drawables "prm_day_bath", "prm_month_bath" and "prm_button_bath_unselected".
   */
  public final String getLabel() {
    return AppUtils.getStringResource("parameter_" + this.code);
  }

  public final Drawable getDayIcon() {
    return AppUtils.getDrawableResource("prm_day_" + this.code);
  }

  public final Drawable getMonthIcon() {
    return AppUtils.getDrawableResource("prm_month_" + this.code);
  }

  /**
   * Unlike the other icons, this one is looked up through the given Context's theme. That lets the
   * button icon differ per theme.
   */
  public final Drawable getButtonIcon(final Context ctx) {
    return AppUtils.getThemeDrawable(ctx, String.format(Locale.US, "prm_button_%s", this.code));
  }

  public final Drawable getUnselectedButtonIcon() {
    return AppUtils.getDrawableResource("prm_button_" + this.code + "_unselected");
  }

  /**
   * The fragment class name is built from the capitalized code. A code that capitalizes to "Bath"
   * loads PrmEditBathFragment from the parameters package.
   */
  public final ParameterEditFragment getEditFragment() {
    ParameterEditFragment editFragment = null;
    String clazzName = String.format(Locale.US, "com.prisalor.womanlogbaby.parameters.PrmEdit%sFragment",
        AppUtils.capitalize(this.code));
    
    try {
        // newInstance needs a public no-argument constructor and a class that is a
        // ParameterEditFragment. Otherwise the cast fails with ClassCastException, which is not
        // caught here.
        editFragment = (ParameterEditFragment) Class.forName(clazzName).newInstance();
      }
      catch (InstantiationException e) {
    	 e.printStackTrace();
      }
      catch (IllegalAccessException e) {
    	  e.printStackTrace();
      }
      catch (ClassNotFoundException e) {
    	  e.printStackTrace();
      }
    
    // Returns null when the class is missing or cannot be created. The error is only printed, so
    // callers receive null rather than an exception.
    return editFragment;
  }

  /**
   * Static and keyed by a code string, so no ParameterType has to be built. It returns null when
   * no GraphFragment class exists for that code.
   */
  public static Class getGraphFragmentClass(final String parameterTypeCode) {
    Class graphFragmentClass = null;
    final String clazzName = String.format(Locale.US, "com.prisalor.womanlogbaby.GraphFragment%s",
        AppUtils.capitalize(parameterTypeCode));
    try {
      graphFragmentClass = Class.forName(clazzName);
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return graphFragmentClass;
  }

  public final String getCode() {
    return code;
  }

  public final boolean isNeedsFullInfoForDayView() {
    return needsFullInfoForDayView;
  }

}
