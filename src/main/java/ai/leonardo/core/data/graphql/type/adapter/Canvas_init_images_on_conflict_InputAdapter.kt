/*
 * Serializes the conflict rule for inserts into canvas init images: the constraint to match, the
 * columns to update and an optional row condition. The constraint is written unconditionally and
 * first, and the other two only when Present. Reading this type from JSON always fails.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_bool_exp
import ai.leonardo.core.data.graphql.type.Canvas_init_images_on_conflict
import ai.leonardo.core.data.graphql.type.Canvas_init_images_update_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_on_conflict_InputAdapter : Adapter<Canvas_init_images_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_images_on_conflict = throw IllegalStateException("Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_init_images_on_conflict,
  ) {
    // constraint is required, so no Present check guards it; the constraint enum adapter writes it
    // directly.
    writer.name("constraint")
    Canvas_init_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // update_columns uses a list adapter with no nullable wrapper, so a Present value is expected
    // to hold an actual list. Each element is written through the update-column adapter, which
    // emits that enum's rawValue.
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Canvas_init_images_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    // where nests a full boolean filter object, serialized by its own input adapter, and only when
    // Present.
    if (value.where is Present<*>) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_bool_exp_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
