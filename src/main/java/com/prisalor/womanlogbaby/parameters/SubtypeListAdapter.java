/*
 * Supplies the subtype chooser dialog with one row per entry of the given list. Each row uses the
 * list-item layout with the baby image hidden, and shows the subtype's day icon and title.
 * Positions double as item ids.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.FixedParameterValueType;

import java.util.ArrayList;

/**
 * List adapter showing the icon and title of each subtype in the chooser dialog.
 */
public final class SubtypeListAdapter extends BaseAdapter {

	private Context context;
	private final ArrayList subtypes;

	/**
	 * The fragment argument is not stored; only the context and the list are kept, and both must
	 * be non-null.
	 */
	public SubtypeListAdapter(PrmWithSubtypesEditFragment fragment, Context context, ArrayList subtypes) {
		this.context = checkNotNull(context);
		// The list is kept by reference, so later changes to it show up in getCount and getView.
		this.subtypes = checkNotNull(subtypes);
	}

	@Override
	public final int getCount() {
		return subtypes.size();
	}

	@Override
	public final Object getItem(int position) {
		return subtypes.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions in the list, as SubtypeClickListener reads them.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A row is inflated only when no recycled view is passed in. The baby image is hidden
		// once, at inflation, and recycled rows keep it hidden.
		if (view == null) {
			view = View.inflate(context, LayoutResources.prm_list_item, null);
			view.findViewById(ViewIdResources.baby_image).setVisibility(View.GONE);
		}

		// Every list entry must be a FixedParameterValueType; any other type throws
		// ClassCastException here.
		FixedParameterValueType subtype = (FixedParameterValueType) getItem(position);
		((ImageView) view.findViewById(ViewIdResources.parameter_image)).setImageDrawable(subtype.getDayIcon());
		((TextView) view.findViewById(ViewIdResources.parameter_text)).setText(subtype.getTitle());

		return view;
	}
}
