/*
 * Writes a Prompt_moderation_stddev_pop_order_by input object into outgoing GraphQL variables, and
 * refuses to read one. Its single optional key, id, carries an ordering value that is serialized
 * through Order_by_ResponseAdapter under the IntAdapter and AnyAdapter wrappers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_stddev_pop_order_by_InputAdapter :
    Adapter<Prompt_moderation_stddev_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_stddev_pop_order_by {
    // This method always throws, because the type may appear only as input and never in a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Prompt_moderation_stddev_pop_order_by) {
    // The Present check decides whether id exists in the output; when the check fails, neither the
    // key nor a value is written.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
