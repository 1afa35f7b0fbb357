/*
 * Serializes the variance order-by input into GraphQL variable JSON; its only field is an optional
 * id ordering, and the adapter is write-only. Only the field is written, so the object must
 * already be open on the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_pending_plan_updates_variance_order_by_InputAdapter :
    Adapter<User_pending_plan_updates_variance_order_by> {
  /**
   * Input objects never appear in responses, so parsing one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_variance_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_variance_order_by,
  ) {
    // Skipping an Absent id keeps the key out of the request, unlike Present(null), which sends
    // null.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
