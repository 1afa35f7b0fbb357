/*
 * Serializes a Boolean_comparison_exp, a filter with nine optional operators, and refuses to read
 * one. Each Present operator is written as a d0 name call followed by its value through an adapter
 * chain, in the fixed order of the checks below. Absent operators are left out entirely, so an
 * all-Absent filter produces no calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Boolean_comparison_exp_InputAdapter : Adapter<Boolean_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Boolean_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Boolean_comparison_exp,
  ) {
    // Operators are independent: with only _eq and _in Present, exactly two name/value pairs are
    // written, _eq first. The adapter never checks whether a combination makes sense.
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Present) {
      writer.d0("_in")
      // The list operators use the chain e(b(a(d))) rather than the single-value e(i), so their
      // elements pass through Adapters.d, not Adapters.i.
      Adapters.e(Adapters.b(Adapters.a(Adapters.d))).x(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.d0("_is_null")
      // _is_null takes the same e(i) chain as the comparison operators.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.e(Adapters.b(Adapters.a(Adapters.d))).x(writer, customScalarAdapters, value._nin)
    }
  }
}
