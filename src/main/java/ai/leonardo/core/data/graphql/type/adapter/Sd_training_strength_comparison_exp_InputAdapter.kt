package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Sd_training_strength_comparison_exp
import app.config.ExpressionHelpers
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
 * Only toJson does work. Each field is optional, so a value with nothing Present writes no keys.
 */
object Sd_training_strength_comparison_exp_InputAdapter :
    Adapter<Sd_training_strength_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sd_training_strength_comparison_exp {
    // Input-only type, so reading it is refused with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sd_training_strength_comparison_exp,
  ) {
    // The single-value comparisons here wrap NullableAnyAdapter, unlike the string comparisons in the
    // sibling adapters.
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
    // Unlike the sibling adapters, the list helper here comes from ExpressionHelpers and wraps
    // AnyAdapter.
    if (value._in is Present) {
      writer.name("_in")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    // _is_null keeps the same element adapter that the sibling comparison types use.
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
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
