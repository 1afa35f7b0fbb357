/*
 * The check a pasted link must pass before the reference picker takes it as media: kind 0 for a
 * video picker, kind 1 for an image picker. Each accepts a link whose path ends in the file
 * extension of a format the app accepts for that media.
 */
package app.ui

/**
 * Predicate over a pasted link (formerly two kinds of one merged lambda): kind 0 accepts a video
 * link (.mp4, .mov), any other kind an image link (.jpg, .jpeg, .png, .webp). The query and
 * fragment are ignored and the extension is compared without regard to case.
 */
class ClipUrlFilter(private val kind: Int) : (String) -> Boolean {

    override fun invoke(link: String): Boolean {
        val path = link.substringBefore('#').substringBefore('?')
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return when (kind) {
            0 -> extension in videoExtensions
            else -> extension in imageExtensions
        }
    }

    private companion object {
        /** MP4 and QuickTime. */
        val videoExtensions = setOf("mp4", "mov")

        /** JPEG, PNG and WebP. */
        val imageExtensions = setOf("jpg", "jpeg", "png", "webp")
    }
}
