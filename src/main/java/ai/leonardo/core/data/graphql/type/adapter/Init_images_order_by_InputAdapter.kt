package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialize-only adapter for image ordering; fromJson always throws IllegalStateException because
 * this type is only sent, never read back.
 */
object Init_images_order_by_InputAdapter : Adapter<Init_images_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_order_by,
  ): Unit {
    // Optional fields are only written when they are present
    if (value.createdAt is Present) {
      // Keys are written in the order of these checks. A field that is not a Present leaves no key,
      // so a value with every field absent writes nothing.
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.ephemeral is Present) {
      writer.name("ephemeral")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.ephemeral)
    }
    if (value.generation_context_images_aggregate is Present) {
      writer.name("generation_context_images_aggregate")
      // The aggregate fields pass a nested order-by object through its own input adapter. The
      // plain columns each carry one value written with Order_by_ResponseAdapter.
      Generation_context_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_context_images_aggregate)
    }
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.hidden is Present) {
      writer.name("hidden")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.hidden)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_prompts_on_generations_aggregate is Present) {
      writer.name("image_prompts_on_generations_aggregate")
      Image_prompts_on_generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.team is Present) {
      writer.name("team")
      // team delegates to Teams_order_by_InputAdapter, and user below delegates to
      // Users_order_by_InputAdapter, so their output nests under these keys.
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
