/*
 * Holds the two texture regions a check box draws, rejecting null for either, and compares as a
 * value: two styles are equal when both regions are equal.
 */
package app.checkbox;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

// The styles of a check box's unchecked (default) and checked states.
public final class CheckBoxStyle {
    public final TextureRegion defaultStyle;
    public final TextureRegion checkedStyle;

    public CheckBoxStyle(TextureRegion defaultStyle, TextureRegion checkedStyle) {
        // A null region fails here with the parameter named "default" or "checked".
        Intrinsics.checkNotNullParameter(defaultStyle, "default");
        Intrinsics.checkNotNullParameter(checkedStyle, "checked");
        this.defaultStyle = defaultStyle;
        this.checkedStyle = checkedStyle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckBoxStyle)) return false;
        CheckBoxStyle style = (CheckBoxStyle) o;
        if (!Intrinsics.areEqual(defaultStyle, style.defaultStyle)) return false;
        return Intrinsics.areEqual(checkedStyle, style.checkedStyle);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * default + checked, so hashes 2 and 5 give 67; equal
        // styles therefore hash alike.
        int result = defaultStyle.hashCode();
        result = result * 31;
        result = result + checkedStyle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ACheckBoxStyle(default=" + defaultStyle + ", checked=" + checkedStyle + ")";
    }
}
