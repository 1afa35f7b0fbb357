/*
 * Serializes the on_conflict clause of a collection hierarchy insert as GraphQL input JSON. It
 * writes the required constraint enum first, then an optional update_columns value of column
 * enums, then an optional where filter, skipping any that are Absent. Reading throws
 * IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_on_conflict_InputAdapter :
    Adapter<Collection_hierarchy_on_conflict> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_hierarchy_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_on_conflict,
  ) {
    // constraint is required, so it is written without a presence check through the enum adapter's
    // toJson, which emits its rawValue string.
    writer.name("constraint")
    Collection_hierarchy_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    // update_columns reuses Collection_hierarchy_update_column_ResponseAdapter, so the column
    // enums inside are written as their rawValue strings.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Adapters.e(Adapters.a(Collection_hierarchy_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }

    // where reuses the hierarchy filter adapter, so the full recursive boolean expression with
    // _and, _or and _not is allowed here.
    if (value.where is Present) {
      writer.name("where")
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
