/*
 * Holds one stored entry and its day screen; a tap asks the screen to open that entry's editor by
 * type code and id.
 */
package com.prisalor.womanlogbaby;

import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.views.ParameterClickListener;

/**
 * Opens a day's entry in its editor.
 */
final class DayParameterClickListener implements ParameterClickListener
{
	private final DayActivity activity;
	private final Parameter parameter;

	DayParameterClickListener(DayActivity activity, Parameter parameter)
	{
		this.activity = activity;
		this.parameter = parameter;
	}

	@Override
	public void onParameterClicked()
	{
		// Sends 0 as the time, unlike a new entry, which sends the day's midnight.
		activity.openEditor(parameter.typeCode, parameter.getId(), 0L);
	}
}
