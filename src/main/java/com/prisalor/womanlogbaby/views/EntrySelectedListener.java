/*
 * Callback receiving the DevelopmentPhase entry that was selected.
 */
package com.prisalor.womanlogbaby.views;

import com.prisalor.womanlogbaby.model.DevelopmentPhase;

public interface EntrySelectedListener {
    public void onEntrySelected(DevelopmentPhase selectedEntry);
}
