package android.support.v4.preferencefragment;

/**
 * Integer resource ID; read the actual number through Resources rather than using this constant.
 */
public final class R$integer {
    public final static int preference_fragment_scrollbarStyle = 0x7f0b0002;
}
