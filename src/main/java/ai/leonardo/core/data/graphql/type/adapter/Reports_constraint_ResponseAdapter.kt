/*
 * Converts the reports constraint enum to and from its raw GraphQL string. Reading takes the next
 * string token and maps it through safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_constraint_ResponseAdapter : Adapter<Reports_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_constraint {
    // The !! throws a NullPointerException if the token yields null.
    val rawValue = reader.nextString()!!
    return Reports_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
