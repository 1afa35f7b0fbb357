/*
 * Writes an Uploaded_media_insert_input row into the fields of a JSON object for a GraphQL insert;
 * like the filter adapter, it only writes and throws if asked to read. Column values go straight
 * out as scalars through Apollo's nullable String, Int and Double adapters. The relation fields
 * team, user, generation_controlnets and uploaded_media_moderation hand off to their own
 * insert-input adapters as nested objects. Each field is an Optional: Absent leaves the key out,
 * and Present(null) writes null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A stateless object. Like the bool_exp adapter, it writes no braces of its own, so it must run
 * inside an object that the caller opens and closes.
 */
object Uploaded_media_insert_input_InputAdapter : Adapter<Uploaded_media_insert_input> {
  /**
   * Decoding throws IllegalStateException, since this type appears only in request variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uploaded_media_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Fields are written only when Present, so the JSON holds exactly the columns the caller set, in
   * this fixed order. Example: audioCodec = Present("aac"), fileSize = Present(null) and
   * everything else Absent gives "audioCodec": "aac", "fileSize": null and nothing more.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_insert_input,
  ) {
    if (value.audioCodec is Present) {
      writer.name("audioCodec")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.audioCodec)
    }
    // createdAt and updatedAt go through the plain string adapter, so the timestamp is sent as
    // whatever string the caller supplies, without parsing or formatting.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    // present() unwraps the Optional, and the nullable Double adapter writes either the number or
    // JSON null.
    if (value.duration is Present) {
      writer.name("duration")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.fileSize is Present) {
      writer.name("fileSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.fileSize)
    }
    if (value.format is Present) {
      writer.name("format")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.format)
    }
    // Relation inserts are nested objects. obj() opens and closes the object around the inner
    // adapter's fields, and nullable() makes Present(null) write a JSON null instead of an empty
    // object.
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.height is Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mediaType)
    }
    if (value.originalFilename is Present) {
      writer.name("originalFilename")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.originalFilename)
    }
    if (value.source is Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.statusReason is Present) {
      writer.name("statusReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.statusReason)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    // uploaded_media_moderation takes the same nested-object path as generation_controlnets,
    // through its own arr_rel insert adapter.
    if (value.uploaded_media_moderation is Present) {
      writer.name("uploaded_media_moderation")
      Uploaded_media_moderation_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.uploaded_media_moderation)
    }
    if (value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.videoCodec is Present) {
      writer.name("videoCodec")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoCodec)
    }
    if (value.video_fps is Present) {
      writer.name("video_fps")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.video_fps)
    }
    // width is the last key. The object is closed by the caller, not here.
    if (value.width is Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
  }
}
