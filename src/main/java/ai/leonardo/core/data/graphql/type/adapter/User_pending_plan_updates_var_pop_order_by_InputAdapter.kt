/*
 * Writes the id ordering of a var_pop order-by input as GraphQL variable JSON, and refuses to read
 * it. toJson emits only the field and no braces, so the writer must already be inside an object
 * when it is called.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_pending_plan_updates_var_pop_order_by_InputAdapter : Adapter<User_pending_plan_updates_var_pop_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_pending_plan_updates_var_pop_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: User_pending_plan_updates_var_pop_order_by) {
    // An Absent id leaves the key out. Present(null) writes "id": null, because nullable() handles
    // the null and present() unwraps the Optional.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
