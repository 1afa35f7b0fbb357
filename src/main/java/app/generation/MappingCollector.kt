/*
 * A single FlowCollector that, depending on an integer mode fixed at construction, either unwraps
 * an Apollo GraphQL response into a domain value, keeps only values of one type or matching a
 * predicate, or converts a plain value, and then emits the result to the wrapped downstream
 * collector. Every response branch follows the same sequence: cast to the expected ApolloResponse,
 * rethrow a response exception converted by toErrorResult, fail when data is null, then build the
 * result inside runCatching so any mapping failure is routed through reportAndThrow. The mode must
 * match what upstream actually emits, because each branch casts without checking, and a mismatch
 * fails at the cast or when a field is read. Filtering modes silently drop non-matching values,
 * while mapping modes emit exactly one value per input or throw. Any mode outside 0 to 28,
 * negatives included, falls through to the generation-status mapping.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import android.net.Uri
import app.billing.model.PurchaseStateMapper
import app.billing2.PurchaseMapper
import app.common.reportAndThrow
import app.common.toErrorResult
import app.config.DateFormats
import app.config.ImageSize
import app.domain.models.GenerationKind
import app.domain.models.NewestGeneration
import app.domain.models.UploadedImageDomain
import app.domain.models.UploadedVideoDomain
import app.flow2.BlobEvent
import app.flow2.FlowRecord
import app.flow2.LongBlobRecord
import app.flow2.ReviewResponse
import app.flow2.SignalEvent
import app.flow2.StatusEvent
import app.generation.mapper.toBlueprintInfo
import app.generation5.CompleteStatus
import app.generation5.FailedStatus
import app.generation5.FutureStatus
import app.generation5.GenerationStatus
import app.generation5.Pending
import app.lora.toValidatedElement
import app.model2.AppleSource
import app.model2.FutureValueSource
import app.model2.GoogleSource
import app.model2.PeriodParser
import app.model2.StripeSource
import app.model2.UserDetails
import app.network.Item
import app.network.ResultNone
import ai.leonardo.style.PlanResolver
import app.subscription.PendingPlanUpdate
import app.subscription.SubscriptionDetailsDomain
import app.time.AppUtils
import com.apollographql.apollo.api.ApolloResponse
import io.sentry.config.toSizedUrl
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

// Maps or filters each incoming value according to [mode] before passing it downstream.
internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * The mode never changes after construction, so every value passed to one collector instance
     * takes the same branch of the when below.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val response = value as ApolloResponse<Android_CheckUploadForGenerationsMutation.Data>
                // A response carrying an exception is turned into an error result and thrown
                // before data is inspected, so a failed request never reaches downstream as a
                // value.
                response.exception?.let { throw it.toErrorResult() }
                // The null-data check sits outside runCatching, so this IllegalStateException
                // propagates directly and is not passed to reportAndThrow.
                val data = response.data ?: error("Response data is null: $response")
                // A missing checkUploadForGenerations object or a null canDelete both yield false,
                // so an incomplete answer is treated as "cannot delete".
                val canDelete =
                    runCatching { data.checkUploadForGenerations?.canDelete ?: false }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(canDelete)
            }

            1 -> {
                val response = value as ApolloResponse<Android_CreateCheckImageMutation.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                // When checkImage or its checkStatus is absent the result defaults to Failed, so a
                // missing moderation answer is never emitted as a passing status.
                val status =
                    runCatching { data.checkImage?.checkStatus ?: ImageModerationStatus.Failed }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(status)
            }

            2 -> {
                val response = value as ApolloResponse<Android_GetUserUploadsQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val items =
                    runCatching {
                        // Each URL is parsed into a Uri and rewritten to the medium size through
                        // toSizedUrl. createdAt must be ISO local date-time text without an
                        // offset; one unparsable row makes the whole list fail through
                        // reportAndThrow rather than being skipped.
                        data.init_images.map {
                            UploadedImageDomain(
                                id = it.id,
                                url = Uri.parse(it.url).toSizedUrl(ImageSize.Medium),
                                createdAt = LocalDateTime.parse(it.createdAt),
                            )
                        }
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(items)
            }

            3 -> {
                val response = value as ApolloResponse<Android_GetUploadedVideosQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val items =
                    runCatching {
                        // Rows are mapped one to one with no filtering; a null duration stays
                        // null, otherwise it is widened to Double. As with images, one bad
                        // createdAt fails the entire list.
                        data.uploaded_media.map { uploadedMedia ->
                            UploadedVideoDomain(
                                id = uploadedMedia.id,
                                url = uploadedMedia.url,
                                createdAt = LocalDateTime.parse(uploadedMedia.createdAt),
                                thumbnailUrl = uploadedMedia.thumbnailUrl,
                                duration = uploadedMedia.duration?.toDouble(),
                            )
                        }
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(items)
            }

            4 -> {
                val response = value as ApolloResponse<Android_GetInitImageSourceQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val result =
                    runCatching {
                        // Both url and id are required; if init_images_by_pk is null, the first
                        // error fires and is reported. The third constructor argument is always
                        // passed as null.
                        val result =
                            UploadedMediaResult(
                                url = data.init_images_by_pk?.url
                                    ?: error("Response has no errors and data elements are null: $data"),
                                id = data.init_images_by_pk?.id
                                    ?: error("Response has no errors and data elements are null: $data"),
                                null,
                            )
                        result
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(result)
            }

            5 -> {
                val response = value as ApolloResponse<Android_GetInitImageModerationQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val moderation =
                    runCatching { data.init_image_moderation.singleOrNull() }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(moderation)
            }

            6 -> {
                val response = value as ApolloResponse<Android_UploadImageMutation.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val uploadImage =
                    runCatching {
                        // A null uploadImage throws inside runCatching, so this case is reported
                        // through reportAndThrow, unlike the null-data case above.
                        data.uploadImage
                            ?: error("Response has no errors and data elements are null: $data")
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(uploadImage)
            }

            7 -> {
                val response = value as ApolloResponse<Android_GetElementsQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val elements =
                    runCatching {
                        // mapNotNull drops every element that toValidatedElement rejects by
                        // returning null. This branch passes isPublic = true; mode 8 is otherwise
                        // identical but passes false.
                        data.loras.mapNotNull { it.elementFragment.toValidatedElement(isPublic = true) }
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(elements)
            }

            8 -> {
                val response = value as ApolloResponse<Android_GetElementsQuery.Data>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: error("Response data is null: $response")
                val elements =
                    runCatching {
                        // Same mapping as mode 7 with isPublic = false, so the two modes differ
                        // only in the flag given to validation.
                        data.loras.mapNotNull { it.elementFragment.toValidatedElement(isPublic = false) }
                    }
                        .getOrElse { reportAndThrow(it) }
                downstream.emit(elements)
            }

            // Values that are not LongBlobRecord are dropped without being emitted.
            9 -> if (value is LongBlobRecord) {
                downstream.emit(value)
            }

            // Emits true only when the value equals ResultNone and false for any other Item. The
            // cast is to a non-null type, so a null value throws here.
            10 -> downstream.emit(value as Item == ResultNone)
            // A null user, a null featureAccess, or an enabled flag that is not true all produce
            // false.
            11 -> downstream.emit((value as UserDetails?)?.featureAccess?.enabled == true)
            // Modes 12 and 17 apply the same FlowRecord filter.
            12 -> if (value is FlowRecord) downstream.emit(value)
            13 -> if (value is BlobEvent) downstream.emit(value)
            14 -> if (value is StatusEvent) downstream.emit(value)
            15 -> if (value is SignalEvent) downstream.emit(value)
            // A null NewestGeneration makes the comparison false, so it is dropped along with
            // every other generation kind.
            16 -> if ((value as NewestGeneration?)?.generationSource == GenerationKind.IMAGE_OR_VIDEO) downstream.emit(value)
            17 -> if (value is FlowRecord) downstream.emit(value)
            18 -> filterReviewResponses(value)
            // Modes 19 and 20 share the same conversion to a UTC ZonedDateTime, and a null input
            // is emitted as null.
            19 -> mapEpochMillisToZoned(value)
            20 -> mapEpochMillisUtc(value)
            21 -> mapPendingPlanUpdate(value)
            22 -> mapPauseSubscription(value)
            23 -> mapGoogleOoapPurchases(value)
            24 -> mapGoogleTransactionStatus(value)
            25 -> mapLongValue(value)
            26 -> mapDeleteImageVariation(value)
            27 -> mapDeleteMotionGeneration(value)
            28 -> mapBlueprintGenerationDetails(value)
            else -> mapGenerationStatuses(value)
        }
    }

    /**
     * Passes through only ReviewResponse instances and emits nothing for other values, including
     * null.
     */
    private suspend fun filterReviewResponses(o: Any?) {
        if (o is ReviewResponse) {
            downstream.emit(o)
        }
    }

    /**
     * Interprets the Long as milliseconds since the Unix epoch in UTC; for example, 86_400_000
     * becomes midnight UTC one day after the epoch.
     */
    private suspend fun mapEpochMillisToZoned(o: Any?) {
        downstream.emit(
            (o as Long?)?.let {
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC,
                )
            },
        )
    }

    private suspend fun mapEpochMillisUtc(o: Any?) {
        downstream.emit(
            (o as Long?)?.let {
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC,
                )
            },
        )
    }

    /**
     * Only the first pending update in the list is considered, and the rest are ignored.
     */
    private suspend fun mapPendingPlanUpdate(o: Any?) {
        val response = o as ApolloResponse<Android_GetUserPendingPlanQuery.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val result =
            runCatching {
                val update = data.user_pending_plan_updates.firstOrNull()
                val effectiveDate =
                    update
                        ?.effectiveDate
                        ?.let { AppUtils.parseDateTime(it, listOf(DateFormats.isoMillisFormat)) }
                val fromBilling = PeriodParser.parsePeriod(update?.fromFrequency)
                // A missing update, an unparsable effective date or an unparsable fromFrequency
                // makes the branch emit null rather than a partial PendingPlanUpdate.
                // toBillingPeriod is not part of this check and may still be null.
                if (update == null || effectiveDate == null || fromBilling == null) {
                    return@runCatching null
                }
                // The source string is matched case-sensitively: "STRIPE", "APPLE" and "GOOGLE"
                // map to their objects. Any other non-blank text, such as "stripe", is kept in
                // FutureValueSource, and a null or blank source becomes null.
                PendingPlanUpdate(
                    fromPlan = PlanResolver.forPlanName(update.fromPlan),
                    fromBillingPeriod = fromBilling,
                    toPlan = PlanResolver.forPlanName(update.toPlan),
                    toBillingPeriod = PeriodParser.parsePeriod(update.toFrequency),
                    effectiveDate = effectiveDate,
                    source = update.subscriptionSource?.takeIf { it.isNotBlank() }?.let { source ->
                        when (source) {
                            "STRIPE" -> StripeSource
                            "APPLE" -> AppleSource
                            "GOOGLE" -> GoogleSource
                            else -> FutureValueSource(source)
                        }
                    },
                )
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(result)
    }

    private suspend fun mapPauseSubscription(o: Any?) {
        val response = o as ApolloResponse<Android_GetSubscriptionDetailsQuery.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val details =
            runCatching {
                SubscriptionDetailsDomain(
                    hasPendingPauseRequest = data.getSubscriptionDetails.pauseSubscription != null,
                )
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(details)
    }

    private suspend fun mapGoogleOoapPurchases(o: Any?) {
        val response = o as ApolloResponse<Android_ProcessGoogleOoapPurchasesMutation.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val result =
            runCatching {
                // A null processGoogleOoapPurchases throws inside runCatching and is reported.
                // Otherwise, the object is converted by PurchaseMapper.
                PurchaseMapper.map(
                    data.processGoogleOoapPurchases
                        ?: error("Response has no errors and data elements are null: $data"),
                )
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(result)
    }

    private suspend fun mapGoogleTransactionStatus(o: Any?) {
        val response = o as ApolloResponse<Android_ProcessGoogleTransactionV2Mutation.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val result =
            runCatching {
                // The status enum's raw string is mapped through PurchaseStateMapper. A null at
                // any step of the chain, or a null result from the mapper, triggers the error
                // below.
                data.processGoogleTransactionV2?.status?.rawValue?.let {
                    PurchaseStateMapper.fromRawValue(it)
                }
                    ?: error("Response has no errors and data elements are null: $data")
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(result)
    }

    private suspend fun mapLongValue(o: Any?) {
        // A null Long is replaced with 0L, so downstream always receives a non-null value.
        downstream.emit((o as Long?) ?: 0L)
    }

    private suspend fun mapDeleteImageVariation(o: Any?) {
        val response = o as ApolloResponse<Android_DeleteImageVariationMutation.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val deleted =
            runCatching {
                // Deletion counts as successful only when the deleted row comes back with an id. A
                // null by_pk result emits false instead of throwing.
                data.delete_generated_image_variation_generic_by_pk?.id != null
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(deleted)
    }

    private suspend fun mapDeleteMotionGeneration(o: Any?) {
        val response = o as ApolloResponse<Android_DeleteMotionGenerationMutation.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val deleted =
            runCatching {
                // Mirrors the image-variation deletion, but reads the motion-variation field, with
                // the same false on a null row.
                data.delete_generated_image_variation_motion_by_pk?.id != null
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(deleted)
    }

    private suspend fun mapBlueprintGenerationDetails(o: Any?) {
        val response = o as ApolloResponse<Android_GetBlueprintGenerationDetailsQuery.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val blueprint =
            runCatching {
                // Any exception thrown while building the blueprint info from the response is
                // reported through reportAndThrow.
                data.toBlueprintInfo()
            }
                .getOrElse { reportAndThrow(it) }
        downstream.emit(blueprint)
    }

    private suspend fun mapGenerationStatuses(o: Any?) {
        val response = o as ApolloResponse<Android_GenerationsStatusQuery.Data>
        response.exception?.let { throw it.toErrorResult() }
        val data = response.data ?: error("Response data is null: $response")
        val statuses =
            runCatching {
                // Status text is lowercased before matching, so "COMPLETED" and "complete" both
                // become CompleteStatus. Unrecognized values keep their original casing, for
                // example "Processing" becomes FutureStatus("Processing").
                data.generations.map { generation ->
                    GenerationStatus(
                        id = generation.id,
                        status =
                            when (generation.status.lowercase()) {
                                "pending" -> Pending
                                "complete", "completed" -> CompleteStatus
                                "failed" -> FailedStatus
                                else -> FutureStatus(generation.status)
                            },
                    )
                }
            }
                .getOrElse { reportAndThrow(it) }
        // The statuses from one response are emitted together as a single list, in the order the
        // query returned them.
        downstream.emit(statuses)
    }
}
