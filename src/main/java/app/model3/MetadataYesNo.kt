/*
 * How analytics events of the generation screens write a flag as an attribute value.
 */
package app.model3

/** This flag as an event attribute: "yes" for true, "no" for false. */
val Boolean.yesNo: String
    get() = Metadata.yesNo(this)
