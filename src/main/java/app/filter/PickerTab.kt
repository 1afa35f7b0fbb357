/*
 * The two tabs of the reference picker, each with the string that analytics reports for it.
 */
package app.filter

/**
 * A reference picker tab: the user's uploads or their generations. [analyticsValue] is the string
 * reported for the tab, for example "uploads" for [Uploads].
 */
enum class PickerTab(val analyticsValue: String) {
    Uploads("uploads"),
    Generations("generations"),
}
