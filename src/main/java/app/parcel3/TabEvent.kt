// The events a selection sheet's tab sends: an item chosen, a favourite toggled, a filter chosen.
package app.parcel3

/** An event from one tab of the selection sheet, named by the tab's key. */
interface TabEvent
