/*
 * Serializes the on-conflict input for canvas temp images into request JSON, and it cannot
 * deserialize one. toJson writes constraint first, through
 * Canvas_temp_images_constraint_ResponseAdapter. It then adds update_columns, through the
 * update-column enum adapter, and where, through the boolean-expression input adapter, each only
 * when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Canvas_temp_images_on_conflict_InputAdapter :
    Adapter<Canvas_temp_images_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_temp_images_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_on_conflict,
  ) {
    // constraint is not Optional, so its key is written on every call and cannot be left out the
    // way the two later fields can.
    writer.d0("constraint")
    Canvas_temp_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Canvas_temp_images_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.c(Canvas_temp_images_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
