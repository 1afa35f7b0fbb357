/*
 * Turns an API_KEY_SERVICE_TYPE_comparison_exp into JSON fields for an outgoing GraphQL input,
 * emitting an operator only when it is wrapped in Optional.Present. The reverse direction always
 * throws. The method writes names and values but not the surrounding braces, so it must run inside
 * an object opened by its caller. Nine operator fields are checked in a fixed sequence, which sets
 * the key order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.API_KEY_SERVICE_TYPE_comparison_exp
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

object API_KEY_SERVICE_TYPE_comparison_exp_InputAdapter : Adapter<API_KEY_SERVICE_TYPE_comparison_exp> {
  /**
   * Reading this type is never supported: fromJson throws IllegalStateException without touching
   * the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      API_KEY_SERVICE_TYPE_comparison_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: API_KEY_SERVICE_TYPE_comparison_exp,
  ) {
    // present() unwraps the Optional before NullableAnyAdapter writes the inner value, and that
    // inner value may itself be null.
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
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)
    }
    // _is_null goes through a Boolean adapter instead of Any. Present(true) writes true and
    // Present(null) writes null.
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
      // _nin follows the same rules as _in: the list may be null, its items may not.
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
