package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_changelog_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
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
object User_liked_changelog_aggregate_bool_exp_count_InputAdapter : Adapter<User_liked_changelog_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_liked_changelog_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_liked_changelog_aggregate_bool_exp_count) {
    if (value.arguments is Present) {
      writer.name("arguments")
      User_liked_changelog_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter nests a full User_liked_changelog_bool_exp, so that adapter's recursion also applies
    // inside a count.
    if (value.filter is Present) {
      writer.name("filter")
      User_liked_changelog_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check and goes straight to toJson. It is always written, so it must
    // always be set, while the other three keys are optional.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
