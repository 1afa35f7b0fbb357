/*
 * Serializes an INIT_IMAGE_TYPE_comparison_exp filter for Apollo requests, and fromJson always
 * throws. toJson checks nine operators in a fixed order and handles each only when it is
 * Optional.Present. The comparison operators use c_2.e(c_2.j) instead of the c_2.f seen in the
 * IMAGE_TO_MOTION_TYPE adapter. The list chain for _in and _nin is built on c_2.e rather than
 * c_2.a. _is_null keeps the shared c_2.i chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.INIT_IMAGE_TYPE_comparison_exp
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

public object INIT_IMAGE_TYPE_comparison_exp_InputAdapter : a_2<INIT_IMAGE_TYPE_comparison_exp> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2): INIT_IMAGE_TYPE_comparison_exp {
      // Parsing this type from a response is not supported and throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: INIT_IMAGE_TYPE_comparison_exp,
    ) {
      if (value._eq is d0_2) {
        writer.d0("_eq")
        // _eq, _gt, _gte, _lt, _lte and _neq all go through this same c_2.e(c_2.j) chain.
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
        // Here list().nullable().present() starts from c_2.e. nullable() lets a Present(null) list
        // be written as JSON null, and present() unwraps the Optional.
        c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._in)
      }
      if (value._is_null is d0_2) {
        writer.d0("_is_null")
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
        // _nin uses the same c_2.e-based list chain as _in.
        c_2.e.list().nullable().present().x(writer, customScalarAdapters, value._nin)
      }
    }
  }
