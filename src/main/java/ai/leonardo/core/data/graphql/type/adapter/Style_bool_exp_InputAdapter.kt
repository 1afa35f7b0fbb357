/*
 * Serializes a boolean filter over styles into GraphQL JSON, writing one key per Present field and
 * skipping Absent ones. _and and _or hold lists of nested filters and _not holds one, all encoded
 * by this same adapter, so a filter tree is walked recursively to whatever depth the caller
 * builds. Column filters delegate to per-type comparison adapters, while team and user delegate to
 * the teams and users filter adapters. In Apollo's extension chain, obj(false) opens and closes a
 * JSON object without a __typename, nullable() writes JSON null for a null value, and present()
 * unwraps the Optional.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Style_bool_exp


import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Referenced from its own toJson for _and, _or and _not, so any change to the field set here
 * applies at every nesting level.
 */
public object Style_bool_exp_InputAdapter : Adapter<Style_bool_exp> {
  /**
   * Throws IllegalStateException on any call, because filters are only sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Style_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style_bool_exp,
  ) {
    // Example: _and = Present(listOf(a, b)) writes "_and": [{...}, {...}], with each element
    // serialized by this adapter into its own object.
    if (value._and is Present) {
        writer.name("_and")
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Style_bool_exp_InputAdapter,
            false)))).toJson(writer, customScalarAdapters, value._and)
    }
    // _not takes a single nested filter rather than a list.
    if (value._not is Present) {
        writer.name("_not")
        Adapters.present(Adapters.nullable(Adapters.obj(Style_bool_exp_InputAdapter, false))).toJson(
            writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
        writer.name("_or")
        Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Style_bool_exp_InputAdapter,
            false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // aesthetics, ownerType and payload go through the Adapters helpers rather than the extension
    // chain, each with a comparison adapter for its own column type.
    if (value.aesthetics is Present) {
        writer.name("aesthetics")
        Adapters.present(Adapters.nullable(Adapters.obj(AESTHETICS_TYPE_comparison_exp_InputAdapter,
            false))).toJson(writer, customScalarAdapters, value.aesthetics)
    }
    // Keys follow this fixed order regardless of how the value was built. akUUID and creatorUserId
    // both use the uuid comparison adapter.
    if (value.akUUID is Present) {
        writer.name("akUUID")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.createdAt is Present) {
        writer.name("createdAt")
        Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorUserId is Present) {
        writer.name("creatorUserId")
        Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.creatorUserId)
    }
    if (value.description is Present) {
        writer.name("description")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.id is Present) {
        writer.name("id")
        Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isPublic is Present) {
        writer.name("isPublic")
        Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isPublic)
    }
    if (value.name is Present) {
        writer.name("name")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.ownerType is Present) {
        writer.name("ownerType")
        Adapters.present(Adapters.nullable(Adapters.obj(OWNER_TYPE_comparison_exp_InputAdapter,
            false))).toJson(writer, customScalarAdapters, value.ownerType)
    }
    if (value.payload is Present) {
        writer.name("payload")
        Adapters.present(Adapters.nullable(Adapters.obj(Jsonb_comparison_exp_InputAdapter,
            false))).toJson(writer, customScalarAdapters, value.payload)
    }
    // team and user filter through the related records' own filter adapters, so nesting can cross
    // into other types.
    if (value.team is Present) {
        writer.name("team")
        Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
        writer.name("teamId")
        Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Present) {
        writer.name("thumbnailURL")
        String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.user is Present) {
        writer.name("user")
        Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
