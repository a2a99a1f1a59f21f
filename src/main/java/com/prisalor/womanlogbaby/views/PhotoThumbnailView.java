/*
 * Thumbnail tile showing a photo's preview image, title and short date-time, built from
 * view_photo_thumbnail with a skin selector background. Only the constructor taking width and
 * height sets the preview size. setPhoto requires both values to be above 1, so tiles made with
 * the other constructors fail there with IllegalArgumentException. setPhoto shows a supplied
 * custom drawable, or otherwise loads the photo scaled through PhotoUtils.
 */
package com.prisalor.womanlogbaby.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.utils.PhotoUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;

import org.joda.time.format.DateTimeFormat;

public class PhotoThumbnailView extends FrameLayout {
    private Context context;

    private ImageView previewImage;
    private TextView titleText;
    private TextView dateTimeText;

    private Photo photo;
    private Drawable customImage;

    /**
     * Target preview size passed to PhotoUtils.loadPhotoDrawable. It stays 0 for every constructor
     * except the (context, width, height) one.
     */
    private int width, height;

    public PhotoThumbnailView(Context context) {
        super(context);
        initView(context);
    }

    public PhotoThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhotoThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public PhotoThumbnailView(Context context, int width, int height) {
        super(context);
        this.width  = width;
        this.height = height;
        initView(context);
    }

    private void initView(Context context) {
        this.context = Preconditions.checkNotNull(context);

        View view = inflate(this.context, LayoutResources.view_photo_thumbnail, null);
        view = Preconditions.checkNotNull(view);


        Drawable background = SkinManager.createDrawableSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color);
        view.setBackgroundDrawable(background);

        this.previewImage = Preconditions.checkNotNull((ImageView) view.findViewById(ViewIdResources.photo_preview_image));
        this.titleText    = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.photo_title));
        this.dateTimeText = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.photo_datetime));

        this.addView(view);
    }

    public Photo getPhoto() {
        return photo;
    }

    public final void setPhoto(Photo photo, Drawable customImage) {
        Preconditions.checkNotNull(photo, "Cannot change photo to null");

        this.photo = photo;
        this.customImage = customImage;

        Preconditions.checkNotNull(this.photo, "Photo should not be null");
        // The size is checked after the fields are assigned, so on failure the photo and custom
        // image are already stored but the views are not updated. For example, a tile made with
        // PhotoThumbnailView(context) has width 0 and height 0, so this check throws.
        Preconditions.checkArgument(height > 1 && width > 1, "Photo dimensions should be set");

        // A non-null custom drawable skips loading from the photo entirely; the size check above
        // still applies in that case.
        if (this.customImage != null) {
            previewImage.setImageDrawable(this.customImage);
        } else {
            Drawable photoPreview = PhotoUtils.loadPhotoDrawable(this.photo, this.width, this.height, false);
            previewImage.setImageDrawable(photoPreview);
        }

        titleText.setText(this.photo.getTitle());
        // Style "SS" prints the short date style followed by the short time style, both following
        // the default locale.
        dateTimeText.setText(DateTimeFormat.forStyle("SS").print(this.photo.dateTime));
    }
}
