/*
 * Clickable row with a title label, a value label and a press indicator, configured from XML
 * attributes or through setters. The value is either free text from setValue or a DateTime
 * formatted with Joda short styles. The showsDate and showsTime flags choose which parts appear,
 * and setDateTime, setShowsDate and setShowsTime each reformat the value. Disabling the view also
 * disables the inner superview child and hides the indicator. Clicks reach a
 * TwoLabelButtonListener when one is set and are ignored otherwise.
 */
package com.prisalor.womanlogbaby.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.AttributeResources;
import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StyleableIds;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.utils.SkinManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TwoLabelButtonView extends FrameLayout implements OnClickListener {
    private Context context;

    private TwoLabelButtonListener listener;

    private TextView titleTextView, valueTextView;
    private ImageView pressIndicator;

    private String title, value;
    private DateTime dateTime;
    /**
     * Default to showing the date only; XML attributes 3 and 4 can override this during initView.
     */
    private boolean showsDate, showsTime;

    /**
     * Kept by the XML constructors so that initView, which takes no arguments, can read the styled
     * attributes. It is null for the code-only constructor.
     */
    private AttributeSet attrs;

    public TwoLabelButtonView(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    public TwoLabelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        this.initView();

    }

    public TwoLabelButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        this.initView();
    }

    private void initView() {
        Preconditions.checkNotNull(context);


        View view = inflate(context, LayoutResources.view_two_label_button, null);
        Drawable background = SkinManager.createDrawableSelector(this.context, AttributeResources.transparentColor, AttributeResources.selected_item_color);
        view.setBackgroundDrawable(background);

        titleTextView = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.title_text_view));
        valueTextView = Preconditions.checkNotNull((TextView) view.findViewById(ViewIdResources.value_text_view));
        pressIndicator = Preconditions.checkNotNull((ImageView) view.findViewById(ViewIdResources.press_indicator));

        view.setOnClickListener(this);

        showsDate = true;
        showsTime = false;
        String title = null, value = null;
        boolean enabled = true;

        if (attrs != null) {
            // Indices 0 to 4 are read by position from StyleableIds.TwoLabelButtonView, so the
            // reads depend on the order of that attribute array.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    StyleableIds.TwoLabelButtonView, 0, 0);

            try {
                title      = a.getString(0);
                value      = a.getString(1);
                enabled    = a.getBoolean(2, true);
                showsDate  = a.getBoolean(3, showsDate);
                showsTime  = a.getBoolean(4, showsTime);
            } finally {
                // Calling recycle in finally releases the TypedArray even if one of the reads
                // throws.
                a.recycle();
            }
        }
        // A missing title or value attribute becomes an empty string, because setTitle and
        // setValue reject null.
        this.setTitle(Strings.nullToEmpty(title));
        this.setValue(Strings.nullToEmpty(value));
        addView(view);
        // Runs after addView because setEnabled looks up the superview id among this frame's
        // descendants, and those exist only once the inflated view is attached.
        setEnabled(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Passes the enabled state down to the inner superview child, since setEnabled on a parent
        // does not reach its children on its own.
        Preconditions.checkNotNull((View) findViewById(ViewIdResources.superview)).setEnabled(enabled);
        if(enabled) {
            pressIndicator.setVisibility(View.VISIBLE);
        } else {
            pressIndicator.setVisibility(View.GONE);
        }
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        Preconditions.checkNotNull(title, "Should not set TwoLabelButton title to null");
        this.title = title;

        titleTextView.setText(title);
    }

    public void setValue(String value) {
        Preconditions.checkNotNull(value, "Should not set TwoLabelButton value to null");
        this.value = value;
        valueTextView.setText(value);
    }

    public DateTime getDateTime() {
        // Throws NullPointerException until setDateTime has been called.
        Preconditions.checkNotNull(dateTime, "Date/time value cannot be got if not set");
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        Preconditions.checkNotNull(dateTime, "Should not set TwoLabelButton datetime value to null");
        this.dateTime = dateTime;
        updateValueText();
    }

    private void updateValueText() {
        // Before any setDateTime, or while neither part is shown, changing the flags only stores
        // them and the value text stays as it is.
        if (this.dateTime != null && (showsDate || showsTime)) {
            // Joda style pairs list date then time, and "-" leaves that part out: date only gives
            // "S-", time only gives "-S", and both give "SS".
            String dateFormat = showsDate ? "S" : "-";
            String timeFormat = showsTime ? "S" : "-";
            String format     = dateFormat + timeFormat;

            DateTimeFormatter formatter = DateTimeFormat.forStyle(format);
            
            // The text goes through setValue, so getValue then returns the formatted string.
            setValue(formatter.print(this.dateTime));
        }
    }

    public void setShowsDate(boolean showsDate) {
        this.showsDate = showsDate;
        updateValueText();
    }

    public void setShowsTime(boolean showsTime) {
        this.showsTime = showsTime;
        updateValueText();
    }

    public void setOnTwoLabelButtonListener(TwoLabelButtonListener listener) {
        this.listener = Preconditions.checkNotNull(listener, "TwoLabelButtonPressed listener should not be null");
        Preconditions.checkArgument(this.listener instanceof TwoLabelButtonListener, "Wrong listener type set");
    }

    @Override
    public void onClick(View view) {
        // A click before any listener is set is ignored without error.
        if (listener != null && listener instanceof TwoLabelButtonListener) {
            listener.onPressed(this);
        }
    }
}
