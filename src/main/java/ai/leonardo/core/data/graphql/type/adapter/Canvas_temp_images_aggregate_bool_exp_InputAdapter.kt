/*
 * Serializes the aggregate filter for canvas temp images, whose only field is an optional count
 * condition. At most one key is written, and the nested condition is handed to the count input
 * adapter. Reading this type from JSON throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Canvas_temp_images_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_temp_images_aggregate_bool_exp_InputAdapter : Adapter<Canvas_temp_images_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_temp_images_aggregate_bool_exp,
  ) {
    // When count is Absent nothing is written, so the caller's object receives no keys from this
    // adapter.
    if (value.count is Present<*>) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_bool_exp_count_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
