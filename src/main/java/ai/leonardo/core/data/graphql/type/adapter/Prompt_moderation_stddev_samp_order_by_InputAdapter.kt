/*
 * Writes a Prompt_moderation_stddev_samp_order_by input object into outgoing GraphQL variables;
 * reading one throws. Its only key is id, which is optional, and the value goes through
 * Order_by_ResponseAdapter after wrapping by IntAdapter and AnyAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_stddev_samp_order_by_InputAdapter :
    Adapter<Prompt_moderation_stddev_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_stddev_samp_order_by {
    // This method never returns. Any read of this type ends with the error message below.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_stddev_samp_order_by) {
    // The key name is written before its value, and only when value.id is a Present, so an unset id
    // leaves no trace in the output.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
