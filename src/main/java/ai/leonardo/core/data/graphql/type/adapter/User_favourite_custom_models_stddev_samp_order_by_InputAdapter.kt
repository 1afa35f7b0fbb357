/*
 * Encodes a User_favourite_custom_models_stddev_samp_order_by input object for a request, emitting
 * teamId when present and rejecting any attempt to read the type.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_stddev_samp_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

object User_favourite_custom_models_stddev_samp_order_by_InputAdapter : Adapter<User_favourite_custom_models_stddev_samp_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_stddev_samp_order_by {
      // No JSON is consumed before throwing, so the reader is left where the caller handed it
      // over.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_stddev_samp_order_by) {
        // For teamId = Present(v) the output gains "teamId": v; for Absent nothing at all is
        // written for this field.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
