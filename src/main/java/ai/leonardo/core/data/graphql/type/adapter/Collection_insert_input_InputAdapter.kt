/*
 * Serializes a collection insert input, including its nested relation inputs, into request JSON
 * and refuses to parse one. toJson walks the fields in a fixed order and writes each key and value
 * only when its Optional is Present. Scalar fields go through wrapped ApolloAdapters members, and
 * relation fields go through the matching arr_rel or obj_rel input adapters. team and user are the
 * exception and use Apollo's obj, nullable and present combinators. Changing the order of the
 * blocks changes the key order of the emitted object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Collection_insert_input_InputAdapter : Adapter<Collection_insert_input> {
  /**
   * Always throws IllegalStateException, because this input type has no response-side decoding.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_insert_input {
    return throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_insert_input,
  ) {
    // Every block below follows the same pattern. An Absent field writes nothing, so unset columns
    // are left out of the object entirely rather than sent.
    if (value.akUUID is Present) {
      writer.d0("akUUID")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.akUUID)
    }

    if (value.child_collections is Present) {
      writer.d0("child_collections")
      // The relation adapter is passed to c with false and then wrapped by b and e. Every array
      // relation field below has this same shape.
      Adapters.e(Adapters.b(Adapters.c(Collection_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.child_collections)
    }

    if (value.collectionName is Present) {
      writer.d0("collectionName")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.collectionName)
    }

    // collectionType is the only field that uses Adapters.j. The other scalar fields use f or g.
    if (value.collectionType is Present) {
      writer.d0("collectionType")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.collectionType)
    }

    // Ancestor and descendant both reuse Collection_hierarchy_arr_rel_insert_input_InputAdapter
    // and differ only in their key.
    if (value.collection_hierarchy_ancestor is Present) {
      writer.d0("collection_hierarchy_ancestor")
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_hierarchy_ancestor)
    }

    if (value.collection_hierarchy_descendant is Present) {
      writer.d0("collection_hierarchy_descendant")
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_hierarchy_descendant)
    }

    if (value.collection_images is Present) {
      writer.d0("collection_images")
      Adapters.e(Adapters.b(Adapters.c(Collection_image_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_images)
    }

    if (value.collection_pending_users_share is Present) {
      writer.d0("collection_pending_users_share")
      Adapters.e(Adapters.b(Adapters.c(Collection_pending_users_share_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_pending_users_share)
    }

    if (value.collection_teams_share is Present) {
      writer.d0("collection_teams_share")
      Adapters.e(Adapters.b(Adapters.c(Collection_teams_share_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_teams_share)
    }

    // This field and collection_user_effective_permissions_source share one adapter and differ
    // only in their key.
    if (value.collection_user_effective_permissions is Present) {
      writer.d0("collection_user_effective_permissions")
      Adapters.e(Adapters.b(Adapters.c(Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_user_effective_permissions)
    }

    if (value.collection_user_effective_permissions_source is Present) {
      writer.d0("collection_user_effective_permissions_source")
      Adapters.e(Adapters.b(Adapters.c(Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.collection_user_effective_permissions_source)
    }

    if (value.collection_users_share is Present) {
      writer.d0("collection_users_share")
      Adapters.e(Adapters.b(Adapters.c(Collection_users_share_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_users_share)
    }

    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }

    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.id)
    }

    if (value.parentCollectionId is Present) {
      writer.d0("parentCollectionId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.parentCollectionId)
    }

    // This is a single object relation, so it is written with
    // Collection_obj_rel_insert_input_InputAdapter instead of an arr_rel adapter.
    if (value.parent_collection is Present) {
      writer.d0("parent_collection")
      Adapters.e(Adapters.b(Adapters.c(Collection_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.parent_collection)
    }

    // Unlike the other relations, team builds its chain from Apollo's obj(false), nullable() and
    // present() rather than the Adapters helpers. The obj wrapper is created anew on each call.
    if (value.team is Present) {
      writer.d0("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }

    if (value.thumbnailUrl is Present) {
      writer.d0("thumbnailUrl")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.thumbnailUrl)
    }

    // Uses the same obj, nullable and present chain as team, applied to
    // Users_obj_rel_insert_input_InputAdapter.
    if (value.user is Present) {
      writer.d0("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user)
    }

    // userId uses Adapters.f, the same member as akUUID and createdAt. id, parentCollectionId and
    // teamId use Adapters.g instead.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }


}
