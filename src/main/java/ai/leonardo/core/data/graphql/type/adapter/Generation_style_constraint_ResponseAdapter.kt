/*
 * Converts the Generation_style_constraint enum to and from its GraphQL string. fromJson reads a
 * string and resolves it with safeValueOf, and toJson passes the value's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Generation_style_constraint_ResponseAdapter : Adapter<Generation_style_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_constraint {
    // The !! makes a null string fail with NullPointerException before safeValueOf is reached.
    val stringValue = reader.nextString()!!
    return Generation_style_constraint.safeValueOf(stringValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_style_constraint) {
    writer.m0(value.rawValue)
  }
}
