package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the max ordering input. Keys go out exactly as spelled here, including
 * the snake_case moderation_result.
 */
internal object Dataset_images_max_order_by_InputAdapter : Adapter<Dataset_images_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dataset_images_max_order_by {
    // Reading is never supported: any call always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_max_order_by,
  ) {
    // A field is written only when its value is a Present. Otherwise neither key nor value is
    // emitted, and the ordering skips that column.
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
