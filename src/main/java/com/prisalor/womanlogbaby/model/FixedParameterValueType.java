/*
 * Base for value types whose allowed values are a fixed list of codes in a string-array resource.
 * Subclasses supply the array id, how many of its entries count, and a resource prefix used to
 * find each code's title and its day and month icons. An instance either holds a code checked
 * against that list or, through the no-argument constructor, is a dummy with a null code, on which
 * getCode and the icon getters throw. loadAll instantiates a subclass by simple name through
 * reflection, asks the dummy for the codes and builds one instance per code, optionally sorted by
 * title.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkElementIndex;
import static com.google.common.base.Preconditions.checkNotNull;

import android.graphics.drawable.Drawable;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class FixedParameterValueType {

    /**
     * Null only in the dummy made by the no-argument constructor.
     */
    private String code = null;

    // ---------------- Don't forget to implement in subclasses ---------
    public abstract String getResourcePrefix();
    
    /**
     * Only array positions below this count are accepted as codes by the String constructor.
     */
    public abstract int getValueCount();
    protected abstract int getValuesArrayId();

    // ---------------- Instancing routines -----------------------------
    protected FixedParameterValueType() {
        code = null;
    }
    
    /**
     * Calls the overridable getValues and getValueCount during base construction, before subclass
     * fields are set, so subclasses must answer them without their own instance state. An unknown
     * code, or one at position count or beyond, throws IndexOutOfBoundsException.
     */
    protected FixedParameterValueType(String code) {
        checkNotNull(code);
        int index = Arrays.asList(getValues()).indexOf(code);
        checkElementIndex(index, getValueCount(), "Invalid code passed");
        this.code = code;
    }

    public final String getCode() {
        checkNotNull(code, 
    		"Must not be called on the dummy object");
        return code;
    }

    // ---------------- Inner logic -------------------------------------
    public final String getTitle() {
        // A dummy gets the prefix followed by ": dummy" instead of a resource lookup.
        return code != null ? AppUtils.getStringResource(getResourcePrefix() + code)
        		: getResourcePrefix() + ": dummy";
    }

    public final Drawable getDayIcon() {
        checkNotNull(code, 
    		"Must not be called on the dummy object");
        // The resource name is the prefix, "day_" and the code joined with no separator.
        return AppUtils.getDrawableResource(getResourcePrefix() + "day_" + code);
    }

    public final Drawable getMonthIcon() {
        checkNotNull(code, 
    		"Must not be called on the dummy object");
        return AppUtils.getDrawableResource(getResourcePrefix() + "month_" + code);
    }

    // ---------------------- Business logic ----------------------------
    public static ArrayList loadAll(String typeName, boolean sort) {
        ArrayList<FixedParameterValueType> result = new ArrayList();
        // typeName must be the simple name of a subclass in this package that has public
        // no-argument and String constructors, since getConstructor finds only public ones.
        String className = "com.prisalor.womanlogbaby.model." + typeName;
        FixedParameterValueType instance;
        try {
            instance = (FixedParameterValueType) Class.forName(className)
            		       .getConstructor()
            			   .newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("1. Incorrect use of the method getAll_" + typeName);
        }
        try {
            // Each array entry is passed to the String constructor; any reflective or validation
            // failure is rethrown as RuntimeException after the stack trace is printed.
            for (String code : instance.getValues()) {
                result.add((FixedParameterValueType) Class.forName(className)
                		.getConstructor(String.class)
                			.newInstance(code));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("2. Incorrect use of the method getAll(" + typeName + ")");
        }
        if (sort) {
            // Orders the instances by title, using case-sensitive String comparison.
            Collections.sort(result, new TitleComparator());
        }
        return result;
    }

    private String[] getValues() {
        return AppWomanLogBaby.getAppContext().
    			getResources().getStringArray(getValuesArrayId());
    }

    // ---------------------- Standards ---------------------------------
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FixedParameterValueType [code_=").append(code)
                .append(", getTitle()=").append(getTitle()).append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Equality needs the same concrete class and the same code, so two dummies of one class
        // are equal.
        if (getClass() != obj.getClass())
            return false;
        FixedParameterValueType other = (FixedParameterValueType) obj;
        if (code == null) {
            if (other.code != null)
                return false;
        }
        else if (!code.equals(other.code))
            return false;
        return true;
    }
}
