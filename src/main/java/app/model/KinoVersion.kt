/*
 * The KINO_2_1 model version as a stateless singleton, known to kotlinx.serialization by its
 * serial name and to Android parceling through a shared creator built with 11.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.SDVersion.KINO_2_1")
public data object KinoVersion : ModelVersion() {

	@JvmField
	@Suppress("UNCHECKED_CAST")
	public val CREATOR: Parcelable.Creator<KinoVersion> = StateParcelCreator<KinoVersion>(11) as Parcelable.Creator<KinoVersion>

	/**
	 * Replaces the data object default, KinoVersion, with the bare version tag.
	 */
	override fun toString(): String {
		return "KINO_2_1"
	}

	// A singleton carries no state; only a marker is written.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int = 0
}
