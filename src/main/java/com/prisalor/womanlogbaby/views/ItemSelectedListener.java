/*
 * Callback receiving the Baby that was selected.
 */
package com.prisalor.womanlogbaby.views;

import com.prisalor.womanlogbaby.model.Baby;

public interface ItemSelectedListener {
    public void onItemSelected(Baby selectedItem);
}
