/*
 * Serializes a Features_insert_input row for an insert request and refuses to read one back. Every
 * field is optional and is written only when it is a Present instance, so an empty value
 * produces no pairs. Nested discount rows are delegated to
 * User_feature_discount_arr_rel_insert_input_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_insert_input
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Features_insert_input_InputAdapter : Adapter<Features_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_insert_input
  ) {
    // id is encoded with intAdapter and name with stringAdapter. Either key is left out when its
    // field is unset.
    if (value.id is Present) {
      writer.name("id")
      ApolloAdapters.present(ApolloAdapters.IntAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Present) {
      writer.name("name")
      ApolloAdapters.present(ApolloAdapters.StringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
    // user_feature_discounts carries a nested array-relation insert, which is written by its own
    // adapter when present.
    if (value.user_feature_discounts is Present) {
      writer.name("user_feature_discounts")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(
          User_feature_discount_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_feature_discounts)
    }
  }
}
