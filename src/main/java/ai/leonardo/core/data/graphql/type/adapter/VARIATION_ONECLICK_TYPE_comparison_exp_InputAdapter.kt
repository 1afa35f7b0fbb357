/*
 * Serializes a VARIATION_ONECLICK_TYPE_comparison_exp filter into JSON for outgoing requests, and
 * refuses to read one back. toJson goes through the nine operators in a fixed order. For each one
 * it writes the name and then the value through the matching adapter. Any operator whose field is
 * not a Present instance is left out. The object holds no state, so calls share nothing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.VARIATION_ONECLICK_TYPE_comparison_exp
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object VARIATION_ONECLICK_TYPE_comparison_exp_InputAdapter : Adapter<VARIATION_ONECLICK_TYPE_comparison_exp> {
  /**
   * This method always throws the exception built by GraphqlHelpers.illegalStateFor, with the
   * message about an input type in output position, so no value is ever decoded here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VARIATION_ONECLICK_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The method writes only name and value pairs and never begins or ends an object itself. For
   * example, if only _gt and _lte are Present, it writes just the _gt pair and then the
   * _lte pair.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VARIATION_ONECLICK_TYPE_comparison_exp,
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
      // The _in and _nin operators go through GraphqlHelpers.toFilterExpression wrapped around
      // stringAdapter. The other operators use ApolloAdapters.nullable around a scalar adapter.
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
