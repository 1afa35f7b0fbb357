/*
 * Converts GoogleOoapFrequency between its wire string and the enum. fromJson reads one string and
 * maps it with safeValueOf, and toJson hands the constant's rawValue to m0, so the two methods
 * mirror each other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapFrequency
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleOoapFrequency_ResponseAdapter : Adapter<GoogleOoapFrequency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleOoapFrequency {
    // The !! throws NullPointerException whenever nextString yields null, so this method never
    // returns a null constant.
    return GoogleOoapFrequency.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapFrequency,
  ) {
    writer.m0(value.rawValue)
  }
}
