/*
 * Writes a filter expression for generation alriren rows into the writer passed to toJson, one
 * field at a time. Each field is tested against d0_2, and only a field that passes gets a key and
 * a value, so fields that fail the test leave nothing in the output. Column fields go to a
 * comparison adapter picked by the column's kind. Relation fields go to the related table's
 * bool_exp adapter. _and, _or and _not call back into this same object, so a nested filter is
 * written by recursion. fromJson throws instead of reading.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_bool_exp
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
object Generation_alriren_bool_exp_InputAdapter : a_2<Generation_alriren_bool_exp> {
  /**
   * Never returns: the helper builds the exception and this expression body throws it, so the
   * declared return type exists only to meet the a_2 contract.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_alriren_bool_exp =
      throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the fixed order of the branches below, not the order in which fields were set
   * on value, and a value with no d0_2 fields writes no keys at all. Each branch pairs a name call
   * on writer with the value write that follows it, so the two must stay together and in this
   * order.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_bool_exp,
  ) {
    // CFGScaleApplied, influence and weightApplied all use Float8_comparison_exp_InputAdapter.
    // Like every single-valued field here, they wrap it in the same c_2.e(c_2.b(c_2.c(...,
    // false))) chain.
    if (value.CFGScaleApplied is d0_2) {
      writer.d0("CFGScaleApplied")
      c_2.e(c_2.b(c_2.c(Float8_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.CFGScaleApplied)
    }
    // _and and _or use one more c_2.a wrapper than _not does, and both point back at this object,
    // so their inner expressions are written by re-entering this toJson.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_alriren_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._and)
    }
    // _not takes one nested expression through the same chain as the relation fields, so the depth
    // of recursion follows the depth of nesting in value.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_alriren_bool_exp_InputAdapter, false)))).g(writer, customScalarAdapters, value._or)
    }
    if (value.allowPreview is d0_2) {
      writer.d0("allowPreview")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.allowPreview)
    }
    // String_comparison_exp_InputAdapter serves canvaAssetId, preprocessorsUsed and url. In the
    // same way, allowPreview, loopBack, lowVRAM and pixelPerfect share
    // Boolean_comparison_exp_InputAdapter.
    if (value.canvaAssetId is d0_2) {
      writer.d0("canvaAssetId")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.canvaAssetId)
    }
    // controlMode, alrirenType, imageGuidanceStrengthType and resizeMode each get their own
    // comparison adapter, even though the shape of the call is identical.
    if (value.controlMode is d0_2) {
      writer.d0("controlMode")
      c_2.e(c_2.b(c_2.c(ALRIREN_CONTROLMODE_TYPE_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.controlMode)
    }
    // Int_comparison_exp_InputAdapter is reused for alrirenId, alrirenOrder,
    // alrirenPreprocessorMatrixId, endControlStep and startControlStep.
    if (value.alrirenId is d0_2) {
      writer.d0("alrirenId")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alrirenId)
    }
    if (value.alrirenOrder is d0_2) {
      writer.d0("alrirenOrder")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alrirenOrder)
    }
    if (value.alrirenPreprocessorMatrixId is d0_2) {
      writer.d0("alrirenPreprocessorMatrixId")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alrirenPreprocessorMatrixId)
    }
    if (value.alrirenType is d0_2) {
      writer.d0("alrirenType")
      c_2.e(c_2.b(c_2.c(ALRIREN_TYPE_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alrirenType)
    }
    // Relation fields such as this one pass the whole nested value to the related table's bool_exp
    // adapter, so a filter can reach into that table's columns.
    if (value.alriren_definition is d0_2) {
      writer.d0("alriren_definition")
      c_2.e(c_2.b(c_2.c(Alriren_definition_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alriren_definition)
    }
    if (value.alriren_preprocessor_matrix is d0_2) {
      writer.d0("alriren_preprocessor_matrix")
      c_2.e(c_2.b(c_2.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.alriren_preprocessor_matrix)
    }
    // createdAt is the only field that uses Timestamp_comparison_exp_InputAdapter.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.createdAt)
    }
    if (value.endControlStep is d0_2) {
      writer.d0("endControlStep")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.endControlStep)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.generated_image)
    }
    if (value.generation is d0_2) {
      writer.d0("generation")
      c_2.e(c_2.b(c_2.c(Generations_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.generationId)
    }
    // id and reposeInitImageId go through Bigint_comparison_exp_InputAdapter. generationId,
    // initGeneratedImageId, initImageId and uploadedMediaId use Uuid_comparison_exp_InputAdapter.
    // A column whose type changes must switch adapter here too.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.id)
    }
    if (value.imageGuidanceStrengthType is d0_2) {
      writer.d0("imageGuidanceStrengthType")
      c_2.e(c_2.b(c_2.c(IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.imageGuidanceStrengthType)
    }
    if (value.influence is d0_2) {
      writer.d0("influence")
      c_2.e(c_2.b(c_2.c(Float8_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.influence)
    }
    if (value.initGeneratedImageId is d0_2) {
      writer.d0("initGeneratedImageId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.initGeneratedImageId)
    }
    if (value.initImageId is d0_2) {
      writer.d0("initImageId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.initImageId)
    }
    if (value.init_image is d0_2) {
      writer.d0("init_image")
      c_2.e(c_2.b(c_2.c(Init_images_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.init_image)
    }
    if (value.loopBack is d0_2) {
      writer.d0("loopBack")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.loopBack)
    }
    if (value.lowVRAM is d0_2) {
      writer.d0("lowVRAM")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.lowVRAM)
    }
    if (value.pixelPerfect is d0_2) {
      writer.d0("pixelPerfect")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.pixelPerfect)
    }
    if (value.preprocessorsUsed is d0_2) {
      writer.d0("preprocessorsUsed")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.preprocessorsUsed)
    }
    if (value.reposeInitImageId is d0_2) {
      writer.d0("reposeInitImageId")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.reposeInitImageId)
    }
    if (value.repose_init_image is d0_2) {
      writer.d0("repose_init_image")
      c_2.e(c_2.b(c_2.c(Repose_init_images_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.repose_init_image)
    }
    if (value.resizeMode is d0_2) {
      writer.d0("resizeMode")
      c_2.e(c_2.b(c_2.c(ALRIREN_RESIZEMODE_TYPE_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.resizeMode)
    }
    if (value.startControlStep is d0_2) {
      writer.d0("startControlStep")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.startControlStep)
    }
    if (value.uploadedMediaId is d0_2) {
      writer.d0("uploadedMediaId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.uploadedMediaId)
    }
    if (value.uploaded_media is d0_2) {
      writer.d0("uploaded_media")
      c_2.e(c_2.b(c_2.c(Uploaded_media_bool_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.uploaded_media)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.url)
    }
    // This is the last branch, so weightApplied is always the final key when it is present.
    if (value.weightApplied is d0_2) {
      writer.d0("weightApplied")
      c_2.e(c_2.b(c_2.c(Float8_comparison_exp_InputAdapter, false))).g(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
