/*
 * The extra padding a screen's content takes in landscape, where the navigation bar sits beside
 * the content rather than below it.
 */
package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

/**
 * The navigation bar's insets as padding, which content adds in landscape so the bar does not
 * cover it (the blueprint text step's other version pads with navigationBarsPadding there).
 */
val landscapeContentPadding: PaddingValues
    @Composable get() = WindowInsets.navigationBars.asPaddingValues()
