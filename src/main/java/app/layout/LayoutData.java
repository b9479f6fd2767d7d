/*
 * Immutable value holding a layout's position, size and horizontal and vertical spacing. Its main
 * constructor takes a bitmask that can force any of the six values to zero. Value-based equals,
 * hashCode and toString let equal layouts compare, hash and print alike.
 */
package app.layout;

/**
 * Класс для работы с макетом.
 * Описывает конкретный макет, с данными
 * или отдельные его параметры
 */
public final class LayoutData {
    public final float posX;
    public final float posY;
    public final float width;
    public final float height;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    /**
     * Установленные биты {@code defaults} (1 — x, 2 — y, 4 — w, 8 — h,
     * 16 — hs, 32 — vs) заменяют соответствующий аргумент нулём.
     */
    public LayoutData(
            float x,
            float y,
            float w,
            float h,
            float hs,
            float vs,
            int defaults
    ) {
        // Each bit tests one argument on its own; e.g. defaults 48 (16 + 32) keeps x, y, w and h
        // but zeroes both spacings, and 32 zeroes only the vertical spacing.
        posX = (defaults & 1) != 0 ? 0f : x;
        posY = (defaults & 2) != 0 ? 0f : y;
        width = (defaults & 4) != 0 ? 0f : w;
        height = (defaults & 8) != 0 ? 0f : h;
        horizontalSpacing = (defaults & 0x10) != 0 ? 0f : hs;
        verticalSpacing = (defaults & 0x20) != 0 ? 0f : vs;
    }

    /**
     * 63 sets all six bits, so every field is zero whatever the arguments are.
     */
    public LayoutData() {
        this(0f, 0f, 0f, 0f, 0f, 0f, 63);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayoutData)) {
            return false;
        }
        LayoutData that = (LayoutData)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode so equal objects hash alike.
        return  Float.compare(this.posX, that.posX) == 0 &&
                Float.compare(this.posY, that.posY) == 0 &&
                Float.compare(this.width, that.width) == 0 &&
                Float.compare(this.height, that.height) == 0 &&
                Float.compare(this.horizontalSpacing, that.horizontalSpacing) == 0 &&
                Float.compare(this.verticalSpacing, that.verticalSpacing) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes each field's raw bits with the usual multiplier 31, in the same field order that
        // equals checks.
        int result = Float.floatToIntBits(this.posX);
        result = 31 * result +
                Float.floatToIntBits(this.posY);
        result = 31 * result +
                Float.floatToIntBits(this.width);
        result = 31 * result +
                Float.floatToIntBits(this.height);
        result = 31 * result +
                Float.floatToIntBits(this.horizontalSpacing);
        result = 31 * result +
                Float.floatToIntBits(this.verticalSpacing);
        return result;
    }

    @Override
    public String toString() {
        return "LayoutData(x=" + this.posX +
                ", y=" + this.posY +
                ", w=" + this.width +
                ", h=" + this.height +
                ", hs=" + this.horizontalSpacing +
                ", vs=" + this.verticalSpacing + ")";
    }
}
