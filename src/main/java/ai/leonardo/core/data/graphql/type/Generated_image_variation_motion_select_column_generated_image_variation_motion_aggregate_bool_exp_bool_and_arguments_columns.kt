/*
 * Turns raw column-name strings into enum constants, and maps any string that matches no constant
 * to UNKNOWN__. The type descriptor and knownEntries cover only the two real columns, while
 * safeValueOf searches every constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 *
 * select columns of table "generated_image_variation_motion"
 */
enum class Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  api("api"),

  /**
   * column name
   */
  frameInterpolation("frameInterpolation"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // raw values of the known constants; the list itself is not kept
      listOf("api", "frameInterpolation")
    }

    /**
     * The descriptor gets the schema name and only the two known raw values, so UNKNOWN__ is never
     * listed as a valid value.
     */
    val type: q_2 = q_2("generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns", listOf("api", "frameInterpolation"))

    /**
     * The getter builds a new list on each read and leaves out UNKNOWN__.
     */
    val knownEntries: List<Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(
        api,
        frameInterpolation
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Scans the constants in declaration order. For example, "api" yields api, "foo" yields
     * UNKNOWN__, and the literal "UNKNOWN__" also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns =
        entries.firstOrNull {
          // The comparison is case-sensitive, so "API" falls through to UNKNOWN__.
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
