package app.game.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import n4.g0_2;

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
        l4.g_2 label = this.screen.statusLabel;
        // The text is the balance in decimal digits followed by a dollar sign, e.g. 1500 becomes
        // "1500$".
        String text = this.balance + "$";
        g0_2 builder = label.v;
        // The label text is replaced and relaid out only when it differs from the new text.
        if (text == null) {
            if (builder.i != 0) {
                builder.i = 0;
                label.w = Integer.MIN_VALUE;
                label.n();
            }
        } else if ((Object) text instanceof g0_2) {
            if (!builder.equals(text)) {
                builder.i = 0;
                g0_2 other = (g0_2) (Object) text;
                builder.f(other.h, other.i);
                label.w = Integer.MIN_VALUE;
                label.n();
            }
        } else {
            // Only the first i chars of the builder count; a length mismatch is treated as
            // different without comparing any characters.
            int length = builder.i;
            char[] chars = builder.h;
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
            // Identical text leaves the label untouched, so w is reset and n() is called only when
            // the text actually changes.
            if (same == 0) {
                // The length is reset to 0 before b is called, so the old characters are not kept
                // in front of the new text.
                builder.i = 0;
                builder.b(text);
                label.w = Integer.MIN_VALUE;
                label.n();
            }
        }
        return Unit.INSTANCE;
    }
}
