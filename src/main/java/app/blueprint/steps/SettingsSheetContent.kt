/*
 * The content of the blueprint flow's settings sheet in the compiled form of a sheet's column
 * content: the screen wraps it in a composable lambda and the bottom sheet runs it in its column.
 */
package app.blueprint.steps

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** Draws [SettingsBottomSheetContent] with the privacy settings and the callback it was built with. */
class SettingsSheetContent(
    private val isPrivateModeOn: Boolean,
    private val isUserPremium: Boolean,
    private val canTogglePrivateMode: Boolean,
    private val onSettingChange: (Any?) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        SettingsBottomSheetContent(isPrivateModeOn, isUserPremium, canTogglePrivateMode, onSettingChange, composer, 0)
    }
}
