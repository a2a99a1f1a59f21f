package com.prisalor.womanlogbaby.views;

/**
 * Callbacks for the previous and next buttons of a NavigationView.
 */
public interface NavigationListener {

    public void onPrevious();
    public void onNext();
}
