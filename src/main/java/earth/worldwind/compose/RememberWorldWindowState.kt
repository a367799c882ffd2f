@file:JvmName("WorldWindowStateKt")

package earth.worldwind.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import earth.worldwind.WorldWind

/**
 * Remember a [WorldWindowState] for the current composition.
 *
 * @param factory Optional block that receives the created [WorldWind] instance.
 */
@Composable
fun rememberWorldWindowState(factory: (WorldWind) -> Unit = {}): WorldWindowState =
    remember { WorldWindowState(factory) }
