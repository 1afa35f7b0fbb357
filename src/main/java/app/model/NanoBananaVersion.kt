/*
 * The NANO_BANANA_2 model version as a stateless singleton, known to kotlinx.serialization by its
 * serial name and to Android parceling through a shared creator built with 12.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2")
public data object NanoBananaVersion : ModelVersion() {

	@JvmField
	@Suppress("UNCHECKED_CAST")
	public val CREATOR: Parcelable.Creator<NanoBananaVersion> = StateParcelCreator<NanoBananaVersion>(12) as Parcelable.Creator<NanoBananaVersion>

	/**
	 * Replaces the data object default, NanoBananaVersion, with the bare version tag.
	 */
	override fun toString(): String {
		return "NANO_BANANA_2"
	}

	// A singleton carries no state; only a marker is written.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int = 0
}
