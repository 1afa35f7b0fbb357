/*
 * The minified name under which lowered callers reach StringResources_androidKt of Compose UI:
 * stringResource as the compiled library runs it, with the composer passed by hand.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ey

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalResources
import timber.log.Timber

/** StringResources_androidKt under its minified name. */
object k_2 {

    /** The string with resource id [id] (stringResource). */
    @JvmStatic
    fun K(composer: Composer, id: Int): String = composer.consume(LocalResources).getString(id)

    /** The string with resource id [id], formatted with [formatArgs] (stringResource). */
    @JvmStatic
    fun J(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalResources).getString(id, *formatArgs)

    /** Writes [message] to the debug log (the static helper R8 merged into this class). */
    @JvmStatic
    fun q(message: String) {
        Timber.d(message)
    }
}
