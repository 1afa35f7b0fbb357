/*
 * Builds the more screen in Compose: MoreScreen collects the view model's state and hands it, with
 * the view model's onEvent as the callback, to MoreView, which picks a loading or content layout
 * by the state's type. The content layout stacks the account, subscription, token, sharing, legal,
 * deletion and version rows in one scrolling column. Taps on most rows become MoreUiEvent values
 * for the view model. The manage-tokens row instead flips a saveable local flag, and the version
 * row copies its text to the clipboard. Dialogs come in through a content slot and are drawn by
 * whichever view is active.
 */
package app.more

import ai.leonardo.leonardo.R
import ai.leonardo.more.presentation.MoreUiEvent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.TokenBottomSheet
import app.ui3.TokenInfoState as TokenInfo
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.LoadingContainer as AppLoadingContainer
import app.ui.components.AppOutlinedButton
import app.ui.components.AppScaffold
import app.ui.components.AppText
import app.ui.components.AppVerticalDivider
import app.ui.components.ButtonSizing
import app.ui.components.InfoTooltip
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.HorizontalSpacerMedium as SpacerHorizontalMedium
import app.designsystem.state.HorizontalSpacerSmall as SpacerHorizontalSmall
import app.designsystem.state.VerticalSpacerSmall as SpacerVertical
import app.designsystem.state.Dimens as Spacing
import theme.LeonardoTheme
import theme.colors
import theme.typography
import app.billing2.UserDetails
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.ui.Content
import app.billing.ui.Loading
import app.billing.ui.MoreViewModel
import app.billing.ui.TokensSection
import effects.ViewModelEffects as t

/**
 * Entry point of the more screen, wired to its view model.
 */
@Composable
fun MoreScreen(
    viewModel: MoreViewModel = hiltViewModel()
) {
    t(viewModel)
    // collectAsState recomposes the screen on each state the view model emits, and the delegate
    // unwraps it so state reads as a plain MoreUiState.
    val state by viewModel.state.collectAsState()

    // The dialogs lambda is passed down rather than drawn here, so both the loading and the
    // content view receive it.
    MoreView(
        state = state,
        onEvent = viewModel::onEvent,
        content = { MoreDialogs(viewModel) }
    )
}

/**
 * Renders the view that matches the current state.
 */
@Composable
fun MoreView(
    state: MoreUiState,
    onEvent: (MoreUiEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // Each state type gets its own view, and both views get the same onEvent and dialogs slot.
    when (state) {
        is Content -> MoreContentView(
            state = state,
            onEvent = onEvent,
            content = content
        )
        is Loading -> MoreLoadingView(
            state = state,
            onEvent = onEvent,
            content = content
        )
    }
}

/**
 * Loading state composable.
 */
@Composable
fun MoreLoadingView(
    state: Loading,
    onEvent: (MoreUiEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // Insetting by the system bars keeps the loading content clear of the status and navigation
    // bars.
    AppLoadingContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)
    ) {
        MoreLoadingContent(state, onEvent, content)
    }
}

/**
 * Main content of the more screen.
 */
