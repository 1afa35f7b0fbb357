/*
 * Writes a Prompt_moderation_var_pop_order_by input object into outgoing GraphQL variables;
 * reading one throws. Only id can be written, and only when it is a Present. Its value is serialized
 * through Order_by_ResponseAdapter under IntAdapter and AnyAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_var_pop_order_by_InputAdapter :
    Adapter<Prompt_moderation_var_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_var_pop_order_by {
    // This method always throws, because this input type has no valid response form.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_var_pop_order_by) {
    // If id fails the Present check, the object produces no key at all.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
