package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Enum adapter that both reads and writes, unlike the input adapters beside it.
 */
public object ImageModerationStatus_ResponseAdapter : Adapter<ImageModerationStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModerationStatus {
      val rawValue = reader.nextString()!!

      // fromJson passes this raw string to safeValueOf, while toJson writes value.rawValue.
      // Changing rawValue therefore changes both directions.
      return ImageModerationStatus.safeValueOf(rawValue)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ImageModerationStatus,
    ) {
      writer.value(value.rawValue)
    }
  }
