package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Sd_generation_schedulers_comparison_exp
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

/**
 * Only toJson does work. Each field is optional, so a value with nothing Present writes no keys at
 * all.
 */
object Sd_generation_schedulers_comparison_exp_InputAdapter :
    Adapter<Sd_generation_schedulers_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sd_generation_schedulers_comparison_exp {
    // Input-only type, so reading it is refused with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sd_generation_schedulers_comparison_exp,
  ) {
    // Each key is written only when its field is Present. Keys come out in this fixed order.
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
    // _in and _nin use a list helper rather than the single-value wrapper used by the other
    // comparisons.
    if (value._in is Present) {
      writer.name("_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    // _is_null uses a different element adapter from the other single-value comparisons.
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
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
