/*
 * Adapts each value arriving from an upstream flow and passes the result to a downstream
 * collector, with caseIndex (fixed at construction) choosing one branch of emit for every value.
 * Some branches only filter by type, some turn a nullable value into a Boolean or a single field,
 * and most unpack a GraphQL response wrapper. For a wrapper, an error in e is thrown first, a null
 * c is rejected, and the data is mapped inside runCatching so that any failure reaches
 * Action2.rethrow. Any caseIndex without its own branch treats the value as a Flow and forwards
 * all of its items.
 */
package app.blueprint.images

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import ai.leonardo.core.data.graphql.Android_GetInitImageSourceQuery
import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.Android_IssueDeviceAttestationChallengeMutation
import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.Android_RegisterDeviceKeyMutation
import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import ai.leonardo.core.data.graphql.Android_VerifyDeviceAttestationMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus

import android.net.Uri
import android.support.v4.media.session.b_2

import app.payment.UserDetails
import app.billing2.toPurchaseState
import app.billing3.PurchaseStatus
import app.blueprint.ui.CustomMode
import app.blueprint.ui.HostedUiCauseMessage
import app.blueprint.ui.OffMode
import app.blueprint.ui.SignUpWithSocialsRoute
import app.blueprint.ui.TextResource
import app.collect.mapToDomain
import app.errors.Action2
import app.generation4.UploadedMediaResult
import app.imaging.withDownSampleWidth
import app.model2.ImageSize
import app.model4.UploadedImageDomain
import app.model4.UploadedVideoDomain
import app.scheduling.ScheduleState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import com.apollographql.apollo.api.ApolloResponse

import app.data.mappers.q_2

import java.time.LocalDateTime

