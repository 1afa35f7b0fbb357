/*
 * Converts Generations_constraint values to and from their raw string form for Apollo, reading
 * with nextString and writing value.rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_constraint

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Generations_constraint_ResponseAdapter : a_2<Generations_constraint> {
   /**
    * The !! throws NullPointerException when nextString returns null, before safeValueOf is
    * reached.
    */
   override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_constraint =
      Generations_constraint.safeValueOf(reader.nextString()!!)

   override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generations_constraint,
  ) {
      // Passes the constant's raw string to writer.m0, pairing with the string read in fromJson.
      writer.m0(value.rawValue)
   }
}
