package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Jsonb_comparison_exp
import app.config.ExpressionHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Serializes a jsonb filter as JSON fields. It is only ever written: reading it is not supported.
 */
public object Jsonb_comparison_exp_InputAdapter : Adapter<Jsonb_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Jsonb_comparison_exp {
    // Input types are only sent, never read back, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Jsonb_comparison_exp,
  ) {
    // Each operator key is written only when its value is a Present. Any other value leaves the key
    // out entirely.
    if (value._cast is Present) {
      // The field name must be written before its value. Swapping these two calls would pair
      // values with the wrong keys.
      writer.name("_cast")
      Jsonb_cast_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._cast)
    }
    if (value._contained_in is Present) {
      writer.name("_contained_in")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contained_in)
    }
    if (value._contains is Present) {
      writer.name("_contains")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contains)
    }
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
    if (value._has_key is Present) {
      writer.name("_has_key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._has_key)
    }
    if (value._has_keys_all is Present) {
      writer.name("_has_keys_all")
      // Both key-list operators use Strings.stringListFilter over StringAdapter instead of the AnyAdapter
      // chain.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_all)
    }
    if (value._has_keys_any is Present) {
      writer.name("_has_keys_any")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_any)
    }
    if (value._in is Present) {
      writer.name("_in")
      // _in and _nin go through ExpressionHelpers.toPredicate, unlike the single-value
      // comparisons.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._jsonb_path_exists is Present) {
      writer.name("_jsonb_path_exists")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._jsonb_path_exists)
    }
    if (value._jsonb_path_match is Present) {
      writer.name("_jsonb_path_match")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._jsonb_path_match)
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
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
