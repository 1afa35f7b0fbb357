/*
 * Maps the unique and primary key constraint names of table "generated_image_category" to enum
 * constants, each holding its schema name as rawValue. The companion declares the GraphQL enum
 * type with the two known names and turns raw strings back into constants, using UNKNOWN__ for any
 * name it does not recognise.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "generated_image_category"
 */
enum class Generated_image_category_constraint(
  val rawValue: String
) {
  generated_image_category_imageCategoryId_generatedImageId_Idx("generated_image_category_imageCategoryId_generatedImageId_Idx"),

  generated_image_category_pkey("generated_image_category_pkey"),

  /**
   * An enum value not present in this version of the schema
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf(
        "generated_image_category_imageCategoryId_generatedImageId_Idx",
        "generated_image_category_pkey"
      )
      type = EnumType("generated_image_category_constraint", listOf("generated_image_category_imageCategoryId_generatedImageId_Idx", "generated_image_category_pkey"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a fresh list on each access.
     */
    val knownEntries: List<Generated_image_category_constraint>
      get() = listOf(
        generated_image_category_imageCategoryId_generatedImageId_Idx,
        generated_image_category_pkey
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_category_constraint> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "generated_image_category_pkey" gives
     * generated_image_category_pkey, while "Generated_image_category_pkey" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generated_image_category_constraint = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
