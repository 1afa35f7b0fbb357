/*
 * Stores a ContactItem as one primitive string. serialize writes value.toString() and deserialize
 * passes the decoded text to UriCompanion.parse, so only the string form is kept across a round
 * trip.
 */
package app.uri

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.slf4j.helpers.k_2

public object UriSerializer : KSerializer<ContactItem> {
  public override val descriptor: SerialDescriptor = k_2
      .u(
        "com.eygraber.uri.Uri",
        PrimitiveKind.STRING,
      )

  override fun deserialize(decoder: Decoder): ContactItem {
    val s = decoder.decodeString()

    return UriCompanion.parse(s)
  }

  override fun serialize(
    encoder: Encoder,
    value: ContactItem,
  ) {
    encoder.encodeString(value.toString())
  }
}
