/*
 * What the More screen (MoreScreenKt) reads from its view model's state, app.billing.ui.MoreState:
 * the state type under the screen's name, the token and profile values it shows, and the two
 * pieces it composes around its content (the loading content and the dialogs).
 */
package app.more

import ai.leonardo.more.presentation.MoreUiEvent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import ai.leonardo.leonardo.R
import app.billing.ui.ActionButton
import app.billing.ui.Content
import app.billing.ui.Loading
import app.billing.ui.MoreViewModel
import app.billing2.UserDetails
import app.common.AccountInfo
import app.core2.UiText
import app.subscription.TokenBreakdownMenu
import app.ui3.TokenInfoState

/** The More screen's state: the view model's Content, or Loading over the last content. */
typealias MoreUiState = app.billing.ui.MoreState

/** The account's token figures the token details show (the view model's token info state). */
val Content.tokenInfo: TokenInfoState?
    get() = tokenInfoState

/** The profile link the share row shares; the user details carry none, so it is null. */
val UserDetails.profileUrl: String?
    get() = null

/** A token button's label: its text. */
val ActionButton.label: UiText
    get() = text

/**
 * What the screen shows while loading: the content it had, under the loading container that
 * MoreLoadingView draws around it.
 */
@Composable
fun MoreLoadingContent(state: Loading, onEvent: (MoreUiEvent) -> Unit, content: @Composable () -> Unit) {
    MoreContentView(state.content, onEvent, content)
}

/**
 * The screen's dialogs: the error of a failed refresh, while the content carries one. Dismissing
 * it clears the error through the view model.
 */
@Composable
fun MoreDialogs(viewModel: MoreViewModel) {
    val state by viewModel.state.collectAsState()
    val content = state as? Content ?: return
    val error = content.snackbarState ?: return
    AlertDialog(
        onDismissRequest = { viewModel.onEvent(app.billing.ui.Card) },
        confirmButton = {
            TextButton(onClick = { viewModel.onEvent(app.billing.ui.Card) }) {
                Text(stringResource(R.string.general_ok))
            }
        },
        text = { Text(error.strings.resolveComposable()) },
    )
}

/** The text resolved against the current resources, in composition. */
@Composable
fun UiText.asString(): String = resolveComposable()

/**
 * The trailing end of the manage-tokens row: an arrow pointing up while the row is [expanded] and
 * down while it is collapsed, and while expanded the account's token breakdown as the plans page
 * shows it: its manage entry opens the plans, its top-up entry (where [tokenInfo] offers one) the
 * top-up. Signed out (no [tokenInfo]) there is no breakdown.
 */
@Composable
fun ManageTokensTrailing(
    user: UserDetails?,
    tokenInfo: TokenInfoState?,
    expanded: MutableState<Boolean>,
    onEvent: (MoreUiEvent) -> Unit,
) {
    Icon(
        if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
        contentDescription = null,
    )
    val info = tokenInfo ?: return
    TokenBreakdownMenu(
        AccountInfo(info.canUseRelaxedQueue, info.fastTokens, info.rolloverTokens, info.topUpTokens),
        expanded,
        { onEvent(MoreUiEvent.BuyTokensClicked) }.takeIf { info.showTokenTopUpButton },
    ) { onEvent(MoreUiEvent.ManageSubscriptionClicked()) }
}
