/*
 * Maps each selectable column of generated_image_variation_generic to an enum constant whose
 * rawValue is the exact string sent to or read from the server. The companion builds the GraphQL
 * EnumType from the known raw values once, when the class loads. safeValueOf goes the other way,
 * turning a server string back into a constant, and falls back to UNKNOWN__ instead of throwing as
 * valueOf would.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generated_image_variation_generic"
 */
enum class Generated_image_variation_generic_select_column(
   val rawValue: String
) {
   api(rawValue = "api"),
   apiDollarCost(rawValue = "apiDollarCost"),
   apiKeyId(rawValue = "apiKeyId"),
   createdAt(rawValue = "createdAt"),
   generatedImageId(rawValue = "generatedImageId"),
   id(rawValue = "id"),
   image_height(rawValue = "image_height"),
   image_width(rawValue = "image_width"),
   status(rawValue = "status"),
   tokenCost(rawValue = "tokenCost"),
   transformType(rawValue = "transformType"),
   transparent(rawValue = "transparent"),
   updatedAt(rawValue = "updatedAt"),
   url(rawValue = "url"),
   /**
    * Constant for unknown enum values
    */
   UNKNOWN__(rawValue = "UNKNOWN__");

   companion object {
      val type: EnumType

      init {
         // Raw values of the known entries
         val knownRawValues = listOf("api",
               "apiDollarCost", "apiKeyId", "createdAt", "generatedImageId", "id",
               "image_height", "image_width", "status", "tokenCost", "transformType",
               "transparent", "updatedAt", "url")
         // The raw value list leaves out UNKNOWN__, so the registered type names only real
         // columns. A new constant needs its string added here and in knownEntries as well.
         type = EnumType("generated_image_variation_generic_select_column", knownRawValues)
      }

      /**
       * The getter builds a fresh list on every call and excludes UNKNOWN__, unlike entries.
       */
      val knownEntries: List<Generated_image_variation_generic_select_column>
            get() = listOf(api, apiDollarCost, apiKeyId, createdAt, generatedImageId, id, image_height, image_width, status, tokenCost, transformType, transparent, updatedAt, url)

      @Deprecated("Use knownEntries instead")
      fun knownValues(): Array<Generated_image_variation_generic_select_column> =
            knownEntries.toTypedArray()

      fun safeValueOf(rawValue: String):
            Generated_image_variation_generic_select_column = Generated_image_variation_generic_select_column.entries.firstOrNull {
         // Matching is exact and case-sensitive: "createdAt" gives createdAt, but "created_at"
         // gives UNKNOWN__. Because entries includes UNKNOWN__, the literal "UNKNOWN__" also maps
         // to it.
         it.rawValue == rawValue
      } ?: UNKNOWN__
   }
}
