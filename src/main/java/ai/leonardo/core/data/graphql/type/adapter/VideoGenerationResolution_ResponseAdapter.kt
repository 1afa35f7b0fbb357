/*
 * Converts the VideoGenerationResolution enum to and from its JSON string form for Apollo. Reading
 * maps the string through safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.VideoGenerationResolution
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VideoGenerationResolution_ResponseAdapter : Adapter<VideoGenerationResolution> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoGenerationResolution {
    // The !! makes a null string throw NullPointerException before it reaches safeValueOf.
    return VideoGenerationResolution.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoGenerationResolution,
  ) {
    writer.value(value.rawValue)
  }
}
