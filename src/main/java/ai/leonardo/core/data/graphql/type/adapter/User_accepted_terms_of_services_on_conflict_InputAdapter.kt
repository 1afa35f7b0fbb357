package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_accepted_terms_of_services_on_conflict_InputAdapter :
    Adapter<User_accepted_terms_of_services_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_on_conflict {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_on_conflict,
  ) {
    // constraint has no presence check and goes straight through the enum adapter, so it is always
    // written.
    writer.name("constraint")
    User_accepted_terms_of_services_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns is a list without the IntAdapter wrapper that where has. Both are omitted unless
    // their field is a Present.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      User_accepted_terms_of_services_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      User_accepted_terms_of_services_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
