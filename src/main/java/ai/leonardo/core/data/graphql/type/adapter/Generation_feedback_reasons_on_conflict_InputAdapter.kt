package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * On-conflict clause: constraint is always written, while update_columns and where are written
 * only when they are Present instances.
 */
public object Generation_feedback_reasons_on_conflict_InputAdapter :
    Adapter<Generation_feedback_reasons_on_conflict> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_reasons_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is passed straight to the enum adapter's toJson with no optional wrapper, so it
    // must always be set.
    Generation_feedback_reasons_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)

    if (value.update_columns is Present) {
      writer.name("update_columns")
      Generation_feedback_reasons_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.name("where")
      Generation_feedback_reasons_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
