package app.game.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.badlogic.gdx.utils.StringBuilder;

public final class UpdateBalanceAction extends Lambda implements Function0 {
    public final GameScreen screen;
    public final long balance;

    public UpdateBalanceAction(GameScreen gameScreen, long balance) {
        super(0);
        this.screen = gameScreen;
        this.balance = balance;
    }

    @Override
    public final Object invoke() {
        com.badlogic.gdx.scenes.scene2d.ui.Label label = this.screen.infoLabel;
        // The text is the balance in decimal digits followed by a dollar sign, e.g. 1500 becomes
        // "1500$".
        String text = this.balance + "$";
        StringBuilder builder = label.getText();
        // The label text is replaced and relaid out only when it differs from the new text.
        if (text == null) {
            if (builder.length != 0) {
                builder.length = 0;
                label.invalidateHierarchy();
            }
        } else if ((Object) text instanceof StringBuilder) {
            if (!builder.equals(text)) {
                builder.length = 0;
                StringBuilder other = (StringBuilder) (Object) text;
                builder.append(other.chars, 0, other.length);
                label.invalidateHierarchy();
            }
        } else {
            // Only the first length chars of the builder count; a length mismatch is treated as
            // different without comparing any characters.
            int length = builder.length;
            char[] chars = builder.chars;
            int same;
            compare: {
                if (length == text.length()) {
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            same = 1;
                            break compare;
                        }
                        if (chars[index] != text.charAt(index)) {
                            break;
                        }
                        index++;
                    }
                }
                same = 0;
            }
            // Identical text leaves the label untouched, so invalidateHierarchy() is called only when
            // the text actually changes.
            if (same == 0) {
                // The length is reset to 0 before append is called, so the old characters are not kept
                // in front of the new text.
                builder.length = 0;
                builder.append(text);
                label.invalidateHierarchy();
            }
        }
        return Unit.INSTANCE;
    }
}
