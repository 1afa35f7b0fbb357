package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialization only: fromJson always throws.
 */
object User_liked_changelog_arr_rel_insert_input_InputAdapter : Adapter<User_liked_changelog_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_liked_changelog_arr_rel_insert_input) {
    // data is required and always written ahead of the optional on_conflict. It goes through StringAdapter
    // and .r rather than the optional .x path.
    writer.name("data")
    User_liked_changelog_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      User_liked_changelog_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
