/*
 * Serializes a Jsonb_cast_exp input object whose only field, String, is sent under the key
 * "String" when it is an Optional.Present. String_comparison_exp_InputAdapter is supplied for the
 * nested comparison object. Reading the type back always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Jsonb_cast_exp

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Jsonb_cast_exp_InputAdapter : a_2<Jsonb_cast_exp> {
  /**
   * Always throws, so this type can only be written.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Jsonb_cast_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Jsonb_cast_exp,
  ) {
    // Only written when the field holds a value.
    if (value.String is d0_2<*>) {
      // value.String here is the property of that name, not the Kotlin String type. When it is
      // absent, nothing is passed to the writer.
      writer.d0("String")
      b2.a_2.q(String_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters, value.String)
    }
  }
}
