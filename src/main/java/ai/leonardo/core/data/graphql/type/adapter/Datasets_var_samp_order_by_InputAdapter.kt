/*
 * Turns a Datasets_var_samp_order_by value into request JSON, and only in that direction, because
 * reading one back is refused. toJson writes name/value pairs into an object that the caller has
 * already opened. teamId is the only field, and it is encoded through the shared
 * Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_var_samp_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Datasets_var_samp_order_by_InputAdapter :
    Adapter<Datasets_var_samp_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_var_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Datasets_var_samp_order_by
  ) {
    // teamId is written only when it is a Present instance. Otherwise the "teamId" key is
    // left out of the output entirely, so an unset field adds nothing.
    if (value.teamId is Present) {
      writer.name("teamId")
      ApolloAdapters.present(ApolloAdapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
