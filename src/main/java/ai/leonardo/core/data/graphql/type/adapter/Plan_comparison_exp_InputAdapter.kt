/*
 * Encodes a Plan filter for a request by emitting, in a fixed order, a key and value for each
 * operator field whose Optional is Present. Seven operators carry a nullable string and are
 * written by NullableStringAdapter, the two set operators carry a nullable list of strings, and
 * _is_null carries a nullable boolean. Decoding is refused, and toJson assumes the caller has
 * already begun the JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Plan_comparison_exp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Writes the present fields of a [Plan_comparison_exp] as JSON.
 * Input-only: reading one fails.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Plan_comparison_exp_InputAdapter : Adapter<Plan_comparison_exp> {
  /**
   * Throws IllegalStateException on every call, so a response that places this input type in an
   * output position fails here at parse time.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Plan_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Plan_comparison_exp,
  ) {
    // Checking for Present rather than for null keeps two cases apart: an operator left unset is
    // omitted, while one set to null is sent as "_eq":null.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    // _nin works the same way as _in: with Present(listOf("a")) the output gains "_nin":["a"].
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
