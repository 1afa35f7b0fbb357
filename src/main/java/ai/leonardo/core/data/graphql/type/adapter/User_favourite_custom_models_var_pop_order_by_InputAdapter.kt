/*
 * Emits the JSON form of a User_favourite_custom_models_var_pop_order_by input; only teamId is
 * written, and only when its Optional is Present, while parsing throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_var_pop_order_by
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Optional.Absent

object User_favourite_custom_models_var_pop_order_by_InputAdapter : Adapter<User_favourite_custom_models_var_pop_order_by> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_favourite_custom_models_var_pop_order_by {
      // Guards against this input adapter being used to read data; any call is a misuse and ends
      // with an exception.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        User_favourite_custom_models_var_pop_order_by) {
        // The delegate chain handles the value: present() unwraps, nullable() writes null
        // directly, and otherwise Order_by_ResponseAdapter encodes it.
        if (value.teamId  is Present) { writer.name("teamId")
          Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId) }
    }
}
