/*
 * Placeholder for a Play Services internal type that no registry serves (the callback field of
 * ImageManager); nothing calls it.
 */
package com.google.android.gms.common.images;

final class b {
}
