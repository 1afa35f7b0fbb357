/*
 * Serializes a changelog on-conflict input into GraphQL variable JSON and refuses to read one
 * back. toJson writes keys in a fixed order. The required constraint goes first, through the
 * constraint enum adapter. Then update_columns and where follow, each only when Present, so an
 * Absent field leaves its key out entirely.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Adapter for converting [User_liked_changelog_on_conflict] to JSON format.
 * 
 * The adapter writes changelog constraint, update columns, and where conditions to JSON format
 * and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_changelog_on_conflict
 */
public object User_liked_changelog_on_conflict_InputAdapter : Adapter<User_liked_changelog_on_conflict> {
  /**
   * Always throws IllegalStateException, so the type can be written as a variable but never parsed
   * from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_changelog_on_conflict,
  ) {
    // Only name/value pairs are written here and no object is opened or closed, so the caller must
    // already have begun the enclosing JSON object. With both optionals Absent the output is just
    // the constraint key.
    writer.name("constraint")
    User_liked_changelog_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(User_liked_changelog_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_changelog_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
