/*
 * Base screen for entries whose value is picked from a list of value types plus a free-text
 * comment, with subclasses supplying the default label, the empty-value message and the help text.
 * onCreateView runs loadParameter, which keeps the parameter as a ValueTypedParameter, and then
 * setupViews, which requires it. The value button opens ValueTypeListActivity with request code 1,
 * and the result code carries the chosen id, which becomes the parameter's value type and
 * refreshes the button. confirm saves only once an id above zero is set.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.ParameterValueType;
import com.prisalor.womanlogbaby.model.ValueTypedParameter;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import roboguice.util.Ln;

public abstract class PrmWithPVTEditFragment extends PrmWithTimeEditFragment {

    private ValueTypedParameter valueTypedParameter;

    /**
     * Protected so subclasses can retitle it after calling super.setupViews.
     */
    protected TwoLabelButtonView valueSelectionButton;
    protected EditText commentEdit;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutResources.prm_edit_valuetyped_fragment, container, false);
        loadParameter();
        // setupViews must follow loadParameter, since it checks valueTypedParameter and reads the
        // comment from it.
        setupViews(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadParameter() {
        super.loadParameter();
        valueTypedParameter = (ValueTypedParameter)parameter; //from superclass
    }

    @Override
    protected void setupViews(View v) {
        super.setupViews(v);
        checkNotNull(valueTypedParameter, "At this point parameter should not be null");
        // Pan mode moves the window content instead of resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        valueSelectionButton = checkNotNull((TwoLabelButtonView)v.findViewById(ViewIdResources.pvt_selection_button));
        valueSelectionButton.setOnTwoLabelButtonListener(this);
        updateValueButton();

        commentEdit = checkNotNull((EditText)v.findViewById(ViewIdResources.comment_edit_text));
        commentEdit.setText(valueTypedParameter.getComment());

        TextView helpTextView1 = checkNotNull((TextView)v.findViewById(ViewIdResources.help_text_1));
        TextView helpTextView2 = checkNotNull((TextView)v.findViewById(ViewIdResources.help_text_2));
        // getHelpText is an abstract hook, so the subclass text is requested here, before the
        // subclass's own setupViews code after its super call runs.
        helpTextView1.setText(getHelpText());
        helpTextView2.setText(getResources().getString(StringResources.parameter_value_help_text_4));

        //Make sure irrelevant views are hidden
        TwoLabelButtonView apptDateButton = checkNotNull((TwoLabelButtonView)v.findViewById(ViewIdResources.doctor_appointment_date_button));
        ViewGroup volumeBlock = checkNotNull((ViewGroup)v.findViewById(ViewIdResources.volume_block));
        ViewGroup notifBlock = checkNotNull((ViewGroup)v.findViewById(ViewIdResources.notification_block));
        // The shared layout also holds appointment, volume and notification views, which this
        // screen hides.
        apptDateButton.setVisibility(View.GONE);
        volumeBlock.setVisibility(View.GONE);
        notifBlock.setVisibility(View.GONE);
    }

    private void updateValueButton() {
        // Shows the type's value text when it is set and non-empty; a null parameter, a null type
        // or empty text fall back to the subclass's default label.
        if (valueTypedParameter != null && valueTypedParameter.getValueType() != null && !Strings.isNullOrEmpty(valueTypedParameter.getValueType().value)) {
            valueSelectionButton.setValue(valueTypedParameter.getValueType().value);
        }
        else {
            valueSelectionButton.setValue(getDefaultValueLabel());
        }
    }

    @Override
    public void confirm() {
        //Check to ensure all mandatory fields are filled
        ParameterValueType selectedPVT = valueTypedParameter.getValueType();
        // An id of zero or less counts as no selection; then the subclass's empty-value message is
        // toasted and nothing is saved.
        if (selectedPVT != null && selectedPVT.getId() > 0) {
            //Valid value selected
            valueTypedParameter.setComment(commentEdit.getText().toString().trim());
            listener.onParameterSaved(this, valueTypedParameter);
        }
        else {
            Toast.makeText(getActivity(), getEmptyValueMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPressed(TwoLabelButtonView sender) {
        super.onPressed(sender);
        if (sender == valueSelectionButton) {
            Intent intent = new Intent(getActivity(), ValueTypeListActivity.class);
            intent.putExtra(ValueTypeListActivity.EXTRA_PARAMETER_TYPE_CODE, valueTypedParameter.typeCode);
            // Request code 1 is the one onActivityResult below turns into a value type.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1 : {
                if (resultCode != getActivity().RESULT_CANCELED) {
                    //Positive result, get the ID
                    int id = resultCode - getActivity().RESULT_FIRST_USER;
                    // The id is the result code's offset from RESULT_FIRST_USER (1), so a result
                    // code of 6 gives id 5; only RESULT_CANCELED skips this decoding.
                    ParameterValueType result = new ParameterValueType(id);
                    // A new ParameterValueType built from the id replaces the previous selection.
                    valueTypedParameter.setValueType(result);
                }
                else { //Cancelled
                    Ln.d("Cancelled in value selection");
                }
                break;
            }
            default:
                Ln.d("Cancelled in value selection");
                break;
        }
        // Runs for every request code, so the button reflects the current type even after a
        // cancel.
        updateValueButton();
    }

    /**
     * Label shown on the value button while no value text is set.
     */
    protected abstract String getDefaultValueLabel();

    /**
     * Toast text when confirm is pressed without a valid value.
     */
    protected abstract String getEmptyValueMessage();

    protected abstract String getHelpText();

}
