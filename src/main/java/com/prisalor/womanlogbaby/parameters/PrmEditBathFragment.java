/*
 * Edit screen for a bath. It inflates its own layout, keeps the shared parameter as a Bath, and
 * hands that Bath to the listener when confirmed.
 */
package com.prisalor.womanlogbaby.parameters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.model.Bath;

public class PrmEditBathFragment extends PrmWithTimeEditFragment
{
    private Bath bath;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(LayoutResources.prm_edit_bath_fragment, container, false);
        // loadParameter has to run before setupViews, so the parameter, and the Bath view of it,
        // are ready when the views are filled.
        loadParameter();
        setupViews(view);

        return view;
    }

    @Override
    protected final void loadParameter()
    {
        super.loadParameter();
        // The cast throws ClassCastException if the given parameter is not a Bath.
        this.bath = (Bath) parameter;
    }

    @Override
    public final void confirm()
    {
        // Sends this parameter to the listener's save callback. In EditParameterActivity that
        // callback stores the parameter and closes the screen.
        listener.onParameterSaved(this, this.bath);
    }
}
