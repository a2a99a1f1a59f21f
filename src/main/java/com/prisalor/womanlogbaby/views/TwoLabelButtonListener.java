/*
 * Callback fired with the TwoLabelButtonView that was clicked.
 */
package com.prisalor.womanlogbaby.views;

public interface TwoLabelButtonListener {
    public void onPressed(TwoLabelButtonView v);
}
