/*
 * Breastfeeding editor: the time-interval editor with its duration button retitled
 * breastfeeding_time.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.StringResources;

public class PrmEditBreastfeedingFragment extends PrmWithTimeIntervalEditFragment {

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        timeDiffButton.setTitle(getResources().getString(StringResources.breastfeeding_time));
    }

}
