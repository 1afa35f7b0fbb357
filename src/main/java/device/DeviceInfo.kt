/*
 * Per-caller device facts for paging: the page size a profile list loads by default and an
 * optional override of the feed's item limit. The factory builds a new one on every request, so a
 * caller may tune its own copy.
 */
package device

import kotlinx.coroutines.CoroutineScope

/**
 * Device facts built from the factory's media loader, preference store and [scope]. [pageSize] is
 * the default page size of a list; a non-null [countOverride] replaces the feed's computed limit.
 */
class DeviceInfo(val mediaLoader: Any, val preferences: Any, val scope: CoroutineScope) {
    /** The page size a list loads when its caller gives none. */
    var pageSize: Int = 20

    /** When set, the item limit used on every network type. */
    @JvmField
    var countOverride: Int? = null
}
