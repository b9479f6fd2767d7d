package app.layout

import com.badlogic.gdx.scenes.scene2d.Actor

/** Places the actor at the layout's position and size. */
fun Actor.applyLayout(layout: LayoutData) {
    setBounds(layout.posX, layout.posY, layout.width, layout.height)
}
