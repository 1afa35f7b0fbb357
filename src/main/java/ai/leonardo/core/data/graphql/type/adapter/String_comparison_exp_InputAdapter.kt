/*
 * Serializes a string comparison filter into GraphQL JSON name/value pairs, inside an object the
 * caller has already opened. Every operand is guarded by an is Present check, so Absent operands
 * are dropped and only the chosen ones appear, in the fixed order written here. Pattern operands
 * such as _like, _ilike, _regex and _similar, and their negated forms, are sent as plain strings,
 * exactly like _eq or _lt. _is_null is the only boolean operand, and fromJson rejects every call.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.String_comparison_exp

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless singleton reused by other adapters. For example, Style_bool_exp_InputAdapter wraps it
 * with obj(false) for the name, description and thumbnailURL filters.
 */
public object String_comparison_exp_InputAdapter : Adapter<String_comparison_exp> {
  /**
   * Throws IllegalStateException on every call, because this type appears only as input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      String_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: String_comparison_exp,
  ) {
    // Example: _eq = Present("cat") and _nlike = Present("%dog%"), with all else Absent, yields
    // "_eq": "cat" followed by "_nlike": "%dog%". The order follows these blocks, not the order in
    // which the fields were set.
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
    // The pattern string is passed through unchanged; this adapter neither checks nor escapes it.
    if (value._ilike is Present) {
        writer.name("_ilike")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._ilike)
    }
    // _in and _nin are the only list operands. They use OptionalInputAdapters.list instead of the nullable
    // string adapter.
    if (value._in is Present) {
        writer.name("_in")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._in)
    }
    if (value._iregex is Present) {
        writer.name("_iregex")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._iregex)
    }
    // _is_null takes a boolean rather than a string, hence the nullable boolean adapter.
    if (value._is_null is Present) {
        writer.name("_is_null")
        Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._like is Present) {
        writer.name("_like")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._like)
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
    if (value._nilike is Present) {
        writer.name("_nilike")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._nilike)
    }
    if (value._nin is Present) {
        writer.name("_nin")
        OptionalInputAdapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
            value._nin)
    }
    // Negated operands are independent keys, so setting both _like and _nlike sends both of them.
    if (value._niregex is Present) {
        writer.name("_niregex")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._niregex)
    }
    if (value._nlike is Present) {
        writer.name("_nlike")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._nlike)
    }
    if (value._nregex is Present) {
        writer.name("_nregex")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._nregex)
    }
    if (value._nsimilar is Present) {
        writer.name("_nsimilar")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._nsimilar)
    }
    if (value._regex is Present) {
        writer.name("_regex")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._regex)
    }
    // This is the last key written. Any new operand needs its own is Present block here, or it
    // will be silently omitted from the JSON.
    if (value._similar is Present) {
        writer.name("_similar")
        Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value._similar)
    }
  }
}
