/*
 * Two 180-wide scroll layouts, 6270 and 600 tall; defaults 32 keeps their horizontal spacing of
 * 30.
 */
package app.layout;

public final class ScrollLayouts {
    public static final LayoutData longScrollLayout =
        new LayoutData(15f, 14f, 180f, 6270f,
                30f, 0f, 32);

    public static final LayoutData shortScrollLayout =
            new LayoutData(15f, 14f, 180f, 600f,
                    30f, 0f, 32);
}
