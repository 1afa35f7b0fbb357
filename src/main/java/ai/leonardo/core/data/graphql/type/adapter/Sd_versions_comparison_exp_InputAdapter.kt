package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Sd_versions_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import support.Strings

/**
 * Serializes a filter on string-valued fields into a JSON object. Only operators wrapped in
 * Present are written.
 */
public object Sd_versions_comparison_exp_InputAdapter : Adapter<Sd_versions_comparison_exp> {
  /**
   * This input type is only ever sent, never read back, so reading one always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sd_versions_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sd_versions_comparison_exp,
  ) {
    // Each key is written only when its field is Present, so an absent operator leaves no key at
    // all. writer.name must come before its value.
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
    // _in and _nin carry a list of strings rather than a single string.
    if (value._in is Present) {
        writer.name("_in")
        Strings.list(StringAdapter).toJson(writer, customScalarAdapters,
            value._in)
    }
    // _is_null is the only operator here whose operand is a boolean.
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
        Strings.list(StringAdapter).toJson(writer, customScalarAdapters,
            value._nin)
    }
  }
}
