/*
 * Converts the Style_constraint enum to and from its raw string. toJson writes rawValue, and
 * fromJson reads the next string and passes it to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Style_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Style_constraint_ResponseAdapter : Adapter<Style_constraint> {
  /**
   * A JSON null fails at the !! with a NullPointerException before safeValueOf runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Style_constraint = Style_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
