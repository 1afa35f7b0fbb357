/*
 * Serializes a Prompt_moderation_stddev_order_by input object into outgoing GraphQL variables. It
 * only writes: any attempt to read one throws. toJson emits at most one key, id, and passes its
 * value to Order_by_ResponseAdapter wrapped by IntAdapter and AnyAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_stddev_order_by_InputAdapter :
    Adapter<Prompt_moderation_stddev_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_stddev_order_by {
    // This method never returns an object; reading this type always raises the error built here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_stddev_order_by) {
    // The id key is written only when value.id is a Present. Otherwise toJson writes nothing at all
    // for this object.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
