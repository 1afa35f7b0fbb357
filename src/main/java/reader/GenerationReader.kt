/*
 * The merged generation reader that the DI graph builds four ways: over the event channel holder
 * (the activity component's createGenerationReader), over the pending-generations repository (the
 * singleton module's generation view model), over the generations store (the profile screen), and
 * with the kind 15 over the detail screen's media saver. It holds what it was built with.
 */
package reader

/**
 * A reader of generations over [source], what the DI graph built it with; [kind] is the merged
 * class's selector, given only by the detail screen's graph branch (15) and left at
 * [NO_KIND] by the one-argument forms. Holds them only: the page fetch the profile screen asks of
 * it is not written, for no caller shows where a page comes from.
 */
class GenerationReader(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
) {
    /** The one-argument forms the graph builds over a single binding. */
    constructor(source: Any?) : this(NO_KIND, source)

    companion object {
        /** The kind of a reader built without one. */
        const val NO_KIND: Int = -1
    }
}
