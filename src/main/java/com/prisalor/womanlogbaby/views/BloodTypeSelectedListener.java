/*
 * Callback receiving the BloodType that a user picks in BloodTypePickerFragment.
 */
package com.prisalor.womanlogbaby.views;

import com.prisalor.womanlogbaby.model.BloodType;

public interface BloodTypeSelectedListener {
    public void onBloodTypeSelected(BloodType bloodType);
}
