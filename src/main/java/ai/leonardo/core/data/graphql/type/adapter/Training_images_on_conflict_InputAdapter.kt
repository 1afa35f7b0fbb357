/*
 * Writes a Training_images_on_conflict input object to request JSON and never reads one. The
 * constraint field is not Optional, so it is always written first, through
 * Training_images_constraint_ResponseAdapter. update_columns and where follow only when Present,
 * each through its own wrapped adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Training_images_on_conflict_InputAdapter : Adapter<Training_images_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_on_conflict,
  ) {
    // No Present check here: constraint is sent on every call, even when both other fields are
    // Absent.
    writer.d0("constraint")
    Training_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Training_images_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.d0("where")
      // The where value goes to Training_images_bool_exp_InputAdapter, wrapped by Adapters.c, b
      // and e, so the nested filter's fields are handled there rather than in this method.
      Adapters.e(Adapters.b(Adapters.c(Training_images_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
