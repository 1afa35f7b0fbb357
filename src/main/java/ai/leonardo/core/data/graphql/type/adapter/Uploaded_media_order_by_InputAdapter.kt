package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the uploaded-media ordering input. Fields are checked in this fixed sequence and each
 * is written only if it is a Present instance. The emitted keys therefore keep this order, and an
 * input with no Present fields produces no keys at all.
 */
object Uploaded_media_order_by_InputAdapter : Adapter<Uploaded_media_order_by> {
  /**
   * Only sent in requests, never parsed from a response, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_order_by,
  ) {
    // Plain columns all share Order_by_ResponseAdapter for their value. Relations and aggregates
    // (generation_controlnets_aggregate, team, uploaded_media_moderation_aggregate, user) each use
    // their own input adapter, passed false.
    if (value.audioCodec is Present) {
      writer.name("audioCodec")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.audioCodec)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.duration is Present) {
      writer.name("duration")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.duration)
    }
    if (value.fileSize is Present) {
      writer.name("fileSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fileSize)
    }
    if (value.format is Present) {
      writer.name("format")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.format)
    }
    // An aggregate ordering nests a whole order-by object rather than a single direction value.
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.height is Present) {
      writer.name("height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.height)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaType)
    }
    if (value.originalFilename is Present) {
      writer.name("originalFilename")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.originalFilename)
    }
    if (value.source is Present) {
      writer.name("source")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.source)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.statusReason is Present) {
      writer.name("statusReason")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.statusReason)
    }
    // team and user nest the related table's order-by input, so their keys come from that adapter,
    // not from this list.
    if (value.team is Present) {
      writer.name("team")
      Teams_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.uploaded_media_moderation_aggregate is Present) {
      writer.name("uploaded_media_moderation_aggregate")
      Uploaded_media_moderation_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.uploaded_media_moderation_aggregate)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.videoCodec is Present) {
      writer.name("videoCodec")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.videoCodec)
    }
    if (value.video_fps is Present) {
      writer.name("video_fps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.video_fps)
    }
    if (value.width is Present) {
      writer.name("width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.width)
    }
  }
}
