package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.FixedParameterValueType;
import com.prisalor.womanlogbaby.model.SubtypedParameter;
import com.prisalor.womanlogbaby.views.ParameterClickListener;
import com.prisalor.womanlogbaby.views.ParameterView;

import java.util.ArrayList;

/**
 * Parameter edit component of type parent-child of type {@link SubtypedParameter}
 *
 */
public abstract class PrmWithSubtypesEditFragment extends PrmWithTimeEditFragment implements ParameterClickListener {

	/**
	 * Same object as parameter, cast in loadParameter; it must be set before setupViews, which
	 * checks it.
	 */
	private SubtypedParameter subtypedParameter;
	protected ParameterView parameterView;
	
	protected RadioGroup severityRadioGroup;
	
	/**
	 * Null means no subtype chosen yet; confirm refuses to save in that state.
	 */
	FixedParameterValueType selectedSubtype;
    /**
     * Built once per onCreateView; positions in the chooser dialog index this list.
     */
    ArrayList subtypes;
    /**
     * The chooser last opened, dismissed with this fragment's view.
     */
    AlertDialog subtypeDialog;
	
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View rootView = inflater.inflate(LayoutResources.prm_edit_subtyped_fragment, container, false);

		// Order matters: setupViews checks subtypedParameter and draws selectedSubtype, so both
		// must be loaded first.
		loadParameter();
		
		subtypes = createSubtypes();
		
		setupViews(rootView);
		
		return rootView;
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// For a new parameter, directly offer the subtypes selection
		if (isNew && selectedSubtype == null && (subtypeDialog == null || !subtypeDialog.isShowing())) {
		    // Runs on every resume until a subtype is picked, unless the chooser is still open.
		    onParameterClicked();
		}
	}

	@Override
	public void onDestroyView() {
		// The chooser's window belongs to the activity going away; a recreated fragment of a new
		// parameter offers it again.
		if (subtypeDialog != null) {
			subtypeDialog.dismiss();
		}
		super.onDestroyView();
	}
	
	@Override
	protected void loadParameter() {
		super.loadParameter();
		
		subtypedParameter = (SubtypedParameter)parameter;
		// Except if changing the parameter, we initialize based on its current value
		if (!isNew) {
			// For a new parameter selectedSubtype stays null, so the view shows the select prompt.
			selectedSubtype = subtypedParameter.getSubtype();
		}
	}

	@Override
	protected void setupViews(View rootView) {
		super.setupViews(rootView);
		
		checkNotNull(subtypedParameter, "At this point parameter should not be null");
		
		parameterView = checkNotNull((ParameterView)rootView.findViewById(ViewIdResources.parameter_view)) ;
		parameterView.setOnParameterClickedListener(this);
		
		updateParameterView();

		severityRadioGroup = checkNotNull((RadioGroup)rootView.findViewById(ViewIdResources.symptom_severity_radio_group));
	}
	
	/**
	 * Child classes should implement this to create the adequate FixedParameterValueType objects
	 */
	protected abstract ArrayList createSubtypes();
	
	/**
	 * Needs parameterView assigned; shows the chosen subtype, or else the type icon with a "select
	 * <label>" prompt.
	 */
	final void updateParameterView() {
		parameterView.setBabyImageVisible(false);
		if (selectedSubtype != null) {
			parameterView.setImage(selectedSubtype.getDayIcon());
			parameterView.setText(selectedSubtype.getTitle());
		}
		else {
			parameterView.setImage(subtypedParameter.getParameterType().getDayIcon());
			parameterView.setText(getResources().getString(StringResources.action_select) + " "+ subtypedParameter.getParameterType().getLabel());
		}
	}
	
	@Override
	public void confirm() {
		if (selectedSubtype != null) {
			// The subtype reaches the parameter only here, so cancelling the chooser leaves the
			// parameter unchanged.
			subtypedParameter.setSubtype(selectedSubtype);
			listener.onParameterSaved(this, subtypedParameter);
		}
		else {
			// Error no value selected
			Toast.makeText(getActivity(), getResources().getString(StringResources.action_select) + " "+ subtypedParameter.getParameterType().getLabel(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public final void onParameterClicked() {
		SubtypeListAdapter menuAdapter = new SubtypeListAdapter(this, getActivity(), subtypes);
		// -1 means no row preselected; indexOf also gives -1 when the subtype is not in the list.
		int checkedItem = selectedSubtype != null ? subtypes.indexOf(selectedSubtype) : -1;
		subtypeDialog = new AlertDialog.Builder(getActivity()).setTitle(subtypedParameter.getParameterType().getLabel()).
							setNegativeButton(StringResources.action_cancel, null).
							setSingleChoiceItems(menuAdapter, checkedItem, new SubtypeClickListener(this)).
							create();
		subtypeDialog.show();
	}
}
