/*
 * The generate state the video-generation screen shares with its prompt bar, written from the
 * calls of app/caldaza/CaldaZaComposablesKt.kt (package generate, as the screen imports it; the
 * file lies under app/caldaza/ui with the screen's other new pieces).
 */
package generate

import android.os.Parcelable
import common.PromptSettings
import common.ResourceText
import generation.ModelTier
import generation.VideoModel
import kotlinx.parcelize.Parcelize
import references.ReferenceItem
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * The model, user, prompt settings, references and generations that the prompt bar and the
 * screen's sheets and dialogs show; each sheet or dialog is open while its flag or value is set.
 * [prompt] is the store's prompt, which the prompt bar's field shows.
 */
@Parcelize
data class GenerateState(
    val model: VideoModel? = null,
    val user: GenerateUser? = null,
    val promptSettings: PromptSettings? = null,
    val moderation: ModerationInfo? = null,
    val references: List<ReferenceItem> = emptyList(),
    val modelSelection: ModelSelection? = null,
    val generationsByDate: Map<LocalDate, Set<GenerationGroup>> = emptyMap(),
    val creditsLabel: String? = null,
    val selectedReferences: List<ReferenceItem> = emptyList(),
    val isUpsellVisible: Boolean = false,
    val isPresetPickerVisible: Boolean = false,
    val upgradeDialog: UpgradeDialogState? = null,
    val alert: AlertState? = null,
    val notifications: NotificationsState? = null,
    val confirmationDialog: ConfirmationDialogState? = null,
    val prompt: String = "",
) : Parcelable

/** The signed-in user as the screen reads it: only whether the subscription is paid. */
@Parcelize
data class GenerateUser(val subscription: Subscription) : Parcelable

/** The user's subscription. */
@Parcelize
data class Subscription(val isPaid: Boolean) : Parcelable

/** The model chosen on the prompt bar: its [tier], whether it [isLocked], and its [label]. */
@Parcelize
data class ModelSelection(
    val tier: ModelTier,
    val isLocked: Boolean,
    val label: String,
    val isNew: Boolean,
) : Parcelable

/** Why a prompt was held back by moderation, with the text the screen shows for it. */
@Parcelize
data class ModerationInfo(
    val title: ResourceText,
    val message: ResourceText,
    val isDisputed: Boolean,
    val clickableText: ResourceText,
    val reason: ModerationReason,
) : Parcelable

/** The kinds of moderation hold. */
enum class ModerationReason { PromptDispute }

/** Whether more references of a kind may be added. */
sealed interface ReferenceLimit : Parcelable

/** No more references may be added: [limit] are allowed, for [reason] when there is one. */
@Parcelize
data class ReferenceLimitReached(val limit: Int, val reason: String?) : ReferenceLimit

/** A preset of the preset picker. */
@Parcelize
data class Preset(val id: String, val name: String, val thumbnailUrl: String?) : Parcelable

/** The upgrade offer the screen shows, with its [content] text. */
@Parcelize
data class UpgradeDialogState(val content: String) : Parcelable

/** An alert with [title] and [message]. */
@Parcelize
data class AlertState(val title: String, val message: String) : Parcelable

/** The notices the banner shows. */
@Parcelize
data class NotificationsState(val messages: List<String>) : Parcelable

/** A confirmation the user must answer; [id] tells the answer's handler which one it was. */
@Parcelize
data class ConfirmationDialogState(val title: String, val message: String, val id: String) : Parcelable

/** The details of one generation request. */
@Parcelize
data class GenerationInfo(
    val createdAt: ZonedDateTime?,
    val width: Int,
    val height: Int,
) : Parcelable

/** One generated item of a request; [videoUrl] is its video, for a video generation. */
@Parcelize
data class GenerationItem(val id: String, val imageUrl: String, val info: GenerationInfo, val videoUrl: String? = null) : Parcelable

/** The items a request produced, with its [notes]. */
@Parcelize
data class GenerationGroup(
    val info: GenerationInfo,
    val generations: List<GenerationItem>,
    val notes: Set<String>,
) : Parcelable
