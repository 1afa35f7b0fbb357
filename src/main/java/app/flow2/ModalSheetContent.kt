/*
 * Composable function object that takes a TopAppBarScope and renders the blueprint settings bottom
 * sheet content. It forwards its stored visibility, enabled and required flags and its action
 * callback to BlueprintFlowScreens.
 */
package app.flow2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.layout.TopAppBarScope

class ModalSheetContent(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    val actions: (UserAction) -> Unit,
) : (TopAppBarScope, Composer?, Int) -> Unit {

    @Composable
    override fun invoke(scope: TopAppBarScope, composer: Composer?, changed: Int) {
        BlueprintFlowScreens.settingsBottomSheetContent(
            isVisible = isVisible,
            isEnabled = isEnabled,
            isRequired = isRequired,
            actions = actions
        )
    }
}
