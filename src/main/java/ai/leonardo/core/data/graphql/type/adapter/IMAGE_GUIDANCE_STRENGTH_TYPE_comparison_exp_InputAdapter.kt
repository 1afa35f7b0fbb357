/*
 * Serializes an IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp filter for Apollo requests, and
 * fromJson always throws. toJson checks nine operators in order and handles only those wrapped in
 * Optional.Present. _eq, _gt, _gte, _lt, _lte and _neq share the c_2.e(c_2.f) chain. _in and _nin
 * instead wrap c_2.a with list().nullable().present(), and _is_null has its own c_2.i chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp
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

public object IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter :
      a_2<IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp {
      // This adapter works only for writing; reading the type fails with IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp,
    ) {
      if (value._eq is d0_2) {
        writer.d0("_eq")
        // For example, a filter with only _eq present runs this block alone, and the remaining
        // eight checks all fail.
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._eq)
      }
      if (value._gt is d0_2) {
        writer.d0("_gt")
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._gt)
      }
      if (value._gte is d0_2) {
        writer.d0("_gte")
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._gte)
      }
      if (value._in is d0_2) {
        writer.d0("_in")
        // _in goes through list(), so its value is a list of elements for c_2.a. nullable() lets a
        // Present(null) value be written as JSON null, and present() unwraps the Optional.
        c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._in)
      }
      if (value._is_null is d0_2) {
        writer.d0("_is_null")
        // _is_null does not use the c_2.f chain shared by the comparison operators.
        c_2.e(c_2.i).x(writer, customScalarAdapters, value._is_null)
      }
      if (value._lt is d0_2) {
        writer.d0("_lt")
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._lt)
      }
      if (value._lte is d0_2) {
        writer.d0("_lte")
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._lte)
      }
      if (value._neq is d0_2) {
        writer.d0("_neq")
        c_2.e(c_2.f).x(writer, customScalarAdapters, value._neq)
      }
      if (value._nin is d0_2) {
        writer.d0("_nin")
        // _nin is composed exactly like _in and should stay in step with it.
        c_2.a.list().nullable().present().x(writer, customScalarAdapters, value._nin)
      }
    }
  }
