/*
 * Serializes a GENERATION_CATEGORIES_comparison_exp filter, writing each of its nine operators
 * only when it is Optional.Present. Six of the operators share one ApolloAdapters chain and
 * _is_null uses another. The set operators _in and _nin are written through Apollo's
 * list().nullable().present() chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GENERATION_CATEGORIES_comparison_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object GENERATION_CATEGORIES_comparison_exp_InputAdapter :
    a_2<GENERATION_CATEGORIES_comparison_exp> {
  /**
   * Throws IllegalStateException, because comparison inputs are only sent and never parsed.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      GENERATION_CATEGORIES_comparison_exp {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: GENERATION_CATEGORIES_comparison_exp,
  ) {
    // The checks run in declaration order. For example, a value with _eq and _in both Present
    // writes _eq before _in, and one with every operator Absent writes nothing.
    if (value._eq is d0_2) {
      writer.d0("_eq") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._eq) 
    }
    if (value._gt is d0_2) {
      writer.d0("_gt") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gt) 
    }
    if (value._gte is d0_2) {
      writer.d0("_gte") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._gte) 
    }
    if (value._in is d0_2) {
      writer.d0("_in") 
      // Apollo's list() applies c_2.e to each element. nullable() admits a null list, and
      // present() takes the Optional.Present confirmed above.
      c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._in) 
    }
    if (value._is_null is d0_2) {
      writer.d0("_is_null") 
      // _is_null is written through a different ApolloAdapters chain from the comparison operators
      // around it.
      c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null) 
    }
    if (value._lt is d0_2) {
      writer.d0("_lt") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lt) 
    }
    if (value._lte is d0_2) {
      writer.d0("_lte") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._lte) 
    }
    if (value._neq is d0_2) {
      writer.d0("_neq") 
      c_2.e(c_2.j).x(writer, customScalarAdapters, value._neq) 
    }
    if (value._nin is d0_2) {
      writer.d0("_nin") 
      // _nin is written the same way as _in, through the same list adapter chain.
      c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._nin) 
    }
  }
}
