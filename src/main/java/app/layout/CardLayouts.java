/*
 * Two 629×150 card layouts that differ only in y (741 and 510); defaults 48 zeroes both spacings.
 */
package app.layout;

public final class CardLayouts {
    public static final LayoutData topCardLayout =
            new LayoutData(35f, 741f, 629f, 150f, 0f, 0f, 48);

    public static final LayoutData bottomCardLayout =
            new LayoutData(35f, 510f, 629f, 150f, 0f, 0f, 48);
}
