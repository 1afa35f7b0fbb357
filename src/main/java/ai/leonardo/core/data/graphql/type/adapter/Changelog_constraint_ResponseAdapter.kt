/*
 * Converts a changelog constraint to and from its JSON string form, using safeValueOf when reading
 * and rawValue when writing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Changelog_constraint_ResponseAdapter : Adapter<Changelog_constraint> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf is ever called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_constraint = Changelog_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