@Composable
fun MoreContentView(
    state: Content,
    onEvent: (MoreUiEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // The bottom bar is an empty spacer sized only by the navigation bar inset, which leaves room
    // at the screen's bottom for that bar.
    AppScaffold(
        topBar = { Title(stringResource(R.string.more_title)) },
        bottomBar = { Spacer(Modifier.navigationBarsPadding()) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // The scaffold padding is applied before verticalScroll and Spacing.large after it, so
            // the outer inset stays fixed while the inner margin scrolls with the sections.
            // spacedBy puts Spacing.medium between sections, and sections that draw nothing leave
            // no gap of their own.
            EmailAndLogoutSection(
                user = state.userDetails,
                onEvent = onEvent
            )

            // The section needs a token section; without one it is not shown.
            state.tokensSection?.let { tokensSection ->
            ManageSubscriptionSection(
                tokensSection = tokensSection,
                tokenInfo = state.tokenInfo,
                isExpanded = state.showTokensExpanded,
                onEvent = onEvent
            )
            }

            // This row is unconditional even when the user or token info is null; both nullable
            // values are handed on to its trailing slot.
            ManageTokens(
                user = state.userDetails,
                tokenInfo = state.tokenInfo,
                onEvent = onEvent
            )

            // Sharing needs a user, and ShareProfile also hides itself when that user has no
            // profile URL.
            state.userDetails?.let { userDetails ->
                ShareProfile(
                    user = userDetails,
                    onEvent = onEvent
                )
            }

            // These rows do not depend on state and only emit their events.
            TermsOfService(onEvent)
            PrivacyPolicy(onEvent)
            LicensingInfo(onEvent)
            DeleteAccount(onEvent)
            AppVersion(state)
        }
        // The dialogs are drawn in the scaffold body after the column, not inside it, so they do
        // not scroll with the sections.
        content()
    }
}

// ============================================================================
// Section Composables
// ============================================================================

@Composable
fun Title(text: String) {
    // Used as the scaffold's top bar text.
    AppText(
        text = text,
        style = LeonardoTheme.typography.heading.small.semiBold,
        color = LeonardoTheme.colors.text.primary
    )
}

/**
 * A missing e-mail renders as empty text rather than hiding the line, and maxLines = 1 keeps a
 * long address to a single line.
 */
@Composable
fun Email(
    modifier: Modifier = Modifier,
    user: UserDetails
) {
    AppText(
        text = user.email ?: "",
        style = LeonardoTheme.typography.body.medium.regular,
        color = LeonardoTheme.colors.text.secondary,
        modifier = modifier,
        maxLines = 1
    )
}

/**
 * Shows the e-mail and the logout button, stacked on compact widths and side by side otherwise.
 */
@Composable
fun EmailAndLogoutSection(
    user: UserDetails?,
    onEvent: (MoreUiEvent) -> Unit
) {
    // Reads the window width class from a composition local; only Compact stacks the e-mail above
    // the button.
    val isCompact = LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Compact
    // With no user nothing is drawn, including the logout button.
    if (user != null) {
        if (isCompact) {
            Column {
                Email(user = user)
                SpacerVertical()
                Logout(onEvent)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the e-mail take all the width left after the spacer and button,
                // which keeps the button at the row's end.
                Email(
                    modifier = Modifier.weight(1f),
                    user = user
                )
                SpacerHorizontalSmall()
                Logout(onEvent)
            }
        }
    }
}

/**
 * Pads a vertical divider with a small horizontal spacer on each side.
 */
@Composable
fun HorizontalColumnDivider() {
    SpacerHorizontalSmall()
    AppVerticalDivider()
    SpacerHorizontalSmall()
}

/**
 * Tapping only emits LogoutClicked; what logging out does is left to the event's receiver.
 */
@Composable
fun Logout(onEvent: (MoreUiEvent) -> Unit) {
    AppButton(
        sizing = ButtonSizing(4, 12, null, 8, 24, 40, LeonardoTheme.typography.body.medium.semiBold),
        onClick = { onEvent(MoreUiEvent.LogoutClicked) }
    ) {
        AppText(text = stringResource(R.string.more_logout_title))
    }
}

/**
 * Draws the token card, and when tokenInfo is present also the token sheet. The sheet is composed
 * as a sibling after the card's Box, not inside it.
 */
@Composable
fun ManageSubscriptionSection(
    tokensSection: TokensSection,
    tokenInfo: TokenInfo?,
    isExpanded: Boolean,
    onEvent: (MoreUiEvent) -> Unit
) {
    // The background is applied before the padding, so the rounded fill also covers the
    // Spacing.large margin around the content.
    Box(
        modifier = Modifier
            .background(
                LeonardoTheme.colors.background.secondary,
                RoundedCornerShape(CornerRadius.Small.dp)
            )
            .padding(Spacing.large)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.medium)
        ) {
            // This bottom padding adds to the outer spacedBy gap, so the header sits
            // Spacing.medium further from the buttons than the gap alone would place it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.medium),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        text = tokensSection.title.asString(),
                        style = LeonardoTheme.typography.body.medium.regular,
                        color = LeonardoTheme.colors.text.primary
                    )

                    // The info tooltip appears only when the section supplies usage text.
                    tokensSection.tokenUsageTooltip?.let { tokensUsage ->
                        InfoTooltip(
                            text = tokensUsage.asString(),
                            iconSize = 18
                        )
                    }

                    // The weighted spacer pushes the token icon and count to the row's end, after
                    // the title and any tooltip.
                    Spacer(modifier = Modifier.weight(1f))

                    AppIcon(
                        R.drawable.ic_tokens,
                        LeonardoTheme.colors.text.brand.default.secondary,
                        null,
                        Modifier.size(16.dp)
                    )
                    SpacerHorizontalSmall()
                    AppText(
                        text = tokensSection.availableTokens.asString(),
                        style = LeonardoTheme.typography.body.large.semiBold,
                        color = LeonardoTheme.colors.text.primary
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.medium)
            ) {
                // Each button shows its own label and sends its own destination. Without a second
                // button, the first is the only weighted child and takes the whole row width.
                tokensSection.primaryButton?.let { button ->
                    AppButton(
                        modifier = Modifier.weight(1f),
                        shape = CircleShape,
                        onClick = { onEvent(MoreUiEvent.TokensButtonClicked(button)) }
                    ) {
                        AppText(text = button.label.asString())
                    }
                }

                // The secondary button uses the outlined style but sends the same event type as
                // the primary one.
                tokensSection.secondaryButton?.let { button ->
                    AppOutlinedButton(
                        modifier = Modifier.weight(1f),
                        shape = CircleShape,
                        onClick = { onEvent(MoreUiEvent.TokensButtonClicked(button)) }
                    ) {
                        AppText(text = button.label.asString())
                    }
                }
            }
        }
    }

    // The token details open in a sheet while the view model's showTokensExpanded is set (the
    // subscription button); dismissing the sheet collapses them. Its manage or upgrade action opens
    // the plans, its top-up the top-up. A null tokenInfo shows nothing.
    if (tokenInfo != null) {
        // ManageSubscriptionClicked carries the whole tokensSection shown on the card, so the
        // receiver knows which section the action came from.
        TokenBottomSheet(
            tokenInfo,
            isExpanded,
            { onEvent(MoreUiEvent.TokenDetailsDismissed) },
            { onEvent(MoreUiEvent.ManageSubscriptionClicked(tokensSection)) },
            { onEvent(MoreUiEvent.BuyTokensClicked) },
        )
    }
}

