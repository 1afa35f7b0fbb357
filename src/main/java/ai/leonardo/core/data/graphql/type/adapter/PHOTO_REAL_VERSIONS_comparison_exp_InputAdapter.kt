/*
 * Serializes a PHOTO_REAL_VERSIONS_comparison_exp filter for a GraphQL request, writing an
 * operator key and value for every Present field and nothing for absent ones. All comparison
 * values are strings, so each single operator uses NullableStringAdapter and the set operators use
 * a nullable list of StringAdapter. The caller must have opened the JSON object; this adapter only
 * fills it, and it refuses to deserialize.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.PHOTO_REAL_VERSIONS_comparison_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PHOTO_REAL_VERSIONS_comparison_exp_InputAdapter :
    Adapter<PHOTO_REAL_VERSIONS_comparison_exp> {
  /**
   * Always throws, since the expression only travels in requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PHOTO_REAL_VERSIONS_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PHOTO_REAL_VERSIONS_comparison_exp
  ) {
    // With only _eq set to Present("a"), the output is the single pair "_eq": "a". A Present null
    // would still write "_eq", followed by the null handed to NullableStringAdapter.
    if (value._eq is Present) {
      writer.name("_eq")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._gt is Present) {
      writer.name("_gt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gt)
    }

    if (value._gte is Present) {
      writer.name("_gte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._gte)
    }

    // The list may be null as a whole, but its elements use the non-null StringAdapter.
    if (value._in is Present) {
      writer.name("_in")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value._in)
    }

    if (value._is_null is Present) {
      writer.name("_is_null")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._lt is Present) {
      writer.name("_lt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lt)
    }

    if (value._lte is Present) {
      writer.name("_lte")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._lte)
    }

    if (value._neq is Present) {
      writer.name("_neq")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Present) {
      writer.name("_nin")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
