/*
 * Diaper editor that inflates its own layout, loads the Diaper and sets up the inherited time
 * views plus a pee/poop radio pair. confirm writes the checked code back and passes the entry
 * straight to the listener.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Diaper;

/**
 * Diaper change: a time and pee or poop, stored as its code of diaper_type_code.
 */
public class PrmEditDiaperFragment extends PrmWithTimeEditFragment
{
    private Diaper diaper;
    private RadioButton peeButton, poopButton;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState)
    {
        // The view returned by the superclass is not used; this layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(LayoutResources.prm_edit_diaper_fragment, container, false);
        // Must run before setupViews, which reads diaper to decide which button to check.
        loadParameter();
        setupViews(view);

        return view;
    }

    @Override
    protected final void loadParameter()
    {
        super.loadParameter();
        this.diaper = (Diaper) parameter;
    }

    @Override
    protected final void setupViews(final View view)
    {
        super.setupViews(view);
        this.peeButton = checkNotNull((RadioButton) view.findViewById(ViewIdResources.radio_pee));
        this.poopButton = checkNotNull((RadioButton) view.findViewById(ViewIdResources.radio_poop));
        // A new diaper starts at pee.
        if ("poop".equals(this.diaper.getDiaperCode())) {
            this.poopButton.setChecked(true);
        } else {
            this.peeButton.setChecked(true);
        }
    }

    @Override
    public final void confirm()
    {
        // An unchecked poop button always stores "pee".
        this.diaper.setDiaperCode(this.poopButton.isChecked() ? "poop" : "pee");
        // Hands the entry to the listener directly instead of calling super.confirm.
        listener.onParameterSaved(this, this.diaper);
    }
}
