/*
 * Describes a GraphQL query that loads the current user's feature-access flags and account
 * details, looked up by a Cognito id. Apollo drives it through the `Query` overrides: `document()`
 * and `id()` supply the query text and identifier, `serializeVariables` writes `cognitoId`, and
 * `adapter()` turns the JSON response into the nested `Data` classes. The field structure comes
 * from a separate selections object, and the `UserFragment` fields come from a shared fragment
 * type.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_CurrentUserDetailsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_CurrentUserDetailsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.fragment.UserFragment
import ai.leonardo.core.data.graphql.selections.Android_CurrentUserDetailsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * `cognitoId` is the only operation variable and fills the non-null `$cognitoId` that filters
 * `user_details` in the document.
 */
data class Android_CurrentUserDetailsQuery(
  val cognitoId: String,
) : Query<Android_CurrentUserDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named "data" of type `Query_root`, whose child fields come from the
   * generated selections object rather than from parsing `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_CurrentUserDetailsQuerySelections.__root)
  .build()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // `this` is passed so the variables adapter can read `cognitoId` from this instance.
    Android_CurrentUserDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = c_2.c(Android_CurrentUserDetailsQuery_ResponseAdapter.Data,
      false)

  data class Data(
    val userFeatureAccess: UserFeatureAccess,
    val users: List<User>,
  ) : Query.Data

  data class UserFeatureAccess(
    val hasLegacyPremiumFeatures: Boolean,
    val canManageSubscription: Boolean,
    val canGenerateWithAnyModel: Boolean,
    val hasRolloverTokenAccess: Boolean,
  )

  /**
   * The document requests `user_details` with `limit: 1` under the alias `users`, so a server
   * honouring the limit returns an empty list for an unknown id or a single entry otherwise.
   */
  data class User(
    val userId: String?,
    val user: User1?,
  )

  /**
   * `__typename` is selected next to `...UserFragment`, and `userFragment` carries that fragment's
   * `id` and `username` fields.
   */
  data class User1(
    val __typename: String,
    val blocked: Boolean,
    val suspensionStatus: String?,
    val user_details: List<User_detail>,
    val tos_acceptances: List<Tos_acceptance>,
    val userFragment: UserFragment,
  )

  /**
   * The query orders `tos_acceptances` by `acceptedAt` descending with `limit: 1`, so the list
   * holds at most the most recent acceptance.
   */
  data class Tos_acceptance(
    val tosHash: String,
    val acceptedAt: String,
  )

  data class User_detail(
    val auth0Email: String?,
    val plan: String,
    val paidTokens: Int,
    val subscriptionTokens: Int,
    val subscriptionGptTokens: Int,
    val interests: List<String>?,
    val showNsfw: Boolean,
    val interestsRoles: String?,
    val interestsRolesOther: String?,
    val tokenRenewalDate: String?,
    val subscriptionSource: String?,
    val planSubscribeFrequency: String?,
    val rolloverTokens: Int,
    val planSubscribeDate: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7d27c5420311bffb713e2f50cacc176f89578683fcb6028370316ca88486f8f5"

    /**
     * `${'$'}` emits a literal dollar sign, so the server receives `$cognitoId` as GraphQL
     * variable syntax instead of Kotlin treating it as string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_CurrentUserDetailsQuery(${'$'}cognitoId: String!) { userFeatureAccess { hasLegacyPremiumFeatures canManageSubscription canGenerateWithAnyModel hasRolloverTokenAccess } users: user_details(limit: 1, where: { cognitoId: { _eq: ${'$'}cognitoId }  } ) { userId user { __typename ...UserFragment blocked suspensionStatus user_details { auth0Email plan paidTokens subscriptionTokens subscriptionGptTokens interests showNsfw interestsRoles interestsRolesOther tokenRenewalDate subscriptionSource planSubscribeFrequency rolloverTokens planSubscribeDate } tos_acceptances(limit: 1, order_by: { acceptedAt: desc } ) { tosHash acceptedAt } } } }  fragment UserFragment on users { id username }"

    const val OPERATION_NAME: String = "android_CurrentUserDetailsQuery"
  }
}
