/*
 * Maps the ReleaseStatus enum to and from its string form. fromJson hands the string read from the
 * reader to safeValueOf, and toJson writes rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ReleaseStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReleaseStatus_ResponseAdapter : Adapter<ReleaseStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReleaseStatus {
    val rawValue = reader.nextString()!!
    return ReleaseStatus.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ReleaseStatus) {
    writer.value(value.rawValue)
  }
}
