/*
 * Settings tile that previews one numbered skin. setSkin loads the preview from SkinManager and
 * labels the tile as the current skin, as a plain numbered skin, or as a numbered skin with the
 * pro label added. Skins numbered above SkinManager.getMaxSkin are shown dimmed: at half alpha on
 * Honeycomb and later, or with grey title text on earlier versions. Valid numbers run from 1 to
 * SkinManager.getProSkinCount.
 */
package com.prisalor.womanlogbaby.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.ColorResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class SkinView extends FrameLayout {
    private Context context;
    /**
     * Starts at 0, which setSkin never accepts, so the first valid setSkin call always fills in
     * the preview and the title.
     */
    private int skin;
    private ImageView previewImage;
    private TextView titleText;

    public SkinView(Context context) {
        super(context);
        initView(context);
    }

    public SkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = Preconditions.checkNotNull(context);

        View view = inflate(this.context, LayoutResources.view_settings_skin, null);
        view = Preconditions.checkNotNull(view);
        Drawable background = SkinManager.createDrawableSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color);
        view.setBackgroundDrawable(background);

        this.previewImage = Preconditions.checkNotNull( (ImageView) view.findViewById(ViewIdResources.image_preview) );
        this.titleText = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.skin_title) );

        this.addView(view);
    }


    public int getSkin() {
        return skin;
    }

    public void setSkin(int skin) {
        // Out-of-range numbers throw IllegalArgumentException before any field or view changes.
        Preconditions.checkArgument(skin > 0 && skin <= SkinManager.getProSkinCount(), "Skin number should be set to allowable bounds");

        // Setting the same number again does nothing, so a later change of SkinManager's current
        // skin only shows up once a different number is set.
        if (skin != this.skin) {
            this.skin = skin;
            Preconditions.checkArgument(this.skin > 0 && this.skin <= SkinManager.getProSkinCount(), "Skin number should be set to allowable bounds");

            previewImage.setImageDrawable(SkinManager.getSkinPreviewDrawable(this.skin, true));

            if (SkinManager.getSkin() == this.skin) {
                titleText.setText(StringResources.current_skin);
            } else {
                // skin_no_pi is used as a format pattern that takes the skin number as its
                // argument.
                String title = String.format((String) this.context.getResources().getText(StringResources.skin_no_pi), skin);

                // For example, with a max skin of 4, skin 3 shows the plain title and skin 6 shows
                // the title followed by the pro label in parentheses.
                if (this.skin <= SkinManager.getMaxSkin()) {
                    titleText.setText(title);
                } else {
                   titleText.setText(String.format("%s (%s)", title, this.context.getResources().getText(StringResources.app_pro)));
                }
            }

            if (skin <= SkinManager.getMaxSkin()) {
                // View.setAlpha exists only from API 11 (Honeycomb), so older devices signal the
                // enabled or dimmed state through the title text color instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    setAlpha(1.0f);
                } else {
                    titleText.setTextColor(getResources().getColor(ColorResources.black_color));
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    setAlpha(0.5f);
                } else {
                    titleText.setTextColor( getResources().getColor(ColorResources.light_gray_text_color));
                }
            }
        }
    }

}
