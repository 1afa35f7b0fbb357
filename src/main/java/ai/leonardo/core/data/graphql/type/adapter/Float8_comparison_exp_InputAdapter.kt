/*
 * Writes a Float8_comparison_exp filter as a GraphQL JSON input object, and fromJson always throws
 * because the type only serves as input. Each operator is emitted only when Optional.Present,
 * always in the fixed order _eq, _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin. The six
 * single-value operators share the c_2.g adapter. _in and _nin share a chain over c_2.c, and
 * _is_null uses c_2.i. For example, setting only _gt to 1.5 and _lte to 3.0 writes just those two
 * fields, _gt before _lte.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Float8_comparison_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Float8_comparison_exp_InputAdapter : a_2<Float8_comparison_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Float8_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Float8_comparison_exp,
  ) {
    // An absent operator writes nothing, so a comparison with every operator absent produces an
    // object with no fields.
    if (value._eq is d0_2<*>) {
      writer.d0("_eq")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is d0_2<*>) {
      writer.d0("_gt")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is d0_2<*>) {
      writer.d0("_gte")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is d0_2<*>) {
      writer.d0("_in")
      // _in differs from the single-value operators by wrapping c_2.c in c_2.a and then c_2.b
      // before c_2.e, and _nin below uses the identical chain.
      c_2.e(c_2.b(c_2.a(c_2.c))).x(writer, customScalarAdapters,
          value._in)
    }
    if (value._is_null is d0_2<*>) {
      writer.d0("_is_null")
      // _is_null goes through c_2.i, the same adapter the Feedback_reasons insert input uses for
      // isActive.
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is d0_2<*>) {
      writer.d0("_lt")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is d0_2<*>) {
      writer.d0("_lte")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is d0_2<*>) {
      writer.d0("_neq")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is d0_2<*>) {
      writer.d0("_nin")
      c_2.e(c_2.b(c_2.a(c_2.c))).x(writer, customScalarAdapters,
          value._nin)
    }
  }
}
