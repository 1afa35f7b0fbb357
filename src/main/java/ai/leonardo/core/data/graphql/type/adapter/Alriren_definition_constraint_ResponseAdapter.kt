/*
 * Converts the definition-constraint enum to and from its JSON string form, reading values back
 * through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Alriren_definition_constraint

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Alriren_definition_constraint_ResponseAdapter : a_2<Alriren_definition_constraint>
    {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Alriren_definition_constraint {
    // The !! turns a JSON null into a NullPointerException rather than a value.
    val rawValue = reader.nextString()!!
    return Alriren_definition_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_constraint,
  ) {
    // Only rawValue is written, which is the same string that fromJson reads back.
    writer.m0(value.rawValue)
  }
}
