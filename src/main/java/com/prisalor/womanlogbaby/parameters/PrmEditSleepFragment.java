/*
 * Edits sleep as a time interval through the base interval editor, only retitling its duration
 * button with the sleep-time string.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.StringResources;

public class PrmEditSleepFragment extends PrmWithTimeIntervalEditFragment {

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        //Change button title
        timeDiffButton.setTitle(getResources().getString(StringResources.sleep_time));
    }

}
