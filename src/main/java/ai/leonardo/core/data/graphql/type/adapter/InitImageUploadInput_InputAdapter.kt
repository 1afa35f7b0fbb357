/*
 * Writes an InitImageUploadInput as a JSON object, and fromJson always throws because the type is
 * only sent. extension is written unconditionally through c_2.a, while fileType and teamId appear
 * only when they are C_2 instances.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.InitImageUploadInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import y8.C_2
import y8.a_2
import y8.c_2

object InitImageUploadInput_InputAdapter : a_2<InitImageUploadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitImageUploadInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitImageUploadInput,
  ) {
    writer.name("extension")
    // extension has no presence check, so its key appears in every output object.
    c_2.a.toJson(writer, customScalarAdapters, value.extension)
    if (value.fileType is C_2) {
      writer.name("fileType")
      c_2.e(c_2.f).toJson(writer, customScalarAdapters, value.fileType)
    }
    // teamId is wrapped the same way as fileType, but each is checked on its own, so either can be
    // omitted without affecting the other.
    if (value.teamId is C_2) {
      writer.name("teamId")
      c_2.e(c_2.f).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
