/*
 * Writes the ordering spec for a stddev aggregate over user-state rows, which has only
 * stateSchemaVersion as a column; fromJson always throws because the type is used only in
 * requests. When that field is Absent, toJson writes nothing at all, so an enclosing obj wrapper
 * would produce an empty object, {}.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_state_stddev_order_by_InputAdapter : Adapter<User_state_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_stddev_order_by {
    throw
        IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_stddev_order_by,
  ) {
    if (value.stateSchemaVersion is Present) {
      writer.name("stateSchemaVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stateSchemaVersion)
    }
  }
}
