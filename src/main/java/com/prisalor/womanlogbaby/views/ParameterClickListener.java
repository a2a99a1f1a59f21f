/*
 * Callback fired by ParameterView when its row is clicked; it carries no arguments.
 */
package com.prisalor.womanlogbaby.views;

public interface ParameterClickListener {
    public void onParameterClicked();
}
