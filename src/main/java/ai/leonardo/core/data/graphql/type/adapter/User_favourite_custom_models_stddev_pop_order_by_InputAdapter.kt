/*
 * Writes a User_favourite_custom_models_stddev_pop_order_by argument as JSON by emitting its
 * single optional teamId field; decoding is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_stddev_pop_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_stddev_pop_order_by_InputAdapter : Adapter<User_favourite_custom_models_stddev_pop_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_stddev_pop_order_by {
      // Reaching fromJson means the input type was wired to an output position, so it fails at
      // once instead of returning a value.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_stddev_pop_order_by) {
        if (value.teamId  is Present) { writer.name("teamId")
          // Adapters.present unwraps the Optional and Adapters.nullable lets null pass through, so
          // Present(null) serializes as null while a non-null value goes to
          // Order_by_ResponseAdapter.
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
