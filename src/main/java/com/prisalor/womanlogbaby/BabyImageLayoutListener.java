package com.prisalor.womanlogbaby;

import android.view.ViewTreeObserver;

import com.prisalor.womanlogbaby.utils.PhotoUtils;

final class BabyImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final EditBabyActivity activity;

	BabyImageLayoutListener(EditBabyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout()
	{
		// Runs after layout, so babyImage has a real width and height to size the loaded photo. A
		// baby without a main photo gets the default picture.
		activity.babyImage.setImageDrawable(
				PhotoUtils.loadPhotoDrawable(activity.photo,
						activity.babyImage.getWidth(),
						activity.babyImage.getHeight(), false));

		// Removed after the first pass, so the photo loads once, not on every layout.
		activity.babyImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
