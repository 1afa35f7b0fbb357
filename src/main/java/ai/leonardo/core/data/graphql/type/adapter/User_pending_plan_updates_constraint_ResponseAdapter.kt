/*
 * Maps the User_pending_plan_updates_constraint enum to and from its JSON string form. Reading
 * takes the next string and converts it through safeValueOf, and writing emits the rawValue
 * string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_constraint_ResponseAdapter :
    Adapter<User_pending_plan_updates_constraint> {
  /**
   * If nextString yields null, the !! throws NullPointerException before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_constraint = User_pending_plan_updates_constraint.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_constraint
  ) {
    writer.value(value.rawValue)
  }
}
