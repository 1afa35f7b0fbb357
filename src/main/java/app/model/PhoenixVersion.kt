/*
 * The PHOENIX model version as a stateless singleton, known to kotlinx.serialization by its serial
 * name and to Android parceling through a shared creator built with 13.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.SDVersion.PHOENIX")
public data object PhoenixVersion : ModelVersion() {

	@JvmField
	@Suppress("UNCHECKED_CAST")
	public val CREATOR: Parcelable.Creator<PhoenixVersion> = StateParcelCreator<PhoenixVersion>(13) as Parcelable.Creator<PhoenixVersion>

	/**
	 * Replaces the data object default, PhoenixVersion, with the bare version tag.
	 */
	override fun toString(): String {
		return "PHOENIX"
	}

	// A singleton carries no state; only a marker is written.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int = 0
}
