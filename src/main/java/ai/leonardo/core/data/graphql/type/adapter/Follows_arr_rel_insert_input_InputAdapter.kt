/*
 * Serializes a Follows_arr_rel_insert_input. Its data value is written through an ApolloAdapters
 * chain built around Follows_insert_input_InputAdapter. An optional on_conflict clause is written
 * by Follows_on_conflict_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Follows_arr_rel_insert_input_InputAdapter : a_2<Follows_arr_rel_insert_input> {
  /**
   * Parsing this input type is unsupported and throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_arr_rel_insert_input {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_arr_rel_insert_input,
  ) {
    // data is not Optional, so it is written on every call, ahead of on_conflict. Only on_conflict
    // can be left out, and it is left out whenever it is Absent.
    writer.d0("data") 
    c_2.a(c_2.c(Follows_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.`data`) 
    if (value.on_conflict is d0_2<*>) {
      writer.d0("on_conflict") 
      c_2.e(c_2.b(c_2.c(Follows_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict) 
    }
  }
}
