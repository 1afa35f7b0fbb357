/*
 * Serializes the fields of one report row for an insert mutation into GraphQL variable JSON.
 * Scalar columns, including ids and timestamps, are written as plain strings through the nullable
 * string adapter. The custom model, generation, user and userByUserid relations are written as
 * nested object-relationship inserts. Every field is Optional, so the output carries only the keys
 * that were set, and a row with nothing set produces no keys at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_insert_input_InputAdapter : Adapter<Reports_insert_input> {
  /**
   * Throws unconditionally, because insert rows are only sent and are never parsed from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_insert_input = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // NullableStringAdapter already accepts null, so only present() is added here; Present(null)
      // writes "createdAt": null, while Absent skips the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      // Relation fields get obj(false) so that each nested insert is enclosed in its own JSON
      // object, and nullable() so that Present(null) is written as a JSON null.
      Custom_models_obj_rel_insert_input_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if (value.generation is Present) {
      writer.name("generation")
      Generations_obj_rel_insert_input_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.generation)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.reportReason is Present) {
      writer.name("reportReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportReason)
    }
    if (value.reportedCustomModelId is Present) {
      writer.name("reportedCustomModelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportedCustomModelId)
    }
    if (value.reportedGenerationId is Present) {
      writer.name("reportedGenerationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportedGenerationId)
    }
    if (value.reportedUserId is Present) {
      writer.name("reportedUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reportedUserId)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.user)
    }
    // userByUserid uses the same users insert adapter as user but is written under its own key.
    if (value.userByUserid is Present) {
      writer.name("userByUserid")
      Users_obj_rel_insert_input_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.userByUserid)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
