package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "Generation_alriren"
 *
 * Values:
 * CFGScaleApplied: column name
 * allowPreview: column name
 * controlMode: column name
 * alrirenId: column name
 * alrirenOrder: column name
 * alrirenPreprocessorMatrixId: column name
 * alrirenType: column name
 * createdAt: column name
 * endControlStep: column name
 * generationId: column name
 * id: column name
 * imageGuidanceStrengthType: column name
 * influence: column name
 * initGeneratedImageId: column name
 * initImageId: column name
 * loopBack: column name
 * lowVRAM: column name
 * pixelPerfect: column name
 * preprocessorsUsed: column name
 * reposeInitImageId: column name
 * resizeMode: column name
 * startControlStep: column name
 * uploadedMediaId: column name
 * url: column name
 * weightApplied: column name
 */
enum class Generation_alriren_update_column(
  val rawValue: String,
) {
  /**
   * Each rawValue equals the constant's name and is what safeValueOf matches against.
   */
  CFGScaleApplied("CFGScaleApplied"),
  allowPreview("allowPreview"),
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
   * The fallback that safeValueOf returns for raw values not listed above.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      // Raw values of the known columns; the list is built but not kept.
      listOf("CFGScaleApplied", "allowPreview", "controlMode", "alrirenId", "alrirenOrder",
          "alrirenPreprocessorMatrixId", "alrirenType", "createdAt", "endControlStep", "generationId", "id",
          "imageGuidanceStrengthType", "influence", "initGeneratedImageId", "initImageId", "loopBack", "lowVRAM",
          "pixelPerfect", "preprocessorsUsed", "reposeInitImageId", "resizeMode", "startControlStep",
          "uploadedMediaId", "url", "weightApplied")
    }

    val type: EnumType = EnumType("generation_alriren_update_column", listOf("CFGScaleApplied", "allowPreview", "controlMode", "alrirenId", "alrirenOrder", "alrirenPreprocessorMatrixId", "alrirenType", "createdAt", "endControlStep", "generationId", "id", "imageGuidanceStrengthType", "influence", "initGeneratedImageId", "initImageId", "loopBack", "lowVRAM", "pixelPerfect", "preprocessorsUsed", "reposeInitImageId", "resizeMode", "startControlStep", "uploadedMediaId", "url", "weightApplied"))

    /**
     * Holds the 25 real columns and leaves out UNKNOWN__. The getter builds a new list on every
     * access.
     */
    val knownEntries: List<Generation_alriren_update_column>
      get() = listOf(
        CFGScaleApplied,
        allowPreview,
        controlMode,
        alrirenId,
        alrirenOrder,
        alrirenPreprocessorMatrixId,
        alrirenType,
        createdAt,
        endControlStep,
        generationId,
        id,
        imageGuidanceStrengthType,
        influence,
        initGeneratedImageId,
        initImageId,
        loopBack,
        lowVRAM,
        pixelPerfect,
        preprocessorsUsed,
        reposeInitImageId,
        resizeMode,
        startControlStep,
        uploadedMediaId,
        url,
        weightApplied,
      )

    /**
     * Returns a new array on each call, so changing it affects nothing else.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_update_column> = knownEntries.toTypedArray()

    /**
     * Never throws, unlike valueOf. Matching is exact and case-sensitive, and any unmatched string
     * gives UNKNOWN__. Because entries includes UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    fun safeValueOf(rawValue: String): Generation_alriren_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

  }
}
