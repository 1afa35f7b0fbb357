/*
 * Maps Generations_metadata_constraint to and from its string form: fromJson reads a string and
 * hands it to safeValueOf, while toJson passes only rawValue to the writer through m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generations_metadata_constraint_ResponseAdapter : a_2<Generations_metadata_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_metadata_constraint {
    // The !! throws NullPointerException when nextString yields null, so a JSON null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!

    return Generations_metadata_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_metadata_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
