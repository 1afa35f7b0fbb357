/*
 * The actions the More screen (app.more.MoreScreenKt) sends to its view model's onEvent: sign out,
 * the token section's buttons and token details, sharing the profile, the legal and licence links
 * and account deletion.
 */
package ai.leonardo.more.presentation

import app.billing.ui.ActionButton
import app.billing.ui.TokensSection

/** An action on the More screen. */
sealed interface MoreUiEvent {
    /** The log-out row was tapped. */
    data object LogoutClicked : MoreUiEvent

    /** The token section's main [button] was tapped. */
    data class TokensButtonClicked(val button: ActionButton) : MoreUiEvent

    /** The token section's manage button was tapped, or (with no section) the token breakdown's. */
    data class ManageSubscriptionClicked(val tokensSection: TokensSection? = null) : MoreUiEvent

    /** The token panel's buy-tokens action was tapped. */
    data object BuyTokensClicked : MoreUiEvent

    /** The token panel's upgrade action was tapped. */
    data object UpgradePlanClicked : MoreUiEvent

    /** The token panel's token-history action was tapped. */
    data object TokenHistoryClicked : MoreUiEvent

    /** The token details were dismissed. */
    data object TokenDetailsDismissed : MoreUiEvent

    /** The share-profile row was tapped: share [profileUrl] under [shareTitle]. */
    data class ShareProfileClicked(val profileUrl: String, val shareTitle: String) : MoreUiEvent

    /** The terms-of-service row was tapped. */
    data object TermsOfServiceClicked : MoreUiEvent

    /** The privacy-policy row was tapped. */
    data object PrivacyPolicyClicked : MoreUiEvent

    /** The open-source licences row was tapped. */
    data object LicensingInfoClicked : MoreUiEvent

    /** The delete-account row was tapped. */
    data object DeleteAccountClicked : MoreUiEvent
}
