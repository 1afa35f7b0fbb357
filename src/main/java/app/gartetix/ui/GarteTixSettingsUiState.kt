/*
 * Parcelable settings state holding the private-mode configuration plus toggles for the advanced
 * settings section and the negative prompt.
 */
package app.gartetix.ui

import android.os.Parcelable
import app.fieldconfig.PrivateModeFieldConfiguration
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarteTixSettingsUiState(
    // Not written to the parcel; restored as the default.
    @IgnoredOnParcel
    val privateMode: PrivateModeFieldConfiguration = PrivateModeFieldConfiguration.DEFAULT,
    val isAdvancedSettingsExpanded: Boolean,
    val isNegativePromptEnabled: Boolean,
) : Parcelable {
    /**
     * Allows positional two-argument calls, which the primary constructor cannot take because its
     * defaulted parameter comes first; it passes DEFAULT explicitly.
     */
    constructor(isAdvancedSettingsExpanded: Boolean, isNegativePromptEnabled: Boolean) : this(
        PrivateModeFieldConfiguration.DEFAULT,
        isAdvancedSettingsExpanded,
        isNegativePromptEnabled,
    )
}
