/*
 * Turns a filter value into JSON for a GraphQL request by walking every field in a fixed order and
 * writing only those that are Optional.Present. Comparison fields hand their nested value to a
 * per-type comparison-expression adapter, while _and, _or and _not pass this same object back in,
 * so a nested filter tree is written by repeated calls down its depth. The object holds no state
 * between calls. The only thing the branches share is the writer's position, so each name must be
 * passed to writer.d0 directly before its value is written.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Alriren_definition_bool_exp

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


/**
 * Serializes a filter expression over AlriRen definitions. It only writes. fromJson always
 * throws, so the type can be sent in request variables but never read back from a response.
 */
object Alriren_definition_bool_exp_InputAdapter : a_2<Alriren_definition_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_definition_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each branch tests for Optional.Present, so an Absent field produces no key at all. For
   * example, a value whose only Present field is isActive runs just that one branch, and a value
   * with every field Absent writes nothing here. Key order in the output follows the order of the
   * branches, not the order of the properties in the value class.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_bool_exp,
  ) {
    // The three CFGScale fields and the three weight fields at the end all use the Float8
    // comparison adapter. In Apollo, obj(false) makes the nested comparison be written as a JSON
    // object without buffering it first.
    if (value.CFGScaleDefault is d0_2) {
      writer.d0("CFGScaleDefault")
      // Read the Apollo chain from the right. present() takes the Optional.Present itself and
      // unwraps it, nullable() writes a JSON null when the inner value is null, and only a
      // non-null comparison reaches obj and the Float8 adapter.
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.CFGScaleDefault)
    }
    if (value.CFGScaleMax is d0_2) {
      writer.d0("CFGScaleMax")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.CFGScaleMax)
    }
    if (value.CFGScaleMin is d0_2) {
      writer.d0("CFGScaleMin")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.CFGScaleMin)
    }
    // _and and _or pass this adapter to c_2.c, so every nested filter is written by these same
    // branches, one call per level. How deep this goes depends only on the input value.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    // _not uses the same recursion as _and and _or but without the c_2.a layer those two add. A
    // change to any one of these three chains leaves the other two as they are.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Alriren_definition_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.akUUID)
    }
    // From here on, each field keeps one of two wrapping styles: Apollo's
    // obj(false).nullable().present() chain, or the c_2.e(c_2.b(c_2.c(..., false))) helper chain.
    // When adding a field, copy the chain of a sibling that uses the same comparison adapter.
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.b(c_2.c(Sd_versions_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.baseModel)
    }
    if (value.controlModeDefault is d0_2) {
      writer.d0("controlModeDefault")
      c_2.e(c_2.b(c_2.c(ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.controlModeDefault)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.b(c_2.c(ALRIREN_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.alrirenType)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.defaultStrengthOption is d0_2) {
      writer.d0("defaultStrengthOption")
      c_2.e(c_2.b(c_2.c(IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.defaultStrengthOption)
    }
    if (value.displayDescription is d0_2) {
      writer.d0("displayDescription")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.displayDescription)
    }
    if (value.displayName is d0_2) {
      writer.d0("displayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.displayName)
    }
    if (value.endStepDefault is d0_2) {
      writer.d0("endStepDefault")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.endStepDefault)
    }
    if (value.endStepMax is d0_2) {
      writer.d0("endStepMax")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.endStepMax)
    }
    if (value.endStepMin is d0_2) {
      writer.d0("endStepMin")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.endStepMin)
    }
    // The relation filter and its aggregate filter are separate keys with separate adapters, so a
    // value may set either one, both or neither. Each key is written independently.
    if (value.generation_controlnets is d0_2) {
      writer.d0("generation_controlnets")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_bool_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    // id shares the Int comparison adapter with tokenCost and the six start and end step fields. A
    // change to that adapter affects all eight fields.
    if (value.id is d0_2) {
      writer.d0("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is d0_2) {
      writer.d0("isActive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.isActive)
    }
    if (value.landscapeThumbnailResultURL is d0_2) {
      writer.d0("landscapeThumbnailResultURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.landscapeThumbnailResultURL)
    }
    if (value.landscapeThumbnailURL is d0_2) {
      writer.d0("landscapeThumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.landscapeThumbnailURL)
    }
    if (value.modelURL is d0_2) {
      writer.d0("modelURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.modelURL)
    }
    if (value.notes is d0_2) {
      writer.d0("notes")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.notes)
    }
    if (value.preprocessors is d0_2) {
      writer.d0("preprocessors")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.preprocessors)
    }
    if (value.preprocessors_aggregate is d0_2) {
      writer.d0("preprocessors_aggregate")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.preprocessors_aggregate)
    }
    if (value.resizeModeDefault is d0_2) {
      writer.d0("resizeModeDefault")
      c_2.e(c_2.b(c_2.c(ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.resizeModeDefault)
    }
    if (value.source is d0_2) {
      writer.d0("source")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.source)
    }
    if (value.startStepDefault is d0_2) {
      writer.d0("startStepDefault")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.startStepDefault)
    }
    if (value.startStepMax is d0_2) {
      writer.d0("startStepMax")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.startStepMax)
    }
    if (value.startStepMin is d0_2) {
      writer.d0("startStepMin")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.startStepMin)
    }
    // stepRange is the only field filtered through the Jsonb comparison adapter.
    if (value.stepRange is d0_2) {
      writer.d0("stepRange")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stepRange)
    }
    // strengthOptions uses the array comparison adapter, while defaultStrengthOption above uses
    // the scalar comparison for the same value type. Both can be present in one filter.
    if (value.strengthOptions is d0_2) {
      writer.d0("strengthOptions")
      c_2.e(c_2.b(c_2.c(IMAGE_GUIDANCE_STRENGTH_TYPE_array_comparison_exp_InputAdapter,
          false)))
          .x(writer, customScalarAdapters, value.strengthOptions)
    }
    if (value.thumbnailResultURL is d0_2) {
      writer.d0("thumbnailResultURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.thumbnailResultURL)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.weightMax)
    }
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
