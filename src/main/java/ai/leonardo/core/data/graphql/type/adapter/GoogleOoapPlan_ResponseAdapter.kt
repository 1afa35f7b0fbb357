/*
 * Round-trips GoogleOoapPlan as one string value. fromJson feeds the string read from the reader
 * into safeValueOf, and toJson writes the constant's rawValue through m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapPlan
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleOoapPlan_ResponseAdapter : Adapter<GoogleOoapPlan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleOoapPlan {
    // The !! rejects a null string from the reader with NullPointerException.
    return GoogleOoapPlan.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapPlan,
  ) {
    writer.m0(value.rawValue)
  }
}
