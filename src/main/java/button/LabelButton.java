/*
 * Adds a text label to ButtonView and configures and re-fits it on each update once the button has
 * a size.
 */
package button;

import widgets.Label;

public final class LabelButton
  extends ButtonView
{
  public final Label label;
  public final int labelMode;
  
  public LabelButton(String text, ButtonStyle style, Label.Style labelStyle)
  {
    super(style);
    label = new Label(text, labelStyle);
    labelMode = 1;
  }
  
  @Override
  public final void onUpdate()
  {
    // Runs the parent first, so the state images and the touch listener are set up before the
    // label is added.
    super.onUpdate();
    if ((getWidth() > 0.0F) && (getHeight() > 0.0F))
    {
      Label localLabel = label;
      addChild(localLabel);
      localLabel.alignment = 2;
      localLabel.setMode(labelMode);
      localLabel.autoFit = true;
      localLabel.update();
    }
  }
}
