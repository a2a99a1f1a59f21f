package com.prisalor.womanlogbaby;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.model.ParameterType;

/**
 * The graphs tab: one nested tab per parameter type that has a GraphFragment<Code> class, in
 * pt_code order, each under the type's day icon and label. Each graph builds itself for the
 * default baby whenever its tab is attached.
 */
public final class GraphsFragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = layoutInflater.inflate(LayoutResources.graphs, container,
				false);
		FragmentTabHost tabHost = Preconditions
				.checkNotNull((FragmentTabHost) view.findViewById(ViewIdResources.tabhost));
		tabHost.setup(getActivity(), getChildFragmentManager(), ViewIdResources.fragment_container);
		for (ParameterType parameterType : ParameterType.loadAll()) {
			Class graphFragmentClass = ParameterType.getGraphFragmentClass(parameterType.getCode());
			if (graphFragmentClass != null) {
				View indicator = layoutInflater.inflate(LayoutResources.graph_tabs_bg,
						tabHost.getTabWidget(), false);
				((ImageView) indicator.findViewById(ViewIdResources.tab_image)).setImageDrawable(parameterType.getDayIcon());
				((TextView) indicator.findViewById(ViewIdResources.title)).setText(parameterType.getLabel());
				tabHost.addTab(tabHost.newTabSpec(parameterType.getCode()).setIndicator(indicator),
						graphFragmentClass, null);
			}
		}
		return view;
	}
}
