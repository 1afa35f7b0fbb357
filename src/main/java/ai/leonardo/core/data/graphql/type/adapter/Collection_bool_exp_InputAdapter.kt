/*
 * Serializes a Collection_bool_exp filter into the members of a JSON object for a GraphQL request,
 * and has no read path. toJson goes through the fields in a fixed order. For each Present field,
 * it writes the member name and then passes the value to an adapter chain built from present,
 * nullable and obj layers, which writes nested filters through their own input adapters. Several
 * fields recurse into this same adapter, so one call writes a whole filter tree. Braces are not
 * written here, so toJson has to run inside an obj wrapper like the ones this file puts around its
 * own recursive calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_bool_exp
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializer for the collection filter input type. It only writes. A field is written only when
 * its wrapper is Present; otherwise neither its name nor a value is emitted, so a value
 * with every field absent adds no members.
 */
object Collection_bool_exp_InputAdapter: Adapter<Collection_bool_exp> {
  /**
   * There is no read path: any attempt to parse this type through this adapter fails at once with
   * IllegalStateException instead of returning a filter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Emits members only, in the order of the checks below, which follows the ASCII order of the
   * field names. Names starting with an underscore come first, and camelCase comes before
   * snake_case where prefixes match (collectionName before collection_hierarchy_ancestor).
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Collection_bool_exp) {
    // The Present test guards both the name and the value. A name written alone would leave the
    // JsonWriter waiting for a value, and the present layer expects a Present wrapper. Example:
    // _and = Absent writes nothing, while _and = Present(listOf(a, b)) writes an _and member whose
    // list holds a and b, each written by this same adapter.
    if (value._and is Present) {
      writer.name("_and")
      // Layers apply innermost first: obj puts each element written by this adapter inside braces,
      // list holds those elements, nullable wraps the list, and present unwraps the Optional. The
      // false argument makes the nested object unbuffered.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list, so the nesting of _not, _and and _or
      // in the value sets how deep the written JSON goes.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Collection_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.akUUID is Present) {
      writer.name("akUUID")
      // Extension form of the same layering. A Present(null) reaches nullable and is written as an
      // akUUID member with a JSON null value, while Absent leaves the member out entirely.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.child_collections is Present) {
      writer.name("child_collections")
      // child_collections, descendants and parent_collection also recurse into this adapter, so a
      // filter can reach across related collections as deep as the value nests.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.child_collections)
    }
    if (value.child_collections_aggregate is Present) {
      writer.name("child_collections_aggregate")
      // Each _aggregate field uses a separate aggregate filter adapter, while its non-aggregate
      // partner uses the row filter adapter. The two must stay paired this way when relations are
      // added.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.child_collections_aggregate)
    }
    if (value.collectionName is Present) {
      writer.name("collectionName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collectionName)
    }
    if (value.collectionType is Present) {
      writer.name("collectionType")
      Adapters.present(Adapters.nullable(Adapters.obj(COLLECTION_TYPE_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collectionType)
    }
    if (value.collection_hierarchy_ancestor is Present) {
      writer.name("collection_hierarchy_ancestor")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_hierarchy_ancestor)
    }
    if (value.collection_hierarchy_ancestor_aggregate is Present) {
      writer.name("collection_hierarchy_ancestor_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_hierarchy_ancestor_aggregate)
    }
    if (value.collection_hierarchy_descendant is Present) {
      writer.name("collection_hierarchy_descendant")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_hierarchy_descendant)
    }
    if (value.collection_hierarchy_descendant_aggregate is Present) {
      writer.name("collection_hierarchy_descendant_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_hierarchy_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_hierarchy_descendant_aggregate)
    }
    if (value.collection_images is Present) {
      writer.name("collection_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_images)
    }
    if (value.collection_images_aggregate is Present) {
      writer.name("collection_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_images_aggregate)
    }
    if (value.collection_pending_users_share is Present) {
      writer.name("collection_pending_users_share")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_pending_users_share)
    }
    if (value.collection_pending_users_share_aggregate is Present) {
      writer.name("collection_pending_users_share_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_pending_users_share_aggregate)
    }
    if (value.collection_teams_share is Present) {
      writer.name("collection_teams_share")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_teams_share)
    }
    if (value.collection_teams_share_aggregate is Present) {
      writer.name("collection_teams_share_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_teams_share_aggregate)
    }
    if (value.collection_user_effective_permissions is Present) {
      writer.name("collection_user_effective_permissions")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_user_effective_permissions)
    }
    if (value.collection_user_effective_permissions_aggregate is Present) {
      writer.name("collection_user_effective_permissions_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_user_effective_permissions_aggregate)
    }
    if (value.collection_user_effective_permissions_source is Present) {
      writer.name("collection_user_effective_permissions_source")
      // The _source fields reuse the same two permission filter adapters as
      // collection_user_effective_permissions; only the member names differ.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_user_effective_permissions_source)
    }
    if (value.collection_user_effective_permissions_source_aggregate is Present) {
      writer.name("collection_user_effective_permissions_source_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_user_effective_permissions_source_aggregate)
    }
    if (value.collection_users_share is Present) {
      writer.name("collection_users_share")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_users_share)
    }
    if (value.collection_users_share_aggregate is Present) {
      writer.name("collection_users_share_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.collection_users_share_aggregate)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Scalar comparisons go through per-type comparison adapters, with customScalarAdapters
      // passed down so they can encode custom scalars such as timestamps.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.depth is Present) {
      writer.name("depth")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.depth)
    }
    if (value.descendants is Present) {
      writer.name("descendants")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.descendants)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isShared is Present) {
      writer.name("isShared")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isShared)
    }
    if (value.maxDescendantDepth is Present) {
      writer.name("maxDescendantDepth")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.maxDescendantDepth)
    }
    if (value.parentCollectionId is Present) {
      writer.name("parentCollectionId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.parentCollectionId)
    }
    if (value.parent_collection is Present) {
      writer.name("parent_collection")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.parent_collection)
    }
    if (value.permission is Present) {
      writer.name("permission")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.permission)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and user are filters on other types, so they are written by those types' own bool_exp
      // adapters rather than by a comparison adapter.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      // A new field belongs in name order among these checks, with its own Present guard wrapped
      // around both its name call and its toJson call.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
