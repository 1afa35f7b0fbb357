/*
 * AutoMode state with no fields; @Parcelize generates its Parcel handling.
 */
package app.di

import kotlinx.parcelize.Parcelize

@Parcelize
data object UnInitialised : AutoMode
