/*
 * Limits the column choices to api and transparent, each carrying its wire string as rawValue,
 * plus UNKNOWN__ as a catch-all. The companion registers an EnumType built from the two known
 * strings, and safeValueOf maps incoming strings back to constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns" columns of table "generated_image_variation_generic"
 */
enum class Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns(
   val rawValue: String
) {
   api(rawValue = "api"),
   transparent(rawValue = "transparent"),
   /**
    * Constant for unknown enum values
    */
   UNKNOWN__(rawValue = "UNKNOWN__");

   companion object {
      val type: EnumType

      init {
         // Raw values of the known entries
         val knownRawValues = listOf("api", "transparent")
         // UNKNOWN__ is not in knownRawValues, so this type lists only api and transparent.
         type = EnumType("generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns", knownRawValues)
      }

      val knownEntries: List<Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(api, transparent)

      @Deprecated("Use knownEntries instead")
      fun knownValues():
            Array<Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns>
            = knownEntries.toTypedArray()

      /**
       * The lookup scans every entry, UNKNOWN__ included. For example, "transparent" returns
       * transparent, while "url" is a column in the wider select enum but returns UNKNOWN__ here.
       */
      fun safeValueOf(rawValue: String):
            Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns
            = Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns.entries.firstOrNull {
         it.rawValue == rawValue
      } ?: UNKNOWN__
   }
}
