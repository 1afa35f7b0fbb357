/*
 * Serializes a Style_order_by into request JSON, emitting one entry for each field that holds
 * Optional.Present and nothing for absent ones. Scalar columns are written through
 * Order_by_ResponseAdapter. team and user hold nested order objects and are handed to
 * Teams_order_by_InputAdapter and Users_order_by_InputAdapter. Entries come out in the fixed
 * sequence of the if-blocks, not in the order a caller filled the fields.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Style_order_by_InputAdapter : a_2<Style_order_by> {
  override
      fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_order_by {
    // A Style_order_by can only be written: reading one from JSON always throws
    // IllegalStateException with the fixed message below.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: a value with createdAt and name Present and every other field Absent yields exactly
   * two entries, createdAt first and name second. A value with all fields Absent yields no entries
   * at all. The method issues no beginObject or endObject call of its own.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_order_by,
  ) {
    // Optional fields are written only when present.
    if (value.aesthetics is d0_2) {
      writer.d0("aesthetics")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.aesthetics)
    }

    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.akUUID)
    }

    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.creatorUserId is d0_2) {
      writer.d0("creatorUserId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.creatorUserId)
    }

    if (value.description is d0_2) {
      writer.d0("description")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.description)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }

    if (value.isPublic is d0_2) {
      writer.d0("isPublic")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.isPublic)
    }

    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.name)
    }

    if (value.ownerType is d0_2) {
      writer.d0("ownerType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.ownerType)
    }

    if (value.payload is d0_2) {
      writer.d0("payload")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.payload)
    }

    if (value.team is d0_2) {
      writer.d0("team")
      // Unlike the surrounding columns, team is a nested order object, so it goes through
      // Teams_order_by_InputAdapter rather than Order_by_ResponseAdapter.
      c_2.e(c_2.b(c_2.c(Teams_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }

    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.thumbnailURL)
    }

    if (value.user is d0_2) {
      writer.d0("user")
      // user, the last possible entry, is also a nested object and is serialized by
      // Users_order_by_InputAdapter.
      c_2.e(c_2.b(c_2.c(Users_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.user)
    }
  }
}
