/*
 * Handles GoogleOoapSubscriptionResult as a single string value in both directions. fromJson
 * resolves the string read from the reader through safeValueOf, and toJson writes the constant's
 * rawValue using m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapSubscriptionResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleOoapSubscriptionResult_ResponseAdapter : Adapter<GoogleOoapSubscriptionResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleOoapSubscriptionResult {
    // The !! makes a null string fail here with NullPointerException, so callers never receive a
    // null result.
    return GoogleOoapSubscriptionResult.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapSubscriptionResult,
  ) {
    writer.m0(value.rawValue)
  }
}
