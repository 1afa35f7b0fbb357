/*
 * Writes an OWNER_TYPE_comparison_exp filter as operator name/value pairs inside a JSON object the
 * caller has already opened, one pair per Present field. Every comparison value is passed through
 * the generic Any adapters rather than a typed one, so the field's object is handed to them for
 * writing. Reading this type from JSON always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.OWNER_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OWNER_TYPE_comparison_exp_InputAdapter : Adapter<OWNER_TYPE_comparison_exp> {
  /**
   * Throws IllegalStateException on every call, because this input is only sent and never decoded
   * from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OWNER_TYPE_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OWNER_TYPE_comparison_exp
  ) {
    // Each check writes the key only when the field is Present, then writes exactly one value. A
    // name written without a value would leave the JSON pair incomplete.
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

    // _in and _nin accept a null list, but their elements use the non-null AnyAdapter, unlike the
    // single-value operators above, which use NullableAnyAdapter.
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
