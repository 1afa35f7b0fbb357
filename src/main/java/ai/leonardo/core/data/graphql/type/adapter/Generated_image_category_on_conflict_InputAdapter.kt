/*
 * Writes the on_conflict input object as JSON for outgoing GraphQL requests and never reads it
 * back. The constraint key is always written. The update_columns and where keys are written only
 * when the caller wrapped them in Present, so an unset field leaves no key at all instead of a
 * null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_on_conflict_InputAdapter : Adapter<Generated_image_category_on_conflict> {
  /**
   * Reading always fails with IllegalStateException, because this type is only meant to be
   * serialized into request variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_on_conflict,
  ) {
    writer.name("constraint")
    Generated_image_category_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    // When update_columns is not Present, its name and value are both skipped, so the server gets
    // no key for it.
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Generated_image_category_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.name("where")
      // The where condition is written through the bool_exp input adapter, wrapped as present,
      // nullable and obj in that order.
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
