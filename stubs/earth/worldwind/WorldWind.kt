// Stand-in for the globe engine.
package earth.worldwind

class WorldWind {
    interface EventListener {
        fun requestRedraw()
    }
}
