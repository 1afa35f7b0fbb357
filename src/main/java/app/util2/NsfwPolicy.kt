/*
 * The NSFW rule the image and generation mappers apply to each generated image: whether its media
 * is hidden for good (URL blanked, video and variations dropped) and whether it is marked NSFW for
 * the signed-in user. The mappers call it under two sets of names (NsfwPolicy.shouldHide and
 * isNsfwFlagged; shouldHideImage and shouldShowNsfw); both go to the one rule here. The tree holds
 * the rule nowhere else: it is written from its callers' names and arguments.
 */
package app.util2

/**
 * Decides how a generated image's NSFW flags and moderation labels show to the user.
 *
 * Moderation labels are the strings the API lists for an image (its moderation classifications)
 * and for its prompt (the prompt moderations' info); the exempted labels are the remote values'
 * `nsfwExceptions`.
 */
object NsfwPolicy {

    /**
     * Whether the image is hidden for good: its generation's prompt was flagged NSFW
     * ([isPromptFlagged]) and moderation classified the image itself ([moderationClassifications]
     * not empty). A hidden image keeps its id and details; the mappers blank its media.
     */
    fun shouldHide(moderationClassifications: Set<String>, isPromptFlagged: Boolean): Boolean =
        isPromptFlagged && moderationClassifications.isNotEmpty()

    /**
     * Whether the image is marked NSFW for a user whose NSFW setting is [hideNsfwInPublic] (the
     * user's "show NSFW" value, as the callers pass it: true shows NSFW content unmarked).
     *
     * An image is marked when the user does not show NSFW content, the prompt or the image is
     * flagged NSFW, and at least one of its labels ([promptClassifications] and
     * [imageClassifications]) is not among [nsfwExceptionUserIds], or it has no labels at all: a
     * flag raised only for exempted labels leaves the image unmarked.
     */
    fun isNsfwFlagged(
        hideNsfwInPublic: Boolean,
        isPromptFlagged: Boolean,
        isImageFlagged: Boolean,
        nsfwExceptionUserIds: Set<String>,
        promptClassifications: Set<String>,
        imageClassifications: Set<String>,
    ): Boolean {
        if (hideNsfwInPublic) return false
        if (!isPromptFlagged && !isImageFlagged) return false
        val labels = promptClassifications + imageClassifications
        return labels.isEmpty() || labels.any { it !in nsfwExceptionUserIds }
    }
}

/** [NsfwPolicy.shouldHide] under the name the image mapper calls it by. */
fun shouldHideImage(moderationClassifications: Set<String>, generationNsfw: Boolean): Boolean =
    NsfwPolicy.shouldHide(moderationClassifications, generationNsfw)

/**
 * [NsfwPolicy.isNsfwFlagged] under the names the image mapper passes: [showHiddenContent] is the
 * user's NSFW setting, [outputNsfw] the image's flag, [generationNsfw] the prompt's,
 * [userExemptedTags] the exempted labels, [generationAndDefaultGenExemptedTags] the prompt's
 * moderation labels and [moderationClassifications] the image's.
 */
fun shouldShowNsfw(
    showHiddenContent: Boolean,
    outputNsfw: Boolean,
    userExemptedTags: Set<String>,
    generationAndDefaultGenExemptedTags: Set<String>,
    moderationClassifications: Set<String>,
    generationNsfw: Boolean,
): Boolean = NsfwPolicy.isNsfwFlagged(
    hideNsfwInPublic = showHiddenContent,
    isPromptFlagged = generationNsfw,
    isImageFlagged = outputNsfw,
    nsfwExceptionUserIds = userExemptedTags,
    promptClassifications = generationAndDefaultGenExemptedTags,
    imageClassifications = moderationClassifications,
)
