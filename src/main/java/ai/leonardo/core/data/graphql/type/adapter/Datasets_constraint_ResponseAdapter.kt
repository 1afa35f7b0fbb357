/*
 * Converts the Datasets_constraint enum to and from its JSON string. Reading maps the string
 * through safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Datasets_constraint_ResponseAdapter : Adapter<Datasets_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_constraint {
    // The !! makes a JSON null fail with a NullPointerException before it can reach safeValueOf.
    val rawValue = reader.nextString()!!
    return Datasets_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
