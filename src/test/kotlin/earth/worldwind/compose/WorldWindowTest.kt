/*
 * Checks the composable and its state: one test hosts two states in a Swing frame through a
 * ComposePanel, switches between them and counts engines and onCreated calls, and the other sends
 * requestRedraw before, during and after attaching a listener.
 */
package earth.worldwind.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.awt.ComposePanel
import earth.worldwind.WorldWind
import javax.swing.JFrame
import javax.swing.SwingUtilities.invokeAndWait
import org.junit.Assert.*
import org.junit.Test

class WorldWindowTest {
    /**
     * Volatile because composition writes it on the Swing thread while the test thread polls it.
     */
    @Volatile private var shown: WorldWind? = null

    @Test
    fun showsTheCurrentStatesWindow() {
        val engines = mutableListOf<WorldWind>()
        var windows = 0
        lateinit var first: WorldWindowState
        val switched = mutableStateOf(false)
        lateinit var frame: JFrame
        invokeAndWait {
            val panel = ComposePanel()
            panel.setContent {
                first = rememberWorldWindowState { engines += it }
                val second = rememberWorldWindowState { engines += it }
                val current = if (switched.value) second else first
                shown = current.engine
                WorldWindow(current) { windows++ }
            }
            frame = JFrame().apply { add(panel); setSize(400, 300); isVisible = true }
        }
        // Polls for at most 200 × 50 ms, about ten seconds, until the first engine appears.
        repeat(200) { if (shown == null) Thread.sleep(50) }
        val one = shown
        assertEquals(listOf(one), engines)
        assertEquals(1, windows)
        switched.value = true
        repeat(200) { if (shown === one || shown == null) Thread.sleep(50) }
        assertEquals(listOf(one, shown), engines)
        // Switching away detached the first state, so its engine is expected to be cleared.
        assertNull(first.engine)
        assertEquals(2, windows)
        invokeAndWait { frame.dispose() }
    }

    @Test
    fun requestRedrawReachesOnlyTheAttachedListener() {
        var redraws = 0
        with(WorldWindowState {}) {
            requestRedraw()
            attach(WorldWind(), object : WorldWind.EventListener {
                override fun requestRedraw() { redraws++ }
            })
            requestRedraw()
            detach()
            requestRedraw()
        }
        // Only the call made between attach and detach reaches the listener.
        assertEquals(1, redraws)
    }
}
