package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialization only: fromJson always throws.
 */
object User_liked_changelog_insert_input_InputAdapter : Adapter<User_liked_changelog_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All three fields are optional, and each key appears only when its value is a Present. changelog
   * nests a relation insert, while changelogId and userId use the NullableDoubleAdapter and NullableStringAdapter adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_liked_changelog_insert_input) {
    if (value.changelog is Present) {
      writer.name("changelog")
      Changelog_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.changelog)
    }
    if (value.changelogId is Present) {
      writer.name("changelogId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.changelogId)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
