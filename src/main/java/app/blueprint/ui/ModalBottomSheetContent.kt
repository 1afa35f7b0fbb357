/*
 * Composable lambda object that renders BlueprintFlowScreens.SettingsBottomSheetContent inside a
 * sheet's ColumnScope, passing the three captured flags and the content function.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.blueprint.ui

import ea.*
import androidx.compose.runtime.Composer

class ModalBottomSheetContent(
    private val isDismissible: Boolean,
    private val isFullHeight: Boolean,
    private val shouldSkipPartiallyExpanded: Boolean,
    private val content: kotlin.jvm.functions.Function1,
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {

    override fun invoke(sheetScope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {
        // Skips the content when nothing changed since the last composition.
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        // The cast throws ClassCastException if the composer is any other implementation.
        val composerImpl = composer as x9.g0_2
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            BlueprintFlowScreens.SettingsBottomSheetContent(isDismissible, isFullHeight, shouldSkipPartiallyExpanded, content, composer, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
