/*
 * Converts the Loras_categories_constraint enum to and from its JSON string form, using the type's
 * rawValue and safeValueOf.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Loras_categories_constraint_ResponseAdapter : Adapter<Loras_categories_constraint>
    {
  /**
   * A JSON null makes the !! throw a NullPointerException; any other string is handed to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_constraint = Loras_categories_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
