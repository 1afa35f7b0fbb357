/*
 * Writes a Canvas_init_images_aggregate_bool_exp filter as a JSON object with at most one key,
 * count. The nested count condition is serialized by its own input adapter. An Absent count gives
 * an empty object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_aggregate_bool_exp_InputAdapter :
    Adapter<Canvas_init_images_aggregate_bool_exp> {
  /**
   * Throws for any read attempt, because this filter only travels from client to server.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_aggregate_bool_exp,
  ) {
    // Only a Present count emits the key. A Present holding null still writes count.
    if (value.count is Present) {
    writer.name("count")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters, value.count)
  }
  }
}
