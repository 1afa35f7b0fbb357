/*
 * Adapts values flowing through a coroutine Flow into what the app consumes, choosing one
 * conversion per collector through an integer kind fixed at construction. Kinds that receive
 * Apollo GraphQL responses first pass through extractData, which turns transport errors and
 * missing data into exceptions before any casting. They then run the typed mapping inside
 * runCatching, routing any failure through ScriptUtils.rethrow. Other kinds filter blueprint steps
 * or content items by type, build billing plan lists from Play Billing product details, or map
 * session, throttle and boolean values. Each emit call forwards at most one value, so dropped or
 * filtered input produces no downstream emission.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import android.net.Uri
import app.billing.state.BillingPeriod
import app.billing.state.Essential
import app.billing.state.Free
import app.billing.state.PlanItem
import app.billing.state.PremiumProduct
import app.billing.state.UltimateProduct
import app.blueprint.steps.ColorStep
import app.blueprint.steps.FileStep
import app.blueprint.steps.ImageStep
import app.blueprint.steps.NumberStep
import app.blueprint.steps.SelectStep
import app.blueprint.steps.SliderStep
import app.blueprint.steps.TextStep
import app.blueprint.steps.ToggleStep
import app.blueprints.ScriptUtils
import app.core.UploadedMediaResult
import app.data.mapper.MotionVariationMapper
import config.ImageSize
import app.interop.CompletionHelper
import app.model3.ContentItem
import app.model3.ContentKind
import app.model3.UploadedImageDomain
import app.model3.UploadedVideoDomain
import app.session2.SessionState
import app.throttle.ThrottleLevel
import app.util3.ComposeHelpers
import app.util3.validateElement
import com.android.billingclient.api.ProductDetails
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps or filters each upstream value according to [kind] before passing it to [downstream].
class ResponseMapper(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // The source flow is not used by the collector itself.
    constructor(downstream: FlowCollector<Any?>, source: Flow<*>, kind: Int) : this(downstream, kind)

    /**
     * Dispatches on kind for every upstream value; a value whose runtime type does not match the
     * cast for its kind fails with a ClassCastException, raised outside the filtering branches
     * that use "is" checks.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Converts the generated motion-variation rows of the query result through
            // MotionVariationMapper and emits whatever list or value that mapper returns.
            0 -> {
                val data = extractData(value)
                downstream.emit(
                    runCatching {
                        MotionVariationMapper.toMotionVariations(
                            (data as Android_GetImageMotionVariationsQuery.Data).generated_image_variation_motion
                        )
                    }.getOrElse { ScriptUtils.rethrow(it) }
                )
            }
            // Emits true only when the report insert touched at least one row; a null
            // insert_reports counts as zero rows and yields false.
            1 -> {
                val data = extractData(value)
                downstream.emit(
                    runCatching {
                        ((data as Android_ReportGenerationMutation.Data).insert_reports?.affected_rows ?: 0) > 0
                    }.getOrElse { ScriptUtils.rethrow(it) }
                )
            }
            // Acts as a filter: an empty set is swallowed, so collectors never observe an empty
            // selection, while any non-empty set passes through unchanged.
            2 -> {
                val collection = value as Set<*>
                if (collection.isNotEmpty()) downstream.emit(collection)
            }
            // Builds the purchasable plan list from billing product details; product ids other
            // than the three matched below are ignored entirely.
            3 -> SubscriptionPlansMapper(downstream).emit(value)
            // A null throttle level emits null; otherwise its epoch milliseconds are turned into
            // an Instant.
            4 -> {
                val level = value as ThrottleLevel?
                downstream.emit(level?.let { Instant.ofEpochMilli(it.epochMillis) })
            }
            // Emits true only while the session is signing in; the cast is to a non-null type, so
            // a null value throws.
            5 -> {
                downstream.emit((value as SessionState) == SessionState.SigningIn)
            }
            // Passes through only content items of blueprint kind; a null item has a null kind,
            // fails the comparison and emits nothing.
            6 -> {
                if ((value as ContentItem?)?.kind == ContentKind.BLUEPRINT) downstream.emit(value as ContentItem)
            }
            // Kinds 7 to 15 each keep only one step subclass and drop every other value silently;
            // kinds 10 and 14 both select SelectStep.
            7 -> { if (value is TextStep) downstream.emit(value) }
            8 -> { if (value is ImageStep) downstream.emit(value) }
            9 -> { if (value is NumberStep) downstream.emit(value) }
            10 -> { if (value is SelectStep) downstream.emit(value) }
            11 -> { if (value is ToggleStep) downstream.emit(value) }
            12 -> { if (value is SliderStep) downstream.emit(value) }
            13 -> { if (value is FileStep) downstream.emit(value) }
            14 -> { if (value is SelectStep) downstream.emit(value) }
            15 -> { if (value is ColorStep) downstream.emit(value) }
            // Kinds 16 and 17, like any kind with no branch of its own, emit element lists without
            // validation, whereas kind 28 requests validation.
            16 -> emitLoras(value, false)
            17 -> emitLoras(value, false)
            // A null flag is treated as false, so downstream always receives a non-null Boolean.
            18 -> {
                downstream.emit((value as Boolean?) ?: false)
            }
            // Emits false only when a review row object came back reporting zero affected rows; a
            // null review object, or any non-zero count, yields true.
            19 -> {
                val data = extractData(value)
                downstream.emit(
                    runCatching {
                        val review = (data as Android_ModerationReviewMutation.Data).insert_moderation_review
                        !(review != null && review.affected_rows == 0)
                    }.getOrElse { ScriptUtils.rethrow(it) }
                )
            }
            // Emits whether the upload may be deleted, treating a missing check result or a null
            // flag as false.
            20 -> {
                val data = extractData(value)
                val result = runCatching {
                    (data as Android_CheckUploadForGenerationsMutation.Data)
                        .checkUploadForGenerations?.canDelete ?: false
                }.getOrElse { ScriptUtils.rethrow(it) }
                downstream.emit(result)
            }
            // A missing check result or status falls back to ImageModerationStatus.Failed rather
            // than emitting null.
            21 -> {
                val data = extractData(value)
                val status = runCatching {
                    (data as Android_CreateCheckImageMutation.Data).checkImage?.checkStatus
                        ?: ImageModerationStatus.Failed
                }.getOrElse { ScriptUtils.rethrow(it) }
                downstream.emit(status)
            }
            22 -> toImageSize(value)
            23 -> toUserUploads(value)
            24 -> toUploadedVideos(value)
            25 -> toInitImageSource(value)
            // Emits the final moderation entry; an empty list makes last() throw inside
            // runCatching, so the failure goes through ScriptUtils.rethrow instead of emitting.
            26 -> {
                val data = extractData(value)
                downstream.emit(
                    runCatching {
                        (data as Android_GetInitImageModerationQuery.Data).init_image_moderation.last()
                    }.getOrElse { ScriptUtils.rethrow(it) }
                )
            }
            27 -> toUploadImage(value)
            28 -> toLoras(value)
            else -> emitLoras(value, false)
        }
    }

    /**
     * Called before runCatching in every response kind, so the exceptions it raises reach the
     * collector directly and never pass through ScriptUtils.rethrow.
     */
    private fun extractData(value: Any?): Operation.Data {
        val response = value as ApolloResponse<*>
        // A transport or parsing exception on the response takes priority: it is converted by
        // ScriptUtils.toErrorResult and thrown before data is inspected.
        response.exception?.let { throw ScriptUtils.toErrorResult(it) }
        // A response with neither an exception nor data fails with an IllegalStateException whose
        // message includes the response.
        return response.data ?: error("Response data is null: $response")
    }

    /**
     * Emits the stored width and height of an init image as a pair, or null when the record or
     * either dimension is missing.
     */
    private suspend fun toImageSize(value: Any?) {
        val data = extractData(value)
        // Both sides must be strictly positive; a record with width 1024 and height 0 yields null
        // rather than a degenerate pair.
        val block: () -> Pair<Int, Int>? = {
            val query = data as Android_GetInitImageDimensionsQuery.Data
            val width = query.init_images_by_pk?.image_width
            val height = query.init_images_by_pk?.image_height
            if (width != null && height != null && width > 0 && height > 0) Pair(width, height) else null
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Maps each uploaded init image into a domain object whose URL is rebuilt for the medium image
     * size.
     */
    private suspend fun toUserUploads(value: Any?) {
        val data = extractData(value)
        // createdAt must be an ISO-8601 local date-time without a zone offset, or
        // LocalDateTime.parse throws DateTimeParseException and the whole list fails.
        val block: () -> List<UploadedImageDomain> = {
            val query = data as Android_GetUserUploadsQuery.Data
            query.init_images.map { item ->
                UploadedImageDomain(
                    id = item.id,
                    url = CompletionHelper.buildImageUrl(
                        Uri.parse(item.url),
                        ImageSize.Medium
                    ),
                    createdAt = LocalDateTime.parse(item.createdAt),
                )
            }
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Maps uploaded video media into domain objects, keeping URL and thumbnail as given.
     */
    private suspend fun toUploadedVideos(value: Any?) {
        val data = extractData(value)
        // A null duration stays null after conversion to Double; as with images, one unparsable
        // createdAt fails the entire list.
        val block: () -> List<UploadedVideoDomain> = {
            val query = data as Android_GetUploadedVideosQuery.Data
            query.uploaded_media.map { item ->
                UploadedVideoDomain(
                    id = item.id,
                    url = item.url,
                    createdAt = LocalDateTime.parse(item.createdAt),
                    thumbnailUrl = item.thumbnailUrl,
                    duration = item.duration?.toDouble(),
                )
            }
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Emits the public URL and id of a single init image, both of which are required.
     */
    private suspend fun toInitImageSource(value: Any?) {
        val data = extractData(value)
        // If the record is absent, or either field is null, error() throws an
        // IllegalStateException, which is then handed to ScriptUtils.rethrow.
        val block: () -> UploadedMediaResult = {
            val query = data as Android_GetInitImageSourceQuery.Data
            UploadedMediaResult(
                publicUrl = query.init_images_by_pk?.url
                    ?: error("Response has no errors and data elements are null: $query"),
                generatedImageId = query.init_images_by_pk?.id
                    ?: error("Response has no errors and data elements are null: $query"),
            )
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Emits the upload payload from the upload mutation; a null payload is treated as an error
     * rather than emitted.
     */
    private suspend fun toUploadImage(value: Any?) {
        val data = extractData(value)
        val block = {
            val query = data as Android_UploadImageMutation.Data
            query.uploadImage
                ?: error("Response has no errors and data elements are null: $query")
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Converts each returned element fragment through ComposeHelpers.validateElement, passing the
     * validate flag through unchanged; mapNotNull drops every element for which that call returns
     * null.
     */
    private suspend fun emitLoras(value: Any?, validate: Boolean) {
        val data = extractData(value)
        val block = {
            val query = data as Android_GetElementsQuery.Data
            query.loras.mapNotNull { item ->
                ComposeHelpers.validateElement(item.elementFragment, validate)
            }
        }
        downstream.emit(runCatching(block).getOrElse { ScriptUtils.rethrow(it) })
    }

    /**
     * Used only by kind 28 and is the one caller that asks emitLoras to validate elements.
     */
    private suspend fun toLoras(value: Any?) {
        emitLoras(value, true)
    }
}
