/*
 * Serializes an Int_comparison_exp filter for a request; reading one back is unsupported. toJson
 * checks the nine operator fields in alphabetical key order and passes only the Optional.Present
 * ones to the writer, so a filter with every field absent writes no fields. Single-value operators
 * go through c_2.e(c_2.h), and _is_null through c_2.e(c_2.i).
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Int_comparison_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Int_comparison_exp_InputAdapter : a_2<Int_comparison_exp> {
  /**
   * Always throws IllegalStateException, since this input type has no read path.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Int_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Int_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is d0_2<*>) {
      writer.d0("_eq")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2<*>) {
      writer.d0("_gt")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2<*>) {
      writer.d0("_gte")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2<*>) {
      writer.d0("_in")
      // The list operators of the other comparison types here use Apollo's list(), nullable() and
      // present() extensions. Here, _in and _nin instead build their adapter entirely from
      // ApolloAdapters members, and _nin below uses the identical nested expression.
      c_2.e(c_2.b(c_2.a(c_2.b))).x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is d0_2<*>) {
      writer.d0("_is_null")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is d0_2<*>) {
      writer.d0("_lt")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2<*>) {
      writer.d0("_lte")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2<*>) {
      writer.d0("_neq")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2<*>) {
      writer.d0("_nin")
      c_2.e(c_2.b(c_2.a(c_2.b))).x(writer, customScalarAdapters, value._nin)
    }
  }
}
