/*
 * Feeds the type-selection grid from the static parameterTypes array of
 * ParameterTypeDialogFragment, one square ParameterTypeView per entry, reusing recycled views.
 * Items marked pro-only are disabled unless the app runs as the pro version.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.views.ParameterTypeView;

/**
 * Grid adapter showing the parameter types of the selection dialog.
 */
public final class ParameterTypeAdapter extends BaseAdapter {

	private Context context;
	final ParameterTypeDialogFragment dialog;

	public ParameterTypeAdapter(ParameterTypeDialogFragment dialog, Context context) {
		this.dialog = dialog;
		this.context = checkNotNull(context);
	}

	@Override
	public final int getCount() {
		return ParameterTypeDialogFragment.parameterTypes.length;
	}

	@Override
	public final Object getItem(int position) {
		return ParameterTypeDialogFragment.parameterTypes[position];
	}

	@Override
	public final long getItemId(int position) {
		// The array index serves as the id; the array is loaded once, so positions stay fixed.
		return position;
	}

	@Override
	public final boolean isEnabled(int position) {
		ParameterType parameterType = (ParameterType) getItem(position);
		// In the pro version every type is enabled; otherwise only types that are not pro-only,
		// and the grid delivers no item clicks for disabled items.
		return AppUtils.isProVersion() ? true : !parameterType.isProOnly();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ParameterTypeView parameterTypeView;

		// New views get the fixed square cell size; recycled views already carry it and only need
		// their type replaced.
		if (convertView == null) {
			parameterTypeView = new ParameterTypeView(context);
			parameterTypeView
				.setLayoutParams(new AbsListView.LayoutParams(ParameterTypeDialogFragment.itemWidth,
					ParameterTypeDialogFragment.itemHeight));
		} else {
			parameterTypeView = (ParameterTypeView) convertView;
		}

		ParameterType parameterType = ParameterTypeDialogFragment.parameterTypes[position];
		parameterTypeView.setParameterType(parameterType);

		return parameterTypeView;
	}
}
