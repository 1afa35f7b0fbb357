/*
 * Turns a stddev_pop ordering on the user_state table into a GraphQL input object whose only field
 * is stateSchemaVersion. The adapter only writes: toJson emits the field when it was set, and
 * fromJson always fails. toJson writes just a name/value pair, so the caller must already have
 * opened the JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * order by stddev_pop() on columns of table "user_state"
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object User_state_stddev_pop_order_by_InputAdapter : Adapter<User_state_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_stddev_pop_order_by {
    // Reading is not supported, so this throws for every reader without consuming any token.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_stddev_pop_order_by,
  ) {
    // If stateSchemaVersion is Absent, the key is left out of the JSON entirely. If it is Present,
    // the key is written even when the value is null.
    if (value.stateSchemaVersion is Optional.Present) {
      writer.name("stateSchemaVersion")
      // present() unwraps the Optional, and nullable() makes a Present(null) come out as a JSON
      // null before Order_by_ResponseAdapter would see it.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.stateSchemaVersion)
    }
  }
}
