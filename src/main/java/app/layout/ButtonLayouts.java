/*
 * Shared 180×180 button layout with vertical spacing 30; defaults 16 forces horizontal spacing to
 * zero.
 */
package app.layout;

public final class ButtonLayouts {
    public static final LayoutData buttonLayout =
            new LayoutData(0f, 0f, 180f, 180f, 0f, 30f, 16);
}
