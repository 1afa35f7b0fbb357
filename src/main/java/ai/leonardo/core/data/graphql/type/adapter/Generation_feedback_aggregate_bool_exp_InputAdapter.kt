/*
 * Writes an aggregate filter whose three optional parts, bool_and, bool_or and count, are each
 * nested input objects. Each part is delegated to its matching adapter in this package. The output
 * is a set of fields inside an object the caller opened, so an instance with all three Absent
 * writes nothing. Reading is not supported and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_feedback_aggregate_bool_exp_InputAdapter :
    Adapter<Generation_feedback_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_aggregate_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_aggregate_bool_exp,
  ) {
    // The key is written before the wrapped adapter writes the nested object, so each name stays
    // paired with its value. An Absent field emits neither.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_aggregate_bool_exp_bool_and_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.bool_and)
    }

    if (value.bool_or is Present) {
      writer.name("bool_or")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_aggregate_bool_exp_bool_or_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.bool_or)
    }

    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_aggregate_bool_exp_count_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.count)
    }
  }
}
