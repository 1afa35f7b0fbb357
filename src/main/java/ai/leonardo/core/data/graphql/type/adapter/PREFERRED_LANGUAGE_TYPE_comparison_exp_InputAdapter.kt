/*
 * Writes a PREFERRED_LANGUAGE_TYPE_comparison_exp as the filter operators of a GraphQL request,
 * one JSON name/value pair per Present field. It writes into an object the caller has begun and
 * will end, and adds nothing for absent fields, so an expression with every field absent writes no
 * pairs. Comparison values go through the Any adapters, while _is_null is a Boolean. Reading the
 * type back always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.PREFERRED_LANGUAGE_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PREFERRED_LANGUAGE_TYPE_comparison_exp_InputAdapter :
    Adapter<PREFERRED_LANGUAGE_TYPE_comparison_exp> {
  /**
   * This type is input-only, so an IllegalStateException is thrown instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PREFERRED_LANGUAGE_TYPE_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PREFERRED_LANGUAGE_TYPE_comparison_exp
  ) {
    // The order of these checks fixes the key order in the output; for example, with _eq and _in
    // both Present, "_eq" is written before "_in".
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._gt)
    }

    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._gte)
    }

    // _in and _nin may be null lists, but their elements are written with AnyAdapter rather than
    // the nullable variant.
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value._in)
    }

    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lt)
    }

    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._lte)
    }

    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
