package com.prisalor.womanlogbaby;

import android.content.DialogInterface;

import com.prisalor.womanlogbaby.model.Baby;

final class DeleteBabyListener implements DialogInterface.OnClickListener
{
	final EditBabyActivity activity;

	DeleteBabyListener(EditBabyActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * The baby is hidden, not removed, so listAll(false) leaves it out. deleteBabyPressed only
	 * asks when another baby is left, and that one becomes the default if the deleted baby was.
	 * If the update fails, the screen stays open.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.baby.hide();
		if (activity.baby.update())
		{
			if (Baby.getDefault().getId() == activity.baby.getId())
			{
				Baby.setDefault(Baby.listAll(false)[0]);
			}
			activity.notificationScheduler.reschedule(true);
			activity.finish();
		}
	}
}
