/*
 * Serializes the array-relationship insert input for favourite custom models. data is written on
 * every call through the insert_input adapter, and on_conflict is written only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

object User_favourite_custom_models_arr_rel_insert_input_InputAdapter :
    Adapter<User_favourite_custom_models_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_arr_rel_insert_input,
  ) {
    writer.d0("data")
    // data has no Present check, so it is written for every value, even when on_conflict is
    // Absent. It goes through r rather than x, unlike the optional fields.
    Adapters.a(Adapters.c(User_favourite_custom_models_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)
    // When on_conflict is Absent, the output holds only data.
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(User_favourite_custom_models_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
