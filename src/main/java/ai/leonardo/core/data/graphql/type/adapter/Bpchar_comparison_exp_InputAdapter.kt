/*
 * Serializes a Bpchar_comparison_exp, an operator filter with nineteen optional fields, and
 * refuses to read one. toJson checks the operators in a fixed order. For each Present one, it
 * calls d0 with the name and then writes the value; Absent operators make no call. The sixteen
 * single-value operators other than _is_null use e(f), _is_null uses e(i), and the list operators
 * _in and _nin apply Apollo's list(), nullable() and present() to Adapters.a.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Bpchar_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Bpchar_comparison_exp_InputAdapter : Adapter<Bpchar_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Bpchar_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bpchar_comparison_exp,
  ) {
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._gte)
    }
    // Pattern operators such as _ilike, _iregex and _similar pass their pattern through the same
    // e(f) chain as _eq, so this adapter treats a pattern no differently from a plain comparison
    // value.
    if (value._ilike is Present) {
      writer.d0("_ilike")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._ilike)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // Absent skips this block. Present(null) reaches nullable() and is written as JSON null.
      // Present(listOf("a", "b")) is unwrapped by present() and written as an array of two
      // elements, each through Adapters.a.
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value._in)
    }
    if (value._iregex is Present) {
      writer.d0("_iregex")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._iregex)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null is the only operator here that uses e(i) instead of e(f), the same chain the
      // Boolean filter uses for _is_null.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._like is Present) {
      writer.d0("_like")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._like)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._neq)
    }
    // Negated forms such as _nilike, _niregex, _nlike, _nregex and _nsimilar are separate fields.
    // Each is written only when Present, whatever state its positive counterpart is in.
    if (value._nilike is Present) {
      writer.d0("_nilike")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._nilike)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      // present() expects an Optional.Present, and the enclosing check is what keeps an Absent
      // value from reaching it.
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value._nin)
    }
    if (value._niregex is Present) {
      writer.d0("_niregex")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._niregex)
    }
    if (value._nlike is Present) {
      writer.d0("_nlike")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._nlike)
    }
    if (value._nregex is Present) {
      writer.d0("_nregex")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._nregex)
    }
    if (value._nsimilar is Present) {
      writer.d0("_nsimilar")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._nsimilar)
    }
    if (value._regex is Present) {
      writer.d0("_regex")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._regex)
    }
    if (value._similar is Present) {
      writer.d0("_similar")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value._similar)
    }
  }
}
