package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.SkinManager;

import org.joda.time.DateTime;

/**
 * Superclass with common set of instance data for editing Parameters (creation
 * or modification).
 * 
 */
public abstract class ParameterEditFragment extends DialogFragment implements View.OnClickListener {

	/**
	 * Set through setParameter before showing, or rebuilt from saved state in onCreateView.
	 */
	protected Parameter parameter;
	protected Parameter previousParameter;
	protected boolean isNew;

	protected ParameterEditListener listener;

	public final void setParameter(Parameter parameter) {
		this.parameter = checkNotNull(parameter);
		// Id -1 marks an unsaved parameter; isNew is derived only here.
		this.isNew = parameter.getId() == -1;
	}

	public final void setPreviousParameter(Parameter previousParameter) {
		this.previousParameter = checkNotNull(previousParameter);
	}

	public final void setListener(ParameterEditListener listener) {
		this.listener = checkNotNull(listener, "Parameter Edit listener cannot be null");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Upon re-creation, rebuild the parameter from the saved state and
		// fall back on the Activity as listener if none was set
		if (savedInstanceState != null) {
			// Rebuilt only if the field was lost; a surviving instance keeps its parameter.
			if (parameter == null) {

				// The -1 defaults equal the new-parameter id, so a missing id restores as a new
				// parameter.
				long parameterId = savedInstanceState.getLong("parameterId", -1L);
				long babyId = savedInstanceState.getLong("babyId", -1L);
				String parameterTypeCode = savedInstanceState.getString("typeCode");
				Parameter instantiatedParameter = Parameter.createParameter(parameterId, parameterTypeCode, babyId);
				// onSaveInstanceState writes no date for a parameter without one, so none is set.
				if (savedInstanceState.containsKey("parameterDateTime")) {
					DateTime dateTime = new DateTime(savedInstanceState.getLong("parameterDateTime"));
					instantiatedParameter.setDateTime(dateTime);
				}
				setParameter(instantiatedParameter);

			}
			if (listener == null) {
				// The activity must implement ParameterEditListener, or this cast throws.
				listener = (ParameterEditListener)getActivity();
			}
		}

		checkNotNull(listener, "At this point the listener should not be null");
		checkNotNull(parameter, "At this point parameter should not be null");

		// Returns null: subclasses inflate their own layout. The call restores state and checks
		// preconditions.
		return null;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Permits reconstruction of the Parameter upon re-creation

		bundle.putLong("parameterId", parameter.getId());
		bundle.putString("typeCode", parameter.getParameterType().getCode());
		// Requires the parameter to have a baby.
		bundle.putLong("babyId", parameter.getBaby().getId());
		DateTime dateTime = parameter.dateTime;
		if (dateTime != null) {
			bundle.putLong("parameterDateTime", dateTime.getMillis());
		}

	}

	protected void setupViews(View rootView) {
		// Dialog mode wires its own OK and Cancel; embedded mode hides them and leaves
		// confirmation to the host.
		if (listener.isDialogMode()) {
			Dialog dialog = checkNotNull(getDialog());
			dialog.setTitle(parameter.getParameterType().getLabel());
			dialog.getWindow().getDecorView().setBackgroundColor(SkinManager.getThemeColor(getActivity(), AttributeResources.background_color));

			Button okButton = checkNotNull((Button) rootView.findViewById(ViewIdResources.ok_button),
					"Fragments which can be called as dialogs should have OK button");
			Button cancelButton = checkNotNull((Button) rootView.findViewById(ViewIdResources.cancel_button),
					"Fragments which can be called as dialogs should have Cancel button");

			okButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);

		} else {
			// Hide the button frame if any
			LinearLayout okCancelButtonFrame = (LinearLayout)rootView.findViewById(ViewIdResources.ok_cancel_button_frame);
			// The button frame is optional in embedded layouts.
			if (okCancelButtonFrame != null) {
				okCancelButtonFrame.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void onClick(View view) {
		if (view.getId() == ViewIdResources.ok_button && listener != null) {
			// OK only notifies the listener; this class never calls confirm itself.
			listener.onConfirm(this);
		} else if (view.getId() == ViewIdResources.cancel_button && listener != null) {
			listener.onCancel(this);
		}
	}

	/**
	 * Validate the GUI and operate the corresponding modifications in the data
	 * model calling the card view to report about the new or updated parameter
	 * data
	 */
	public abstract void confirm();

}
