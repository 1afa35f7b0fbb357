/*
 * The base of the incompatibilities a guidance, element or model choice can carry (a base model
 * that doesn't fit, a paid plan needed, an AlriRen type or a business-logic rule), and the names
 * its subclasses here give it.
 */
package app.model4

import android.os.Parcelable

/**
 * One reason a choice can't be combined with the current settings: [BaseModel], [PaidAlriRen],
 * [AlriRen] or [BusinessLogic]. Each subclass writes itself to a Parcel.
 */
sealed class Incompatibility : Parcelable


/** [Incompatibility] under the name BusinessLogic extends. */
typealias AlriRenIncompatibility = Incompatibility
