/*
 * Holds the three texture regions a button shows in its normal, pressed and disabled states, as an
 * immutable value with field-by-field equality, hashing and a text form.
 */
package button;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonStyle
{
  public final TextureRegion normal;
  
  public final TextureRegion pressed;
  
  public final TextureRegion disabled;
  
  public ButtonStyle(TextureRegion normal, TextureRegion pressed, TextureRegion disabled)
  {
    this.normal = normal;
    this.pressed = pressed;
    this.disabled = disabled;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ButtonStyle)) {
      return false;
    }
    ButtonStyle style = (ButtonStyle) other;
    // Intrinsics.areEqual is null-safe, so two styles that both lack a region still compare equal;
    // fields are checked in declaration order and the first mismatch returns false.
    if (!Intrinsics.areEqual(normal, style.normal)) {
      return false;
    }
    if (!Intrinsics.areEqual(pressed, style.pressed)) {
      return false;
    }
    return Intrinsics.areEqual(disabled, style.disabled);
  }
  
  @Override
  public final int hashCode()
  {
    // Combines the three hashes with multiplier 31, and only disabled is null-checked. Example:
    // hashes 1 and 2 with disabled null give (1*31+2)*31+0 = 1023.
    int result = normal.hashCode();
    result = result * 31 + pressed.hashCode();
    TextureRegion localDisabled = disabled;
    int disabledHash;
    if (localDisabled == null) {
      disabledHash = 0;
    } else {
      disabledHash = localDisabled.hashCode();
    }
    return result * 31 + disabledHash;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("AButtonStyle(default=");
    sb.append(normal);
    sb.append(", pressed=");
    sb.append(pressed);
    sb.append(", disabled=");
    sb.append(disabled);
    sb.append(')');
    return sb.toString();
  }
}
