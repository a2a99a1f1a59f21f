package android.support.v4.preferencefragment;

/**
 * Dimension resource IDs; read the actual sizes through Resources, since these constants are only
 * keys.
 */
public final class R$dimen {
    public final static int preference_fragment_padding_bottom = 0x7f0d0011;
    public final static int preference_fragment_padding_side = 0x7f0d0012;
}
