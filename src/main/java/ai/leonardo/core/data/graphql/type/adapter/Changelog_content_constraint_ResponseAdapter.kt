/*
 * Maps a changelog_content constraint to and from JSON: fromJson reads the next string and
 * resolves it with safeValueOf, and toJson writes the value's rawValue string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Changelog_content_constraint_ResponseAdapter :
    Adapter<Changelog_content_constraint> {
  /**
   * The !! turns a JSON null into a NullPointerException before the lookup runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_constraint =
      Changelog_content_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_content_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
