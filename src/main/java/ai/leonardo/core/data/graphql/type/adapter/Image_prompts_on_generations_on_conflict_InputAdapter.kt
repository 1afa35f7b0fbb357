package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Conflict clause for inserts. "constraint" is always written, while update_columns and where are
 * written only when they are an Present.
 */
object Image_prompts_on_generations_on_conflict_InputAdapter :
        Adapter<Image_prompts_on_generations_on_conflict> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_on_conflict {
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_on_conflict) {
        writer.name("constraint")
        // Calls the constraint adapter's toJson directly, which writes the enum's rawValue string.
        Image_prompts_on_generations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
        if (value.update_columns is Present) {
          writer.name("update_columns")
          // update_columns goes through StringAdapter, without the IntAdapter layer that where uses.
          Image_prompts_on_generations_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
        }
        if (value.where is Present) {
          writer.name("where")
          Image_prompts_on_generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
        }
      }
}
