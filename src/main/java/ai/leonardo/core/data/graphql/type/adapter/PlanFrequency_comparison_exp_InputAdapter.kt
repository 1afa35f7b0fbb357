/*
 * Turns a PlanFrequency filter into the body of a JSON object for a GraphQL input, writing one key
 * for each operator that is set. Keys come out in a fixed order, the order of the if-blocks. Each
 * value goes through a present() adapter, which unwraps the Optional before writing the inner
 * string, boolean or list. Nothing here opens or closes the object, so whoever calls toJson owns
 * the surrounding braces.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.PlanFrequency_comparison_exp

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
import com.apollographql.apollo.api.Optional.Present

/**
 * Writes the present fields of a [PlanFrequency_comparison_exp] as JSON.
 * Input-only: reading one fails.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PlanFrequency_comparison_exp_InputAdapter : Adapter<PlanFrequency_comparison_exp> {
  /**
   * Fails on every call, so this adapter has no decoding path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlanFrequency_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanFrequency_comparison_exp,
  ) {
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
    // _in and _nin take a list of non-null strings, while the list itself may be null.
    // Present(listOf("a", "b")) writes ["a","b"] and Present(null) writes null, and the element
    // type given to StringAdapter has no null.
    if (value._in is Optional.Present) {
      writer.name("_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)
    }
    // _is_null is the only boolean operator. It is written with NullableBooleanAdapter, so
    // Present(true), Present(false) and Present(null) each produce a key.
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
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
