/*
 * The minified name under which lowered screens remember a lazy grid's scroll state, with the
 * composer passed by hand (LazyGridStateKt.rememberLazyGridState).
 */
@file:Suppress("UNCHECKED_CAST")

package f9

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberLazyGridState under its minified name. */
object x_2 {
    /** The grid state remembered in the composition of [composer], starting at the first item. */
    @JvmStatic
    fun a(composer: Composer): LazyGridState {
        val remember: @Composable () -> LazyGridState = { rememberLazyGridState() }
        return (remember as (Composer, Int) -> LazyGridState).invoke(composer, 0)
    }
}
