package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the nine Bigint comparison operators, each under its underscore-prefixed key, and skips
 * any that are not Present.
 */
public object Bigint_comparison_exp_InputAdapter : Adapter<Bigint_comparison_exp> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Bigint_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bigint_comparison_exp,
  ) {
    // Single-value bounds use BigIntAdapter with no nullable wrapper. _in and _nin wrap their
    // lists in nullable, so a Present null list writes null.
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
    if (value._in is Present) {
      writer.name("_in")
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    // _is_null is a Boolean flag rather than a BigInt, so it takes the Boolean adapter.
    if (value._is_null is Present) {
      writer.name("_is_null")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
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
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
