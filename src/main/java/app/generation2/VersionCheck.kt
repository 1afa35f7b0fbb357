/*
 * Called with no arguments, it reports whether the stored TitledOption is the version that kind
 * selects.
 */
package app.generation2

/** Kind 0 checks for [V2Version], any other kind checks for [ModelV3]. */
class VersionCheck(val version: TitledOption, val kind: Int) : () -> Boolean {
  /**
   * Under either kind, any TitledOption other than V2Version, ModelV3 or FutureVersion2 throws
   * NoWhenBranchMatchedException.
   */
  override operator fun invoke(): Boolean = when (kind) {
    0 -> when (version) {
      V2Version -> true
      ModelV3, is FutureVersion2 -> false
      else -> throw NoWhenBranchMatchedException()
    }
    else -> when (version) {
      V2Version -> false
      ModelV3 -> true
      is FutureVersion2 -> false
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
