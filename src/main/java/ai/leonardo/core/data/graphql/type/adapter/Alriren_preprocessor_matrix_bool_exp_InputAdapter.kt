package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a boolean filter expression for "alriren_preprocessor_matrix"; only fields that are
 * present are written. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_bool_exp_InputAdapter : Adapter<Alriren_preprocessor_matrix_bool_exp> {
  /**
   * Input types are only ever written as request data. fromJson always throws, so this adapter
   * cannot read a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_bool_exp,
  ) {
    // A field is written only when it is a Present. Any other value leaves its key out of the object,
    // so unset filters never reach the server.
    if (value._and is Present) {
      // The key must be written immediately before its value. Putting another write between them
      // would pair the name with the wrong value.
      writer.name("_and")
      // _and and _or recurse into this same adapter and add StringAdapter, which _not does not. Nested
      // expressions of any depth reuse this one object.
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.availableToPlan is Present) {
      writer.name("availableToPlan")
      Plan_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.availableToPlan)
    }
    if (value.alrirenDefinitionId is Present) {
      writer.name("alrirenDefinitionId")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenDefinitionId)
    }
    if (value.alriren_definition is Present) {
      writer.name("alriren_definition")
      Alriren_definition_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    // The aggregate filter has its own adapter, separate from the plain generation_controlnets
    // filter above it.
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.preprocessorBaseModel is Present) {
      writer.name("preprocessorBaseModel")
      Sd_versions_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessorBaseModel)
    }
    if (value.preprocessorDescription is Present) {
      writer.name("preprocessorDescription")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessorDescription)
    }
    if (value.preprocessorName is Present) {
      writer.name("preprocessorName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessorName)
    }
    if (value.preprocessorParameter is Present) {
      writer.name("preprocessorParameter")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessorParameter)
    }
    if (value.worksWithAlriren is Present) {
      writer.name("worksWithAlriren")
      ALRIREN_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.worksWithAlriren)
    }
  }
}
