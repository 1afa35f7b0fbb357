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
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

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
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._gt is Present) {
      writer.name("_gt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }

    if (value._gte is Present) {
      writer.name("_gte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }

    // The list may be null as a whole, but its elements use the non-null StringAdapter.
    if (value._in is Present) {
      writer.name("_in")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }

    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._lt is Present) {
      writer.name("_lt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }

    if (value._lte is Present) {
      writer.name("_lte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }

    if (value._neq is Present) {
      writer.name("_neq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Present) {
      writer.name("_nin")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
