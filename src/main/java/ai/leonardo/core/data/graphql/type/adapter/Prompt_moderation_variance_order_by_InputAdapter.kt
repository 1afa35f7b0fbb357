/*
 * Writes a Prompt_moderation_variance_order_by input object into outgoing GraphQL variables;
 * reading one throws. toJson has a single optional key, id, whose value goes through
 * Order_by_ResponseAdapter wrapped in IntAdapter and AnyAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_variance_order_by_InputAdapter :
    Adapter<Prompt_moderation_variance_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_variance_order_by {
    // This method always throws, because this type is only ever sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_variance_order_by) {
    // Nothing is written unless value.id is a Present.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
