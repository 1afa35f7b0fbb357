package app.imagepicker2

import androidx.annotation.DrawableRes

/**
 * Configuration for a single picker option button.
 *
 * @property iconId Drawable resource ID for the button icon
 * @property text Display text for the button
 * @property enabled Whether the button is enabled
 * @property showUpgradeBadge Whether to show "Upgrade" badge
 * @property onClick Click handler for the button
 */
data class PickerOptionConfig(
    @DrawableRes val iconId: Int,
    val text: String,
    val enabled: Boolean = true,
    val showUpgradeBadge: Boolean = false,
    val onClick: () -> Unit
)
