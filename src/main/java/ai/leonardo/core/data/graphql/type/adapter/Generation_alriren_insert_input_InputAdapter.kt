/*
 * Writes an insert row for generation alriren, giving a key and a value only to fields that are
 * a Present. Unlike the filter adapter, plain columns are written through c_2 members directly rather
 * than through comparison adapters. Relation fields go to the related table's obj_rel insert
 * adapter, wrapped in ....obj(false).nullable().present(). There are no _and, _or or _not fields, so
 * nothing recurses into this object. fromJson throws, as in the other input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes only the fields that are present; this type can't be read back.
 */
object Generation_alriren_insert_input_InputAdapter : Adapter<Generation_alriren_insert_input> {
  /**
   * Always throws: the exception is thrown by this expression body, so no value of this type is
   * ever decoded here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_insert_input =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each branch writes the field name on writer and then its value, always as a pair and in the
   * fixed branch order below. A value with no Present fields writes no keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_insert_input,
  ) {
    // Columns share c_2 members by group. NullableDoubleAdapter serves CFGScaleApplied, id, influence,
    // reposeInitImageId and weightApplied. NullableIntAdapter serves alrirenId, alrirenOrder,
    // alrirenPreprocessorMatrixId, endControlStep and startControlStep. NullableBooleanAdapter serves
    // allowPreview, loopBack, lowVRAM and pixelPerfect. NullableAnyAdapter serves controlMode and resizeMode,
    // and NullableStringAdapter serves every other plain column.
    if (value.CFGScaleApplied is Present) {
      writer.name("CFGScaleApplied")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.CFGScaleApplied)
    }
    if (value.allowPreview is Present) {
      writer.name("allowPreview")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allowPreview)
    }
    if (value.canvaAssetId is Present) {
      writer.name("canvaAssetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.canvaAssetId)
    }
    if (value.controlMode is Present) {
      writer.name("controlMode")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.controlMode)
    }
    if (value.alrirenId is Present) {
      writer.name("alrirenId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.alrirenId)
    }
    if (value.alrirenOrder is Present) {
      writer.name("alrirenOrder")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.alrirenOrder)
    }
    if (value.alrirenPreprocessorMatrixId is Present) {
      writer.name("alrirenPreprocessorMatrixId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.alrirenPreprocessorMatrixId)
    }
    if (value.alrirenType is Present) {
      writer.name("alrirenType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.alrirenType)
    }
    // This relation field, like the others, passes its whole nested value to the related table's
    // obj_rel insert adapter, so the related object's fields are written inside this row.
    if (value.alriren_definition is Present) {
      writer.name("alriren_definition")
      Alriren_definition_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.alriren_preprocessor_matrix is Present) {
      writer.name("alriren_preprocessor_matrix")
      Alriren_preprocessor_matrix_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
    // createdAt uses the same NullableStringAdapter member as the text and uuid columns; this file has no adapter
    // specific to timestamps.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endControlStep is Present) {
      writer.name("endControlStep")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endControlStep)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generation is Present) {
      writer.name("generation")
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageGuidanceStrengthType is Present) {
      writer.name("imageGuidanceStrengthType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imageGuidanceStrengthType)
    }
    if (value.influence is Present) {
      writer.name("influence")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.influence)
    }
    if (value.initGeneratedImageId is Present) {
      writer.name("initGeneratedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is Present) {
      writer.name("initImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    if (value.init_image is Present) {
      writer.name("init_image")
      Init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_image)
    }
    if (value.loopBack is Present) {
      writer.name("loopBack")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.loopBack)
    }
    if (value.lowVRAM is Present) {
      writer.name("lowVRAM")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.lowVRAM)
    }
    if (value.pixelPerfect is Present) {
      writer.name("pixelPerfect")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pixelPerfect)
    }
    if (value.preprocessorsUsed is Present) {
      writer.name("preprocessorsUsed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.preprocessorsUsed)
    }
    if (value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.repose_init_image is Present) {
      writer.name("repose_init_image")
      Repose_init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.repose_init_image)
    }
    if (value.resizeMode is Present) {
      writer.name("resizeMode")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.resizeMode)
    }
    if (value.startControlStep is Present) {
      writer.name("startControlStep")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startControlStep)
    }
    if (value.uploadedMediaId is Present) {
      writer.name("uploadedMediaId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uploadedMediaId)
    }
    if (value.uploaded_media is Present) {
      writer.name("uploaded_media")
      Uploaded_media_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploaded_media)
    }
    if (value.url is Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
    // weightApplied closes the object. A new column is sent only if it gets its own branch here,
    // and one in the filter adapter if it is to be filterable.
    if (value.weightApplied is Present) {
      writer.name("weightApplied")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
