/*
 * Converts GoogleOoapSubscriptionReason between the enum and its string form. The string read by
 * nextString is resolved with safeValueOf, and on output the constant's rawValue is passed to m0,
 * keeping both directions based on rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionReason
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleOoapSubscriptionReason_ResponseAdapter : Adapter<GoogleOoapSubscriptionReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleOoapSubscriptionReason {
    // A null from nextString ends in NullPointerException at the !! instead of reaching
    // safeValueOf.
    return GoogleOoapSubscriptionReason.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapSubscriptionReason,
  ) {
    writer.m0(value.rawValue)
  }
}
