// Stand-in for Lottie's trim-path content: start and end in percent, offset in degrees.
package content;

import animation.KeyframeAnimation;

public final class TrimPath {
    public final boolean hidden;
    public final KeyframeAnimation start;
    public final KeyframeAnimation end;
    public final KeyframeAnimation offset;

    public TrimPath(boolean hidden, KeyframeAnimation start, KeyframeAnimation end, KeyframeAnimation offset) {
        this.hidden = hidden;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
