/*
 * Shared 180×180 icon layout with the same values as the button layout: vertical spacing 30,
 * horizontal spacing zeroed by bit 16.
 */
package app.layout;

public final class IconLayouts {
    public static final LayoutData iconLayout =
            new LayoutData(0f, 0f, 180f, 180f, 0f, 30f, 16);
}
