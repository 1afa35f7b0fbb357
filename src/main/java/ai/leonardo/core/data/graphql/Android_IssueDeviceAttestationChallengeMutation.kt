package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_IssueDeviceAttestationChallengeMutationSelections
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Mutation.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Mutation as x_2

class Android_IssueDeviceAttestationChallengeMutation : x_2<Android_IssueDeviceAttestationChallengeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: m_2,
      withKeys: Boolean) {
  }

  override fun equals(other: Any?): Boolean = other!=null &&
      other::class.java==Android_IssueDeviceAttestationChallengeMutation::class.java

  override fun hashCode(): Int = Android_IssueDeviceAttestationChallengeMutation::class.hashCode()

  override fun adapter(): a_2<Data> =
      c_2.c(Android_IssueDeviceAttestationChallengeMutation_ResponseAdapter.Data, false)

  override fun rootField(): i_2 {
    // The root type and its selections are resolved before the field is created.
    Mutation_root.type
    Android_IssueDeviceAttestationChallengeMutationSelections.__root
    return i_2.Builder("data", Mutation_root.type).selections(Android_IssueDeviceAttestationChallengeMutationSelections.__root).build()
  }

  data class Data(
    val issueDeviceAttestationChallenge: IssueDeviceAttestationChallenge,
  ) : a0_2

  data class IssueDeviceAttestationChallenge(
    val challenge: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
          "mutation android_IssueDeviceAttestationChallenge { issueDeviceAttestationChallenge { challenge } }"

    const val OPERATION_ID: String = "dd487bd33af86b6542d9a89e76e18477a244b362f9cead5c6a5167960329ca21"

    const val OPERATION_NAME: String = "android_IssueDeviceAttestationChallenge"
  }
}
