package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Job_status_comparison_exp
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
import common.Strings

/**
 * Write-only adapter. This filter is only sent as input, so fromJson always throws instead of
 * reading.
 */
object Job_status_comparison_exp_InputAdapter : Adapter<Job_status_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Job_status_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Job_status_comparison_exp,
  ) {
    // Only fields that hold a value are written.
    if (value._eq is Present) {
      // Every branch writes the key and then its value. The key strings must stay exactly as the
      // schema spells them.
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
    if (value._in is Present) {
      writer.name("_in")
      // _in and _nin are written through Strings.inputListAdapter, not the adapter used for _eq
      // and the other single values. Keep both branches alike.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Present) {
      // _is_null uses a different adapter from the comparison operators.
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
