/*
 * The string-resource reads that the lowered composable bodies of this package make with an
 * explicit composer, resolved against the composition's context.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** String resources read through a composer (as stringResource does). */
object ComposeResourceReads {

    /** The string with resource [id] (stringResource(id)). */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)

    /** The string with resource [id], formatted with [args] (stringResource(id, *args)). */
    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    /** The smallest window height, in dp, of height size class [heightClass]: 900 expanded, 480 medium, 0 compact. */
    @JvmStatic
    fun heightBreakpoint(heightClass: Int): Float = when (heightClass) {
        2 -> 900f
        1 -> 480f
        else -> 0f
    }
}
