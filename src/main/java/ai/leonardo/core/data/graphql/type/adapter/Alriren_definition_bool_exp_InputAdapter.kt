package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Alriren_definition_bool_exp

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

import shared.Strings

/**
 * Serializes a filter expression over AlriRen definitions. It only writes. fromJson always
 * throws, so the type can be sent in request variables but never read back from a response.
 */
object Alriren_definition_bool_exp_InputAdapter : a_2<Alriren_definition_bool_exp> {
  /**
   * Always throws. No response is ever parsed into this input type.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_definition_bool_exp {
    throw ExpressionHelpers.outputPositionError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_bool_exp,
  ) {
    // Every field follows one pattern. The key is written through writer.d0 and then the value,
    // and only when the value is a d0_2. Any other value writes neither key nor value, so that
    // field is missing from the output object. Swapping the two calls would emit a value with no
    // key before it.
    if (value.CFGScaleDefault is d0_2) {
      writer.d0("CFGScaleDefault")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.CFGScaleDefault as d0_2<*>)
    }
    if (value.CFGScaleMax is d0_2) {
      writer.d0("CFGScaleMax")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.CFGScaleMax as d0_2<*>)
    }
    if (value.CFGScaleMin is d0_2) {
      writer.d0("CFGScaleMin")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.CFGScaleMin as d0_2<*>)
    }
    // _and and _or wrap this adapter in one more c_2.a layer than _not does. Keep the three
    // wrappings as they stand, because they decide the shape written for each operator.
    if (value._and is d0_2) {
      writer.d0("_and")
      // The adapter passes itself as the element adapter, so expressions nest as deep as the value
      // does. Each nested level runs this same toJson.
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and as d0_2<*>)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not as d0_2<*>)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or as d0_2<*>)
    }
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.akUUID as d0_2<*>)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.b(c_2.c(Sd_versions_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.baseModel as d0_2<*>)
    }
    if (value.controlModeDefault is d0_2) {
      writer.d0("controlModeDefault")
      c_2.e(c_2.b(c_2.c(ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.controlModeDefault as d0_2<*>)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.b(c_2.c(ALRIREN_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.alrirenType as d0_2<*>)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      ExpressionHelpers.timestampFilter(Timestamp_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.createdAt as d0_2<*>)
    }
    if (value.defaultStrengthOption is d0_2) {
      writer.d0("defaultStrengthOption")
      c_2.e(c_2.b(c_2.c(IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.defaultStrengthOption as d0_2<*>)
    }
    if (value.displayDescription is d0_2) {
      writer.d0("displayDescription")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.displayDescription as d0_2<*>)
    }
    if (value.displayName is d0_2) {
      writer.d0("displayName")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.displayName as d0_2<*>)
    }
    // Step fields, id and tokenCost go through intFilter, while CFGScale and weight fields go
    // through float8Filter. A field added to either group should take that group's filter and
    // Int_comparison_exp or Float8_comparison_exp adapter.
    if (value.endStepDefault is d0_2) {
      writer.d0("endStepDefault")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.endStepDefault as d0_2<*>)
    }
    if (value.endStepMax is d0_2) {
      writer.d0("endStepMax")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.endStepMax as d0_2<*>)
    }
    if (value.endStepMin is d0_2) {
      writer.d0("endStepMin")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.endStepMin as d0_2<*>)
    }
    // Each relation and its aggregate take different adapters: the plain bool_exp adapter for the
    // relation and the aggregate_bool_exp adapter for the _aggregate field. Mixing them up would
    // write the wrong expression shape under that key.
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_controlnets as d0_2<*>)
    }
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.generation_controlnets_aggregate as d0_2<*>)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.id as d0_2<*>)
    }
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      ExpressionHelpers.booleanFilter(Boolean_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.isActive as d0_2<*>)
    }
    if (value.landscapeThumbnailResultURL is d0_2) {
      writer.d0("landscapeThumbnailResultURL")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.landscapeThumbnailResultURL as d0_2<*>)
    }
    if (value.landscapeThumbnailURL is d0_2) {
      writer.d0("landscapeThumbnailURL")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.landscapeThumbnailURL as d0_2<*>)
    }
    if (value.modelURL is d0_2) {
      writer.d0("modelURL")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.modelURL as d0_2<*>)
    }
    if (value.notes is d0_2) {
      writer.d0("notes")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.notes as d0_2<*>)
    }
    if (value.preprocessors is d0_2) {
      writer.d0("preprocessors")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.preprocessors as d0_2<*>)
    }
    if (value.preprocessors_aggregate is d0_2) {
      writer.d0("preprocessors_aggregate")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.preprocessors_aggregate as d0_2<*>)
    }
    if (value.resizeModeDefault is d0_2) {
      writer.d0("resizeModeDefault")
      c_2.e(c_2.b(c_2.c(ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.resizeModeDefault as d0_2<*>)
    }
    if (value.source is d0_2) {
      writer.d0("source")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.source as d0_2<*>)
    }
    if (value.startStepDefault is d0_2) {
      writer.d0("startStepDefault")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.startStepDefault as d0_2<*>)
    }
    if (value.startStepMax is d0_2) {
      writer.d0("startStepMax")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.startStepMax as d0_2<*>)
    }
    if (value.startStepMin is d0_2) {
      writer.d0("startStepMin")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.startStepMin as d0_2<*>)
    }
    if (value.stepRange is d0_2) {
      writer.d0("stepRange")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stepRange as d0_2<*>)
    }
    // strengthOptions uses the array comparison adapter, not the single-value
    // IMAGE_GUIDANCE_STRENGTH_TYPE adapter used for defaultStrengthOption.
    if (value.strengthOptions is d0_2) {
      writer.d0("strengthOptions")
      c_2.e(c_2.b(c_2.c(IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.strengthOptions as d0_2<*>)
    }
    if (value.thumbnailResultURL is d0_2) {
      writer.d0("thumbnailResultURL")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.thumbnailResultURL as d0_2<*>)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter,
          false).x(writer, customScalarAdapters, value.thumbnailURL as d0_2<*>)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      Strings.intFilter(Int_comparison_exp_InputAdapter, false)
          .x(writer, customScalarAdapters, value.tokenCost as d0_2<*>)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.weightDefault as d0_2<*>)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.weightMax as d0_2<*>)
    }
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      Strings.float8Filter(Float8_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters,
          value.weightMin as d0_2<*>)
    }
  }
}
