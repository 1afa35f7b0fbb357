/*
 * Adapts each value of a flow for a downstream collector, with one integer mode, fixed at
 * construction, choosing the transformation applied to every value. Most modes either filter or
 * project a plain value, or unpack an Apollo GraphQL response. For responses, dataOf first turns
 * GraphQL errors or missing data into exceptions, then tryOrReport runs the mode's extraction and
 * rethrows any failure through reportAndThrow. Each emit call forwards at most one value, except
 * the mode that collects a nested flow, and any exception escapes emit to the upstream collector.
 */
package app.async

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import app.common.reportAndThrow
import app.common.toErrorResult
import app.lora.TextUtils2
import throttle.ThrottleLevelParser
import app.collect2.NotificationMapper
import app.model2.UserDetails
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant

/**
 * Transforms each collected value according to [mode] and forwards the result to [downstream].
 */
class ResponseMapper(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every mode not matched below, including 0, 1 and negative values, falls through to the
        // moderation-review branch.
        when (mode) {
            // Modes 0 and 1 (a NetworkState's isConnected and connectionType) are NetworkStateMapper.
            2 -> {
                val info = value as app.billing.PaymentInfo
                downstream.emit(info.paymentMethodId)
            }

            3 -> downstream.emit(value == app.code.Result.None)
            4 -> downstream.emit(value is app.flow.ScreenContent)
            5 -> {
                val item = value as app.code.Result
                // Values other than None are dropped, so this mode emits only None.
                if (item == app.code.Result.None) downstream.emit(item)
            }

            6 -> downstream.emit(value == app.code.Result.None)
            7 -> if (value is app.flow.ScreenContent) downstream.emit(value)
            8 -> {
                val text = value as String?
                downstream.emit(text?.let { ThrottleLevelParser.parse(it) })
            }

            9 -> {
                val data = dataOf(value)
                // The cast sits inside tryOrReport, so a response of the wrong type is reported as
                // well as a false success flag; on success the emitted result is Unit.
                val result = tryOrReport {
                    if (!(data as Android_DeleteAccountMutation.Data).deleteUser.success)
                        throw IllegalStateException("Account deletion was not successful")
                }
                downstream.emit(result)
            }

            10 -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    ((data as Android_LatestTosQuery.Data).terms_of_services
                        .firstOrNull() ?: throw IllegalStateException("No terms of service hash found")).tosHash
                }
                downstream.emit(result)
            }

            11 -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    (data as Android_GetRandomUsernameQuery.Data).getRandomUsername.usernames
                }
                downstream.emit(result)
            }

            12 -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    (data as Android_RestoreAccountMutation.Data).restoreAccount.success
                }
                downstream.emit(result)
            }

            13 -> {
                val data = dataOf(value)
                // The data is only type-checked and otherwise ignored, so success emits Unit.
                val result = tryOrReport { data as Android_AcceptTosMutation.Data; Unit }
                downstream.emit(result)
            }

            14 -> {
                val data = dataOf(value)
                val result = tryOrReport { data as Android_UpdateUserDetailsMutation.Data; Unit }
                downstream.emit(result)
            }

            15 -> {
                // This mode skips dataOf, so GraphQL errors are not thrown here and missing data
                // yields the pair (false, empty list) instead of an exception.
                val response = value as ApolloResponse<Android_ChangeUsernameMutation.Data>
                val result = tryOrReport {
                    val data = response.data
                    val payload = data?.changeUsername
                    Pair(
                        payload?.success ?: false,
                        payload?.usernameVariations ?: emptyList()
                    )
                }
                downstream.emit(result)
            }

            16 -> {
                val level = value as throttle.ThrottleLevel?
                downstream.emit(level?.let { Instant.ofEpochMilli(it.nextEnabledEpoch) })
            }

            17 -> {
                val screen = value as app.domain.models.NewestGeneration?
                if (screen?.generationSource == app.domain.models.GenerationKind.BLUEPRINT) {
                    downstream.emit(value)
                }
            }

            18 -> if (value is app.models.ModelOption) downstream.emit(value)
            19 -> if (value is app.collect2.KeyPairRecord) downstream.emit(value)
            20 -> {
                val user = value as UserDetails?
                downstream.emit(user?.totalTokens)
            }

            21 -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    (data as Android_AcknowledgeUserNotificationsMutation.Data)
                        .acknowledgeUserNotifications.acknowledgedCount
                }
                downstream.emit(result)
            }

            22 -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    (data as Android_GetUnseenUserNotificationsQuery.Data)
                        .getUnseenUserNotifications
                        .map { NotificationMapper.toNotification(it) }
                }
                downstream.emit(result)
            }

            23 -> {
                val data = value as app.code.Outcome<*>
                when (data) {
                    is app.code.ErrorResult -> throw data.error
                    is app.code.Success -> downstream.emit(data.value)
                    else -> throw error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?" +
                                "component=907884&template=1466542"
                    )
                }
            }

            // Suspends until the nested flow completes, forwarding each of its elements directly
            // to downstream.
            24 -> collect(value as Flow<*>)
            25 -> if (value != null) downstream.emit(value)
            // Modes 26 and 27 share the same element mapping.
            26 -> mapElements(value)
            27 -> mapElements(value)
            28 -> mapBoolean(value)
            else -> {
                val data = dataOf(value)
                val result = tryOrReport {
                    (data as Android_ModerationReviewMutation.Data)
                        .insert_moderation_review?.affected_rows != 0
                }
                downstream.emit(result)
            }
        }
    }

    private suspend fun collect(source: Flow<*>) {
        // Emits straight into downstream, bypassing this mapper, so the inner elements are not
        // transformed by mode.
        source.collect(downstream)
    }

    private suspend fun mapElements(value: Any?) {
        val data = dataOf(value)
        val result = tryOrReport {
            data as Android_GetElementsQuery.Data
            // mapNotNull drops any entry for which validation returns null, so the list may be
            // shorter than the query result.
            data.loras.mapNotNull { lora ->
                TextUtils2.toValidatedElement(lora.elementFragment, false)
            }
        }
        downstream.emit(result)
    }

    private suspend fun mapBoolean(value: Any?) {
        // A null value is mapped to false, so downstream never receives null from this mode.
        downstream.emit((value as Boolean?) ?: false)
    }

    /**
     * Called outside tryOrReport, so GraphQL errors and null data propagate without being
     * reported; a non-response value fails here with a ClassCastException.
     */
    private fun dataOf(value: Any?): Any =
        (value as ApolloResponse<*>).let {
            // Any non-null error list throws, even when data is also present.
            it.errors?.let { errors -> throw errors.toErrorResult() }
            it.data ?: throw IllegalStateException("Response data is null: $it")
        }

    private inline fun <T> tryOrReport(block: () -> T): T =
        runCatching(block).getOrElse { throw it.reportAndThrow() }
}
