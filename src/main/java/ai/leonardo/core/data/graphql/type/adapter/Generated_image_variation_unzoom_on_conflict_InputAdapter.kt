/*
 * Turns the conflict clause of an insert into JSON. The constraint is always written, and
 * update_columns and where follow only when set. The constraint and the listed columns each go
 * through their own adapters, while where goes to the boolean-expression input adapter as a nested
 * object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_unzoom_on_conflict_InputAdapter : Adapter<Generated_image_variation_unzoom_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_unzoom_on_conflict,
  ) {
    // constraint is required, so it is written first with no Present check.
    writer.name("constraint")
    Generated_image_variation_unzoom_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, this list has no nullable layer around it, so a present value goes straight
      // to the list adapter for the update columns.
      Adapters.present(Adapters.list(Generated_image_variation_unzoom_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
