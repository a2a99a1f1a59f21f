/*
 * Builds each baby list row from baby_list_item, reusing the row the ListView hands back when
 * there is one, and binds the baby at that position to the row's BabyInfoView.
 */
package com.prisalor.womanlogbaby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.views.BabyInfoView;

/**
 * One baby_list_item row per baby. A tap on the row's card reports the baby to the activity.
 */
final class BabyListAdapter extends ArrayAdapter<Baby>
{
	final BabyListActivity activity;

	BabyListAdapter(BabyListActivity activity, Baby[] babies)
	{
		super(activity, LayoutResources.baby_list_item, babies);
		this.activity = activity;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		final View view = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(LayoutResources.baby_list_item, parent, false);
		final BabyInfoView babyInfoView = (BabyInfoView) view.findViewById(ViewIdResources.baby_info_view);
		// The baby and the listener are set on every call, so a reused row never keeps another
		// baby; taps reach BabyListActivity.onItemSelected.
		babyInfoView.setBaby(getItem(position));
		babyInfoView.setOnBabyClickedListener(activity);
		return view;
	}
}
