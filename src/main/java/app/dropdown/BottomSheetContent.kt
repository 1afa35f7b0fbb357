/*
 * Provides bottom-sheet content as an object that is itself a composable ColumnScope lambda, so it
 * can be passed wherever such a content block is expected. When invoked, it draws the title, then
 * a small spacer, then a SelectionList that receives every other constructor value unchanged.
 */
package app.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.remote.ImageViewModel
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.designsystem.state.Dimens
import app.theme.getSemanticColors
import app.theme.getThemeColors
import app.ui.components.AppText

/**
 * The options lists are typed Any, and each callback receives the chosen item as Any.
 */
class BottomSheetContent(
    val title: String,
    val state: ImageViewModel,
    val options: List<Any>,
    val onOptionSelected: Function1<Any, Unit>,
    val label: String,
    val otherOptions: List<Any>,
    val onOtherSelected: Function1<Any, Unit>,
    val onAction: Function1<Any, Unit>
) : @Composable ColumnScope.() -> Unit {
    /**
     * The title gets horizontal padding, while SelectionList gets a plain Modifier and handles its
     * own layout.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        AppText(
            title,
            getThemeColors().heading.medium.bold,
            getSemanticColors().text.primary,
            Modifier.padding(horizontal = Dimens.horizontalPadding)
        )
        SmallSpacer()
        SelectionList(
            Modifier,
            state,
            options,
            onOptionSelected,
            label,
            otherOptions,
            onOtherSelected,
            onAction
        )
    }
}
