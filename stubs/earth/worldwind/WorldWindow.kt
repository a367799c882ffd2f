// Stand-in for the engine's window: a plain canvas, no globe.
package earth.worldwind

import java.awt.Canvas

class WorldWindow(private val callback: (WorldWind) -> Unit) : Canvas(), WorldWind.EventListener {
    private var engine: WorldWind? = null

    override fun addNotify() {
        super.addNotify()
        if (engine == null) engine = WorldWind().also(callback)
    }

    override fun requestRedraw() = repaint()
}
