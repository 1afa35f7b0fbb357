/*
 * The common type of the states of the uploads list in the picker: loading, empty, error or the
 * loaded content, each saved to a Parcel.
 */
package app.imagepicker2

/**
 * A state of the picker's uploads list (Loading2, Empty, Error, Content2): the name these states
 * use for PickerResultParcelable, the type of Content.uploadedMediaState.
 */
typealias ResultState = PickerResultParcelable
