package com.prisalor.womanlogbaby.views;

/**
 * Callbacks for a view being opened and being closed.
 */
public interface VisibilityListener {

    public void onOpen();
    public void onClose();
}
