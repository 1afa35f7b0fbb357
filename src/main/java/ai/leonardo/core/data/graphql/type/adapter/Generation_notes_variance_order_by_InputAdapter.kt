package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes this type only; parsing it always throws, so it cannot read a response.
 */
internal object Generation_notes_variance_order_by_InputAdapter : Adapter<Generation_notes_variance_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_notes_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_notes_variance_order_by,
  ) {
    // If id is not a Present, no key is written and the output object stays empty.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
  }
}
