/*
 * Serializes the boolean filter for presets-used rows. The logical operators _and, _or and _not
 * feed nested values back into this same adapter, so the filter can nest as deeply as the value
 * does. Column conditions delegate to typed comparison adapters: timestamp, uuid, bigint and
 * string. The relation fields generation and preset delegate to their own filter adapters. Every
 * field is optional and emitted only when present, and parsing always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_presets_used_bool_exp_InputAdapter :
    a_2<Generation_presets_used_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_bool_exp {
    // Filters are only ever sent, so decoding one is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_bool_exp,
  ) {
    // _and passes this adapter to an extra c_2.a layer that _not lacks. The two operators
    // therefore encode their nested filters differently, even though both recurse into this same
    // adapter.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_presets_used_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters,
          value._and)
    }
    // _not recurses into this same adapter. A value nested n levels deep under _not causes n
    // re-entries before the innermost fields are written.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_presets_used_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters,
          value._or)
    }
    // Each column condition from here on follows the same pattern: a presence check, then the
    // comparison adapter matching the column's type.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generation is d0_2) {
      writer.d0("generation")
      c_2.e(c_2.b(c_2.c(Generations_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.generation)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.generationId)
    }
    // id and presetId both use Bigint_comparison_exp_InputAdapter, while generationId uses the
    // Uuid comparison adapter.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.originalPrompt is d0_2) {
      writer.d0("originalPrompt")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.originalPrompt)
    }
    if (value.preset is d0_2) {
      writer.d0("preset")
      c_2.e(c_2.b(c_2.c(Preset_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.preset)
    }
    if (value.presetId is d0_2) {
      writer.d0("presetId")
      c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.presetId)
    }
  }
}
