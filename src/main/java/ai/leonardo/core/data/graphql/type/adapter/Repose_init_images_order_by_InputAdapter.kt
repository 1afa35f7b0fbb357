package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.Repose_init_images_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Ordering object for repose_init_images. Every key is optional and is written only when its value
 * is a Present.
 */
internal object Repose_init_images_order_by_InputAdapter : Adapter<Repose_init_images_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Repose_init_images_order_by {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Keys come out in the order of these checks. If no field is a Present, the written object has no
   * keys at all.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Repose_init_images_order_by) {
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // generations_aggregate, team and user nest whole ordering objects through their own input
    // adapters instead of taking a single order_by value like the plain columns.
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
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
    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
