package earth.worldwind.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import earth.worldwind.WorldWind

/**
 * State holder for a [WorldWindow] hosted inside Compose.
 *
 * The [factory] block receives the engine once the window has created it and can be used to configure it.
 */
@Stable
class WorldWindowState(
    internal val factory: (WorldWind) -> Unit
) {
    /**
     * Backed by Compose state, so composables reading engine recompose when the window attaches or
     * detaches.
     */
    private var _engine: WorldWind? by mutableStateOf(null)
    private var listener: WorldWind.EventListener? = null

    val engine: WorldWind?
        get() = _engine

    internal fun attach(engine: WorldWind, listener: WorldWind.EventListener) {
        this._engine = engine
        this.listener = listener
    }

    internal fun detach() {
        this._engine = null
        this.listener = null
    }

    /**
     * Does nothing before the engine is attached or after detach, since listener is null then.
     */
    fun requestRedraw() {
        listener?.requestRedraw()
    }
}
