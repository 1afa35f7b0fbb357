package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.IMAGE_TO_MOTION_TYPE_comparison_exp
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
 * Same operator set and adapter choices as the guidance strength comparison. Only the value type
 * differs.
 */
public object IMAGE_TO_MOTION_TYPE_comparison_exp_InputAdapter : Adapter<IMAGE_TO_MOTION_TYPE_comparison_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IMAGE_TO_MOTION_TYPE_comparison_exp {
      // Reading is never supported for this request-only type.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IMAGE_TO_MOTION_TYPE_comparison_exp,
    ) {
      // A field missing the Present wrapper is dropped entirely, not written as a null value.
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
      // _in and _nin share Strings.stringFilter, distinct from the NullableStringAdapter chain used by the single
      // comparisons.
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
