/*
 * Writes an InitImageUploadInput as a JSON object, and fromJson always throws because the type is
 * only sent. extension is written unconditionally through c_2.a, while fileType and teamId appear
 * only when they are C_2 instances.
 */
package ai.leonardo.core.data.graphql.type.adapter

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

import ai.leonardo.core.data.graphql.type.InitImageUploadInput

import com.apollographql.apollo.api.Optional.Present as C_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import ai.leonardo.core.data.graphql.adapter.c
import ai.leonardo.core.data.graphql.adapter.k0

object InitImageUploadInput_InputAdapter : a_2<InitImageUploadInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2):
      InitImageUploadInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: l_2,
    `value`: InitImageUploadInput,
  ) {
    writer.k0("extension")
    // extension has no presence check, so its key appears in every output object.
    c_2.a.toJson(writer, customScalarAdapters, value.extension)
    if (value.fileType is C_2) {
      writer.k0("fileType")
      c_2.e(c_2.f).c(writer, customScalarAdapters, value.fileType)
    }
    // teamId is wrapped the same way as fileType, but each is checked on its own, so either can be
    // omitted without affecting the other.
    if (value.teamId is C_2) {
      writer.k0("teamId")
      c_2.e(c_2.f).c(writer, customScalarAdapters, value.teamId)
    }
  }
}
