package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_update_column
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_pending_plan_updates_update_column_ResponseAdapter :
    Adapter<User_pending_plan_updates_update_column> {
  /**
   * Maps what j_2.r reads through safeValueOf. This must accept every rawValue that toJson writes,
   * so values round-trip.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_update_column = User_pending_plan_updates_update_column.safeValueOf(j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
