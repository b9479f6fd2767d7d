package ui;

import com.badlogic.gdx.scenes.scene2d.Group;

/** The root group of a screen, the size of the world; BaseScreen.buildUi fills it. */
public final class ScreenGroup extends Group {
}
