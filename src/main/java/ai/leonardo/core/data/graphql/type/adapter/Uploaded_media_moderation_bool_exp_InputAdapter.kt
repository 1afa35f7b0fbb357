/*
 * Serializes the boolean filter expression for uploaded-media moderation rows, combining
 * per-column comparisons with the logical keys _and, _or and _not. Each property is an Optional,
 * and a key is written only when it holds Optional.Present, in the order the checks appear. The
 * logical keys call back into this same adapter, so nesting in the value is mirrored by recursive
 * toJson calls. Relation keys such as uploaded_media, user and csam_moderation_reporting delegate
 * to the bool-exp adapters of those related types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_bool_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Uploaded_media_moderation_bool_exp_InputAdapter : a_2<Uploaded_media_moderation_bool_exp> {
  /**
   * Filters are only ever sent, never parsed from a response, so parsing throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_bool_exp
  ) {
    // _and and _or add one more wrapping layer, c_2.a, around this same adapter than _not does.
    // Each nested expression is serialized by recursing into this toJson, so recursion depth
    // follows the nesting depth of the filter.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Uploaded_media_moderation_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    // Example: _not holding an expression in which only hash is Present produces a _not key whose
    // nested content carries just hash.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Uploaded_media_moderation_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    // Some comparison fields use Apollo's obj(false).nullable().present() chain on their
    // comparison adapter, while others use the c_2 wrappers. Both forms are preceded by the same
    // key call and receive the whole Optional value.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.checkResults is d0_2) {
      writer.d0("checkResults")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.checkResults)
    }
    if (value.checkStatus is d0_2) {
      writer.d0("checkStatus")
      c_2.e(c_2.b(c_2.c(S3_UPLOAD_MODERATION_RESULT_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.checkStatus)
    }
    if (value.checkedFrameCount is d0_2) {
      writer.d0("checkedFrameCount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.csam_moderation_reporting is d0_2) {
      writer.d0("csam_moderation_reporting")
      c_2.e(c_2.b(c_2.c(Csam_moderation_reporting_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.csam_moderation_reporting)
    }
    // The aggregate key uses a different adapter from csam_moderation_reporting above, so the two
    // keys accept different filter shapes.
    if (value.csam_moderation_reporting_aggregate is d0_2) {
      writer.d0("csam_moderation_reporting_aggregate")
      c_2.e(c_2.b(c_2.c(Csam_moderation_reporting_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.csam_moderation_reporting_aggregate)
    }
    // frameCheckResults shares Jsonb_comparison_exp_InputAdapter with checkResults, so both JSON
    // columns accept the same comparison operators.
    if (value.frameCheckResults is d0_2) {
      writer.d0("frameCheckResults")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.frameCheckResults)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaType is d0_2) {
      writer.d0("mediaType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.mediaType)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.uploadUserId is d0_2) {
      writer.d0("uploadUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.uploadUserId)
    }
    if (value.uploadedMediaId is d0_2) {
      writer.d0("uploadedMediaId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.uploadedMediaId)
    }
    if (value.uploaded_media is d0_2) {
      writer.d0("uploaded_media")
      c_2.e(c_2.b(c_2.c(Uploaded_media_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.uploaded_media)
    }
    // user delegates to Users_bool_exp_InputAdapter, so a filter can reach into the related user's
    // own fields.
    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
  }
}
