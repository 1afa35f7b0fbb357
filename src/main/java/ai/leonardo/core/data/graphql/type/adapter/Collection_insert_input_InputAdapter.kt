package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_insert_input
import app.support.Strings
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Builds the JSON for a collection insert. Each field is written only when it is Present, so an
 * absent field is left out of the object rather than sent as null. Keys go out in the fixed order
 * below, and an input with nothing Present gives an empty object.
 */
object Collection_insert_input_InputAdapter : Adapter<Collection_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_insert_input {
    // Always throws, because this input type is only serialised and never parsed from a response.
    return throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_insert_input,
  ) {
    if (value.akUUID is Present) {
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }

    if (value.child_collections is Present) {
      writer.name("child_collections")
      // Every relation list wraps its nested insert adapter with the flag false, the same way for
      // each array relation in this method.
      Collection_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.child_collections)
    }

    if (value.collectionName is Present) {
      writer.name("collectionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionName)
    }

    if (value.collectionType is Present) {
      writer.name("collectionType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.collectionType)
    }

    if (value.collection_hierarchy_ancestor is Present) {
      writer.name("collection_hierarchy_ancestor")
      // Ancestor and descendant use one element adapter, and only the key name differs between
      // them.
      Collection_hierarchy_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_hierarchy_ancestor)
    }

    if (value.collection_hierarchy_descendant is Present) {
      writer.name("collection_hierarchy_descendant")
      Collection_hierarchy_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_hierarchy_descendant)
    }

    if (value.collection_images is Present) {
      writer.name("collection_images")
      Collection_image_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_images)
    }

    if (value.collection_pending_users_share is Present) {
      writer.name("collection_pending_users_share")
      Collection_pending_users_share_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_pending_users_share)
    }

    if (value.collection_teams_share is Present) {
      writer.name("collection_teams_share")
      Collection_teams_share_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_teams_share)
    }

    if (value.collection_user_effective_permissions is Present) {
      writer.name("collection_user_effective_permissions")
      Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_user_effective_permissions)
    }

    if (value.collection_user_effective_permissions_source is Present) {
      writer.name("collection_user_effective_permissions_source")
      // Reuses the element adapter of collection_user_effective_permissions, and only the key name
      // differs.
      Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.collection_user_effective_permissions_source)
    }

    if (value.collection_users_share is Present) {
      writer.name("collection_users_share")
      Collection_users_share_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_users_share)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.id is Present) {
      writer.name("id")
      // id, parentCollectionId and teamId go through NullableDoubleAdapter. userId goes through NullableStringAdapter,
      // like akUUID, collectionName, createdAt and thumbnailUrl.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.parentCollectionId is Present) {
      writer.name("parentCollectionId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.parentCollectionId)
    }

    if (value.parent_collection is Present) {
      writer.name("parent_collection")
      Collection_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.parent_collection)
    }

    if (value.team is Present) {
      writer.name("team")
      // team and user are wrapped through Strings.t and Strings.u instead of the AnyAdapter chain
      // used for every other field here.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }

    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }

    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }


}
