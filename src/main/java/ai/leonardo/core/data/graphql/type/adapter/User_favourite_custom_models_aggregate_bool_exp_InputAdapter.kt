/*
 * Serializes User_favourite_custom_models_aggregate_bool_exp for a GraphQL request and cannot read
 * it back. Its one optional field, count, is handed to
 * User_favourite_custom_models_aggregate_bool_exp_count_InputAdapter inside the Adapters wrapper
 * chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_favourite_custom_models_aggregate_bool_exp_InputAdapter :
    Adapter<User_favourite_custom_models_aggregate_bool_exp> {
  /**
   * Always throws IllegalStateException, so this adapter can only be used for writing.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_aggregate_bool_exp
  ) {
    // If count is Absent, the method returns without writing anything.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(User_favourite_custom_models_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
