package app.slot

import app.layout.LayoutPresets
import app.layout.ScrollLayouts
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Container
import scene.ClippedGroup
import kotlin.random.Random

/** The three reels, clipped to the footer; [spin] rolls them onto a random layout. */
class SlotGroup : Container() {
    val slots = List(3) { SlotView() }
    val clip = ClippedGroup()

    override fun onUpdate() {
        addChild(clip)
        clip.setSize(LayoutPresets.footerLayout.width, LayoutPresets.footerLayout.height)
        val layout = ScrollLayouts.longScrollLayout
        slots.forEachIndexed { i, slot ->
            clip.addChild(slot)
            slot.setBounds(layout.posX + i * (layout.width + layout.horizontalSpacing), layout.posY, layout.width, layout.height)
        }
    }

    /** Picks set A or B and one of its layouts, rolls every reel onto it and returns its win items. */
    suspend fun spin(): SpinResult {
        val set: Layouts = if (Random.nextBoolean()) LayoutSetA.INSTANCE else LayoutSetB.INSTANCE
        val index = Random.nextInt(set.layouts.size)
        SlotResultHolder.logLayout(set, index)
        val layout = set.layouts[index]
        layout.initialize()
        val starts = ArrayList<CancellableContinuation<Boolean>>()
        coroutineScope {
            slots.forEachIndexed { i, slot ->
                // The reel jumps to the copy of the last result above and takes its new items below
                // it, on the render thread.
                suspendCancellableCoroutine { start ->
                    starts.add(start)
                    Gdx.app.postRunnable {
                        slot.y = START_Y
                        slot.setSlotItems(layout.slotItemsFor(i))
                        slot.speed -= SLOWER * i
                    }
                    Gdx.app.postRunnable(TaskRunner(starts, i, 0))
                }
                // Rolls down onto its items; each next reel is slower and stops later.
                launch {
                    suspendCancellableCoroutine { stop ->
                        Gdx.app.postRunnable {
                            val time = (ScrollLayouts.longScrollLayout.posY - START_Y) / (slot.speed * SPEED_UNIT)
                            slot.addAction(Actions.sequence(
                                Actions.moveTo(slot.x, ScrollLayouts.longScrollLayout.posY, time, Interpolation.sineOut),
                                Actions.run(ResultRunnable(slot, stop)),
                            ))
                        }
                    }
                }
            }
        }
        // One frame more, so the stopped reels are drawn before the result counts.
        suspendCancellableCoroutine<Boolean> { Gdx.app.postRunnable(ContinuationResumer(it)) }
        @Suppress("UNCHECKED_CAST")
        return SpinResult(layout.winSlotItems as Set<SlotItem>?)
    }

    companion object {
        /** Shows the top three pictures of a reel (the last result) in the window. */
        val START_Y = ScrollLayouts.longScrollLayout.run { posY - height } + ScrollLayouts.shortScrollLayout.height
        const val SLOWER = 2f
        /** Pixels a second for each unit of speed: speed 14 rolls the reel in one second. */
        const val SPEED_UNIT = 405f
    }
}
