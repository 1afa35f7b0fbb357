/*
 * The default colours of the screens' top bars, as the image-generation screen
 * (app.generation.GenerateScreenKt) imports them.
 */
package app.ui.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/** The default colours of the screens' top bars. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun defaultTopBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors()