// caseIndex selects the mapping applied to each value before it is forwarded downstream.
class ImagePickerCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val caseIndex: Int) :
  FlowCollector<Any?> {

  /**
   * The q_2 argument is accepted and discarded; only downstream and caseIndex are kept, so this
   * constructor behaves exactly like the primary one.
   */
  constructor(downstream: FlowCollector<Any?>, ignored: q_2, caseIndex: Int) : this(downstream, caseIndex)

  /**
   * Each numbered branch emits at most one value per call. The type-filter branches emit nothing
   * when the value does not match, so such values are dropped without an error. Only the fallback
   * branch can emit many items.
   */
  override suspend fun emit(value: Any?) {
    when (caseIndex) {
      23 -> {
        // A null UserDetails yields false rather than an exception, so a missing user reads as
        // having no feature access.
        val v = value as UserDetails?
        val result = v != null && v.featureAccess.enabled
        downstream.emit(result)
      }

      1 -> {
        // Values of any other type, including null, are dropped here and never reach downstream.
        if (value is CustomMode) downstream.emit(value)
      }

      5 -> {
        if (value is HostedUiCauseMessage) downstream.emit(value)
      }

      9 -> {
        // At runtime this cast checks only the outer wrapper class, because the Data type argument
        // is erased.
        val v = value as e_2<Android_ModerationReviewMutation.Data>
        // Errors take precedence: if e is set, the converted error is thrown even when c also
        // holds data, and nothing is emitted.
        v.e?.let { throw Action2.toThrowable(it) }
        // A response with no error and no payload is treated as a failure of the stream; the
        // message includes the wrapper to help diagnosis.
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // Worked cases: affected_rows 0 makes let return true, so the result is false.
            // affected_rows 2 makes let return false, so the result is true. A null
            // insert_moderation_review or affected_rows gives null, and null != true is also true.
            data.insert_moderation_review?.affected_rows?.let { it == 0 } != true
          }
        // An exception thrown inside runCatching is handed to Action2.rethrow rather than emitted;
        // if that call returns, its return value is what gets emitted.
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      10 -> {
        val v = value as e_2<Android_CheckUploadForGenerationsMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        // A missing checkUploadForGenerations and a missing canDelete both default to false, so
        // only an explicit true allows deletion.
        val result = kotlin.runCatching { data.checkUploadForGenerations?.canDelete ?: false }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      11 -> {
        val v = value as e_2<Android_CreateCheckImageMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // A null checkImage or checkStatus is reported as ImageModerationStatus.Failed rather
            // than thrown.
            data.checkImage?.checkStatus ?: ImageModerationStatus.Failed
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      12 -> {
        val v = value as e_2<Android_GetUserUploadsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // The order of init_images is kept. One entry that fails to map fails the whole list,
            // so no partial list is emitted.
            data.init_images.map {
              // mediumUrl asks for the ImageSize.Medium down-sampled form of the parsed url.
              // createdAt must be in ISO local date-time form: LocalDateTime.parse throws on
              // anything else, including a trailing zone offset, and that exception goes to
              // Action2.rethrow.
              UploadedImageDomain(
                id = it.id,
                mediumUrl = Uri.parse(it.url).withDownSampleWidth(ImageSize.Medium),
                createdAt = LocalDateTime.parse(it.createdAt)
              )
            }
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      25 -> {
        val v = value as e_2<Android_ProcessGoogleTransactionV2Mutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // A null at processGoogleTransactionV2, status or rawValue falls through to the throw
            // below, which runCatching captures like any other mapping failure.
            data.processGoogleTransactionV2?.status?.rawValue?.let {
              PurchaseStatus.fromRawValue(it)
            } ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      8 -> {
        // A null Boolean is emitted as false, so downstream always receives a non-null value.
        val v = value as Boolean?
        val result = v ?: false
        downstream.emit(result)
      }

      0 -> {
        // The filter is the same as in branch 4.
        if (value is SignUpWithSocialsRoute) downstream.emit(value)
      }

      3 -> {
        if (value is TextResource) downstream.emit(value)
      }

      22 -> {
        // This is a plain equality check, so null and every ScheduleState other than Completed
        // emit false.
        val result = value == ScheduleState.Completed
        downstream.emit(result)
      }

      2 -> {
        if (value is OffMode) downstream.emit(value)
      }

      7 -> {
        val v = value as e_2<Android_GetElementsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result = kotlin.runCatching {
          // Entries for which b_2.h returns null are dropped by mapNotNull. The false second
          // argument is the only difference from branch 17.
          data.loras.mapNotNull { b_2.h(it.elementFragment, false) }
        }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      18 -> {
        val v = value as e_2<Android_GetElementsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result = kotlin.runCatching {
          // The mapping is the same as in branches 6 and 7: null results are skipped and false is
          // passed.
          data.loras.mapNotNull { b_2.h(it.elementFragment, false) }
        }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      20 -> {
        val v = value as e_2<Android_AcknowledgeUserNotificationsMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        // acknowledgeUserNotifications is read without a null check, and its acknowledgedCount is
        // emitted as is.
        val result =
          kotlin.runCatching { data.acknowledgeUserNotifications.acknowledgedCount }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      14 -> {
        val v = value as e_2<Android_GetInitImageSourceQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // Both url and id must be present. Either one missing throws inside runCatching, and
            // the third argument is always null in this branch.
            UploadedMediaResult(
              uri = data.init_images_by_pk?.url
                ?: throw IllegalStateException(
                  "Response has no errors and data elements are null: $data"
                ),
              id = data.init_images_by_pk?.id
                ?: throw IllegalStateException(
                  "Response has no errors and data elements are null: $data"
                ),
              null
            )
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      15 -> {
        val v = value as e_2<Android_GetInitImageModerationQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching { hx.n_2.A0(data.init_image_moderation) }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      4 -> {
        // The filter is the same as in branch 0.
        if (value is SignUpWithSocialsRoute) downstream.emit(value)
      }

      16 -> {
        val v = value as e_2<Android_UploadImageMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // The uploadImage object itself is emitted without mapping. Only its absence is
            // treated as a failure.
            data.uploadImage ?: throw IllegalStateException(
              "Response has no errors and data elements are null: $data"
            )
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      28 -> {
        val v = value as e_2<Android_VerifyDeviceAttestationMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching { data.verifyDeviceAttestation.proof }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      17 -> {
        val v = value as e_2<Android_GetElementsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result = kotlin.runCatching {
          // This branch is the same as branch 7 except that it passes true as the second argument
          // to b_2.h.
          data.loras.mapNotNull { b_2.h(it.elementFragment, true) }
        }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      21 -> {
        val v = value as e_2<Android_GetUnseenUserNotificationsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // Each notification is converted with mapToDomain, and the list order is kept.
            data.getUnseenUserNotifications.map { it.mapToDomain() }
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      13 -> {
        val v = value as e_2<Android_GetUploadedVideosQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            data.uploaded_media.map {
              // duration becomes a Double when present and stays null otherwise. url and
              // thumbnailUrl pass through unchanged, and createdAt can fail to parse, as in branch
              // 12.
              UploadedVideoDomain(
                id = it.id,
                url = it.url,
                createdAt = LocalDateTime.parse(it.createdAt),
                thumbnailUrl = it.thumbnailUrl,
                duration = it.duration?.toDouble()
              )
            }
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      26 -> {
        val v = value as e_2<Android_IssueDeviceAttestationChallengeMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching { data.issueDeviceAttestationChallenge.challenge }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      27 -> {
        val v = value as e_2<Android_RegisterDeviceKeyMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching { data.registerDeviceKey.ok }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      6 -> {
        val v = value as e_2<Android_GetElementsQuery.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result = kotlin.runCatching {
          // The mapping is the same as in branches 7 and 18.
          data.loras.mapNotNull { b_2.h(it.elementFragment, false) }
        }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      24 -> {
        val v = value as e_2<Android_ProcessGoogleOoapPurchasesMutation.Data>
        v.e?.let { throw Action2.toThrowable(it) }
        val data = v.c ?: throw IllegalStateException("Response data is null: $v")
        val result =
          kotlin.runCatching {
            // A null processGoogleOoapPurchases throws inside runCatching; any other value is
            // converted with toPurchaseState before it is emitted.
            data.processGoogleOoapPurchases?.toPurchaseState()
              ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
          }
        downstream.emit(result.getOrElse { Action2.rethrow(it) })
      }

      19 -> {
        val v = value as UserDetails?
        val result = v?.totalTokens
        downstream.emit(result)
      }

      else -> this.`collect`(value as Flow<Any?>)
    }
  }

  /**
   * Reached from the else branch of emit. It suspends until the given flow completes and forwards
   * each item to downstream in order. An exception from the flow reaches the caller of emit, and a
   * value that is not a Flow fails the cast before this runs.
   */
  public suspend fun `collect`(flow: Flow<Any?>) {
    downstream.emitAll(flow)
  }
}
