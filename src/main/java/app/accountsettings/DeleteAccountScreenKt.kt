/*
 * Builds the account deletion screen in Compose. DeleteAccountScreen gets the view model from
 * Koin, collects its UI state and passes that state, together with the view model's onEvent, down
 * to DeleteAccountContent. DeleteAccountContent shows a spinner for LoadingState and the full page
 * for ContentState. Every button, dialog and snackbar only reports a DeleteAccountUiEvent through
 * the shared emit callback and keeps no state of its own. What the screen shows next therefore
 * depends entirely on the state the view model publishes, including whether the confirmation
 * dialog and snackbar appear.
 */
package app.accountsettings

import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing2.AppleSource
import app.billing2.GoogleSource
import app.billing2.StripeSource
import app.ui.common.LeoAlertDialog
import app.ui.common.LeoBrandLogo
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.common.LogoSize
import app.ui.common.adaptiveWidth
import locals.isCompact
import app.ui.components.AnnotatedText
import app.ui.components.ButtonSize
import app.ui.components.DestructiveButtonColors
import app.ui.components.LeoIcon
import app.ui.components.LeoSnackbar
import app.ui.components.LeoTextButton
import app.ui.components.LoadingBox
import app.ui.components.LoadingSpinner
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.Text
import app.ui.components.TopAppBar
import app.designsystem.state.Dimens
import app.ui5.SpacingSize as LeoRadius
import app.ui5.dp
import app.ui.foundation.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.foundation.SpacerSmallHorizontal
import app.ui.foundation.SystemBarsEffect
import app.ui.foundation.buildHighlightedText
import app.ui.lifecycle.ObserveLifecycle
import app.ui.modifiers.themedBackground
import app.ui.theme.LeoTheme
import androidx.hilt.navigation.compose.hiltViewModel

val NoFlags = 0

const val DefaultFlags = 0

@Composable
fun ActionButtons(emit: (DeleteAccountUiEvent) -> Unit) {
    // Stacked on compact widths, side by side otherwise
    if (LocalWindowSizeClass.current.isCompact()) {
        // On compact widths Delete sits on top and Cancel below it.
        Column {
            DeleteButton(emit)
            SpacerSmall()
            CancelButton(emit)
        }
    } else {
        // Each button gets weight 1f so the two split the row evenly; here Cancel is on the left
        // and Delete on the right, the reverse of the compact order.
        Row {
            CancelButton(emit, Modifier.weight(1f))
            SpacerSmallHorizontal()
            DeleteButton(emit, Modifier.weight(1f))
        }
    }
}

@Composable
fun CancelButton(emit: (DeleteAccountUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // The button fills whatever width it is given, so in the Row the weight from ActionButtons
    // sets its share and in the Column it spans the full width.
    SecondaryButton(
        shape = CircleShape,
        size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, LeoTheme.typography.text.label.medium),
        modifier = modifier.fillMaxWidth(),
        onClick = { emit(DeleteAccountUiEvent.OnCancelClick) },
    ) {
        Text(
            text = stringResource(R.string.cancel),
            style = LeoTheme.typography.text.label.medium,
            color = LeoTheme.colors.text.primary,
        )
    }
}

@Composable
fun ConfirmationDialog(state: ContentState, emit: (DeleteAccountUiEvent) -> Unit) {
    val paymentSource = state.paymentSource
    // The Google check is stored once because both the title and body lookups test it first.
    val isGoogle = paymentSource == GoogleSource
    // Only Google and Apple get their own title; Stripe and any other source fall through to the
    // generic title.
    val titleRes = when {
        isGoogle -> R.string.delete_account_confirmation_title_google
        paymentSource == AppleSource -> R.string.delete_account_confirmation_title_apple
        else -> R.string.delete_account_confirmation_title
    }
    // The body has four cases, one more than the title, so for example StripeSource gets the
    // generic title but the Stripe body, while any unmatched source gets the free-account body.
    val bodyRes = when {
        isGoogle -> R.string.delete_account_confirmation_body_google
        paymentSource == AppleSource -> R.string.delete_account_confirmation_body_apple
        paymentSource == StripeSource -> R.string.delete_account_confirmation_body_stripe
        else -> R.string.delete_account_confirmation_body_free
    }
    // The dialog's cancel button and an outside tap or back press all emit OnDismissDialog, so the
    // view model sees a single event however the dialog is closed; only the confirm button emits
    // OnConfirmDeleteClick.
    LeoAlertDialog(
        icon = null,
        title = {
            Text(
                text = stringResource(titleRes),
                style = LeoTheme.typography.heading.large.medium,
                color = LeoTheme.colors.text.primary,
            )
        },
        text = {
            Text(
                text = stringResource(bodyRes),
                style = LeoTheme.typography.text.body.regular,
                color = LeoTheme.colors.text.secondary,
            )
        },
        confirmButton = {
            LeoTextButton(
                text = stringResource(R.string.delete_account_confirm),
                onClick = { emit(DeleteAccountUiEvent.OnConfirmDeleteClick) },
            )
        },
        dismissButton = {
            LeoTextButton(
                text = stringResource(R.string.cancel),
                onClick = { emit(DeleteAccountUiEvent.OnDismissDialog) },
            )
        },
        onDismissRequest = { emit(DeleteAccountUiEvent.OnDismissDialog) },
    )
}

