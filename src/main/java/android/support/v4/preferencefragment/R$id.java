package android.support.v4.preferencefragment;

/**
 * View ID constants; each must match an id in the packaged layout resources.
 */
public final class R$id {
    public final static int back_button = 0x7f09005b;
    public final static int button_bar = 0x7f090092;
    public final static int next_button = 0x7f09005c;
    public final static int skip_button = 0x7f090093;
}
