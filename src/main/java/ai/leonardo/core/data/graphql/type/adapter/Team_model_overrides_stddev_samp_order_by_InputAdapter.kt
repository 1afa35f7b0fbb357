/*
 * Writes a Team_model_overrides_stddev_samp_order_by value as JSON input, with one key for each
 * Present field among id and teamId. Each field is encoded by Order_by_ResponseAdapter inside a
 * nullable wrapper, and fromJson cannot be used.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_model_overrides_stddev_samp_order_by_InputAdapter :
    Adapter<Team_model_overrides_stddev_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_model_overrides_stddev_samp_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * No beginObject or endObject appears here, so the caller must already have opened the enclosing
   * JSON object. Keys come out in the fixed order id, then teamId.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_stddev_samp_order_by
  ) {
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
