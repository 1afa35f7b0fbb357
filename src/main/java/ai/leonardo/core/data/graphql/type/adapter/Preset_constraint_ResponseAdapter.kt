/*
 * Maps the Preset_constraint enum to and from a bare JSON string: fromJson reads a string and
 * resolves it through safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Preset_constraint_ResponseAdapter : Adapter<Preset_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Preset_constraint {
    // nextString() is typed as nullable, and the !! turns a null result into a
    // NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return Preset_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
