/*
 * Writes an Uploaded_media_order_by input value into request JSON and throws if asked to read one.
 * toJson checks 24 fields in a fixed order and emits only those that are Optional.Present, so the
 * order of the emitted keys is set by this code, not by the caller. Twenty fields pass through the
 * shared Order_by_ResponseAdapter chain. generation_controlnets_aggregate, team,
 * uploaded_media_moderation_aggregate and user instead nest through their own input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Uploaded_media_order_by_InputAdapter : a_2<Uploaded_media_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_order_by,
  ) {
    // Example: a value with only createdAt and id Present leads to two d0 calls, "createdAt" then
    // "id", and every other block is skipped. With nothing Present, toJson makes no writer calls
    // at all.
    if (value.audioCodec is d0_2) {
      writer.d0("audioCodec")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.audioCodec)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    // Each block reads its own property and uses its own literal key, so renaming a property
    // leaves the key that is sent unchanged.
    if (value.duration is d0_2) {
      writer.d0("duration")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.duration)
    }
    if (value.fileSize is d0_2) {
      writer.d0("fileSize")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.fileSize)
    }
    if (value.format is d0_2) {
      writer.d0("format")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.format)
    }
    // Nested order objects such as this one go through c_2.c(..., false) inside the same c_2.b and
    // c_2.e wrappers that the scalar fields use, so the Present check is the only gate.
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.height is d0_2) {
      writer.d0("height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.height)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaType is d0_2) {
      writer.d0("mediaType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.mediaType)
    }
    if (value.originalFilename is d0_2) {
      writer.d0("originalFilename")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.originalFilename)
    }
    if (value.source is d0_2) {
      writer.d0("source")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.source)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.status)
    }
    if (value.statusReason is d0_2) {
      writer.d0("statusReason")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.statusReason)
    }
    // team and user nest through Teams_order_by_InputAdapter and Users_order_by_InputAdapter,
    // while teamId and userId next to them stay plain Order_by_ResponseAdapter fields.
    if (value.team is d0_2) {
      writer.d0("team")
      c_2.e(c_2.b(c_2.c(Teams_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is d0_2) {
      writer.d0("thumbnailUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    // This block nests through Uploaded_media_moderation_aggregate_order_by_InputAdapter. A new
    // sortable field needs its own Present-guarded block like this one, or it is never sent.
    if (value.uploaded_media_moderation_aggregate is d0_2) {
      writer.d0("uploaded_media_moderation_aggregate")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_aggregate_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.uploaded_media_moderation_aggregate)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.url)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      c_2.e(c_2.b(c_2.c(Users_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.userId)
    }
    if (value.videoCodec is d0_2) {
      writer.d0("videoCodec")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.videoCodec)
    }
    if (value.video_fps is d0_2) {
      writer.d0("video_fps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.video_fps)
    }
    // width is the last block, and toJson returns right after it without writing anything else.
    if (value.width is d0_2) {
      writer.d0("width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.width)
    }
  }
}
