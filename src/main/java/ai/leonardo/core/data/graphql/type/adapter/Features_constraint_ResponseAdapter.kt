/*
 * Converts the Features_constraint enum to and from a bare JSON string. fromJson resolves the text
 * through safeValueOf, and toJson writes the constant's rawValue without a key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_constraint
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Features_constraint_ResponseAdapter : Adapter<Features_constraint>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_constraint {
    // The string is checked by requireNonEmptyString before safeValueOf turns it into a
    // Features_constraint.
    val rawValue = reader.nextString()!!
    return Features_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_constraint
  ) {
    writer.value(value.rawValue)
  }
}
