/*
 * Serializes a Numeric_comparison_exp filter into the body of a JSON object, emitting one operator
 * key per Present field from _eq through _nin. Operators left absent produce nothing, so an
 * expression with every field absent writes no pairs at all. The caller opens and closes the
 * surrounding object. Deserialization is rejected because the expression is only used in requests.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Numeric_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Numeric_comparison_exp_InputAdapter : Adapter<Numeric_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Numeric_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Numeric_comparison_exp
  ) {
    // The single-value operators all share Adapters.g, while _is_null uses a nullable Boolean and
    // the set operators use a nullable list.
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._gt)
    }

    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._gte)
    }

    // Only the list is wrapped in Adapters.nullable, so _in may be a null list while its elements
    // are written by Adapters.c.
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.c))).toJson(writer,
          customScalarAdapters, value._in)
    }

    // For example, _is_null set to Present(true), with everything else absent, writes just
    // "_is_null": true.
    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._lt)
    }

    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._lte)
    }

    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.c))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
