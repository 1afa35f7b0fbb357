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
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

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
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._gt is Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }

    if (value._gte is Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }

    // _in and _nin may be null lists, but their elements are written with AnyAdapter rather than
    // the nullable variant.
    if (value._in is Present) {
      writer.name("_in")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }

    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._lt is Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }

    if (value._lte is Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }

    if (value._neq is Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Present) {
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
