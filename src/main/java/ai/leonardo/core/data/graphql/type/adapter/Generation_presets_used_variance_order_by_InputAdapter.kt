/*
 * Writes the id and presetId settings of a Generation_presets_used_variance_order_by input as JSON
 * members, in that order, and leaves out any field that is Absent. No braces are written here, so
 * the writer must already be inside an object, as obj() provides when it wraps this adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_variance_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_presets_used_variance_order_by_InputAdapter :
    Adapter<Generation_presets_used_variance_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_variance_order_by {
    // Input types only travel from client to server, so any attempt to decode one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_variance_order_by,
  ) {
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.presetId)
    }
  }
}
