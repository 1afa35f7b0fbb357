/*
 * Defines the same two column constants, api and transparent, plus UNKNOWN__, for the bool_or
 * case. The EnumType is registered under its own long name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns" columns of table "generated_image_variation_generic"
 */
enum class Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns(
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
         // The type name string must match this enum's schema name exactly. The known values come
         // from the list above rather than from entries, so UNKNOWN__ stays out.
         type = EnumType("generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns", knownRawValues)
      }

      /**
       * Returns a new two-element list on each call. The deprecated knownValues copies this list
       * into an array, so it never contains UNKNOWN__ either.
       */
      val knownEntries: List<Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(api, transparent)

      @Deprecated("Use knownEntries instead")
      fun knownValues():
            Array<Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns>
            = knownEntries.toTypedArray()

      fun safeValueOf(rawValue: String):
            Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns
            = Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns.entries.firstOrNull {
         // Raw values are compared exactly, so "API" or a trailing space yields UNKNOWN__ rather
         // than api.
         it.rawValue == rawValue
      } ?: UNKNOWN__
   }
}