// ============================================================================
// Option Composables
// ============================================================================

/**
 * A single clickable row with an optional leading and trailing slot.
 */
@Composable
fun Option(
    title: String,
    color: Color = LeonardoTheme.colors.text.primary,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The fixed 48 dp height gives each row the same tap target. The clickable covers the whole
    // row, so taps on the spacer or the slots also fire onClick.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The medium spacer is added only with a leading slot, so a row without an icon starts
        // flush with its text.
        if (leading != null) {
            leading()
            SpacerHorizontalMedium()
        }

        AppText(
            text = title,
            style = LeonardoTheme.typography.body.medium.semiBold,
            color = color
        )

        // The weighted spacer pushes any trailing slot to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        if (trailing != null) {
            trailing()
        }
    }
}

@Composable
fun ManageTokens(
    user: UserDetails?,
    tokenInfo: TokenInfo?,
    onEvent: (MoreUiEvent) -> Unit
) {
    // The fixed key names this saved flag, which lets it survive recreation. A tap on the row
    // flips it, and the state object itself is handed to the trailing slot, which can read it and
    // change it.
    val expanded = rememberSaveable(key = "key_more_token_expanded") { mutableStateOf(false) }

    Option(
        title = stringResource(R.string.more_manage_subscriptions_title),
        leading = {
            AppIcon(R.drawable.ic_subscription, LeonardoTheme.colors.text.primary, null)
        },
        trailing = {
            ManageTokensTrailing(user, tokenInfo, expanded, onEvent)
        },
        onClick = { expanded.value = !expanded.value }
    )
}

