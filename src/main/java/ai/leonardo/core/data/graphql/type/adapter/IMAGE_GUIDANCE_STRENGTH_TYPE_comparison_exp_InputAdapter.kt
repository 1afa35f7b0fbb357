package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp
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
import filters.Strings

/**
 * Comparison input. Each operator is emitted only when its field holds a Present.
 */
public object IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp_InputAdapter :
      Adapter<IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp {
      // Input types only travel in requests, so any read attempt throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IMAGE_GUIDANCE_STRENGTH_TYPE_comparison_exp,
    ) {
      // _eq, _gt, _gte, _lt, _lte and _neq all share NullableStringAdapter.present(). Changing one alone makes the
      // comparisons serialize inconsistently.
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
      // _in and _nin use Strings.stringFilter rather than the adapter of the other operators. Keep
      // this pair matched.
      if (value._in is Present) {
        writer.name("_in")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
      }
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
