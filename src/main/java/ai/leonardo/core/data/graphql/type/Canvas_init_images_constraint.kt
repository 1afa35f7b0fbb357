/*
 * Maps raw constraint names of the canvas_init_images table to enum constants, with UNKNOWN__
 * standing in for any name not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "canvas_init_images"
 */
enum class Canvas_init_images_constraint(
  val rawValue: String
) {
  canvas_init_images_pkey("canvas_init_images_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf("canvas_init_images_pkey")
      // The GraphQL type lists only the real constraint name, not UNKNOWN__.
      type = EnumType("canvas_init_images_constraint", listOf("canvas_init_images_pkey"))
    }

    val knownEntries: List<Canvas_init_images_constraint>
      get() = listOf(canvas_init_images_pkey)

    fun safeValueOf(rawValue: String): Canvas_init_images_constraint {
      // Any string with no matching rawValue yields UNKNOWN__ instead of throwing.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Canvas_init_images_constraint> = knownEntries.toTypedArray()
  }
}
