package com.prisalor.womanlogbaby;

import android.content.DialogInterface;

import com.prisalor.womanlogbaby.utils.PhotoUtils;

final class PhotoSourceListener implements DialogInterface.OnClickListener
{
	final EditBabyActivity activity;

	PhotoSourceListener(EditBabyActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * 0 is take a photo (request 2), 1 is choose a photo (request 3). The camera's file path is
	 * kept in photoPath until onActivityResult receives the picture.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (which == 0)
		{
			activity.photoPath = PhotoUtils.capturePhoto(activity);
		}
		else
		{
			PhotoUtils.pickPhoto(activity);
		}
	}
}
