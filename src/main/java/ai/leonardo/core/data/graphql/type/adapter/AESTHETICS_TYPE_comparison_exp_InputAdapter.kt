/*
 * Serializes an AESTHETICS_TYPE_comparison_exp input into JSON name/value pairs. It writes one
 * pair per operator field whose Optional is Present, and it cannot read such a value back. toJson
 * writes into an object that the caller has already opened, as obj(false) does when this adapter
 * is nested, and it closes nothing itself. The order of the checks fixes the key order in the
 * output.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.AESTHETICS_TYPE_comparison_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

object AESTHETICS_TYPE_comparison_exp_InputAdapter : Adapter<AESTHETICS_TYPE_comparison_exp> {
  /**
   * Input objects only travel outward, so any attempt to parse one fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AESTHETICS_TYPE_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AESTHETICS_TYPE_comparison_exp,
  ) {
    // Absent fields are skipped entirely, while Present(null) writes an explicit null. For
    // example, with _eq = Present("x") and every other field Absent, the output is just "_eq":"x".
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // The whole list may be null but its items are typed non-null. Present(null) writes
      // "_in":null and Present(listOf("a", "b")) writes "_in":["a","b"].
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
