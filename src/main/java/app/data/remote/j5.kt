/*
 * Material 3's Scaffold under the minified name the main content's Java lambda calls it by
 * (app.data.remote.j5.a, the compiled Scaffold with its changed and default masks), drawn with the
 * composer that lambda passes.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.data.remote

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The Scaffold facade under its minified name. */
object j5 {

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) as
     * the compiled call passes them. Bits 0 and 1 of [default] leave the modifier and the top bar
     * to Scaffold's defaults, as the compiled function does; the caller leaves no other slot to a
     * default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Unit>?,
        bottomBar: Function2<Composer, Int, Unit>,
        snackbarHost: Function2<Composer, Int, Unit>,
        floatingActionButton: Function2<Composer, Int, Unit>,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets,
        content: Function3<PaddingValues, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val scaffoldModifier = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val topBarSlot = if (default and 2 != 0) null else topBar
        val body: @Composable () -> Unit = {
            Scaffold(
                modifier = scaffoldModifier,
                topBar = { topBarSlot?.let { (it as @Composable () -> Unit)() } },
                bottomBar = bottomBar as @Composable () -> Unit,
                snackbarHost = snackbarHost as @Composable () -> Unit,
                floatingActionButton = floatingActionButton as @Composable () -> Unit,
                floatingActionButtonPosition = positionOf(floatingActionButtonPosition),
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                contentWindowInsets = contentWindowInsets,
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The FabPosition whose packed value is [value] (Start 0, Center 1, End 2, EndOverlay 3). */
    private fun positionOf(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
