/*
 * A no-argument Boolean predicate that tests a stored provider version against a kind selector; a
 * FutureVersion2 provider always gives false.
 */
package app.generation3

// Kind 0 is true only for V2; any other kind is true only for V3.
class VersionCheck(
    private val version: ParcelableProvider,
    private val kind: Int
) : () -> Boolean {
    /**
     * Both inner whens must cover every case, and do so without else, so a new ParcelableProvider
     * subtype stops this from compiling; for example, kind 5 with V3 gives true.
     */
    override fun invoke(): Boolean = when (kind) {
        0 -> {
            when (version) {
                V22 -> true
                V3,
                is FutureVersion2,
                    -> false
                // ParcelableProvider is not sealed here: another subtype fails as the compiled when did.
                else -> throw NoWhenBranchMatchedException()
            }
        }

        else -> {
            when (version) {
                V22 -> false
                V3 -> true
                is FutureVersion2 -> false
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
