/*
 * Encodes the clause that decides what an insert does when it collides with an existing row: a
 * required constraint, an optional list of columns to overwrite, and an optional filter. The
 * constraint and columns pass through their enum adapters, and the filter is written as a nested
 * object by the boolean-expression adapter. Like the other inputs it writes no outer braces.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Aws_marketplace_subscriptions_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Aws_marketplace_subscriptions_on_conflict_InputAdapter :
    Adapter<Aws_marketplace_subscriptions_on_conflict> {
  /**
   * Throws on any read, since this clause is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aws_marketplace_subscriptions_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Aws_marketplace_subscriptions_on_conflict,
  ) {
    // No presence check here, so every encoded clause starts with the constraint key.
    writer.name("constraint")
    Aws_marketplace_subscriptions_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // list() writes a JSON array with one entry per column through the update-column adapter; no
      // nullable() wrapper is applied to the list itself.
      Aws_marketplace_subscriptions_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      // obj(false) wraps the filter adapter so its fields land inside their own braces, and
      // nullable() turns Present(null) into a JSON null.
      Aws_marketplace_subscriptions_bool_exp_InputAdapter.obj(false).nullable()
          .present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
