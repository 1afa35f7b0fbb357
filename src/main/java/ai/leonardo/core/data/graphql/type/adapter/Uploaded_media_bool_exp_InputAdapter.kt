/*
 * Serializes an Uploaded_media_bool_exp filter into the fields of a JSON object for a GraphQL
 * request; the type can only be written, and reading one back fails. Every field is an Apollo
 * Optional: Absent fields are left out, and Present ones get their key and value, where
 * Present(null) becomes a JSON null. Nested conditions are handed to the matching comparison or
 * bool_exp adapters. _and, _or and _not recurse into this same adapter, so expressions of any
 * depth are written in one pass.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A stateless singleton. toJson writes keys and values but never calls beginObject or endObject,
 * so the caller must open and close the surrounding object; the recursive fields below do this
 * through obj().
 */
object Uploaded_media_bool_exp_InputAdapter : Adapter<Uploaded_media_bool_exp> {
  /**
   * Input types only travel from client to server, so any attempt to decode one from a response
   * throws IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uploaded_media_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Fields are checked in a fixed order, and each name is written inside its Present check, so an
   * Absent field leaves no key at all, which differs from a key sent as null. Example: with _not =
   * Present(null), id = Present(x) and all else Absent, the output is "_not": null followed by
   * "id" and whatever the Uuid comparison adapter writes for x.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_bool_exp,
  ) {
    // _and holds a list of nested filters. present() unwraps the Optional, nullable() turns
    // Present(null) into a JSON null, list() writes an array, and obj() opens a fresh object
    // around each element before recursing into this adapter.
    if (value._and is Present) {
      writer.name("_and")
      Uploaded_media_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    // _not is a single nested filter of this same type, so it recurses without the list() layer.
    if (value._not is Present) {
      writer.name("_not")
      Uploaded_media_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    // _or is written the same way as _and, as an array of nested filter objects.
    if (value._or is Present) {
      writer.name("_or")
      Uploaded_media_bool_exp_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Each scalar column is matched to the comparison-expression adapter for its scalar kind
    // (String, Timestamp, Float8, Int, Uuid or Bigint), and the same shape repeats for the columns
    // below.
    if (value.audioCodec is Present) {
      writer.name("audioCodec")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.audioCodec)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.duration is Present) {
      writer.name("duration")
      Float8_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.fileSize is Present) {
      writer.name("fileSize")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.fileSize)
    }
    if (value.format is Present) {
      writer.name("format")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.format)
    }
    // Relation fields take the bool_exp adapter of the related type, and the _aggregate variants
    // take an aggregate filter adapter; both are written as nested objects.
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.height is Present) {
      writer.name("height")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.height)
    }
    if (value.id is Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.mediaType)
    }
    if (value.originalFilename is Present) {
      writer.name("originalFilename")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.originalFilename)
    }
    if (value.source is Present) {
      writer.name("source")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.source)
    }
    if (value.status is Present) {
      writer.name("status")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.status)
    }
    if (value.statusReason is Present) {
      writer.name("statusReason")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.statusReason)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.uploaded_media_moderation is Present) {
      writer.name("uploaded_media_moderation")
      Uploaded_media_moderation_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.uploaded_media_moderation)
    }
    // The adapter in this package for this field writes at most one key, count.
    if (value.uploaded_media_moderation_aggregate is Present) {
      writer.name("uploaded_media_moderation_aggregate")
      Uploaded_media_moderation_aggregate_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.uploaded_media_moderation_aggregate)
    }
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.url)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.videoCodec is Present) {
      writer.name("videoCodec")
      String_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.videoCodec)
    }
    if (value.video_fps is Present) {
      writer.name("video_fps")
      Float8_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.video_fps)
    }
    // width is the last key written. No closing brace follows, because the enclosing object
    // belongs to the caller.
    if (value.width is Present) {
      writer.name("width")
      Int_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.width)
    }
  }
}
