package android.support.v4.preferencefragment;

/**
 * Resource ids of the preference-fragment library, one nested class per resource type.
 */
public final class R {
    /**
     * Dimension resource IDs; read the actual sizes through Resources, since these constants are only
     * keys.
     */
    public static final class dimen {
        public final static int preference_fragment_padding_bottom = 0x7f0d0011;
        public final static int preference_fragment_padding_side = 0x7f0d0012;
    }

    /**
     * View ID constants; each must match an id in the packaged layout resources.
     */
    public static final class id {
        public final static int back_button = 0x7f09005b;
        public final static int button_bar = 0x7f090092;
        public final static int next_button = 0x7f09005c;
        public final static int skip_button = 0x7f090093;
    }

    /**
     * Integer resource ID; read the actual number through Resources rather than using this constant.
     */
    public static final class integer {
        public final static int preference_fragment_scrollbarStyle = 0x7f0b0002;
    }

    /**
     * Layout resource ID to inflate; it names the layout and does not hold its contents.
     */
    public static final class layout {
        public final static int preference_list_fragment = 0x7f03002d;
    }

    /**
     * String resource IDs; resolve the labels through Resources so localized text is returned.
     */
    public static final class string {
        public final static int back_button_label = 0x7f080033;
        public final static int next_button_label = 0x7f080034;
        public final static int skip_button_label = 0x7f080035;
    }
}
