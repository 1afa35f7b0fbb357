/*
 * Serializes a User_favourite_custom_models_avg_order_by input value into request JSON; teamId is
 * the only field it emits, and reading such a value back is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_avg_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_avg_order_by_InputAdapter : Adapter<User_favourite_custom_models_avg_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_avg_order_by {
      // Input objects only travel from client to server, so parsing one from a response is treated
      // as a usage error.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_avg_order_by) {
        // Absent leaves the key out entirely, so an unset value writes no field; Present(null)
        // still writes "teamId": null through the nullable wrapper.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
