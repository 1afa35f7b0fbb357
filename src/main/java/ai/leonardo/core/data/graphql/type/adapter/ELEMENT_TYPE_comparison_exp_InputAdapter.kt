/*
 * Builds the filter JSON for an ELEMENT_TYPE comparison, using the operators _eq, _neq, _gt, _gte,
 * _lt, _lte, _in, _nin and _is_null. The adapter only writes, because fromJson always throws. Each
 * operator becomes a key only when it is set, so a filter with only _eq set produces a single
 * pair. Scalar operators go through rawStringAdapter, the two list operators through
 * stringListAdapter, and _is_null through booleanAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ELEMENT_TYPE_comparison_exp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object ELEMENT_TYPE_comparison_exp_InputAdapter :
    Adapter<ELEMENT_TYPE_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ELEMENT_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ELEMENT_TYPE_comparison_exp
  ) {
    // Each operator block follows the same pattern: it checks for a Present instance,
    // writes the name, and then writes the value. The keys come out in the order of these blocks.
    if (value._eq is Present) {
      writer.name("_eq")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._gte)
    }
    // _in and _nin hold lists, so they are wrapped by toRootFilterExpression around
    // stringListAdapter instead of optional around rawStringAdapter.
    if (value._in is Present) {
      writer.name("_in")
      ApolloAdapters.StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    // _is_null is a boolean flag, not a string, so it uses booleanAdapter.
    if (value._is_null is Present) {
      writer.name("_is_null")
      ApolloAdapters.present(ApolloAdapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      ApolloAdapters.StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
