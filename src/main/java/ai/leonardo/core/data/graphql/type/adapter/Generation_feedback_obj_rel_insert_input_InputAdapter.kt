/*
 * Serializes an insert of a single related feedback row: the row itself under data, plus an
 * optional conflict rule under on_conflict. The row goes to
 * Generation_feedback_insert_input_InputAdapter and the rule goes to
 * Generation_feedback_on_conflict_InputAdapter. This adapter only arranges the two keys and their
 * order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_feedback_obj_rel_insert_input_InputAdapter : Adapter<Generation_feedback_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_obj_rel_insert_input,
  ) {
    // data has no Present check, so it is written on every call and the caller must always supply
    // a row. Only on_conflict can be left out.
    writer.d0("data")
    Adapters.c(Generation_feedback_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
