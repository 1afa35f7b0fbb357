/*
 * Sealed Parcelable root of the screen states Content and Loading.
 */
package elements.ui

import android.os.Parcelable

sealed interface SheetItemScope : Parcelable
