/*
 * Writes the conflict clause of an insert. The required "constraint" key goes through
 * Image_categories_constraint_ResponseAdapter, then "update_columns" and "where" follow only when
 * Present. Each update column is written as its rawValue. The where filter reuses
 * Image_categories_bool_exp_InputAdapter, so it can nest as deeply as any filter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_categories_on_conflict]
 */
public object Image_categories_on_conflict_InputAdapter :
    Adapter<Image_categories_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_on_conflict,
  ) {
    // This key is written on every call, so value.constraint is passed straight to the enum
    // adapter with no present or nullable wrapper.
    writer.name("constraint")
    Image_categories_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Image_categories_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
