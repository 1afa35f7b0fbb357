/*
 * Builds the "More" screen: an optional account section, a help and information section, a
 * caller-supplied footer, then the email and logout section, all inside a pull-to-refresh,
 * width-capped list. MoreScreenBody wraps the list in a refresh box and stacks a sheet host after
 * it. MoreRefreshContent centres a LazyColumn holding one item. That item calls
 * MoreContentComposable, which reads everything from Content and reports every user action through
 * onEvent as a MoreEvent.
 */
package app.more

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.LeoPullToRefreshBox
import app.components.maxContentWidth
import app.design.LocalBottomInset
import app.design.LocalTopInset
import app.design.Spacing
import app.design.spacerLarge
import app.design.spacerXSmall
import app.modifiers.themedBackground
import app.refresh.rememberRefreshState
import app.sheets.SheetHost
import app.theme.LeoColors
import app.theme.current

/**
 * Renders the whole screen inside a single lazy item, so the rows do not load one by one and all
 * are composed together.
 */
@Composable
internal fun LazyItemScope.MoreContentComposable(
    content: Content,
    onEvent: (MoreEvent) -> Unit,
    footerContent: @Composable () -> Unit,
) {
    val userDetails = content.userDetails
    val userData    = content.tokenInfoState

    // The account section appears only when both the plan details and the profile model are
    // present; if either is null it is skipped entirely.
    if (userDetails != null && userData != null) {
        SectionTitle(stringResource(R.string.more_account_title))
        spacerXSmall()
        // With the token overview flag on and a tokens section built, the expandable section
        // replaces the plain subscription row; otherwise the row is shown with its own divider,
        // because the expandable section is followed only by a small spacer.
        if (content.isTokenOverviewEnabled && content.tokensSection != null) {
            ManageSubscriptionSection(
                tokenSection  = content.tokensSection,
                userData      = content.tokenInfoState,
                isExpanded    = content.showTokensExpanded,
                onEvent       = onEvent,
            )
            spacerXSmall()
        } else {
            ManageSubscriptionItem(userDetails, userData, onEvent)
            HorizontalDivider()
        }
        ShareItem(userDetails, onEvent)
        HorizontalDivider()
        DeleteAccountItem(onEvent)
        spacerLarge()
    }

    SectionTitle(stringResource(R.string.more_help_information_title))
    spacerXSmall()
    PrivacyPolicyItem(onEvent)
    HorizontalDivider()
    TermsItem(onEvent)
    HorizontalDivider()
    LicensingItem(onEvent)
    HorizontalDivider()
    AppVersionItem(content)

    // The caller's footer sits between the app version row and the email/logout section.
    footerContent()

    spacerLarge()
    // userDetails may be null here, since this section is drawn whether or not the account section
    // was shown.
    EmailAndLogoutSection(userDetails, onEvent)
}

@Composable
internal fun ColumnScope.MoreScreenBody(
    content: Content,
    onEvent: (MoreEvent) -> Unit,
    footerContent: @Composable () -> Unit,
) {
    val modifier     = Modifier
        .themedBackground(LeoColors.current.screenBackground, null)
        .fillMaxSize()
    // The refresh state is remembered across recompositions; pulling only sends MoreEvent.Refresh,
    // leaving the reload to whoever handles the event.
    val refreshState = rememberRefreshState()

    LeoPullToRefreshBox(
        state           = refreshState,
        modifier        = modifier,
        indicatorOffset = LocalTopInset.current,
        onRefresh       = { onEvent(MoreEvent.Refresh) },
    ) {
        MoreRefreshContent(content, onEvent, footerContent)
    }

    // The sheet host is placed after the refresh box, so any sheet in content.activeSheet is
    // layered over the list; dismissing it sends MoreEvent.DismissSheet.
    SheetHost(
        state     = content.activeSheet,
        onDismiss = { onEvent(MoreEvent.DismissSheet) },
    )
}

@Composable
internal fun BoxScope.MoreRefreshContent(
    content: Content,
    onEvent: (MoreEvent) -> Unit,
    footerContent: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The column is capped at 500 width and pinned to the top centre, so on wide screens it
        // stays a narrow centred strip; the inset padding lets rows scroll under the system bars.
        LazyColumn(
            modifier = Modifier
                .maxContentWidth(500)
                .padding(vertical = Spacing.medium)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentPadding = PaddingValues(
                top    = LocalTopInset.current,
                bottom = LocalBottomInset.current,
            ),
        ) {
            item { MoreContentComposable(content, onEvent, footerContent) }
        }
    }
}