@Composable
fun ShareProfile(
    user: UserDetails,
    onEvent: (MoreUiEvent) -> Unit
) {
    // Copying the property into a local lets the null check smart-cast it; with no URL the row is
    // not drawn at all.
    val profileUrl = user.profileUrl
    if (profileUrl != null) {
        // The share title is resolved during composition because stringResource cannot be called
        // inside the click lambda; both strings then travel in the event.
        val shareTitle = stringResource(R.string.more_share_url_title)
        Option(
            title = stringResource(R.string.more_share_profile_title),
            leading = {
                AppIcon(R.drawable.ic_share, LeonardoTheme.colors.text.primary, null)
            },
            onClick = { onEvent(MoreUiEvent.ShareProfileClicked(profileUrl, shareTitle)) }
        )
    }
}

@Composable
fun TermsOfService(onEvent: (MoreUiEvent) -> Unit) {
    Option(
        title = stringResource(R.string.more_terms_of_service_title),
        leading = {
            AppIcon(R.drawable.ic_terms_of_service, LeonardoTheme.colors.text.primary, null)
        },
        onClick = { onEvent(MoreUiEvent.TermsOfServiceClicked) }
    )
}

@Composable
fun PrivacyPolicy(onEvent: (MoreUiEvent) -> Unit) {
    Option(
        title = stringResource(R.string.more_privacy_policy_title),
        leading = {
            AppIcon(R.drawable.ic_privacy_policy, LeonardoTheme.colors.text.primary, null)
        },
        onClick = { onEvent(MoreUiEvent.PrivacyPolicyClicked) }
    )
}

@Composable
fun LicensingInfo(onEvent: (MoreUiEvent) -> Unit) {
    Option(
        title = stringResource(R.string.more_licensing_info_title),
        leading = {
            AppIcon(R.drawable.ic_licensing_info, LeonardoTheme.colors.text.primary, null)
        },
        onClick = { onEvent(MoreUiEvent.LicensingInfoClicked) }
    )
}

@Composable
fun DeleteAccount(onEvent: (MoreUiEvent) -> Unit) {
    // The danger color is applied to both the title and the icon, setting this row apart from the
    // neutral rows above.
    Option(
        title = stringResource(R.string.more_delete_account_title),
        color = LeonardoTheme.colors.text.danger.default.primary,
        leading = {
            AppIcon(R.drawable.ic_delete_account, LeonardoTheme.colors.text.danger.default.primary, null)
        },
        onClick = { onEvent(MoreUiEvent.DeleteAccountClicked) }
    )
}

/**
 * Shows the app version; a click copies it to the clipboard.
 */
@Composable
fun AppVersion(state: Content) {
    // Context and clipboard are read during composition because composition locals cannot be read
    // inside the click lambda.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The version name and code are formatted into one string resource, and that same text is
    // shown, copied and toasted.
    val versionText = stringResource(R.string.more_app_version, state.appVersion, state.appVersionCode)

    // A click copies the exact row text and confirms it with a short toast; the row has no leading
    // or trailing slot.
    Option(
        title = versionText,
        onClick = {
            clipboardManager.setText(AnnotatedString(versionText))
            Toast.makeText(context, versionText, Toast.LENGTH_SHORT).show()
        }
    )
}
