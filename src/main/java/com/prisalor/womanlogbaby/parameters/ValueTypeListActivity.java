package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;

import com.prisalor.womanlogbaby.SimpleListActivity;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.model.ParameterValueType;

import java.util.ArrayList;

import roboguice.util.Ln;

/**
 * Activity used to pick up a specific {@link ParameterValueType} for a given {@link ParameterType}.
 * 
 * The target parameter type is pased as parameter.
 */
public class ValueTypeListActivity extends SimpleListActivity implements StringDialogListener {

	/**
	 * The intent must carry this extra; loadParameterType fails fast without it.
	 */
	public static final String EXTRA_PARAMETER_TYPE_CODE = "com.prisalor.womanlogbaby.parameters.ValueTypeListActivity." +
														   "parameterTypeCode";


	private ParameterType parameterType;

	/**
	 * The values of the parameterType which will feed up the list of this
	 * activity.
	 */
	private ParameterValueType[] values;


	/**
	 * Retrieve the parameter type code from the intent.
	 */
	@Override
	protected final void loadParameterType() {
		String parameterTypeCode = checkNotNull(getIntent().getStringExtra(EXTRA_PARAMETER_TYPE_CODE),
			"Parameter typecode parameter is mandatory");
		parameterType = checkNotNull(new ParameterType(parameterTypeCode), "Incorrect parameter typecode passed in");
	}

	/**
	 * Specify the parameter editing activity as the logical parent
	 */
	@Override
	public Intent getSupportParentActivityIntent() {
		// CLEAR_TOP with SINGLE_TOP returns to an existing EditParameterActivity instance, closing
		// activities above it instead of stacking a new one.
		return new Intent(this, EditParameterActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(
			Intent.FLAG_ACTIVITY_SINGLE_TOP);
	};

	/**
	 * Build title for this list activity
	 */
	@Override
	protected final String getListTitle() {
		checkNotNull(parameterType, "parameterType should not be null at this point");
		return getResources().getString(StringResources.action_select) + " " + parameterType.getLabel();
	}

	/**
	 * Returns the title of the values of this activity, fetched from the database for the
	 * {@link #parameterType}.
	 */
	@Override
	protected final ArrayList getItemLabels() {
		checkNotNull(parameterType, "Parameter type should be defined at this point");
		// Only visible values are listed, so values hidden by deleteItem drop out. values is
		// replaced on each call, so list positions index it directly.
		values = ParameterValueType.query("parameter_type_code = ? AND is_visible = 1",
			new String[] { parameterType.getCode() });
		ArrayList labels = new ArrayList();
		for (ParameterValueType value : values) {
			// Labels keep the order of values, so one position addresses both.
			labels.add(value.value);
		}
		return labels;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Relies on getItemLabels having filled values; with no visible values the add dialog
		// opens at once.
		if (values.length == 0) {
			showValueDialog(-1);
		}
	}

	/**
	 * OnAdd element in our list - button pressed: show a dialog to create a new
	 * value for the parameter type.
	 */
	@Override
	protected final void onAddClicked() {
		showValueDialog(-1);
	}

	/**
	 * Show the value dialog for the element with given position
	 */
	@Override
	protected final void showValueDialog(int position) {
		EditStringDialogFragment valueDialog = new EditStringDialogFragment();
		valueDialog.setListener(this);
		valueDialog.setPosition(position);
		// -1 means adding, so there is no initial text.
		if (position != -1) {
			valueDialog.setInitialValue(values[position].value);
		}
		valueDialog.show(getSupportFragmentManager(), "stringDialog");
	}

	/**
	 * On deletion of an element in the list: update the element in the
	 * underlying data model and call layout reload.
	 */
	@Override
	protected final void deleteItem(int position) {
		ParameterValueType selected = values[position];
		// Deletion is soft: the row is hidden and updated, not removed. A failure is only logged
		// and the list reloads anyway.
		selected.hide();
		boolean ok = selected.update();
		if (!ok) {
			Ln.e("Error deleting PVT: " + selected.toString());
		}

		reloadItems();
	}

	/**
	 * On selection of an element in the list: finish with selected intent.
	 */
	@Override
	protected final void selectItem(int position) {
		finishWithId(values[position].getId());
	}

	/**
	 * Finish with given return code; specify the value id plus 1 as result, so
	 * tha we would be able to ditinguish noneSelected (0) from selected.
	 */
	private void finishWithId(long valueId) {
		// Example: value id 7 gives result code 8, so 0 still means none selected; a receiver must
		// subtract 1.
		setResult((int) valueId + RESULT_FIRST_USER);
		finish();
	}

	@Override
	public final void onCancel(EditStringDialogFragment dialog) {
		checkNotNull(dialog);
		// No DB update
		dialog.dismiss();
	}

	/**
	 * When string dialog is confirmed: if the position of the dialog is -1, a
	 * new element was asked and the activity finishes with the newly inserted
	 * value; else was modification of existing one, the state of the contained
	 * data is updated and the activity layout is reloaded.
	 */
	@Override
	public final void onConfirm(EditStringDialogFragment dialog, String label) {
		int position = dialog.getPosition();
		// A new value finishes the activity with its id, so it is picked at once. On insert
		// failure the dialog stays open and only a log entry is written.
		if (position == -1) { // INSERT
			ParameterValueType parameterValueType = new ParameterValueType();
			parameterValueType.setParameterType(parameterType);
			parameterValueType.value = label;
			boolean ok = parameterValueType.insert();
			if (ok) {
				dialog.dismiss();
				finishWithId(parameterValueType.getId());
			} else {
				Ln.e("Error inserting PVT: " + parameterValueType.toString());
			}
		} else { // UPDATE
			Ln.d("OK pressed: should update existing string from: " + values[position].value + "; to: " + label);

			ParameterValueType parameterValueType = values[position];
			parameterValueType.value = label;
			// DB update
			boolean ok = parameterValueType.update();
			if (!ok) {
				Ln.e("Error updating PVT: " + parameterValueType.toString());
			}
			// Local update, dismiss dialog and reload list rendering layout
			dialog.dismiss();

			reloadItems();
		}
	}

	/**
	 * Dialog title: if the position of the dialog is -1, is a new value being
	 * added; else is an editing of an existing value.
	 */
	@Override
	public final String getDialogTitle(EditStringDialogFragment dialog) {
		// The -1 position selects the new-value title pattern; the type label fills it.
		return String.format(getResources().getString(dialog.getPosition() == -1 ?
			StringResources.editParameter_newValueTitle_pat : StringResources.editParameter_editValueTitle_pat),
			parameterType.getLabel());
	}
}
