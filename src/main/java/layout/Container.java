package layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A group whose {@link #onUpdate()} runs once, when it first gets a positive size. Children added
 * with {@link #addChildren} fill it; {@link #addChild} keeps the child's own bounds.
 */
public class Container extends Group {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    private final List<Actor> filling = new ArrayList<>();
    private boolean updated;

    public void onUpdate() {
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        for (Actor child : filling) {
            child.setBounds(0f, 0f, getWidth(), getHeight());
        }
        if (!updated && getWidth() > 0f && getHeight() > 0f) {
            updated = true;
            onUpdate();
        }
    }

    public void addChild(Actor child) {
        addActor(child);
    }

    public void addChildren(List<? extends Actor> children) {
        for (Actor child : children) {
            addActor(child);
            filling.add(child);
            child.setBounds(0f, 0f, getWidth(), getHeight());
        }
    }
}
