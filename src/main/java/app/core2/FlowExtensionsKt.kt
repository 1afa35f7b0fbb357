/*
 * Declares a nullable composition local for the NavController, plus an extension that hands the
 * controller to AppUtils.buildOptions as a lambda result.
 */
package app.core2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavController
import app.util.AppUtils

val LocalNavController: ProvidableCompositionLocal<NavController?> = compositionLocalOf { null }

fun NavController.toStateFlow() = AppUtils.buildOptions { this@toStateFlow }
