/*
 * Serializes a User_favourite_custom_models_variance_order_by input into request JSON; teamId is
 * written conditionally and reading the type is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_variance_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_variance_order_by_InputAdapter : Adapter<User_favourite_custom_models_variance_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_variance_order_by {
      // Any call means the adapter was used to decode a response, which it does not support, so it
      // throws instead of producing a value.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_variance_order_by) {
        // If teamId is Absent the method writes nothing, so an unset value serializes to no fields
        // at all; Present(null) still produces "teamId": null.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
