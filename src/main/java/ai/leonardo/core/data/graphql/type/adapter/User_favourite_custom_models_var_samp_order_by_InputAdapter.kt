/*
 * Writes a User_favourite_custom_models_var_samp_order_by input value to JSON, including teamId
 * when it was supplied; the reverse direction is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_var_samp_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_var_samp_order_by_InputAdapter : Adapter<User_favourite_custom_models_var_samp_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_var_samp_order_by {
      // This input type is write-only here, so decoding fails immediately with
      // IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_var_samp_order_by) {
        // No beginObject or endObject happens here, so the written pair lands in whatever object
        // the writer is currently inside; for example Present(v) adds "teamId": v to it.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
