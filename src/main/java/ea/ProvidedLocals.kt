/*
 * The short member name under which lowered screens pair a composition local with the value they
 * provide for it (ProvidableCompositionLocal.provides), reached with `import ea.*`: the pair goes
 * to CompositionLocalProvider (ea.s_2.a).
 */
package ea

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/** [value] provided for this local (provides). */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
