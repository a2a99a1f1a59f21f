/*
 * Edits the free-text diary note of one day. onCreateView inflates the layout, lets setupViews
 * find the note field, then casts the inherited parameter to Diary and fills the field from it.
 * confirm trims the typed text, then either saves it through the listener or shows a toast and
 * keeps the screen open.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Diary;

/**
 * Diary note of a day: a text only.
 */
public class PrmEditDiaryFragment extends ParameterEditFragment {

    private Diary diary;
    private EditText noteEdit;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        // The base view creation still runs, but its returned view is not used; this fragment
        // returns the layout it inflates itself.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutResources.prm_edit_diary_fragment, container, false);
        setupViews(view);

        // The cast happens after setupViews, so setupViews must not read diary. noteEdit has to be
        // found already, because the next line writes into it.
        diary = (Diary)parameter;
        noteEdit.setText(diary.getNote());

        return view;
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        noteEdit = checkNotNull((EditText) v.findViewById(ViewIdResources.comment_edit_text));
    }

    @Override
    public final void confirm() {
        // Trimming means a note made only of spaces, such as "   ", becomes "" and is refused like
        // an empty one.
        String note = noteEdit.getText().toString().trim();
        // An empty note is not saved; the message is the one the value dialog gives.
        if (!Strings.isNullOrEmpty(note)) {
            // The note is written into the diary before the listener is called, so the listener
            // receives the edited object.
            diary.setNote(note);
            listener.onParameterSaved(this, diary);
        }
        else {
            Toast.makeText(getActivity(), getResources().getString(StringResources.editParameter_empty_value_title)
                + ": " + getResources().getString(StringResources.editParameter_empty_value_message), Toast.LENGTH_SHORT).show();
        }
    }

}
