/*
 * Turns a Generation_presets_used_var_samp_order_by input value into name/value pairs inside a
 * JSON object that is already open, for sending in a GraphQL request, and refuses to decode one.
 * toJson checks id first, then presetId, and writes each only when it is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_var_samp_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_presets_used_var_samp_order_by_InputAdapter : Adapter<Generation_presets_used_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_presets_used_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_var_samp_order_by,
  ) {
    // An Absent id writes nothing. Present(null) still writes "id": null through the nullable()
    // wrapper, so the two cases reach the server differently.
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
