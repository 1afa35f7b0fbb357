/*
 * Compose UI's Android composition locals under the short names lowered screens read them by
 * (R8 kept AndroidCompositionLocals_androidKt's fields as a, b and c); Kotlin code can't name that
 * file facade, so the screens import this object under its name.
 */
package app.ui.compose

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources

/** The Android composition locals under their short names. */
object AndroidCompositionLocals {
    /** The current configuration (LocalConfiguration). */
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    /** The current context (LocalContext). */
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** The current resources (LocalResources). */
    @JvmField
    val c: ProvidableCompositionLocal<Resources> = LocalResources
}
