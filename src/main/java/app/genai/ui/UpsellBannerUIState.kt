/*
 * Parcelable state of the upsell banner: two UiText bodies, flags for the top-up, upgrade and
 * dismiss buttons, and an optional Int icon. Field order must match between writeToParcel and the
 * Parcel constructor.
 */
package app.genai.ui

import android.os.Parcel
import android.os.Parcelable
import app.core2.ResourceText
import app.core2.UiText
import app.generation.viewmodel.ParcelableCreator

data class UpsellBannerUIState(
    val body: UiText,
    val bodyHighlighted: UiText,
    val showTopUpButton: Boolean,
    val showUpgradeButton: Boolean,
    val showDismissButton: Boolean,
    val icon: Int?,
) : Parcelable {
    /**
     * Shorter form taking ResourceText bodies that always shows the dismiss button and sets no
     * icon.
     */
    constructor(
        body: ResourceText,
        bodyHighlighted: ResourceText,
        showTopUpButton: Boolean,
        showUpgradeButton: Boolean,
    ) : this(
        body = body,
        bodyHighlighted = bodyHighlighted,
        showTopUpButton = showTopUpButton,
        showUpgradeButton = showUpgradeButton,
        showDismissButton = true,
        icon = null,
    )

    constructor(source: Parcel) : this(
        (source.readSerializable() as UiText),
        (source.readSerializable() as UiText),
        (source.readInt() == 1),
        (source.readInt() == 1),
        (source.readInt() == 1),
        (if (source.readInt() != 0) source.readInt() else null),
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(body)
        writeSerializable(bodyHighlighted)
        writeInt((if (showTopUpButton) 1 else 0))
        writeInt((if (showUpgradeButton) 1 else 0))
        writeInt((if (showDismissButton) 1 else 0))
        // The icon gets a presence marker: null writes only 0, while icon 42 writes 1 then 42 and
        // reads back as 42.
        icon?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellBannerUIState> = ParcelableCreator {
            UpsellBannerUIState(it)
        }
    }
}
