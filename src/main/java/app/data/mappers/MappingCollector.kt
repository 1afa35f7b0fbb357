/*
 * Adapts one upstream flow to a downstream collector by applying, to every emitted value, the
 * conversion chosen by the integer fixed at construction. Each value is cast to the type its
 * branch expects, so whoever builds the collector must pair the branch number with the upstream
 * element type; a mismatch fails at the cast. The GraphQL branches share one shape: throw if e is
 * set, require c, then map the data inside runCatching. Mapping failures go through
 * Action2.rethrow, while failures thrown by downstream.emit itself propagate unchanged. The other
 * branches filter values, supply defaults or turn epoch milliseconds into UTC times.
 */
package app.data.mappers

import ai.leonardo.core.data.graphql.Android_ExecuteBlueprintMutation
import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionStatusesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery

import app.model4.MediaKind
import app.model4.NewestGeneration
import app.blueprint.mapping.BlueprintMapper
import app.payment.ApplePayOption
import app.payment.FutureValueOption
import app.payment.GooglePayOption
import app.payment.PeriodParser
import app.payment.StripeOption
import app.generation.model.VideoModel
import app.model2.DateFormats
import app.lists.TraceUtils
import filter.AccountInfo
import filter.BlueprintExecutionStatus
import zs.Action2
import subscription.PendingPlanUpdate
import subscription.SubscriptionDetailsDomain

