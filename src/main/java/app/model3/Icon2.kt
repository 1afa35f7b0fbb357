/*
 * The name several screens and parcel creators use for an element (a LoRA-style model add-on).
 */
package app.model3

/** An element, app.domain.models.ElementDomain, under the name its callers here use. */
typealias Icon2 = app.domain.models.ElementDomain
