/*
 * Turns a VARIATION_TYPE_comparison_exp filter into JSON and never parses one. toJson checks the
 * operators in order from _eq to _nin. It writes each name right before its value, so every key is
 * followed by its own value. An operator that is not a Present instance produces no key
 * at all. The object has no state of its own.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.VARIATION_TYPE_comparison_exp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object VARIATION_TYPE_comparison_exp_InputAdapter : Adapter<VARIATION_TYPE_comparison_exp> {
  /**
   * This method never returns: every call throws whatever GraphqlHelpers.illegalStateFor builds,
   * with an input-type-in-output-position message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VARIATION_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No object delimiters are written here, only the pairs. For example, a value whose _eq and
   * _is_null alone are Present yields the _eq pair through float8Adapter and then the
   * _is_null pair through booleanAdapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VARIATION_TYPE_comparison_exp,
  ) {
    // Only fields that are present get written.
    if (value._eq is Present<*>) {
      writer.name("_eq")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present<*>) {
      writer.name("_gt")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present<*>) {
      writer.name("_gte")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._in is Present<*>) {
      writer.name("_in")
      // _in and _nin are written through GraphqlHelpers.toFilterExpression around stringAdapter.
      // The remaining operators use nullable scalar adapters.
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Present<*>) {
      writer.name("_is_null")
      ApolloAdapters.present(ApolloAdapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is Present<*>) {
      writer.name("_lt")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present<*>) {
      writer.name("_lte")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present<*>) {
      writer.name("_neq")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present<*>) {
      writer.name("_nin")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.StringAdapter))).toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
