package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_bool_exp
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
 * Serializes a filter expression over AlriRen definitions. It only writes. fromJson always
 * throws, so the type can be sent in request variables but never read back from a response.
 */
object Alriren_definition_bool_exp_InputAdapter : Adapter<Alriren_definition_bool_exp> {
  /**
   * Always throws. No response is ever parsed into this input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_definition_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_definition_bool_exp,
  ) {
    // Every field follows one pattern. The key is written through writer.d0 and then the value,
    // and only when the value is a Present. Any other value writes neither key nor value, so that
    // field is missing from the output object. Swapping the two calls would emit a value with no
    // key before it.
    if (value.CFGScaleDefault is Present) {
      writer.name("CFGScaleDefault")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.CFGScaleDefault)
    }
    if (value.CFGScaleMax is Present) {
      writer.name("CFGScaleMax")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.CFGScaleMax)
    }
    if (value.CFGScaleMin is Present) {
      writer.name("CFGScaleMin")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.CFGScaleMin)
    }
    // _and and _or wrap this adapter in one more StringAdapter layer than _not does. Keep the three
    // wrappings as they stand, because they decide the shape written for each operator.
    if (value._and is Present) {
      writer.name("_and")
      // The adapter passes itself as the element adapter, so expressions nest as deep as the value
      // does. Each nested level runs this same toJson.
      Alriren_definition_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Alriren_definition_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Alriren_definition_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Sd_versions_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.baseModel)
    }
    if (value.controlModeDefault is Present) {
      writer.name("controlModeDefault")
      ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.controlModeDefault)
    }
    if (value.alrirenType is Present) {
      writer.name("alrirenType")
      ALRIREN_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.defaultStrengthOption is Present) {
      writer.name("defaultStrengthOption")
      IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.defaultStrengthOption)
    }
    if (value.displayDescription is Present) {
      writer.name("displayDescription")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.displayDescription)
    }
    if (value.displayName is Present) {
      writer.name("displayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.displayName)
    }
    // Step fields, id and tokenCost go through intFilter, while CFGScale and weight fields go
    // through float8Filter. A field added to either group should take that group's filter and
    // Int_comparison_exp or Float8_comparison_exp adapter.
    if (value.endStepDefault is Present) {
      writer.name("endStepDefault")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.endStepDefault)
    }
    if (value.endStepMax is Present) {
      writer.name("endStepMax")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.endStepMax)
    }
    if (value.endStepMin is Present) {
      writer.name("endStepMin")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.endStepMin)
    }
    // Each relation and its aggregate take different adapters: the plain bool_exp adapter for the
    // relation and the aggregate_bool_exp adapter for the _aggregate field. Mixing them up would
    // write the wrong expression shape under that key.
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is Present) {
      writer.name("generation_controlnets_aggregate")
      Generation_alriren_aggregate_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.landscapeThumbnailResultURL is Present) {
      writer.name("landscapeThumbnailResultURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.landscapeThumbnailResultURL)
    }
    if (value.landscapeThumbnailURL is Present) {
      writer.name("landscapeThumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.landscapeThumbnailURL)
    }
    if (value.modelURL is Present) {
      writer.name("modelURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modelURL)
    }
    if (value.notes is Present) {
      writer.name("notes")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.preprocessors is Present) {
      writer.name("preprocessors")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessors)
    }
    if (value.preprocessors_aggregate is Present) {
      writer.name("preprocessors_aggregate")
      Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.preprocessors_aggregate)
    }
    if (value.resizeModeDefault is Present) {
      writer.name("resizeModeDefault")
      ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.resizeModeDefault)
    }
    if (value.source is Present) {
      writer.name("source")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.startStepDefault is Present) {
      writer.name("startStepDefault")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.startStepDefault)
    }
    if (value.startStepMax is Present) {
      writer.name("startStepMax")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.startStepMax)
    }
    if (value.startStepMin is Present) {
      writer.name("startStepMin")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.startStepMin)
    }
    if (value.stepRange is Present) {
      writer.name("stepRange")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stepRange)
    }
    // strengthOptions uses the array comparison adapter, not the single-value
    // IMAGE_GUIDANCE_STRENGTH_TYPE adapter used for defaultStrengthOption.
    if (value.strengthOptions is Present) {
      writer.name("strengthOptions")
      IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.strengthOptions)
    }
    if (value.thumbnailResultURL is Present) {
      writer.name("thumbnailResultURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.thumbnailResultURL)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
