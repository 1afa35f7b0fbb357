/*
 * Builds composable lambdas from plain arguments, so a caller can hand finished sheet or dialog
 * bodies to a host that invokes them later. Nothing is composed when these functions run;
 * composition happens only when the host calls the returned lambda in its own scope. The options
 * and style-group builders return ColumnScope receivers, so their callers must invoke them inside
 * a Column-like container such as a bottom sheet.
 */
package app.compose.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialogs.DialogController
import app.editdialog.EditDialogState
import app.editdialog.SheetDimens
import app.editdialog.SheetDivider
import app.editdialog.TopBarActions
import app.generate.model.OptionsSheetState
import app.stylegroups.StyleGroup
import app.stylepicker.StyleGroupList
import app.stylepicker.styleGroupTitleRes
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppText
import app.ui.components.CloseButton
import app.ui.components.DialogTopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.panel.b6_2

/**
 * Only captures the arguments; OptionsSheetContent runs with them each time the host composes the
 * returned lambda.
 */
internal fun optionsSheetContent(
    state: OptionsSheetState,
    selectedIndex: Int?,
    onOptionClick: (Int) -> Unit,
    onOptionLongClick: (Int) -> Unit,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    OptionsSheetContent(state, selectedIndex, onOptionClick, onOptionLongClick, onDismiss)
}

/**
 * The top bar is emitted outside the inner Column, into whatever layout invokes the lambda, and it
 * never receives the host's padding values.
 */
internal fun editDialogContent(
    state: EditDialogState,
    hostState: b6_2,
    controller: DialogController,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(PaddingValues) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    DialogTopBar(state, TopBarActions(hostState, controller), { onDismiss() })
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center
    ) {
        // The padding from the host is passed through unchanged, and content gets the Column as
        // its receiver, so it can use Column modifiers such as weight.
        content(paddingValues)
    }
}

/**
 * The opt-in is required because SheetState and its hide call are experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun styleGroupSelectionSheetContent(
    styleGroup: StyleGroup,
    onStyleSelected: (Any?) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SheetDimens.startPadding,
                top = SheetDimens.topPadding,
                end = SheetDimens.endPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title's weight of 1f takes all width left in the Row, which pushes the close button
        // to the end edge.
        AppText(
            text = stringResource(styleGroupTitleRes(styleGroup.type)),
            style = AppTheme.typography.body.large.semiBold,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.weight(1f)
        )
        // The close button calls onDismiss straight away, with no hide animation, unlike a style
        // selection.
        CloseButton(onClick = onDismiss)
    }
    SheetDivider()
    StyleGroupList(styleGroup, { style ->
        onStyleSelected(style)
        // Animate the sheet away first, then report the dismissal
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The completion handler also runs if the hide is cancelled or fails, so the
            // visibility check limits onDismiss to a sheet that has actually closed; the selection
            // itself was already reported before hiding began.
            if (!sheetState.isVisible) onDismiss()
        }
    })
}
