/*
 * Placeholder for a Play Services internal type that no registry serves (the bitmap cache field of
 * ImageManager); nothing calls it.
 */
package com.google.android.gms.internal;

public class qq {
}
