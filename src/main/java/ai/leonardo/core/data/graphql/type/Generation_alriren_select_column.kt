/*
 * Maps each selectable generation_alriren column to its raw string name and back. Each constant
 * stores its exact name in rawValue. safeValueOf turns a name into a constant and falls back to
 * UNKNOWN__, so an unrecognised name never throws. knownEntries and knownValues give every
 * constant except UNKNOWN__, in declaration order.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "generation_alriren"
 */
enum class Generation_alriren_select_column(
  val rawValue: String
) {
  CFGScaleApplied("CFGScaleApplied"),
  allowPreview("allowPreview"),
  canvaAssetId("canvaAssetId"),
  controlMode("controlMode"),
  alrirenId("alrirenId"),
  alrirenOrder("alrirenOrder"),
  alrirenPreprocessorMatrixId("alrirenPreprocessorMatrixId"),
  alrirenType("alrirenType"),
  createdAt("createdAt"),
  endControlStep("endControlStep"),
  generationId("generationId"),
  id("id"),
  imageGuidanceStrengthType("imageGuidanceStrengthType"),
  influence("influence"),
  initGeneratedImageId("initGeneratedImageId"),
  initImageId("initImageId"),
  loopBack("loopBack"),
  lowVRAM("lowVRAM"),
  pixelPerfect("pixelPerfect"),
  preprocessorsUsed("preprocessorsUsed"),
  reposeInitImageId("reposeInitImageId"),
  resizeMode("resizeMode"),
  startControlStep("startControlStep"),
  uploadedMediaId("uploadedMediaId"),
  url("url"),
  weightApplied("weightApplied"),
  /**
   * Fallback that safeValueOf returns for any name that matches no column; knownEntries leaves it
   * out, so it is never offered as a real column.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("CFGScaleApplied", "allowPreview", "canvaAssetId", "controlMode", "alrirenId", "alrirenOrder",
          "alrirenPreprocessorMatrixId", "alrirenType", "createdAt", "endControlStep", "generationId", "id",
          "imageGuidanceStrengthType", "influence", "initGeneratedImageId", "initImageId", "loopBack", "lowVRAM",
          "pixelPerfect", "preprocessorsUsed", "reposeInitImageId", "resizeMode", "startControlStep",
          "uploadedMediaId", "url", "weightApplied")
      type = q_2("generation_alriren_select_column", listOf("CFGScaleApplied", "allowPreview", "canvaAssetId", "controlMode", "alrirenId", "alrirenOrder", "alrirenPreprocessorMatrixId", "alrirenType", "createdAt", "endControlStep", "generationId", "id", "imageGuidanceStrengthType", "influence", "initGeneratedImageId", "initImageId", "loopBack", "lowVRAM", "pixelPerfect", "preprocessorsUsed", "reposeInitImageId", "resizeMode", "startControlStep", "uploadedMediaId", "url", "weightApplied"))
    }

    /**
     * The getter builds a new 26-element list on every read instead of caching one.
     */
    val knownEntries: List<Generation_alriren_select_column>
      get() = listOf(CFGScaleApplied, allowPreview, canvaAssetId, controlMode, alrirenId, alrirenOrder,
          alrirenPreprocessorMatrixId, alrirenType, createdAt, endControlStep, generationId, id,
          imageGuidanceStrengthType, influence, initGeneratedImageId, initImageId, loopBack, lowVRAM, pixelPerfect,
          preprocessorsUsed, reposeInitImageId, resizeMode, startControlStep, uploadedMediaId, url, weightApplied)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_select_column> = knownEntries.toTypedArray()

    /**
     * Scans entries in order and compares rawValue exactly, so case matters: "url" gives url, but
     * "URL" gives UNKNOWN__. Because entries includes UNKNOWN__, the name "UNKNOWN__" also maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generation_alriren_select_column = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
