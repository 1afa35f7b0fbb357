/*
 * Writes an insert payload as JSON field by field, emitting a key only when that field is
 * Optional.Present, in the fixed order of the branches below. Scalar columns go through shared c_2
 * adapters. The two relationship fields hand their nested values to arr_rel insert adapters, so
 * one call writes the definition together with those nested inputs. Unlike the filter adapter, it
 * has no _and, _or or _not keys and no aggregate keys, and the object keeps no state between
 * calls.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Alriren_definition_insert_input

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes an insert payload for a AlriRen definition. Like the filter adapter it only
 * writes, and fromJson always throws.
 */
object Alriren_definition_insert_input_InputAdapter : a_2<Alriren_definition_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_definition_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_insert_input,
  ) {
    // The three CFGScale fields and the three weight fields share c_2.g, so changing that adapter
    // changes all six at once. Absent fields are skipped; a value whose only Present field is
    // CFGScaleMax writes a single key.
    if (value.CFGScaleDefault is d0_2) {
      writer.d0("CFGScaleDefault")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleDefault)
    }
    if (value.CFGScaleMax is d0_2) {
      writer.d0("CFGScaleMax")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleMax)
    }
    if (value.CFGScaleMin is d0_2) {
      writer.d0("CFGScaleMin")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.CFGScaleMin)
    }
    // c_2.f is shared by akUUID, baseModel, alrirenType, createdAt, defaultStrengthOption,
    // displayName, displayDescription, notes, source and all four URL and thumbnail result fields,
    // so all of them serialize through the same adapter.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.baseModel)
    }
    // controlModeDefault, resizeModeDefault and stepRange share c_2.j, not the c_2.f used for
    // alrirenType and defaultStrengthOption. A new field should take the adapter its siblings use.
    if (value.controlModeDefault is d0_2) {
      writer.d0("controlModeDefault")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.controlModeDefault)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.alrirenType)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.defaultStrengthOption is d0_2) {
      writer.d0("defaultStrengthOption")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.defaultStrengthOption)
    }
    if (value.displayDescription is d0_2) {
      writer.d0("displayDescription")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.displayDescription)
    }
    if (value.displayName is d0_2) {
      writer.d0("displayName")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.displayName)
    }
    // c_2.h covers id, tokenCost and all six start and end step fields.
    if (value.endStepDefault is d0_2) {
      writer.d0("endStepDefault")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepDefault)
    }
    if (value.endStepMax is d0_2) {
      writer.d0("endStepMax")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepMax)
    }
    if (value.endStepMin is d0_2) {
      writer.d0("endStepMin")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.endStepMin)
    }
    // The nested relationship value goes through the same c_2.e(c_2.b(c_2.c(..., false))) chain
    // that the filter adapter uses for nested expressions. The nested adapter then applies its own
    // Present checks one level down.
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id)
    }
    // isActive is the only field written with c_2.i.
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.isActive)
    }
    if (value.landscapeThumbnailResultURL is d0_2) {
      writer.d0("landscapeThumbnailResultURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.landscapeThumbnailResultURL)
    }
    if (value.landscapeThumbnailURL is d0_2) {
      writer.d0("landscapeThumbnailURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.landscapeThumbnailURL)
    }
    if (value.modelURL is d0_2) {
      writer.d0("modelURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.modelURL)
    }
    if (value.notes is d0_2) {
      writer.d0("notes")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.notes)
    }
    // preprocessors follows the same relationship pattern as generation_controlnets, but with the
    // preprocessor matrix insert adapter.
    if (value.preprocessors is d0_2) {
      writer.d0("preprocessors")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.preprocessors)
    }
    if (value.resizeModeDefault is d0_2) {
      writer.d0("resizeModeDefault")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.resizeModeDefault)
    }
    if (value.source is d0_2) {
      writer.d0("source")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.source)
    }
    if (value.startStepDefault is d0_2) {
      writer.d0("startStepDefault")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepDefault)
    }
    if (value.startStepMax is d0_2) {
      writer.d0("startStepMax")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepMax)
    }
    if (value.startStepMin is d0_2) {
      writer.d0("startStepMin")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.startStepMin)
    }
    if (value.stepRange is d0_2) {
      writer.d0("stepRange")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.stepRange)
    }
    // strengthOptions is the only field built from Apollo's own chain. present() unwraps the
    // Optional, nullable() writes a JSON null for a null list, and list() writes each element with
    // c_2.a inside a JSON array, so an empty list becomes an empty array.
    if (value.strengthOptions is d0_2) {
      writer.d0("strengthOptions")
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value.strengthOptions)
    }
    if (value.thumbnailResultURL is d0_2) {
      writer.d0("thumbnailResultURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnailResultURL)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.weightMin)
    }
  }
}
