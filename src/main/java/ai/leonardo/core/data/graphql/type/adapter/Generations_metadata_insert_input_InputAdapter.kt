/*
 * Serializes a Generations_metadata_insert_input for a request, writing each Optional.Present
 * property under its key and skipping the rest. fromJson always throws because input values are
 * never read from responses.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generations_metadata_insert_input_InputAdapter : a_2<Generations_metadata_insert_input>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generations_metadata_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_metadata_insert_input,
  ) {
    if(value.createdAt is d0_2) {
      writer.d0("createdAt")
      // createdAt and generationId share the c_2.f chain, while metadata uses c_2.j, so a change
      // to either member affects every field that names it.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if(value.generation is d0_2) {
      writer.d0("generation")
      // generation is not a scalar: its value goes through another input adapter,
      // Generations_obj_rel_insert_input_InputAdapter, so its fields come from that adapter's
      // toJson.
      c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.generation)
    }
    if(value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.generationId)
    }
    if(value.metadata is d0_2) {
      writer.d0("metadata")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.metadata)
    }
  }
}
