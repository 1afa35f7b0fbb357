/*
 * Serializes an array-relationship insert input: it always writes the data list first, each
 * element as a nested insert object, and then writes on_conflict only when Present. fromJson
 * always throws, because this input is never read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Aws_marketplace_subscriptions_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Aws_marketplace_subscriptions_arr_rel_insert_input_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_arr_rel_insert_input,
  ) {
    // data is not Optional, so its key is written on every call, even when the list is empty.
    writer.name("data")
    Adapters.list(Adapters.obj(Aws_marketplace_subscriptions_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters,
        value.data)
    // on_conflict is omitted when Absent and written as an explicit null when Present(null).
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_on_conflict_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }
}
