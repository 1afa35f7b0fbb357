/*
 * Parcelable upsell banner state holding body text, a highlighted part, flags for the top-up,
 * upgrade and dismiss buttons, and an optional icon.
 */
package app.gartetix.ui

import android.os.Parcelable
import app.ui3.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UpsellBannerUIState(
    val body: UiText,
    val bodyHighlighted: UiText,
    val showTopUpButton: Boolean,
    val showUpgradeButton: Boolean,
    val showDismissButton: Boolean = true,
    val icon :Int? = null
) : Parcelable {

    public companion object {
        /**
         * Builds a banner with the dismiss button shown and no icon. Passing showDismissButton =
         * true matches the constructor default, and icon is left null.
         */
        public fun default(
            body: UiText,
            bodyHighlighted: UiText,
            showTopUpButton: Boolean,
            showUpgradeButton: Boolean
        ): UpsellBannerUIState {
            return UpsellBannerUIState(
                body = body,
                bodyHighlighted = bodyHighlighted,
                showTopUpButton = showTopUpButton,
                showUpgradeButton = showUpgradeButton,
                showDismissButton = true
            )
        }
    }
}
