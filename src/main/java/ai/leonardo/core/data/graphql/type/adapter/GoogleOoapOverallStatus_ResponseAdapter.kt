/*
 * Maps GoogleOoapOverallStatus to and from a single string. Reading goes through nextString and
 * safeValueOf, and writing sends rawValue to m0. The adapter keeps no state of its own.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapOverallStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleOoapOverallStatus_ResponseAdapter : Adapter<GoogleOoapOverallStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleOoapOverallStatus {
    // A null from nextString fails at the !! before safeValueOf is reached.
    return GoogleOoapOverallStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapOverallStatus,
  ) {
    // Writes the rawValue string of the constant rather than its Kotlin name.
    writer.m0(value.rawValue)
  }
}
