/*
 * Opens a desktop window filled by a globe view, printing the engine and the window as each is
 * created.
 */
package earth.worldwind.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "WorldWind") {
        val state = rememberWorldWindowState { println("Engine: $it") }
        WorldWindow(state, Modifier.fillMaxSize()) { println("Window: $it") }
    }
}
