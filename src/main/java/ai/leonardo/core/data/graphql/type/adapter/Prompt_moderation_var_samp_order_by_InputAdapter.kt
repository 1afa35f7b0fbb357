/*
 * Serializes a Prompt_moderation_var_samp_order_by input object into outgoing GraphQL variables
 * and never reads one. Its single optional key, id, is passed to Order_by_ResponseAdapter wrapped
 * by IntAdapter and then AnyAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_var_samp_order_by_InputAdapter :
    Adapter<Prompt_moderation_var_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_var_samp_order_by {
    // This method never yields a value; every call raises the error built here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_var_samp_order_by) {
    // The id key is emitted only for a Present value, so leaving id unset leaves it out of the
    // output.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
