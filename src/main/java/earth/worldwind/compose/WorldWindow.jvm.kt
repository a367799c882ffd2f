/*
 * Embeds an engine window in Compose Desktop: each state gets one WorldWindow whose engine
 * callback runs the state's factory and then attaches engine and window, detach runs when that
 * window leaves composition, and a SwingPanel shows it.
 */
@file:JvmName("WorldWindow_jvmKt")

package earth.worldwind.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.SwingPanel
import earth.worldwind.WorldWindow

@Composable
fun WorldWindow(
    state: WorldWindowState,
    modifier: Modifier = Modifier,
    onCreated: (WorldWindow) -> Unit = {}
) {
    // Keyed on state, so a different state builds a new window; onCreated runs once per window,
    // not per recomposition.
    val window = remember(state) {
        // The window is referenced from its own engine callback, so it is declared before assignment
        lateinit var window: WorldWindow
        window = WorldWindow { engine ->
            state.factory(engine)
            state.attach(engine, window)
        }
        onCreated(window)
        window
    }
    DisposableEffect(window) {
        onDispose {
            // Clears the state's engine and listener when this window leaves composition.
            state.detach()
        }
    }
    // Keyed on the window so that a new state's window gets a new SwingPanel, since the panel's
    // factory would otherwise keep the first window.
    key(window) { SwingPanel(factory = { window }, modifier = modifier) }
}
