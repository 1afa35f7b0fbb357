/*
 * The SDXL0_9 model version as a stateless singleton, known to kotlinx.serialization by its serial
 * name and to Android parceling through a shared creator built with 15.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.SDVersion.SDXL0_9")
public data object Sdxl09Version : ModelVersion() {

	@JvmField
	@Suppress("UNCHECKED_CAST")
	public val CREATOR: Parcelable.Creator<Sdxl09Version> = StateParcelCreator<Sdxl09Version>(15) as Parcelable.Creator<Sdxl09Version>

	/**
	 * Replaces the data object default, Sdxl09Version, with the bare version tag.
	 */
	override fun toString(): String {
		return "SDXL0_9"
	}

	// A singleton carries no state; only a marker is written.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int = 0
}
