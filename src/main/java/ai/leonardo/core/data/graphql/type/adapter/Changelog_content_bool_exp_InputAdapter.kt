/*
 * Serializes a filter expression for changelog_content rows into a GraphQL JSON input object.
 * toJson walks the fields in a fixed order. For each field that is Optional.Present it writes the
 * key and hands the value to the matching adapter: comparison adapters for scalar columns, this
 * same object for _and, _or and _not, and the changelog filter adapter for the parent changelog
 * key. That adapter can point back here through changelog_contents, so the two recurse into each
 * other as deep as the value nests. Absent fields leave no key, and fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to filter rows from the table "changelog_content".
 */
public object Changelog_content_bool_exp_InputAdapter : Adapter<Changelog_content_bool_exp> {
  /**
   * Any read throws IllegalStateException; this adapter supports only the writing direction.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Emits bare name/value pairs without opening an object, so the caller must have started one. A
   * value with only id and contentType Present writes contentType first and then id, because
   * output follows the order of the checks.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_content_bool_exp,
  ) {
    if (value._and is Present<*>) {
      writer.name("_and")
      // _and and _or hold lists of full content filters encoded by this same adapter, while _not
      // holds a single one.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Changelog_content_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Present<*>) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Present<*>) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Changelog_content_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }

    if (value.changelog is Present<*>) {
      // Filtering on the parent changelog delegates to the changelog filter adapter, which closes
      // the loop between the two filter types.
      writer.name("changelog")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changelog)
    }

    if (value.changelogId is Present<*>) {
      writer.name("changelogId")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changelogId)
    }

    if (value.changes is Present<*>) {
      writer.name("changes")
      // changes, imageUrls and videoUrls use the string-array comparison adapter rather than the
      // plain string one.
      Adapters.present(Adapters.nullable(Adapters.obj(String_array_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changes)
    }

    if (value.contentType is Present<*>) {
      writer.name("contentType")
      // contentType uses a comparison adapter specific to this column rather than a general string
      // comparison.
      Adapters.present(Adapters.nullable(Adapters.obj(CHANGELOG_CONTENT_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.contentType)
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

    if (value.imageUrls is Present<*>) {
      writer.name("imageUrls")
      Adapters.present(Adapters.nullable(Adapters.obj(String_array_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.imageUrls)
    }

    if (value.introCallToActionLink is Present<*>) {
      // All five intro fields are matched with plain string comparison expressions.
      writer.name("introCallToActionLink")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.introCallToActionLink)
    }

    if (value.introCallToActionModal is Present<*>) {
      writer.name("introCallToActionModal")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.introCallToActionModal)
    }

    if (value.introCallToActionText is Present<*>) {
      writer.name("introCallToActionText")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.introCallToActionText)
    }

    if (value.introHeading is Present<*>) {
      writer.name("introHeading")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.introHeading)
    }

    if (value.introSubheading is Present<*>) {
      writer.name("introSubheading")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.introSubheading)
    }

    if (value.modifiedAt is Present<*>) {
      writer.name("modifiedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.modifiedAt)
    }

    if (value.videoUrls is Present<*>) {
      writer.name("videoUrls")
      Adapters.present(Adapters.nullable(Adapters.obj(String_array_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.videoUrls)
    }
  }
}
