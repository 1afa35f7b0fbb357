/*
 * Wraps an Activity in a data class that implements EmptyRecord.
 */
package app.flow

import android.app.Activity

data class OnResume(
    val activity: Activity

) : EmptyRecord {
}
