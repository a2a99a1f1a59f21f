package android.support.v4.preferencefragment;

/**
 * Layout resource ID to inflate; it names the layout and does not hold its contents.
 */
public final class R$layout {
    public final static int preference_list_fragment = 0x7f03002d;
}
