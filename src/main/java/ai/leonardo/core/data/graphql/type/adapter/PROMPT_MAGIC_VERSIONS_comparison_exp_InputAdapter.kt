/*
 * Serializes a GraphQL comparison filter whose operands are strings into request JSON, one field
 * at a time, and refuses the reverse direction. Each of the nine operator fields is an Optional.
 * toJson tests it for Present, writes its key, then hands it to a wrapped adapter, so an absent
 * operator leaves no key while a Present null writes an explicit JSON null. The method writes only
 * name/value pairs and never calls beginObject or endObject, so the caller must already have
 * opened the enclosing object, as the obj(false) wrapping in Preset_bool_exp_InputAdapter does.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.PROMPT_MAGIC_VERSIONS_comparison_exp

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
 * Writes the present fields of a [PROMPT_MAGIC_VERSIONS_comparison_exp] as JSON.
 * Input-only: reading one fails.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PROMPT_MAGIC_VERSIONS_comparison_exp_InputAdapter : Adapter<PROMPT_MAGIC_VERSIONS_comparison_exp> {
  /**
   * Always throws without touching the reader, so any attempt to parse this filter from a response
   * fails at once with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PROMPT_MAGIC_VERSIONS_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PROMPT_MAGIC_VERSIONS_comparison_exp,
  ) {
    // The is-check both skips Absent fields and narrows the field to Present, the type the
    // present() adapter accepts. For example, _eq = Present("x") writes "_eq":"x", Present(null)
    // writes "_eq":null, and Absent writes nothing.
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
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)
    }
  }
}
