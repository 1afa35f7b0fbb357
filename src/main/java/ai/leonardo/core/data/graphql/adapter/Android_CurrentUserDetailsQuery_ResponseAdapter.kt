/*
 * Converts the JSON response of Android_CurrentUserDetailsQuery to and from its Kotlin model, with
 * one adapter object for each nested type. Data reads userFeatureAccess and a list of users. Each
 * User holds an optional User1, and User1 reads lists of User_detail and Tos_acceptance. User1
 * then rewinds and reads the same object again as a UserFragment. Every fromJson keeps each field
 * in a nullable local until the loop ends, then builds the model, passing any missing required
 * field to throwMissingField. Every toJson writes the same names in RESPONSE_NAMES order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import ai.leonardo.core.data.graphql.fragment.UserFragment
import ai.leonardo.core.data.graphql.fragment.UserFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Android_CurrentUserDetailsQuery_ResponseAdapter {
  /**
   * @see [Android_CurrentUserDetailsQuery.Data]
   */
  public object Data : Adapter<Android_CurrentUserDetailsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so 0 routes to
     * userFeatureAccess and 1 to users. Reordering the list without reordering the when branches
     * would store each value in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userFeatureAccess", "users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.Data {
      var _userFeatureAccess: Android_CurrentUserDetailsQuery.UserFeatureAccess? = null
      var _users: List<Android_CurrentUserDetailsQuery.User>? = null
      // Each pass handles one listed name, and any other result leaves the loop. A key that
      // appears twice simply overwrites the value read first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter for the nested object is built fresh on each read. Its second argument is
          // false here, as for every obj call except User1's.
          0 -> _userFeatureAccess =
              ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.UserFeatureAccess, false).fromJson(reader, customScalarAdapters)
          1 -> _users =
              ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key never appeared, the reader and the field name go
      // to throwMissingField instead of building Data.
      return Android_CurrentUserDetailsQuery.Data(
        userFeatureAccess = _userFeatureAccess ?: app.util2.AppHelpers.throwMissingField(reader, "userFeatureAccess"),
        users = _users ?: app.util2.AppHelpers.throwMissingField(reader, "users")
      )
    }

    /**
     * Opens and closes no object itself, so the caller must already have one open on the writer
     * before calling this.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.Data,
    ) {
      writer.name("userFeatureAccess")
      ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.UserFeatureAccess, false).toJson(writer, customScalarAdapters, value.userFeatureAccess)

      writer.name("users")
      ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User, false)).toJson(writer, customScalarAdapters, value.users)
    }
  }

  /**
   * @see [Android_CurrentUserDetailsQuery.User]
   */
  public object User : Adapter<Android_CurrentUserDetailsQuery.User> {
    /**
     * Index 0 is userId and index 1 is user, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userId", "user")

    /**
     * Neither field is required, so a missing key and an explicit null both end up as null and
     * throwMissingField is never reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.User {
      var _userId: String? = null
      var _user: Android_CurrentUserDetailsQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passes true to obj only for User1, the one adapter in this file whose fromJson calls
          // reader.rewind() to read its object twice.
          1 -> _user =
              ApolloAdapters.nullable(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_CurrentUserDetailsQuery.User(
        userId = _userId,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.User,
    ) {
      writer.name("userId")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("user")
      // Uses the same nullable, obj(User1, true) adapter shape as fromJson, so a null user is
      // written as a null value under "user".
      ApolloAdapters.nullable(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User1, true)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @see [Android_CurrentUserDetailsQuery.UserFeatureAccess]
   */
  public object UserFeatureAccess : Adapter<Android_CurrentUserDetailsQuery.UserFeatureAccess>
      {
    /**
     * Four flags at indices 0 to 3; for example, "canGenerateWithAnyModel" returns 2 and fills
     * _canGenerateWithAnyModel.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasLegacyPremiumFeatures",
        "canManageSubscription",
        "canGenerateWithAnyModel", "hasRolloverTokenAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.UserFeatureAccess {
      // All four flags start as null so that a key absent from the response can be told apart from
      // a real false value.
      var _hasLegacyPremiumFeatures: Boolean? = null
      var _canManageSubscription: Boolean? = null
      var _canGenerateWithAnyModel: Boolean? = null
      var _hasRolloverTokenAccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLegacyPremiumFeatures = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canManageSubscription = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _canGenerateWithAnyModel = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasRolloverTokenAccess = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every flag is required. If a response has three flags but lacks hasRolloverTokenAccess,
      // the three values read are discarded and throwMissingField gets "hasRolloverTokenAccess".
      return Android_CurrentUserDetailsQuery.UserFeatureAccess(
        hasLegacyPremiumFeatures = _hasLegacyPremiumFeatures ?: app.util2.AppHelpers.throwMissingField(reader, "hasLegacyPremiumFeatures"),
        canManageSubscription = _canManageSubscription ?: app.util2.AppHelpers.throwMissingField(reader, "canManageSubscription"),
        canGenerateWithAnyModel = _canGenerateWithAnyModel ?: app.util2.AppHelpers.throwMissingField(reader, "canGenerateWithAnyModel"),
        hasRolloverTokenAccess = _hasRolloverTokenAccess ?: app.util2.AppHelpers.throwMissingField(reader, "hasRolloverTokenAccess")
      )
    }

    /**
     * Writes all four flags in list order, and none of them may be null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.UserFeatureAccess,
    ) {
      writer.name("hasLegacyPremiumFeatures")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLegacyPremiumFeatures)

      writer.name("canManageSubscription")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canManageSubscription)

      writer.name("canGenerateWithAnyModel")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canGenerateWithAnyModel)

      writer.name("hasRolloverTokenAccess")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRolloverTokenAccess)
    }
  }

  /**
   * @see [Android_CurrentUserDetailsQuery.User_detail]
   */
  public object User_detail : Adapter<Android_CurrentUserDetailsQuery.User_detail> {
    /**
     * Fourteen names at indices 0 to 13, each tied to one when branch below; for example,
     * "tokenRenewalDate" is 9 and "planSubscribeDate" is 13.
     */
    public val RESPONSE_NAMES: List<String> = listOf("auth0Email", "plan", "paidTokens",
        "subscriptionTokens", "subscriptionGptTokens", "interests", "showNsfw", "interestsRoles",
        "interestsRolesOther", "tokenRenewalDate", "subscriptionSource", "planSubscribeFrequency",
        "rolloverTokens", "planSubscribeDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.User_detail {
      // Six fields are required: plan, paidTokens, subscriptionTokens, subscriptionGptTokens,
      // showNsfw and rolloverTokens. The other eight may stay null after the loop.
      var _auth0Email: String? = null
      var _plan: String? = null
      var _paidTokens: Int? = null
      var _subscriptionTokens: Int? = null
      var _subscriptionGptTokens: Int? = null
      var _interests: List<String>? = null
      var _showNsfw: Boolean? = null
      var _interestsRoles: String? = null
      var _interestsRolesOther: String? = null
      var _tokenRenewalDate: String? = null
      var _subscriptionSource: String? = null
      var _planSubscribeFrequency: String? = null
      var _rolloverTokens: Int? = null
      var _planSubscribeDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _auth0Email = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The plan uses the non-null StringAdapter, unlike the email above, so a JSON null here
          // is not accepted as a value.
          1 -> _plan = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paidTokens = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subscriptionTokens = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subscriptionGptTokens = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but its items use the non-null StringAdapter, so each
          // entry that is present must be a string.
          5 -> _interests =
              ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          6 -> _showNsfw = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _interestsRoles = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _interestsRolesOther = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date-like fields here and at index 13 are kept as raw strings, and no parsing
          // happens in this adapter.
          9 -> _tokenRenewalDate = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _subscriptionSource = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _planSubscribeFrequency = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The rolloverTokens count is the only field after index 6 read with a non-null adapter,
          // which makes it required like the other token counts.
          12 -> _rolloverTokens = ApolloAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _planSubscribeDate = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The optional fields pass through as read. A missing required field gets its own name
      // passed to throwMissingField.
      return Android_CurrentUserDetailsQuery.User_detail(
        auth0Email = _auth0Email,
        plan = _plan ?: app.util2.AppHelpers.throwMissingField(reader, "plan"),
        paidTokens = _paidTokens ?: app.util2.AppHelpers.throwMissingField(reader, "paidTokens"),
        subscriptionTokens = _subscriptionTokens ?: app.util2.AppHelpers.throwMissingField(reader, "subscriptionTokens"),
        subscriptionGptTokens = _subscriptionGptTokens ?: app.util2.AppHelpers.throwMissingField(reader, "subscriptionGptTokens"),
        interests = _interests,
        showNsfw = _showNsfw ?: app.util2.AppHelpers.throwMissingField(reader, "showNsfw"),
        interestsRoles = _interestsRoles,
        interestsRolesOther = _interestsRolesOther,
        tokenRenewalDate = _tokenRenewalDate,
        subscriptionSource = _subscriptionSource,
        planSubscribeFrequency = _planSubscribeFrequency,
        rolloverTokens = _rolloverTokens ?: app.util2.AppHelpers.throwMissingField(reader, "rolloverTokens"),
        planSubscribeDate = _planSubscribeDate
      )
    }

    /**
     * Writes all fourteen names in list order. The nullable adapters write the optional fields
     * even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.User_detail,
    ) {
      writer.name("auth0Email")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.auth0Email)

      writer.name("plan")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.plan)

      writer.name("paidTokens")
      ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.paidTokens)

      writer.name("subscriptionTokens")
      ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.subscriptionTokens)

      writer.name("subscriptionGptTokens")
      ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.subscriptionGptTokens)

      writer.name("interests")
      // Wraps the list adapter in nullable to match fromJson, so a null interests list is written
      // as a null value.
      ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.StringAdapter)).toJson(writer, customScalarAdapters, value.interests)

      writer.name("showNsfw")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showNsfw)

      writer.name("interestsRoles")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.interestsRoles)

      writer.name("interestsRolesOther")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.interestsRolesOther)

      writer.name("tokenRenewalDate")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenRenewalDate)

      writer.name("subscriptionSource")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionSource)

      writer.name("planSubscribeFrequency")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.planSubscribeFrequency)

      writer.name("rolloverTokens")
      ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.rolloverTokens)

      writer.name("planSubscribeDate")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.planSubscribeDate)
    }
  }

  /**
   * @see [Android_CurrentUserDetailsQuery.Tos_acceptance]
   */
  public object Tos_acceptance : Adapter<Android_CurrentUserDetailsQuery.Tos_acceptance> {
    /**
     * Both fields are required strings, and acceptedAt is kept as text rather than parsed.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tosHash", "acceptedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.Tos_acceptance {
      var _tosHash: String? = null
      var _acceptedAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tosHash = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _acceptedAt = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key missing sends its name to throwMissingField, so a Tos_acceptance is never built
      // with only one field.
      return Android_CurrentUserDetailsQuery.Tos_acceptance(
        tosHash = _tosHash ?: app.util2.AppHelpers.throwMissingField(reader, "tosHash"),
        acceptedAt = _acceptedAt ?: app.util2.AppHelpers.throwMissingField(reader, "acceptedAt")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.Tos_acceptance,
    ) {
      writer.name("tosHash")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.tosHash)

      writer.name("acceptedAt")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)
    }
  }

  /**
   * @see [Android_CurrentUserDetailsQuery.User1]
   */
  public object User1 : Adapter<Android_CurrentUserDetailsQuery.User1> {
    /**
     * Index 0 is "__typename". The two list fields at indices 3 and 4 keep their snake_case names
     * as they appear in the response.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "blocked", "suspensionStatus",
        "user_details", "tos_acceptances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_CurrentUserDetailsQuery.User1 {
      var __typename: String? = null
      var _blocked: Boolean? = null
      var _suspensionStatus: String? = null
      var _user_details: List<Android_CurrentUserDetailsQuery.User_detail>? = null
      var _tos_acceptances: List<Android_CurrentUserDetailsQuery.Tos_acceptance>? = null
      // This first pass reads only the five listed names and leaves all other keys for the
      // fragment read below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _blocked = ApolloAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suspensionStatus = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user_details =
              ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User_detail, false)).fromJson(reader, customScalarAdapters)
          4 -> _tos_acceptances =
              ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.Tos_acceptance, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment reads the same object again from its start
      reader.rewind()
      // Must come after rewind, because the loop above has already moved the reader through the
      // object. The fragment result is always set and never goes through throwMissingField.
      val _userFragment_UserFragment: UserFragment =
          UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // Required fields are __typename, blocked, user_details and tos_acceptances. Only
      // suspensionStatus may be null.
      return Android_CurrentUserDetailsQuery.User1(
        __typename = __typename ?: app.util2.AppHelpers.throwMissingField(reader, "__typename"),
        blocked = _blocked ?: app.util2.AppHelpers.throwMissingField(reader, "blocked"),
        suspensionStatus = _suspensionStatus,
        user_details = _user_details ?: app.util2.AppHelpers.throwMissingField(reader, "user_details"),
        tos_acceptances = _tos_acceptances ?: app.util2.AppHelpers.throwMissingField(reader, "tos_acceptances"),
        userFragment = _userFragment_UserFragment
      )
    }

    /**
     * Writes the five named fields, then the fragment, into the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_CurrentUserDetailsQuery.User1,
    ) {
      writer.name("__typename")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("blocked")
      ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blocked)

      writer.name("suspensionStatus")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.suspensionStatus)

      writer.name("user_details")
      ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.User_detail, false)).toJson(writer, customScalarAdapters, value.user_details)

      writer.name("tos_acceptances")
      ApolloAdapters.list(ApolloAdapters.obj(Android_CurrentUserDetailsQuery_ResponseAdapter.Tos_acceptance, false)).toJson(writer, customScalarAdapters, value.tos_acceptances)

      // The fragment is written with no name of its own, so its fields land beside the five above
      // in one JSON object rather than in a nested one.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer,
          customScalarAdapters, value.userFragment)
    }
  }
}
