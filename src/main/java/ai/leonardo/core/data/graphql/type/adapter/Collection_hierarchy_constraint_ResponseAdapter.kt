/*
 * Converts the collection hierarchy constraint enum to and from a JSON string. fromJson reads a
 * string and passes it to safeValueOf, while toJson writes the enum's rawValue, so both directions
 * meet on rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_constraint_ResponseAdapter :
    Adapter<Collection_hierarchy_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_hierarchy_constraint {
    // The !! throws NullPointerException if nextString yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue_ = reader.nextString()!!
    return Collection_hierarchy_constraint.safeValueOf(rawValue_)
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
