/*
 * The token price a blueprint overview shows: the regular cost, or a discounted cost beside the
 * original.
 */
package app.navigation2

import android.os.Parcelable

/**
 * A blueprint's price on the overview screen: [Regular] or [Discounted].
 */
sealed interface PriceOption : Parcelable
