/*
 * The minified name under which lowered callers reach StringResources_androidKt of Compose UI:
 * stringResource as the compiled library runs it, with the composer passed by hand.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package w

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalResources

/** StringResources_androidKt under its minified name. */
object v_2 {

    /** The string with resource id [id] (stringResource). */
    @JvmStatic
    fun P(composer: Composer, id: Int): String = composer.consume(LocalResources).getString(id)

    /** The string with resource id [id], formatted with [formatArgs] (stringResource). */
    @JvmStatic
    fun O(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalResources).getString(id, *formatArgs)

    /** The quantity string [id] for [count], formatted with [formatArgs] (pluralStringResource). */
    @JvmStatic
    fun G(id: Int, count: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalResources).getQuantityString(id, count, *formatArgs)
}
