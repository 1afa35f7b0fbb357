package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Alriren_definition_insert_input

import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2

import vn.f_2
import vn.g_2

import shared.Strings

/**
 * Serializes an insert payload for a AlriRen definition. Like the filter adapter it only
 * writes, and fromJson always throws.
 */
object Alriren_definition_insert_input_InputAdapter : a_2<Alriren_definition_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_definition_insert_input {
    throw ExpressionHelpers.outputPositionError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_insert_input,
  ) {
    // This uses the same presence rule as the filter adapter. A field is written, key first, only
    // when its value is a d0_2, and otherwise it is left out of the object entirely. Scalars here
    // go through plain c_2 adapters rather than comparison-expression adapters.
    if (value.CFGScaleDefault is d0_2) {
      writer.d0("CFGScaleDefault")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleDefault as d0_2<*>)
    }
    if (value.CFGScaleMax is d0_2) {
      writer.d0("CFGScaleMax")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleMax as d0_2<*>)
    }
    if (value.CFGScaleMin is d0_2) {
      writer.d0("CFGScaleMin")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleMin as d0_2<*>)
    }
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.akUUID as d0_2<*>)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.baseModel as d0_2<*>)
    }
    if (value.controlModeDefault is d0_2) {
      writer.d0("controlModeDefault")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.controlModeDefault as d0_2<*>)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.alrirenType as d0_2<*>)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt as d0_2<*>)
    }
    if (value.defaultStrengthOption is d0_2) {
      writer.d0("defaultStrengthOption")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.defaultStrengthOption as d0_2<*>)
    }
    if (value.displayDescription is d0_2) {
      writer.d0("displayDescription")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.displayDescription as d0_2<*>)
    }
    if (value.displayName is d0_2) {
      writer.d0("displayName")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.displayName as d0_2<*>)
    }
    // Step fields, id and tokenCost share c_2.h, and CFGScale and weight fields share c_2.g. This
    // matches the intFilter and float8Filter pairing the filter adapter uses for the same fields.
    if (value.endStepDefault is d0_2) {
      writer.d0("endStepDefault")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepDefault as d0_2<*>)
    }
    if (value.endStepMax is d0_2) {
      writer.d0("endStepMax")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepMax as d0_2<*>)
    }
    if (value.endStepMin is d0_2) {
      writer.d0("endStepMin")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepMin as d0_2<*>)
    }
    // Relationship fields are written through their own arr_rel_insert_input adapter, nested
    // inside this object under the field's key.
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_controlnets as d0_2<*>)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id as d0_2<*>)
    }
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.isActive as d0_2<*>)
    }
    if (value.landscapeThumbnailResultURL is d0_2) {
      writer.d0("landscapeThumbnailResultURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.landscapeThumbnailResultURL as d0_2<*>)
    }
    if (value.landscapeThumbnailURL is d0_2) {
      writer.d0("landscapeThumbnailURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.landscapeThumbnailURL as d0_2<*>)
    }
    if (value.modelURL is d0_2) {
      writer.d0("modelURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.modelURL as d0_2<*>)
    }
    if (value.notes is d0_2) {
      writer.d0("notes")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.notes as d0_2<*>)
    }
    if (value.preprocessors is d0_2) {
      writer.d0("preprocessors")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.preprocessors as d0_2<*>)
    }
    if (value.resizeModeDefault is d0_2) {
      writer.d0("resizeModeDefault")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.resizeModeDefault as d0_2<*>)
    }
    if (value.source is d0_2) {
      writer.d0("source")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.source as d0_2<*>)
    }
    if (value.startStepDefault is d0_2) {
      writer.d0("startStepDefault")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepDefault as d0_2<*>)
    }
    if (value.startStepMax is d0_2) {
      writer.d0("startStepMax")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepMax as d0_2<*>)
    }
    if (value.startStepMin is d0_2) {
      writer.d0("startStepMin")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepMin as d0_2<*>)
    }
    if (value.stepRange is d0_2) {
      writer.d0("stepRange")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.stepRange as d0_2<*>)
    }
    if (value.strengthOptions is d0_2) {
      writer.d0("strengthOptions")
      // strengthOptions is the only field built with Strings.arrayInput instead of c_2.e, with
      // c_2.a as its element adapter.
      Strings.arrayInput(c_2.a).x(writer, customScalarAdapters, value.strengthOptions as d0_2<*>)
    }
    if (value.thumbnailResultURL is d0_2) {
      writer.d0("thumbnailResultURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnailResultURL as d0_2<*>)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnailURL as d0_2<*>)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.tokenCost as d0_2<*>)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightDefault as d0_2<*>)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightMax as d0_2<*>)
    }
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightMin as d0_2<*>)
    }
  }
}
