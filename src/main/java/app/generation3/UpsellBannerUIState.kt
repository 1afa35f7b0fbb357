/*
 * Parcelable state for an upsell banner: body and highlighted text, which of the top-up, upgrade
 * and dismiss buttons show, and an optional icon Int.
 */
package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.tokens.ui.Resource
import app.tokens.ui.UiText

@Parcelize
data class UpsellBannerUIState(
    val body: UiText,
    val bodyHighlighted: UiText,
    val showTopUpButton: Boolean,
    val showUpgradeButton: Boolean,
    val showDismissButton: Boolean = true,
    val icon: Int? = null,
) : Parcelable {

    /**
     * Takes Resource texts and passes them as UiText, so Resource must be a UiText subtype; the
     * dismiss button stays shown and icon stays null, matching the primary defaults.
     */
    constructor(
        body: Resource,
        bodyHighlighted: Resource,
        showTopUpButton: Boolean,
        showUpgradeButton: Boolean
    ) : this(
        body = body,
        bodyHighlighted = bodyHighlighted,
        showTopUpButton = showTopUpButton,
        showUpgradeButton = showUpgradeButton,
        showDismissButton = true,
        icon = null
    )
}
