package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter. Every field is optional, so a value with nothing present produces no field
 * writes at all.
 */
object Style_order_by_InputAdapter : Adapter<Style_order_by> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_order_by,
  ) {
    // Optional fields are written only when present.
    if (value.aesthetics is Present) {
      // Fields go out in a fixed order, from aesthetics to user. Each name write sits inside the
      // same check as its value write, so an absent field emits neither.
      writer.name("aesthetics")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.aesthetics)
    }

    if (value.akUUID is Present) {
      writer.name("akUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.creatorUserId)
    }

    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }

    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.isPublic is Present) {
      writer.name("isPublic")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.isPublic)
    }

    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }

    if (value.ownerType is Present) {
      writer.name("ownerType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ownerType)
    }

    if (value.payload is Present) {
      writer.name("payload")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.payload)
    }

    if (value.team is Present) {
      // team and user nest another order-by input through their own adapters. The scalar columns
      // all share Order_by_ResponseAdapter.
      writer.name("team")
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }

    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.thumbnailURL)
    }

    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
