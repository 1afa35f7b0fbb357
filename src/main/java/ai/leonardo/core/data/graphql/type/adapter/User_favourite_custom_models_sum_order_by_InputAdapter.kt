/*
 * Serializes a User_favourite_custom_models_sum_order_by input for outgoing requests; teamId is
 * its sole written field and fromJson only ever throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_sum_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

object User_favourite_custom_models_sum_order_by_InputAdapter : Adapter<User_favourite_custom_models_sum_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_sum_order_by {
      // Throws unconditionally because this input type has no decoding path.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_sum_order_by) {
        // Checking Present first keeps "not set" apart from "set to null", which appear in the
        // JSON as a missing key versus an explicit null.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
