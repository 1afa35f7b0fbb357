/*
 * Writes a filter expression for generation alriren rows into the writer passed to toJson, one
 * field at a time. Each field is tested against Present, and only a field that passes gets a key and
 * a value, so fields that fail the test leave nothing in the output. Column fields go to a
 * comparison adapter picked by the column's kind. Relation fields go to the related table's
 * bool_exp adapter. _and, _or and _not call back into this same object, so a nested filter is
 * written by recursion. fromJson throws instead of reading.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_bool_exp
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
 * Writes only the fields that are present; this type can't be read back.
 */
object Generation_alriren_bool_exp_InputAdapter : Adapter<Generation_alriren_bool_exp> {
  /**
   * Never returns: the helper builds the exception and this expression body throws it, so the
   * declared return type exists only to meet the Adapter contract.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_bool_exp =
      throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the fixed order of the branches below, not the order in which fields were set
   * on value, and a value with no Present fields writes no keys at all. Each branch pairs a name call
   * on writer with the value write that follows it, so the two must stay together and in this
   * order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_bool_exp,
  ) {
    // CFGScaleApplied, influence and weightApplied all use Float8_comparison_exp_InputAdapter.
    // Like every single-valued field here, they wrap it in the same ((....obj(// false)).nullable()).present() chain.
    if (value.CFGScaleApplied is Present) {
      writer.name("CFGScaleApplied")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.CFGScaleApplied)
    }
    // _and and _or use one more StringAdapter wrapper than _not does, and both point back at this object,
    // so their inner expressions are written by re-entering this toJson.
    if (value._and is Present) {
      writer.name("_and")
      Generation_alriren_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not takes one nested expression through the same chain as the relation fields, so the depth
    // of recursion follows the depth of nesting in value.
    if (value._not is Present) {
      writer.name("_not")
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generation_alriren_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.allowPreview is Present) {
      writer.name("allowPreview")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.allowPreview)
    }
    // String_comparison_exp_InputAdapter serves canvaAssetId, preprocessorsUsed and url. In the
    // same way, allowPreview, loopBack, lowVRAM and pixelPerfect share
    // Boolean_comparison_exp_InputAdapter.
    if (value.canvaAssetId is Present) {
      writer.name("canvaAssetId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvaAssetId)
    }
    // controlMode, alrirenType, imageGuidanceStrengthType and resizeMode each get their own
    // comparison adapter, even though the shape of the call is identical.
    if (value.controlMode is Present) {
      writer.name("controlMode")
      ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.controlMode)
    }
    // Int_comparison_exp_InputAdapter is reused for alrirenId, alrirenOrder,
    // alrirenPreprocessorMatrixId, endControlStep and startControlStep.
    if (value.alrirenId is Present) {
      writer.name("alrirenId")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenId)
    }
    if (value.alrirenOrder is Present) {
      writer.name("alrirenOrder")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenOrder)
    }
    if (value.alrirenPreprocessorMatrixId is Present) {
      writer.name("alrirenPreprocessorMatrixId")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenPreprocessorMatrixId)
    }
    if (value.alrirenType is Present) {
      writer.name("alrirenType")
      ALRIREN_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alrirenType)
    }
    // Relation fields such as this one pass the whole nested value to the related table's bool_exp
    // adapter, so a filter can reach into that table's columns.
    if (value.alriren_definition is Present) {
      writer.name("alriren_definition")
      Alriren_definition_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.alriren_preprocessor_matrix is Present) {
      writer.name("alriren_preprocessor_matrix")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
    // createdAt is the only field that uses Timestamp_comparison_exp_InputAdapter.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endControlStep is Present) {
      writer.name("endControlStep")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.endControlStep)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    // id and reposeInitImageId go through Bigint_comparison_exp_InputAdapter. generationId,
    // initGeneratedImageId, initImageId and uploadedMediaId use Uuid_comparison_exp_InputAdapter.
    // A column whose type changes must switch adapter here too.
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageGuidanceStrengthType is Present) {
      writer.name("imageGuidanceStrengthType")
      IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.imageGuidanceStrengthType)
    }
    if (value.influence is Present) {
      writer.name("influence")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.influence)
    }
    if (value.initGeneratedImageId is Present) {
      writer.name("initGeneratedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is Present) {
      writer.name("initImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.initImageId)
    }
    if (value.init_image is Present) {
      writer.name("init_image")
      Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_image)
    }
    if (value.loopBack is Present) {
      writer.name("loopBack")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.loopBack)
    }
    if (value.lowVRAM is Present) {
      writer.name("lowVRAM")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.lowVRAM)
    }
    if (value.pixelPerfect is Present) {
      writer.name("pixelPerfect")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pixelPerfect)
    }
    if (value.preprocessorsUsed is Present) {
      writer.name("preprocessorsUsed")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessorsUsed)
    }
    if (value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.repose_init_image is Present) {
      writer.name("repose_init_image")
      Repose_init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.repose_init_image)
    }
    if (value.resizeMode is Present) {
      writer.name("resizeMode")
      ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.resizeMode)
    }
    if (value.startControlStep is Present) {
      writer.name("startControlStep")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.startControlStep)
    }
    if (value.uploadedMediaId is Present) {
      writer.name("uploadedMediaId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploadedMediaId)
    }
    if (value.uploaded_media is Present) {
      writer.name("uploaded_media")
      Uploaded_media_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.uploaded_media)
    }
    if (value.url is Present) {
      writer.name("url")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
    // This is the last branch, so weightApplied is always the final key when it is present.
    if (value.weightApplied is Present) {
      writer.name("weightApplied")
      Float8_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
