/*
 * Four fixed layouts for the main, secondary, sidebar and footer areas.
 */
package app.layout;

public final class LayoutPresets {
    public static final LayoutData mainLayout =
            new LayoutData(35f, 1188f, 629f, 150f, 0f, 0f, 48);

    public static final LayoutData secondaryLayout =
            new LayoutData(246f, 83f, 208f, 208f, 0f, 0f, 48);

    /**
     * Defaults 32 zeroes only the vertical spacing, so this layout keeps its horizontal spacing of
     * 79, unlike the others' 48.
     */
    public static final LayoutData sidebarLayout =
            new LayoutData(35f, 357f, 157f, 70f, 79f, 0f, 32);

    public static final LayoutData footerLayout =
            new LayoutData(35f, 493f, 629f, 629f, 0f, 0f, 48);

}
