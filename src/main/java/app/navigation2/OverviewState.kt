/*
 * The blueprint overview screen's saved state: loading (keeping the last content), content, or
 * error.
 */
package app.navigation2

import android.os.Parcelable

/**
 * State of the blueprint overview screen, kept in the saved state: [Loading], [Content] or [Error].
 */
sealed interface OverviewState : Parcelable
