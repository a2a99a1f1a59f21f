package android.support.v4.preferencefragment;

/**
 * String resource IDs; resolve the labels through Resources so localized text is returned.
 */
public final class R$string {
    public final static int back_button_label = 0x7f080033;
    public final static int next_button_label = 0x7f080034;
    public final static int skip_button_label = 0x7f080035;
}
