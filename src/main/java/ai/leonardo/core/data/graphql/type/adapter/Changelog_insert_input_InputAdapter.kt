package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises the insert input for a changelog row, including nested inserts for its contents, user
 * details and liked changelogs.
 */
public object Changelog_insert_input_InputAdapter : Adapter<Changelog_insert_input> {
  /**
   * This type is only sent, never received, so reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_insert_input,
  ) {
    // Every field here is optional. A value that is not a Present leaves its key out of the object
    // rather than writing null.
    if (value.approvalDate is Present) {
      writer.name("approvalDate") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.approvalDate)
    }
    if (value.approverRetoolId is Present) {
      writer.name("approverRetoolId") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.approverRetoolId)
    }
    // changelog_contents, user_details and user_liked_changelogs each delegate to another input
    // adapter. One call can therefore write a whole tree of related rows.
    if (value.changelog_contents is Present) {
      writer.name("changelog_contents") 
      Changelog_content_arr_rel_insert_input_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.changelog_contents)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id") 
      NullableDoubleAdapter.present()
      .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive") 
      // isActive and showModal use NullableBooleanAdapter, while the other scalar fields here use NullableStringAdapter or NullableDoubleAdapter.
      NullableBooleanAdapter.present()
      .toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.modifiedAt)
    }
    if (value.releaseDate is Present) {
      writer.name("releaseDate") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.showModal is Present) {
      writer.name("showModal") 
      NullableBooleanAdapter.present()
      .toJson(writer, customScalarAdapters, value.showModal)
    }
    if (value.userRetoolId is Present) {
      writer.name("userRetoolId") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.userRetoolId)
    }
    if (value.userTarget is Present) {
      writer.name("userTarget") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.userTarget)
    }
    if (value.user_details is Present) {
      writer.name("user_details") 
      User_details_arr_rel_insert_input_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.user_details)
    }
    if (value.user_liked_changelogs is Present) {
      writer.name("user_liked_changelogs") 
      User_liked_changelog_arr_rel_insert_input_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.user_liked_changelogs)
    }
    if (value.version is Present) {
      writer.name("version") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.version)
    }
  }
}
