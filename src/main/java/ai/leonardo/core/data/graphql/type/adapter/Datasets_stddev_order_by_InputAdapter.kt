/*
 * Serializes the standard-deviation ordering input into an object that the caller has opened, and
 * rejects deserialization. Its only column is teamId, written solely when its Optional is Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Datasets_stddev_order_by_InputAdapter : Adapter<Datasets_stddev_order_by> {
  /**
   * This throws whenever it is called, because the type is input-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_stddev_order_by = throw Exception("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_stddev_order_by,
  ) {
    // If teamId is Absent, nothing is written and the enclosing object stays empty. Present(null)
    // writes teamId: null.
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
