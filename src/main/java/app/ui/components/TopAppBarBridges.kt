/*
 * The short names under which this package's decompiled top-app-bar and tooltip code calls
 * material3's TopAppBarDefaults and rememberTooltipState (the files import TopAppBarDefaults as
 * m9_2; g9_2 stands for the tooltip file's functions).
 */
package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The top app bar's default window insets (TopAppBarDefaults.windowInsets). */
@Composable
internal fun TopAppBarDefaults.a(): WindowInsets = windowInsets

/** The default scroll behaviour: the bar stays pinned while the content scrolls. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarDefaults.b(): TopAppBarScrollBehavior = pinnedScrollBehavior()

/** The bar's colours with [containerColor] and [scrolledContainerColor]; the rest are material3's. */
@Composable
internal fun TopAppBarDefaults.c(containerColor: Color, scrolledContainerColor: Color): TopAppBarColors =
    topAppBarColors(containerColor = containerColor, scrolledContainerColor = scrolledContainerColor)

/** material3's tooltip-state functions under their short name. */
internal object g9_2 {
    /** Remembers a tooltip state, shown at first when [initialIsVisible], kept until dismissed when [isPersistent]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun d(initialIsVisible: Boolean, isPersistent: Boolean): TooltipState =
        rememberTooltipState(initialIsVisible = initialIsVisible, isPersistent = isPersistent)
}
