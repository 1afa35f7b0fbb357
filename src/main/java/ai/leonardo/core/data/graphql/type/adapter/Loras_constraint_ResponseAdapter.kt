/*
 * Maps the Loras_constraint enum to and from its JSON string, reading through safeValueOf and
 * writing the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Loras_constraint_ResponseAdapter : Adapter<Loras_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_constraint {
    // A null string fails here with NullPointerException from !!, before safeValueOf sees any
    // input.
    val rawValue = reader.nextString()!!
    return Loras_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_constraint
  ) {
    writer.m0(value.rawValue)
  }
}
