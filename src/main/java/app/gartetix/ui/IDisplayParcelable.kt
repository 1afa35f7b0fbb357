/*
 * The type of the rows the generation info sheet (GenerationInfoSheetState) shows: each row is
 * written to a parcel with its class name and read back through its own CREATOR.
 */
package app.gartetix.ui

import android.os.Parcelable

/**
 * One row of the generation info sheet. Rows are parcelled one by one with writeParcelable, so
 * every row class must be a [Parcelable] with its own CREATOR.
 */
interface IDisplayParcelable : Parcelable
