/*
 * Each screen owns a stage over a 700 by 1400 world that FitViewport scales into the window with
 * letterboxing, plus a coroutine scope. On show, a root group the world's size is built and filled
 * by the subclass. Input then goes to the stage first and to a BACK handler second. render clears
 * to the background colour and steps the stage. dispose cancels the scope and frees the stage,
 * which Navigator does to each screen it replaces.
 */
package ui

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.ScreenAdapter
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.ScreenUtils
import com.badlogic.gdx.utils.viewport.FitViewport
import core.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A screen: a stage over a fixed world that fits the layout presets, built by [buildUi] on show. */
abstract class BaseScreen(private val background: Int) : ScreenAdapter() {
    val stage = Stage(FitViewport(WORLD_WIDTH, WORLD_HEIGHT))
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    open fun ScreenGroup.buildUi() {
    }

    override fun show() {
        val root = ScreenGroup()
        root.setSize(WORLD_WIDTH, WORLD_HEIGHT)
        stage.addActor(root)
        root.buildUi()
        // Catching BACK stops Android from handling the key itself, so it reaches keyDown below.
        Gdx.input.setCatchKey(Input.Keys.BACK, true)
        Gdx.input.inputProcessor = InputMultiplexer(stage, object : InputAdapter() {
            override fun keyDown(keycode: Int): Boolean {
                if (keycode != Input.Keys.BACK) return false
                onBack()
                return true
            }
        })
    }

    override fun render(delta: Float) {
        // Color(int) reads background as RGBA8888, so 0x000000FF clears to opaque black.
        ScreenUtils.clear(Color(background))
        stage.act(delta)
        stage.draw()
    }

    override fun resize(width: Int, height: Int) {
        // Passing true recentres the camera, so the world stays centred after a resize.
        stage.viewport.update(width, height, true)
    }

    /** BACK: to the screen opened behind this one, else out of the app. */
    open fun onBack() {
        Navigator.back()
    }

    override fun dispose() {
        scope.cancel()
        stage.dispose()
    }

    companion object {
        const val WORLD_WIDTH = 700f
        const val WORLD_HEIGHT = 1400f
    }
}
