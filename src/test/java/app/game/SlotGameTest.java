/*
 * Opens the game screen through the real menu and Play button, then checks betting, stored
 * balances, the radio-style bet boxes, Layout initialization and the scissor clipping of the slot
 * group. Tests rig outcomes by overwriting every entry of LayoutSetA.layouts and
 * LayoutSetB.layouts. Those static lists are copied when the test object is built and written back
 * in @After. Balances are written and read through StoreKey.Balance with runBlocking. UI state is
 * polled with await because the game changes it on its own thread.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static app.game.GameHost.await;
import static app.game.GameHost.sync;

import app.checkbox.CheckBoxModel;
import app.game.screen.GameScreen;
import app.slot.Layout;
import app.slot.Layout.Intersection;
import app.slot.Layout.Slot;
import app.slot.LayoutSetA;
import app.slot.LayoutSetB;
import app.slot.SlotGroup;
import app.slot.SlotItem;
import app.startup.LocalStore;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import keys.StoreKey;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import scene.ClippedGroup;

/** The slot game as the app shows it: menu, Play, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class SlotGameTest {
    private final GameHost host = new GameHost();
    /**
     * Snapshots are taken before any test rewrites the shared static lists, and stop restores them
     * index by index.
     */
    private final List<Layout> setA = new ArrayList<>(LayoutSetA.layouts);
    private final List<Layout> setB = new ArrayList<>(LayoutSetB.layouts);

    /**
     * A non-null saved value is written to the store before the host starts, so the game opens
     * with that balance. With null, the store keeps whatever it holds. sync runs after the switch
     * so the screen's setup posted before it has run.
     */
    private GameScreen openGame(Long saved) throws Exception {
        if (saved != null) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> StoreKey.Balance.INSTANCE.update((old, c2) -> saved, c));
        }
        host.tap(host.start().playButton);
        await(() -> SlotGame.instance.getScreen() instanceof GameScreen);
        sync();
        return (GameScreen) SlotGame.instance.getScreen();
    }

    @After
    public void stop() {
        for (int i = 0; i < setA.size(); i++) LayoutSetA.layouts.set(i, setA.get(i));
        for (int i = 0; i < setB.size(); i++) LayoutSetB.layouts.set(i, setB.get(i));
        host.stop();
    }

    /**
     * Reads the stored balance, blocking until the coroutine returns it.
     */
    private static Long saved() throws InterruptedException {
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LocalStore.Entry.read(StoreKey.Balance.INSTANCE, c));
    }

    /**
     * True only when every bet box and the bet button accept touches and the button is enabled.
     * spin uses the drop and the return of this state to bracket one spin.
     */
    private static boolean controlsOn(GameScreen game) {
        for (CheckBoxModel box : game.columns) {
            if (box.getTouchable() != Touchable.enabled) return false;
        }
        return game.betButton.isEnabled() && game.betButton.getTouchable() == Touchable.enabled;
    }

    /**
     * The label shows the balance followed by "$", so 200 must read "200$".
     */
    private static void awaitBalance(GameScreen game, long balance) {
        await(() -> (balance + "$").contentEquals(game.infoLabel.getText()));
    }

    /** Spins with every layout of both sets taken from {@code kind}; returns the layout that was played. */
    private Layout spin(GameScreen game, List<Layout> kind) {
        // Cycling with i % kind.size() fills every slot from kind. For example, three layouts
        // spread over five slots become 0, 1, 2, 0, 1, so whichever slot the game picks plays one
        // of them.
        for (int i = 0; i < setA.size(); i++) LayoutSetA.layouts.set(i, kind.get(i % kind.size()));
        for (int i = 0; i < setB.size(); i++) LayoutSetB.layouts.set(i, kind.get(i % kind.size()));
        // Clearing shuffledSlotItems means the one layout that has it set after the spin is the
        // layout that was played, since initialize fills it.
        for (Layout layout : kind) layout.shuffledSlotItems = null;
        host.tap(game.betButton);
        // The controls switch off and the disabled image shows while the spin runs, and they come
        // back when it ends.
        await(() -> !controlsOn(game));
        assertTrue(game.betButton.disabledState.isVisible());
        await(() -> controlsOn(game));
        for (Layout layout : kind) {
            if (layout.shuffledSlotItems != null) return layout;
        }
        throw new AssertionError("no layout played");
    }

    @Test
    public void spinTakesBetOnlyWhenCoveredAndAddsBetTimesWinCoefficients() throws Exception {
        GameScreen game = openGame(200L);
        awaitBalance(game, 200);
        // Too little for 250: the balance stays and the controls come back.
        host.tap(game.columns.get(1));
        await(() -> game.selectedBet.getValue() == 250);
        host.tap(game.betButton);
        sync();
        await(() -> controlsOn(game));
        awaitBalance(game, 200);
        // 100 out of 200 with a layout without win slots: nothing comes back.
        host.tap(game.columns.get(0));
        await(() -> game.selectedBet.getValue() == 100);
        assertNull(spin(game, setA).winSlotItems);
        awaitBalance(game, 100);
        await(() -> Long.valueOf(100).equals(savedQuietly()));
        // A win: bet x the sum of the win items' coefficients.
        Layout played = spin(game, setB);
        float sum = 0;
        for (Object item : played.winSlotItems) sum += ((SlotItem) item).priceCoff;
        long expected = (long) (100 * sum);
        assertTrue(expected > 0);
        awaitBalance(game, expected);
        await(() -> Long.valueOf(expected).equals(savedQuietly()));
    }

    /**
     * Wraps InterruptedException so the read can run inside an await condition, which cannot throw
     * checked exceptions.
     */
    private static Long savedQuietly() {
        try {
            return saved();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void radioBoxesKeepOneCheckedAndLoneBoxToggles() throws Exception {
        GameScreen game = openGame(null);
        // With nothing saved, the game opens at 5000 and stores that value.
        awaitBalance(game, 5000);
        assertEquals(Long.valueOf(5000), saved());
        CheckBoxModel first = game.columns.get(0);
        CheckBoxModel third = game.columns.get(2);
        // The first box starts checked. Tapping the third box moves the bet to 500 and unchecks
        // the first box.
        assertTrue(first.checkedFlow.getValue());
        host.tap(third);
        await(() -> game.selectedBet.getValue() == 500);
        assertFalse(first.checkedFlow.getValue());
        assertTrue(first.uncheckedState.isVisible() && !first.checkedState.isVisible());
        assertTrue(third.checkedState.isVisible() && !third.uncheckedState.isVisible());
        // The first box's unchecking does not move the bet; tapping a checked box keeps it checked.
        host.tap(third);
        // The pause and the sync give any delayed change time to land before the check that the
        // box and the bet stayed put.
        Thread.sleep(200);
        sync();
        assertTrue(third.checkedFlow.getValue());
        assertEquals(500, (int) game.selectedBet.getValue());
        // A box without a group toggles.
        CheckBoxModel lone = new CheckBoxModel();
        List<Boolean> seen = new ArrayList<>();
        // The callback runs on the game thread while the test reads the list, so both sides lock
        // it. It returns Unit because it implements a Kotlin function type.
        lone.onCheckedChange = checked -> {
            synchronized (seen) {
                seen.add(checked);
            }
            return kotlin.Unit.INSTANCE;
        };
        // The box is added and placed on the game thread, which owns the stage.
        Gdx.app.postRunnable(() -> {
            game.getStage().addActor(lone);
            lone.setBounds(300, 1300, 50, 50);
        });
        sync();
        host.tap(lone);
        await(() -> lone.checkedFlow.getValue());
        host.tap(lone);
        await(() -> !lone.checkedFlow.getValue() && lone.uncheckedState.isVisible());
        // The callback must have reported true and then, last, false.
        await(() -> {
            synchronized (seen) {
                return seen.contains(true) && seen.get(seen.size() - 1) == Boolean.FALSE;
            }
        });
    }

    @Test
    public void layoutNeedsInitializeThenGivesItsSchemeWinsAndIntersections() throws Exception {
        openGame(null);
        // Nine scheme slots are given with SLOT_1 as the win slot. They hold six distinct slots,
        // which is why six shuffled items are expected.
        Layout layout = new Layout(CollectionsKt.listOf(Slot.SLOT_1), "", Slot.SLOT_1, Slot.SLOT_2, Slot.SLOT_3,
                Slot.SLOT_4, Slot.SLOT_6, Slot.SLOT_1, Slot.SLOT_5, Slot.SLOT_1, Slot.SLOT_4);
        // slotItemsFor throws before initialize, with a message that points to initialize.
        try {
            layout.slotItemsFor(0);
            fail();
        } catch (Exception e) {
            assertEquals("Используй метод initialize", e.getMessage());
        }
        layout.initialize();
        List<SlotItem> items = layout.shuffledSlotItems;
        assertEquals(6, items.size());
        assertEquals(Arrays.asList(items.get(3), items.get(5), items.get(0)), layout.slotItemsFor(1));
        assertEquals(new ArrayList<>(Arrays.asList(items.get(0))), new ArrayList<>(layout.winSlotItems));
        // SLOT_1 holds scheme places 0, 5 and 7. Read three to a row, these are (0,0), (2,1) and
        // (1,2) as (column, row).
        assertEquals(Arrays.asList(new Intersection(0, 0), new Intersection(2, 1), new Intersection(1, 2)),
                layout.intersections);
        // A layout without win slots has neither.
        Layout plain = new Layout(Slot.SLOT_3, Slot.SLOT_5, Slot.SLOT_6, Slot.SLOT_2);
        plain.initialize();
        assertNull(plain.winSlotItems);
        assertNull(plain.intersections);
    }

    @Test
    public void clippedGroupScissorsToItsScreenRectangle() throws Exception {
        GameScreen game = openGame(null);
        ClippedGroup clip = null;
        // The SlotGroup is found among the children of the stage root's first child.
        for (Actor actor : ((Group) game.getStage().getRoot().getChild(0)).getChildren()) {
            if (actor instanceof SlotGroup) clip = ((SlotGroup) actor).getClip();
        }
        // Clearing the box and waiting for a new one ensures the values come from a frame drawn
        // now.
        ShadowGLES20.scissor = null;
        await(() -> ShadowGLES20.scissor != null);
        sync();
        int[] scissor = ShadowGLES20.scissor;
        Vector2 low = clip.localToScreenCoordinates(new Vector2(0, 0));
        Vector2 high = clip.localToScreenCoordinates(new Vector2(clip.getWidth(), clip.getHeight()));
        int height = Gdx.graphics.getHeight();
        // GL's y goes up from the bottom; the code places the box one pixel in.
        assertEquals(low.x + 1, scissor[0], 1);
        // Screen y grows downward and GL y grows upward, so the bottom is flipped. For example, a
        // height of 1920 and low.y of 1500 give 421, allowing 1 px either way.
        assertEquals(height - low.y + 1, scissor[1], 1);
        assertEquals(high.x - low.x, scissor[2], 1);
        // low is the bottom-left corner and high is the top-right corner, so the height is low.y
        // minus high.y in screen coordinates.
        assertEquals(low.y - high.y, scissor[3], 1);
    }
}
