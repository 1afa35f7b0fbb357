/*
 * Maps the raw strings of a GraphQL constraint enum to Kotlin entries, with the companion giving
 * the schema type, the known entries and lookup by raw value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class  Generated_image_variation_unzoom_constraint(val rawValue:String){
 generated_image_variation_unzoom_pkey("generated_image_variation_unzoom_pkey"),
 /**
  * Left out of the type's value list and of knownEntries, so it appears only for unmatched raw
  * values.
  */
 UNKNOWN__(rawValue="UNKNOWN__");

 companion object{
  val type: q_2 = run {
   listOf("generated_image_variation_unzoom_pkey")
   q_2("generated_image_variation_unzoom_constraint", listOf("generated_image_variation_unzoom_pkey"))
  }
  // A fresh list on every access
  val knownEntries: List<Generated_image_variation_unzoom_constraint>
   get() = listOf(generated_image_variation_unzoom_pkey)
  @Deprecated("Use knownEntries instead")
  fun knownValues()=knownEntries.toTypedArray()
  // Looks through all entries; unmatched values map to UNKNOWN__
  fun safeValueOf(rawValue:String)=entries.firstOrNull{it.rawValue==rawValue}?:UNKNOWN__
 }
}
