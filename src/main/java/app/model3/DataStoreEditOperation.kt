/*
 * The name that BaseModel and IncompatibilityPaid give their base class: ParcelModelBase, the
 * parcelable, serializable base of the incompatibilities a guidance or model choice can have.
 */
package app.model3

/** The incompatibilities' base class, [ParcelModelBase], under the name its subclasses here use. */
typealias DataStoreEditOperation = ParcelModelBase

/** The incompatibilities' base class, [ParcelModelBase], under the name Guidance gives it. */
typealias Incompatibility = ParcelModelBase
