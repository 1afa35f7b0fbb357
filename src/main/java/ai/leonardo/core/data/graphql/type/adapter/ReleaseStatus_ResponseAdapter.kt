/*
 * Maps the ReleaseStatus enum to and from its string form. fromJson hands the string read from the
 * reader to safeValueOf, and toJson writes rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ReleaseStatus
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object ReleaseStatus_ResponseAdapter : a_2<ReleaseStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      ReleaseStatus {
    val rawValue = reader.nextString()!!
    return ReleaseStatus.Companion.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: ReleaseStatus) {
    writer.r0(value.rawValue)
  }
}
