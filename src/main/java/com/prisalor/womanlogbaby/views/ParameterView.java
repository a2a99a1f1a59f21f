/*
 * Row view that inflates prm_list_item, gives it a skin-based selector background and exposes
 * setters for a baby image, a parameter image and a text. Clicks on the inflated row are forwarded
 * to a ParameterClickListener, which must be set before the first click or onClick throws.
 * contentId is an int that callers store and read back to tell rows apart.
 */
package com.prisalor.womanlogbaby.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class ParameterView extends FrameLayout implements OnClickListener {

    private Context context;

    private  ImageView babyImage;
    private  ImageView parameterImage;
    private  TextView parameterText;

    private ParameterClickListener listener;
    /**
     * Caller-owned id with no meaning inside this view; it is stored and returned as given.
     */
    int contentId;

    public ParameterView(Context context) {
        super(context);
        initView(context);
    }

    public ParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ParameterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Shared by all three constructors, so a view built in code or from XML gets the same child
     * layout and view references.
     */
    private void initView(Context context) {
        this.context = Preconditions.checkNotNull(context);

        // Inflated with a null root, so it is not attached at this point; addView at the end of
        // this method attaches it to the frame.
        View view = inflate(this.context, LayoutResources.prm_list_item, null);
        view = Preconditions.checkNotNull(view);


        Drawable background = SkinManager.createDrawableSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color);
        view.setBackgroundDrawable(background);

        babyImage      = Preconditions.checkNotNull((ImageView) view.findViewById(ViewIdResources.baby_image));
        parameterImage = Preconditions.checkNotNull((ImageView) view.findViewById(ViewIdResources.parameter_image));
        parameterText = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.parameter_text));

        // The click listener goes on the inflated child rather than on this frame, so the view
        // argument onClick receives is that child.
        view.setOnClickListener(this);

        this.addView(view);
    }

    public void setBabyImage(Drawable image) {
        this.babyImage.setImageDrawable(image);
    }

    public void setBabyImageVisible(boolean ifVisible) {
        if (ifVisible) {
            babyImage.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden image also gives up its layout space.
            babyImage.setVisibility(View.GONE);
        }
    }

    public void setImage(Drawable image) {
        this.parameterImage.setImageDrawable(image);
    }


    public void setText(String text) {
        this.parameterText.setText(text);
    }

    public void setOnParameterClickedListener(ParameterClickListener listener) {
        this.listener = Preconditions.checkNotNull(listener, "Parameter clicked listener should not be null");
    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if setOnParameterClickedListener has not been called.
        Preconditions.checkNotNull(this.listener, "View clicked listener not set");

        listener.onParameterClicked();
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
