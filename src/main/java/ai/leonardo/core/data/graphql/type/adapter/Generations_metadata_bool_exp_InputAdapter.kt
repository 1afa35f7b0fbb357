/*
 * Serializes a Generations_metadata_bool_exp filter for a request; decoding one throws, as for the
 * other input types. toJson handles the logical combinators _and, _or and _not by reusing this
 * same adapter. Nested filters are therefore written recursively until a level with no Present
 * combinators is reached. Column conditions go to each column's own comparison adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generations_metadata_bool_exp_InputAdapter : a_2<Generations_metadata_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_metadata_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_metadata_bool_exp,
  ) {
    // _and and _or pass through one more c_2 layer (c_2.a) than _not does, while all three wrap
    // this adapter itself.
    if(value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if(value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(this, false))).x(writer, customScalarAdapters,
          value._not)
    }
    if(value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    if(value.createdAt is d0_2) {
      writer.d0("createdAt")
      // The library wrappers used here apply obj(false) to add the enclosing object around the
      // comparison adapter's fields, nullable() to admit null, and present() to accept the
      // Optional.Present as given.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present() .x(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.generation is d0_2) {
      writer.d0("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present() .x(writer,
          customScalarAdapters, value.generation)
    }
    if(value.generationId is d0_2) {
      writer.d0("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present() .x(writer,
          customScalarAdapters, value.generationId)
    }
    if(value.metadata is d0_2) {
      writer.d0("metadata")
      // metadata uses a c_2 chain around Jsonb_comparison_exp_InputAdapter instead of the library
      // wrappers used by the three fields above.
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.metadata)
    }
  }
}
