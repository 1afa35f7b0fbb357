/*
 * Serializes a filter expression for changelog rows into a GraphQL JSON input object, with one
 * optional key per field. Only toJson does work: for each field that is Optional.Present it writes
 * the key name, then hands the value to a chain of wrappers from the ApolloAdapters helper, so a
 * field left Absent produces no key at all. Nested values go to comparison adapters or to filter
 * adapters for related tables, and the _and, _or and _not keys call this same object again, so the
 * output nests as deep as the value does.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Boolean expression to filter rows from the table "changelog".
 */
public object Changelog_bool_exp_InputAdapter : Adapter<Changelog_bool_exp> {
  /**
   * Any attempt to read this type from JSON fails at once with IllegalStateException instead of
   * returning a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes an object, so the writer must already
   * be inside one. Keys follow the order of the checks, not the order in which fields were set: a
   * value with only version and isActive Present emits isActive first and then version.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_bool_exp,
  ) {
    // The Present check alone decides whether the key exists; a Present value reaches the adapter
    // chain even when it holds null.
    if (value._and is Present<*>) {
      writer.name("_and")
      // Each element of the _and list is a full changelog filter encoded by this same adapter, so
      // nested conditions recurse here.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Changelog_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Present<*>) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list.
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Present<*>) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Changelog_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }

    // approvalDate, createdAt, modifiedAt and releaseDate all share the timestamp comparison
    // adapter, so a change there affects all four keys.
    if (value.approvalDate is Present<*>) {
      writer.name("approvalDate")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.approvalDate)
    }

    if (value.approverRetoolId is Present<*>) {
      writer.name("approverRetoolId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.approverRetoolId)
    }

    if (value.changelog_contents is Present<*>) {
      // Related content rows are filtered through the content filter adapter, which can point back
      // here through its own changelog key.
      writer.name("changelog_contents")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changelog_contents)
    }

    if (value.changelog_contents_aggregate is Present<*>) {
      // The aggregate key goes to the content aggregate filter adapter, whose only key is count.
      writer.name("changelog_contents_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changelog_contents_aggregate)
    }

    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.isActive is Present<*>) {
      writer.name("isActive")
      Adapters.present(Adapters.nullable(Adapters.obj(Boolean_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.isActive)
    }

    if (value.modifiedAt is Present<*>) {
      writer.name("modifiedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.modifiedAt)
    }

    if (value.releaseDate is Present<*>) {
      writer.name("releaseDate")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.releaseDate)
    }

    if (value.showModal is Present<*>) {
      writer.name("showModal")
      Adapters.present(Adapters.nullable(Adapters.obj(Boolean_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.showModal)
    }

    if (value.userRetoolId is Present<*>) {
      writer.name("userRetoolId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.userRetoolId)
    }

    if (value.userTarget is Present<*>) {
      writer.name("userTarget")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.userTarget)
    }

    if (value.user_details is Present<*>) {
      writer.name("user_details")
      Adapters.present(Adapters.nullable(Adapters.obj(User_details_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_details)
    }

    if (value.user_details_aggregate is Present<*>) {
      writer.name("user_details_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_details_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_details_aggregate)
    }

    if (value.user_liked_changelogs is Present<*>) {
      writer.name("user_liked_changelogs")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_changelog_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_liked_changelogs)
    }

    if (value.user_liked_changelogs_aggregate is Present<*>) {
      writer.name("user_liked_changelogs_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_changelog_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_liked_changelogs_aggregate)
    }

    if (value.version is Present<*>) {
      writer.name("version")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.version)
    }
  }
}
