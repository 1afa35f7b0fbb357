/*
 * Serializes an Init_images_aggregate_bool_exp object for a GraphQL request, and decoding one
 * always fails. Each of the three optional fields, bool_and, bool_or and count, is written only
 * when it is Present. Its key is passed to the writer and the value is then handed to that field's
 * own input adapter. An Absent field therefore leaves no key at all, while a Present null goes
 * through the nullable wrapper.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_aggregate_bool_exp_InputAdapter : Adapter<Init_images_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_aggregate_bool_exp {
    // Kotlin's error() throws IllegalStateException, so any attempt to decode this type fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_aggregate_bool_exp,
  ) {
    if (value.bool_and is Present) {
      writer.d0("bool_and")
      // The adapter chain is built again on every call rather than kept in a field.
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_aggregate_bool_exp_bool_and_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.d0("bool_or")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_aggregate_bool_exp_bool_or_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present) {
      writer.d0("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_aggregate_bool_exp_count_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.count)
    }
  }
}
