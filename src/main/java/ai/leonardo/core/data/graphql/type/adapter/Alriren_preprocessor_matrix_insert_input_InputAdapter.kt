package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the input for inserting into "alriren_preprocessor_matrix"; only fields that are
 * present are written. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_insert_input_InputAdapter : Adapter<Alriren_preprocessor_matrix_insert_input> {
  /**
   * fromJson always throws because this type is only sent as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_insert_input,
  ) {
    // Only Present fields are written, so a partial insert leaves the other columns out of the
    // object.
    if (value.availableToPlan is Present) {
      writer.name("availableToPlan")
      // Scalar columns go straight through c_2 members (f, h, i). Only alriren_definition and
      // generation_controlnets use nested insert adapters, since they are relations.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.availableToPlan)
    }
    if (value.alrirenDefinitionId is Present) {
      writer.name("alrirenDefinitionId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.alrirenDefinitionId)
    }
    if (value.alriren_definition is Present) {
      writer.name("alriren_definition")
      Alriren_definition_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.preprocessorBaseModel is Present) {
      writer.name("preprocessorBaseModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preprocessorBaseModel)
    }
    if (value.preprocessorDescription is Present) {
      writer.name("preprocessorDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preprocessorDescription)
    }
    if (value.preprocessorName is Present) {
      writer.name("preprocessorName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preprocessorName)
    }
    if (value.preprocessorParameter is Present) {
      writer.name("preprocessorParameter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preprocessorParameter)
    }
    if (value.worksWithAlriren is Present) {
      writer.name("worksWithAlriren")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.worksWithAlriren)
    }
  }
}
