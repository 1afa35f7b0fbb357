/*
 * Parcelable common generation settings: the privacy mode, whether advanced settings are expanded
 * and whether the negative prompt is enabled, with the two booleans stored as 1 or 0 ints.
 */
package app.genai.ui

import android.os.Parcel
import android.os.Parcelable
import app.fieldconfig.PrivateModeFieldConfiguration as PrivacyMode
import app.generation.viewmodel.ParcelableCreator

data class GarteTixSettingsUiState(
    val privateMode: PrivacyMode = PrivacyMode.DEFAULT,
    val isAdvancedSettingsExpanded: Boolean,
    val isNegativePromptEnabled: Boolean
) : Parcelable {
    /**
     * Only the two booleans go into the parcel, so the restored privateMode is always
     * PrivacyMode.DEFAULT, whatever it was before.
     */
    constructor(source: Parcel) : this(
        isAdvancedSettingsExpanded = (source.readInt() == 1),
        isNegativePromptEnabled = (source.readInt() == 1)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isAdvancedSettingsExpanded) 1 else 0))
        writeInt((if (isNegativePromptEnabled) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarteTixSettingsUiState> = ParcelableCreator {
            GarteTixSettingsUiState(it)
        }
    }
}
