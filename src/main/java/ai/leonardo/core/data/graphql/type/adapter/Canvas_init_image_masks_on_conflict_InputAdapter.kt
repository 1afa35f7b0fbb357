/*
 * Writes the on-conflict clause for canvas init image mask inserts: a required constraint, then
 * optional update_columns and where. The constraint goes straight through the constraint adapter's
 * toJson, which emits its rawValue string. where reuses the recursive bool_exp adapter as a nested
 * object. Reading is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_on_conflict_InputAdapter :
    Adapter<Canvas_init_image_masks_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_on_conflict
  ) {
    // constraint has no Optional check, so every serialized on_conflict carries it, and it comes
    // first.
    writer.name("constraint")
    Canvas_init_image_masks_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      // The list has no nullable layer, so a Present value must hold a non-null list. Once
      // Present, the key is written even when the list is empty.
      Adapters.present(Adapters.list(Canvas_init_image_masks_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.name("where")
      // where accepts the full _and, _or and _not nesting of the bool_exp adapter, and an Absent
      // where writes no key.
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
