/*
 * Writes the avg order-by input for user state into variable JSON; its one field sorts by the
 * average stateSchemaVersion. fromJson throws because the input is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_state_avg_order_by_InputAdapter : Adapter<User_state_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_avg_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_avg_order_by,
  ) {
    // If the field is Absent, the object opened by the caller's obj() stays empty as {}.
    // Present(null) writes "stateSchemaVersion": null, and the name is written first so the writer
    // pairs it with the value.
    if (value.stateSchemaVersion is Present) {
      writer.name("stateSchemaVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.stateSchemaVersion)
    }
  }
}
