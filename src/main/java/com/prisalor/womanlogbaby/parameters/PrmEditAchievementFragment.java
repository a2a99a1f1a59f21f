/*
 * Edit screen for an achievement. It reuses the value-type selection editor and supplies only
 * achievement texts, and it hides the time button because achievements carry no time of day.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.StringResources;

public class PrmEditAchievementFragment extends PrmWithPVTEditFragment
{
    @Override
    protected final String getHelpText()
    {
        // Shows the first help text followed by the second in parentheses, ending with a period.
        return getResources().getString(StringResources.achievement_help_text_1) 
            + " (" + getResources().getString(StringResources.achievement_help_text_2) + ").";
    }
    
    @Override
    protected final String getDefaultValueLabel()
    {
        return getResources().getString(StringResources.achievement_help_text_1);
    }

    @Override
    protected final String getEmptyValueMessage()
    {
        // Built from three strings: the no-achievement title, the first help text and a general
        // hint, joined with ". " and ": ".
        return getResources().getString(StringResources.achievement_no_achievement_title) + ". " +         
                getResources().getString(StringResources.achievement_help_text_1) + ": " +
                getResources().getString(StringResources.parameter_value_help_text_3);
    }

    @Override
    protected final void setupViews(final View view)
    {
        // The parent builds the views first, so timeButton and valueSelectionButton exist before
        // they are changed here.
        super.setupViews(view);
        this.timeButton.setVisibility(View.GONE);
        this.valueSelectionButton.setTitle(getResources().getString(StringResources.achievement_achievement) + ":");

    }
}
