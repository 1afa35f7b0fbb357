package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Sd_training_strength_comparison_exp
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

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
    // The single-value comparisons here wrap Adapters.j, unlike the string comparisons in the
    // sibling adapters.
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._gte)
    }
    // Unlike the sibling adapters, the list helper here comes from ExpressionHelpers and wraps
    // Adapters.e.
    if (value._in is Present) {
      writer.d0("_in")
      ExpressionHelpers.presentListAdapter(Adapters.e).x(writer, customScalarAdapters, value._in)
    }
    // _is_null keeps the same element adapter that the sibling comparison types use.
    if (value._is_null is Present) {
      writer.d0("_is_null")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      ExpressionHelpers.presentListAdapter(Adapters.e).x(writer, customScalarAdapters, value._nin)
    }
  }
}
