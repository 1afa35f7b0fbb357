/*
 * Reads a string resource for lowered composable bodies that hold a composer rather than call
 * stringResource() themselves: the string comes from the resources of the composition's context.
 */
package app.util

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** String-resource look-ups through a composer. */
object Strings {
    /** The string [id] from the resources of the context that [composer]'s composition provides. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(composer: Composer, id: Int): String =
        (composer.consume(LocalContext) as Context).resources.getString(id)

    /** Same as [stringResource]. */
    @JvmStatic
    fun get(composer: Composer, id: Int): String = stringResource(composer, id)
}
