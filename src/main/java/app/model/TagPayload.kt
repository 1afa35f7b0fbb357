/*
 * A tag with an optional type and a required value, parcelable through Parcelize and serialized by
 * TagPayloadSerializer.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = TagPayloadSerializer::class)
@Parcelize
public data class TagPayload(
	public val type: String?,
	public val value: String
) : Parcelable {

}
