/*
 * Writes an insert row for generation alriren, giving a key and a value only to fields that are
 * a d0_2. Unlike the filter adapter, plain columns are written through c_2 members directly rather
 * than through comparison adapters. Relation fields go to the related table's obj_rel insert
 * adapter, wrapped in c_2.e(c_2.b(c_2.c(..., false))). There are no _and, _or or _not fields, so
 * nothing recurses into this object. fromJson throws, as in the other input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_insert_input
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

/**
 * Writes only the fields that are present; this type can't be read back.
 */
object Generation_alriren_insert_input_InputAdapter : a_2<Generation_alriren_insert_input> {
  /**
   * Always throws: the exception is thrown by this expression body, so no value of this type is
   * ever decoded here.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_alriren_insert_input =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each branch writes the field name on writer and then its value, always as a pair and in the
   * fixed branch order below. A value with no d0_2 fields writes no keys.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_insert_input,
  ) {
    // Columns share c_2 members by group. c_2.g serves CFGScaleApplied, id, influence,
    // reposeInitImageId and weightApplied. c_2.h serves alrirenId, alrirenOrder,
    // alrirenPreprocessorMatrixId, endControlStep and startControlStep. c_2.i serves
    // allowPreview, loopBack, lowVRAM and pixelPerfect. c_2.j serves controlMode and resizeMode,
    // and c_2.f serves every other plain column.
    if (value.CFGScaleApplied is d0_2) {
      writer.d0("CFGScaleApplied")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.CFGScaleApplied)
    }
    if (value.allowPreview is d0_2) {
      writer.d0("allowPreview")
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.allowPreview)
    }
    if (value.canvaAssetId is d0_2) {
      writer.d0("canvaAssetId")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.canvaAssetId)
    }
    if (value.controlMode is d0_2) {
      writer.d0("controlMode")
      c_2.e(c_2.j).g(writer, customScalarAdapters, value.controlMode)
    }
    if (value.alrirenId is d0_2) {
      writer.d0("alrirenId")
      c_2.e(c_2.h).g(writer, customScalarAdapters, value.alrirenId)
    }
    if (value.alrirenOrder is d0_2) {
      writer.d0("alrirenOrder")
      c_2.e(c_2.h).g(writer, customScalarAdapters, value.alrirenOrder)
    }
    if (value.alrirenPreprocessorMatrixId is d0_2) {
      writer.d0("alrirenPreprocessorMatrixId")
      c_2.e(c_2.h).g(writer, customScalarAdapters, value.alrirenPreprocessorMatrixId)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.alrirenType)
    }
    // This relation field, like the others, passes its whole nested value to the related table's
    // obj_rel insert adapter, so the related object's fields are written inside this row.
    if (value.alriren_definition is d0_2) {
      writer.d0("alriren_definition")
      c_2.e(c_2.b(c_2.c(Alriren_definition_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.alriren_preprocessor_matrix is d0_2) {
      writer.d0("alriren_preprocessor_matrix")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
    // createdAt uses the same c_2.f member as the text and uuid columns; this file has no adapter
    // specific to timestamps.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endControlStep is d0_2) {
      writer.d0("endControlStep")
      c_2.e(c_2.h).g(writer, customScalarAdapters, value.endControlStep)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generation is d0_2) {
      writer.d0("generation")
      c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.id)
    }
    if (value.imageGuidanceStrengthType is d0_2) {
      writer.d0("imageGuidanceStrengthType")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.imageGuidanceStrengthType)
    }
    if (value.influence is d0_2) {
      writer.d0("influence")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.influence)
    }
    if (value.initGeneratedImageId is d0_2) {
      writer.d0("initGeneratedImageId")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is d0_2) {
      writer.d0("initImageId")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.initImageId)
    }
    if (value.init_image is d0_2) {
      writer.d0("init_image")
      c_2.e(c_2.b(c_2.c(Init_images_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.init_image)
    }
    if (value.loopBack is d0_2) {
      writer.d0("loopBack")
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.loopBack)
    }
    if (value.lowVRAM is d0_2) {
      writer.d0("lowVRAM")
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.lowVRAM)
    }
    if (value.pixelPerfect is d0_2) {
      writer.d0("pixelPerfect")
      c_2.e(c_2.i).g(writer, customScalarAdapters, value.pixelPerfect)
    }
    if (value.preprocessorsUsed is d0_2) {
      writer.d0("preprocessorsUsed")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.preprocessorsUsed)
    }
    if (value.reposeInitImageId is d0_2) {
      writer.d0("reposeInitImageId")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.repose_init_image is d0_2) {
      writer.d0("repose_init_image")
      c_2.e(c_2.b(c_2.c(Repose_init_images_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.repose_init_image)
    }
    if (value.resizeMode is d0_2) {
      writer.d0("resizeMode")
      c_2.e(c_2.j).g(writer, customScalarAdapters, value.resizeMode)
    }
    if (value.startControlStep is d0_2) {
      writer.d0("startControlStep")
      c_2.e(c_2.h).g(writer, customScalarAdapters, value.startControlStep)
    }
    if (value.uploadedMediaId is d0_2) {
      writer.d0("uploadedMediaId")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.uploadedMediaId)
    }
    if (value.uploaded_media is d0_2) {
      writer.d0("uploaded_media")
      c_2.e(c_2.b(c_2.c(Uploaded_media_obj_rel_insert_input_InputAdapter, false))).g(writer, customScalarAdapters, value.uploaded_media)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.f).g(writer, customScalarAdapters, value.url)
    }
    // weightApplied closes the object. A new column is sent only if it gets its own branch here,
    // and one in the filter adapter if it is to be filterable.
    if (value.weightApplied is d0_2) {
      writer.d0("weightApplied")
      c_2.e(c_2.g).g(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
