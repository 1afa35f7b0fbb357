/*
 * Turns the update_column type into its rawValue string for output. For input, the string from
 * GraphqlHelpers.requireNonEmptyString is passed to safeValueOf to get the value back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_update_column
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.r0

object Upscale_details_update_column_ResponseAdapter : a_2<Upscale_details_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_update_column {
    val rawValue = reader.nextString()!!
    return Upscale_details_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_update_column,
  ) {
    // The string written is what fromJson expects to read back.
    writer.r0(value.rawValue)
  }
}
