/*
 * Parcelable UI state for the settings panel, holding private mode, advanced-settings expansion
 * and the negative-prompt toggle.
 */
package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.config.fields.PrivateModeFieldConfig

@Parcelize
data class GarteTixSettingsUiState(
    // Not written to the parcel; restored with the default value.
    @IgnoredOnParcel
    val privateMode: PrivateModeFieldConfig = PrivateModeFieldConfig.PRIVATE_MODE,
    val isAdvancedSettingsExpanded: Boolean,
    val isNegativePromptEnabled: Boolean,
) : Parcelable {

    /**
     * Secondary constructor for callers that pass only the two flags; privateMode is fixed to
     * PRIVATE_MODE, the same value the primary default gives, so both constructors agree.
     */
    constructor(
        isAdvancedSettingsExpanded: Boolean,
        isNegativePromptEnabled: Boolean
    ) : this(
        privateMode = PrivateModeFieldConfig.PRIVATE_MODE,
        isAdvancedSettingsExpanded = isAdvancedSettingsExpanded,
        isNegativePromptEnabled = isNegativePromptEnabled
    )
}
