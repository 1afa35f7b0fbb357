package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MODEL_ASSET_TEXTURE_TYPES_comparison_exp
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

/**
 * Writes a comparison filter whose operands are strings. Each operator key appears only when its
 * field holds a Present; any other field adds no key.
 */
public object MODEL_ASSET_TEXTURE_TYPES_comparison_exp_InputAdapter : Adapter<MODEL_ASSET_TEXTURE_TYPES_comparison_exp> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MODEL_ASSET_TEXTURE_TYPES_comparison_exp
  ) {
    if (value._eq is Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._eq)

    }
    if (value._gt is Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._gt)

    }
    if (value._gte is Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)

    }
    // _in and _nin each carry a list of strings, so they go through wrapList instead of the
    // single-string adapter that _eq, _gt and the others use.
    if (value._in is Present) {
      writer.name("_in")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in>)

    }
    // _is_null is the only operator here that takes a Boolean operand.
    if (value._is_null is Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)

    }
    if (value._lt is Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._lt)

    }
    if (value._lte is Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._lte)

    }
    if (value._neq is Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._neq)

    }
    if (value._nin is Present) {
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin>)

    }
  }

  /**
   * This is an input-only type, so decoding always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MODEL_ASSET_TEXTURE_TYPES_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }
}
