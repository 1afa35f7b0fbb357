package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the min ordering input, with the same nine keys in the same order as the
 * max variant.
 */
internal object Dataset_images_min_order_by_InputAdapter : Adapter<Dataset_images_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dataset_images_min_order_by {
    // Decoding this type always throws IllegalStateException, because it only appears as input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_min_order_by,
  ) {
    // Each key is passed to d0 only inside its Present check. Any other value leaves the field out of
    // the written object entirely.
    if (value.caption is Present) {
      writer.name("caption")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.caption)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.datasetId is Present) {
      writer.name("datasetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.datasetId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.moderation_result is Present) {
      writer.name("moderation_result")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.moderation_result)
    }
    if (value.originalGenerationId is Present) {
      writer.name("originalGenerationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.originalGenerationId)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
