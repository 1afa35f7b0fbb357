/*
 * Serializes a var_samp order-by input, which holds one optional id ordering, into variable JSON.
 * Decoding is refused because the type only flows to the server. No braces are written here, so
 * the object must already be open on the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_pending_plan_updates_var_samp_order_by_InputAdapter : Adapter<User_pending_plan_updates_var_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_pending_plan_updates_var_samp_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User_pending_plan_updates_var_samp_order_by) {
    // An Absent id leaves the key out entirely. That differs from Present(null), where the name is
    // written and then followed by a JSON null.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
