/*
 * Writes a UserDetailsInput as named JSON fields and refuses to read one. toJson visits six
 * properties in a fixed order and writes a name and value only for those that are Present instances,
 * so the other properties leave nothing in the output.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.UserDetailsInput
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object UserDetailsInput_InputAdapter : Adapter<UserDetailsInput> {
  /**
   * This always throws the error from GraphqlHelpers.createError, so no UserDetailsInput is ever
   * parsed through this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserDetailsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserDetailsInput,
  ) {
    // Each property's name goes to writer.d0 before its value is written, and this name-then-value
    // pair repeats for every property below.
    if (value.interests is Present) {
      writer.name("interests")
      // interests wraps NullableStringAdapter in StringAdapter, IntAdapter and AnyAdapter, while interestsRoles, interestsRolesOther
      // and username wrap NullableStringAdapter in AnyAdapter only.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.interestsRoles is Present) {
      writer.name("interestsRoles")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.interestsRoles)
    }
    if (value.interestsRolesOther is Present) {
      writer.name("interestsRolesOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.interestsRolesOther)
    }
    if (value.isMarketingEmailsSubscribed is Present) {
      writer.name("isMarketingEmailsSubscribed")
      // isMarketingEmailsSubscribed and showNsfw share NullableBooleanAdapter.present() in place of NullableStringAdapter.present().
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMarketingEmailsSubscribed)
    }
    if (value.showNsfw is Present) {
      writer.name("showNsfw")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showNsfw)
    }
    if (value.username is Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
  }
}
