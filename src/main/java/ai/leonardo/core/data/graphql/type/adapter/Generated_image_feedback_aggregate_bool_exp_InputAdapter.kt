/*
 * Writes the feedback aggregate filter input. Its single Optional field, count, is written only
 * when Present. The nested value is handed to
 * Generated_image_feedback_aggregate_bool_exp_count_InputAdapter, wrapped by the Adapters helpers,
 * so the count object's own fields follow this name. Reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_feedback_aggregate_bool_exp_InputAdapter :
    Adapter<Generated_image_feedback_aggregate_bool_exp> {
  /**
   * No parsing path exists; every call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_feedback_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_aggregate_bool_exp,
  ) {
    // When count is Absent, toJson makes no writer call at all. When it is Present, the writer
    // sees the count name and then whatever the nested count adapter emits.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_feedback_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
