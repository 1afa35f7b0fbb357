/*
 * Maps raw strings of the canvas_temp_images_constraint GraphQL enum to Kotlin constants and holds
 * its schema type, with UNKNOWN__ standing in for strings not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Canvas_temp_images_constraint(
  val rawValue: String,
) {
  canvas_temp_images_pkey("canvas_temp_images_pkey"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("canvas_temp_images_pkey")
      type = q_2("canvas_temp_images_constraint", listOf("canvas_temp_images_pkey"))
    }

    /**
     * An unmatched string such as "other" yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Canvas_temp_images_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, listing only the schema's one value.
     */
    val knownEntries: List<Canvas_temp_images_constraint>
      get() = listOf(
      Canvas_temp_images_constraint.canvas_temp_images_pkey
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Canvas_temp_images_constraint> = knownEntries.toTypedArray()
  }
}