import kotlinx.coroutines.flow.FlowCollector

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Forwards upstream values to [downstream], mapped in the way selected by [branch]. */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val branch: Int
) : FlowCollector<Any?> {
    /**
     * Emits at most once per upstream value. Branches 0 and 1 may emit nothing, and every other
     * branch either emits exactly one value, possibly null, or throws.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Only nulls are dropped; every non-null value, whatever its type, is passed on
                // unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // A null generation fails the mediaKind check through the safe call and is
                // dropped, as is any generation whose kind is not IMAGE_OR_VIDEO.
                val generation = value as NewestGeneration?
                if (generation?.mediaKind == MediaKind.IMAGE_OR_VIDEO) {
                    downstream.emit(generation)
                }
            }
            2 -> {
                // Null becomes 0L, so downstream never sees null from this branch; 42L is passed
                // on as 42L.
                val seconds = value as Long?
                downstream.emit(seconds ?: 0L)
            }
            3 -> {
                // Only these five types are handled. For s0_2, its b is thrown; for e_2, its b is
                // emitted; the remaining three end the flow with an IllegalStateException from
                // error.
                val state = value as vd.x0_2
                when (state) {
                    is vd.s0_2 -> throw state.b
                    is vd.e_2 -> downstream.emit(state.b)
                    is vd.p0_2, is vd.y0_2, is vd.r0_2 ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_ExecuteBlueprintMutation.Data>
                // Because the Data type argument is erased, this cast checks only that the value
                // is an ApolloResponse. A non-null e is converted by Action2 and thrown before c
                // is read.
                response.e?.let { throw Action2.toThrowable(it) }
                // If there is no e and no c, this fails with an IllegalStateException whose
                // message contains the whole response.
                val data = response.c ?: error("Response data is null: $response")
                // Only the field read sits inside runCatching, so a failure while emitting
                // downstream is not routed through Action2.rethrow.
                downstream.emit(runCatching { data.executeBlueprint.akUUID }.getOrElse { Action2.rethrow(it) })
            }
            5 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetBlueprintCategoriesQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    // Each edge becomes one AccountInfo, in edge order; an empty edge list emits
                    // an empty list rather than nothing.
                    data.blueprintCategories.edges.map { edge ->
                        AccountInfo(
                            name = edge.node.name,
                            handle = edge.node.handle,
                            description = edge.node.description
                        )
                    }
                }.getOrElse { Action2.rethrow(it) })
            }
            6 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetBlueprintExecutionStatusesQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    // toSet collapses equal mapped statuses, so downstream receives each distinct
                    // entry once and should not rely on server order.
                    data.blueprintExecutions.blueprintExecutions.map {
                        BlueprintExecutionStatus(
                            akUUID = it.blueprintExecution.akUUID,
                            status = BlueprintMapper.toExecutionStatus(it.blueprintExecution.status)
                        )
                    }.toSet()
                }.getOrElse { Action2.rethrow(it) })
            }
            7 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetBlueprintsQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    BlueprintMapper.toBlueprintsPage(data.blueprints)
                }.getOrElse { Action2.rethrow(it) })
            }
            8 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetBlueprintSummariesQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    data.blueprints.edges.map { edge ->
                        BlueprintMapper.toBlueprintItem(edge.node.blueprintGenerationFragment)
                    }
                }.getOrElse { Action2.rethrow(it) })
            }
            9 -> {
                // Null millis are emitted as null. 0L becomes 1970-01-01T00:00Z, and 86400000L
                // becomes 1970-01-02T00:00Z.
                val millis = value as Long?
                downstream.emit(
                    millis?.let { value ->
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(value),
                                ZoneOffset.UTC
                        )
                    }
                )
            }
            10 -> {
                // Performs the same conversion as branch 9, under a separate branch number.
                val millis = value as Long?
                downstream.emit(
                    millis?.let { value ->
                        ZonedDateTime.ofInstant(
                            Instant.ofEpochMilli(value),
                                ZoneOffset.UTC
                        )
                    }
                )
            }
            11 -> {
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetUserPendingPlanQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    // Only the first pending update is used; an empty list leads to a null
                    // emission.
                    val pending = data.user_pending_plan_updates.firstOrNull()
                    val effectiveAt = pending?.effectiveDate
                        ?.let {
                            android.support.v4.media.session.b_2.t(
                                it,
                                TraceUtils.formatsOf(DateFormats.defaultPattern)
                            )
                        }
                    // Both the effective date and fromFrequency must parse before an update is
                    // built; if either fails, downstream receives null instead of an error.
                    val fromFrequency = PeriodParser.parsePeriod(pending?.fromFrequency)
                    if (pending == null || effectiveAt == null || fromFrequency == null) {
                        null
                    } else {
                        // A null or blank source gives a null paymentProcess. Matching is exact
                        // and case-sensitive, so "stripe" or an unknown value such as "OTHER"
                        // becomes a FutureValueOption carrying the raw string.
                        val paymentProcess = pending.subscriptionSource.takeIf { !it.isNullOrBlank() }?.let { source ->
                            when (source) {
                                "STRIPE" ->
                                    StripeOption

                                "APPLE" ->
                                    ApplePayOption

                                "GOOGLE" ->
                                    GooglePayOption
                                else ->
                                    FutureValueOption(source)
                            }
                        }
                        // Unlike fromFrequency, toFrequency is passed in without a null check, so
                        // the update can be emitted whatever that parse returns.
                        PendingPlanUpdate(
                            fromModel = VideoModel.forName(pending.fromPlan),
                            fromFrequency = fromFrequency,
                            toModel = VideoModel.forName(pending.toPlan),
                            toFrequency = PeriodParser.parsePeriod(pending.toFrequency),
                            effectiveAt = effectiveAt,
                            paymentProcess = paymentProcess
                        )
                    }
                }.getOrElse { Action2.rethrow(it) })
            }
            else -> {
                // Any branch number outside 0 to 11 lands here, so the upstream must then emit
                // subscription detail responses.
                val response = value as com.apollographql.apollo.api.ApolloResponse<Android_GetSubscriptionDetailsQuery.Data>
                response.e?.let { throw Action2.toThrowable(it) }
                val data = response.c ?: error("Response data is null: $response")
                downstream.emit(runCatching {
                    // isPaused is true whenever pauseSubscription is present, regardless of its
                    // contents.
                    SubscriptionDetailsDomain(
                        isPaused = data.getSubscriptionDetails.pauseSubscription != null
                    )
                }.getOrElse { Action2.rethrow(it) })
            }
        }
    }
}