@Composable
fun DeleteAccountContentView(state: ContentState, emit: (DeleteAccountUiEvent) -> Unit) {
    // The insets padding comes before verticalScroll, so the scrolling area stays clear of the
    // system bars; the TopAppBar sits inside this column and scrolls with the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .themedBackground(LeoTheme.backgrounds.screen, null)
            .windowInsetsPadding(WindowInsets.systemBars)
            .verticalScroll(rememberScrollState()),
    ) {
        TopAppBar(onBackClick = { emit(DeleteAccountUiEvent.OnBackClick) })
        // Equal weighted spacers on both sides center the adaptiveWidth column whenever the screen
        // is wider than that column.
        Row {
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .adaptiveWidth()
                    .padding(vertical = Dimens.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same spacer pair centers the logo within the column.
                Row {
                    Spacer(Modifier.weight(1f))
                    LeoBrandLogo(size = LogoSize.Large)
                    Spacer(Modifier.weight(1f))
                }
                SpacerMedium()
                Text(
                    text = stringResource(R.string.delete_account_title),
                    style = LeoTheme.typography.heading.large.medium,
                    color = LeoTheme.colors.text.primary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                SpacerLarge()
                InformationText()
                SpacerMedium()
                WarningText()
                SpacerMedium()
                ActionButtons(emit)
            }
            Spacer(Modifier.weight(1f))
        }
    }
    // The dialog is composed outside the scrolling Column and exists only while
    // state.showConfirmationDialog is true, so closing it depends on the view model clearing that
    // flag.
    if (state.showConfirmationDialog) {
        ConfirmationDialog(state, emit)
    }
    // The snackbar is always composed with whatever state.snackbar holds, and its dismissal goes
    // back to the view model as an event.
    LeoSnackbar(state.snackbar, onDismiss = { emit(DeleteAccountUiEvent.OnSnackbarDismiss) })
}

@Composable
fun DeleteAccountScreen(viewModel: DeleteAccountViewModel = hiltViewModel()) {
    SystemBarsEffect()
    ObserveLifecycle(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and
    // .value reads the latest state on each recomposition.
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    // Passing onEvent by reference sends every event emitted below straight to the view model.
    DeleteAccountContent(state, viewModel::onEvent)
}

@Composable
fun DeleteAccountContent(state: DeleteAccountUiState, emit: (DeleteAccountUiEvent) -> Unit) {
    // With enabled set to false this handler does not intercept the system back gesture, so only
    // the top bar's back arrow emits OnBackClick.
    BackHandler(false) { emit(DeleteAccountUiEvent.OnBackClick) }
    // Both branches receive the same emit callback.
    when (state) {
        is LoadingState -> LoadingView(state, emit)
        is ContentState -> DeleteAccountContentView(state, emit)
    }
}

@Composable
fun DeleteButton(emit: (DeleteAccountUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // The destructive colours mark this as the dangerous action; it emits OnDeleteClick, which is
    // a separate event from the dialog's OnConfirmDeleteClick.
    PrimaryButton(
        shape = CircleShape,
        modifier = modifier.fillMaxWidth(),
        size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, LeoTheme.typography.text.label.medium),
        colors = DestructiveButtonColors,
        onClick = { emit(DeleteAccountUiEvent.OnDeleteClick) },
    ) {
        Text(
            text = stringResource(R.string.delete_account_button),
            style = LeoTheme.typography.text.label.medium,
            color = LeoTheme.colors.text.primary,
        )
    }
}

@Composable
fun InformationText() {
    val text = stringResource(R.string.delete_account_information)
    // The two bold phrases are separate string resources resolved in the same locale as the full
    // text, and they are passed to buildHighlightedText along with the bold style.
    val boldParts = listOf(
        stringResource(R.string.delete_account_information_bold_part_1),
        stringResource(R.string.delete_account_information_bold_part_2),
    )
    AnnotatedText(
        text = buildHighlightedText(
            LeoTheme.colors.text.secondary,
            text,
            boldParts,
            LeoTheme.typography.text.body.bold,
        ),
        style = LeoTheme.typography.text.body.regular,
        color = LeoTheme.colors.text.secondary,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun LoadingView(state: LoadingState, emit: (DeleteAccountUiEvent) -> Unit) {
    // No top bar is drawn while loading, and the back handler is disabled, so the screen emits no
    // events in this state.
    LoadingBox(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        LoadingSpinner()
    }
}

@Composable
fun WarningText() {
    // The border and background share the same rounded shape, and padding is applied last, so both
    // reach the outer edge while the icon and text sit inset by Dimens.medium.
    Row(
        modifier = Modifier
            .border(BorderStroke(1.dp, LeoTheme.colors.status.warning.main), RoundedCornerShape(LeoRadius.Small.dp))
            .background(LeoTheme.colors.surface.secondary, RoundedCornerShape(LeoRadius.Small.dp))
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted with the same warning colour as the border and fixed at 24dp so the
        // row's vertical centering aligns it with the text.
        LeoIcon(
            R.drawable.ic_alert_circle,
            LeoTheme.colors.status.warning.main,
            null,
            Modifier.size(24.dp),
        )
        Text(
            text = stringResource(R.string.delete_account_warning_title),
            style = LeoTheme.typography.text.body.medium,
            color = LeoTheme.colors.text.primary,
        )
    }
}
