package app.dispatch4

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

public data class PresetTabInfo(
    @JvmField
    public val tabType: MediaType,
    @JvmField
    public val label: UiText,
    @JvmField
    public val state: GenerationParams,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * The write order (enum name, then serializable label, then parcelable state) must match what
     * PresetTabInfoCreator reads back.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabType.name)
        dest.writeSerializable(label)
        dest.writeParcelable(state, flags)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<PresetTabInfo> = PresetTabInfoCreator()
    }
}
