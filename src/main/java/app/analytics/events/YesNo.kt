/*
 * How the analytics events of this package report a flag.
 */
package app.analytics.events

import app.model3.EventData

/** This flag as an event attribute: "yes" for true, "no" for false. */
fun Boolean.toYesNo(): String = EventData.toYesNo(this)
