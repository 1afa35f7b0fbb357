package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_bool_exp
import app.config.ExpressionHelpers.uuidFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialization only: fromJson always throws.
 */
object User_liked_changelog_bool_exp_InputAdapter : Adapter<User_liked_changelog_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_liked_changelog_bool_exp) {
    // _and, _not and _or reuse this same adapter, so expressions nest as deep as the value does.
    // Each level is written by another call into this method.
    if (value._and is Present) {
      writer.name("_and")
      User_liked_changelog_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      User_liked_changelog_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      User_liked_changelog_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.changelog is Present) {
      writer.name("changelog")
      Changelog_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.changelog)
    }
    // changelogId and userId take dedicated comparison adapters rather than c_2 chains. Like every
    // key here, each is emitted only when it holds a Present.
    if (value.changelogId is Present) {
      writer.name("changelogId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.changelogId)
    }
    if (value.userId is Present) {
      writer.name("userId")
      uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
