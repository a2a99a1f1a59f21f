/*
 * Loads the fragment's photo into its preview image once the image has been laid out, so decoding
 * can use the view's real width and height, then unregisters itself so it runs only once.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.ViewTreeObserver;

import com.prisalor.womanlogbaby.utils.PhotoUtils;

final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PrmEditPhotoFragment photoFragment;

    PhotoLayoutListener(PrmEditPhotoFragment pf)
    {
        this.photoFragment = pf;
    }

    @Override
    public final void onGlobalLayout()
    {
        photoFragment.previewImage.setImageDrawable(
                PhotoUtils.loadPhotoDrawable(photoFragment.photo,
                        photoFragment.previewImage.getWidth(),
                        photoFragment.previewImage.getHeight(), true));
        
        photoFragment.previewImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
