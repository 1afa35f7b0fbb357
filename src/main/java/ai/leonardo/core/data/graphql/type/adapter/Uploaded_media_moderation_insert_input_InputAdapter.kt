/*
 * Serializes one row of moderation data for an insert mutation, writing each column or nested
 * relation only when its Optional holds Optional.Present. Scalar columns go through shared
 * ApolloAdapters members. The csam_moderation_reporting, uploaded_media and user fields hand their
 * nested inserts to the relationship insert adapters of those types. The array-relationship insert
 * adapter in this package calls this adapter for each row under its data key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_insert_input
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

object Uploaded_media_moderation_insert_input_InputAdapter : a_2<Uploaded_media_moderation_insert_input> {
  /**
   * Insert rows are only ever sent, so parsing throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_insert_input
  ) {
    // akUUID, checkStatus, createdAt, hash, mediaType, updatedAt, uploadUserId and uploadedMediaId
    // all use the same inner member, c_2.f, so a change to c_2.f affects every one of these keys.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.checkResults is d0_2) {
      writer.d0("checkResults")
      // checkResults and frameCheckResults share c_2.j, checkedFrameCount uses c_2.h and id uses
      // c_2.g. Changing a column's type therefore means changing its adapter in this method too.
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.checkResults)
    }
    if (value.checkStatus is d0_2) {
      writer.d0("checkStatus")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.checkStatus)
    }
    if (value.checkedFrameCount is d0_2) {
      writer.d0("checkedFrameCount")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.checkedFrameCount)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    // Nested reporting rows are serialized by
    // Csam_moderation_reporting_arr_rel_insert_input_InputAdapter.
    if (value.csam_moderation_reporting is d0_2) {
      writer.d0("csam_moderation_reporting")
      c_2.e(c_2.b(c_2.c(Csam_moderation_reporting_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.csam_moderation_reporting)
    }
    if (value.frameCheckResults is d0_2) {
      writer.d0("frameCheckResults")
      c_2.e(c_2.j).x(writer, customScalarAdapters,
          value.frameCheckResults)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.mediaType is d0_2) {
      writer.d0("mediaType")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.mediaType)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.uploadUserId is d0_2) {
      writer.d0("uploadUserId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.uploadUserId)
    }
    if (value.uploadedMediaId is d0_2) {
      writer.d0("uploadedMediaId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.uploadedMediaId)
    }
    // uploaded_media takes a single nested insert through the object-relationship adapter rather
    // than the array form used for csam_moderation_reporting.
    if (value.uploaded_media is d0_2) {
      writer.d0("uploaded_media")
      c_2.e(c_2.b(c_2.c(Uploaded_media_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.uploaded_media)
    }
    // user uses Apollo's obj(false).nullable().present() chain instead of the c_2 wrappers used
    // for uploaded_media, but it is still written only when Present.
    if (value.user is d0_2) {
      writer.d0("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
  }
}
