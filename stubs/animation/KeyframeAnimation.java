// Stand-in for Lottie's keyframe animation: a float value whose listeners are told of each change.
package animation;

import java.util.ArrayList;
import java.util.List;

public class KeyframeAnimation {
    public interface Listener {
        void onValueChanged();
    }

    private final List<Listener> listeners = new ArrayList<>();
    private float value;

    public KeyframeAnimation(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setValue(float value) {
        if (value != this.value) {
            this.value = value;
            for (Listener listener : listeners) {
                listener.onValueChanged();
            }
        }
    }
}
