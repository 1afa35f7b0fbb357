/*
 * A button on a notice: its [label], an optional leading icon and what a tap does.
 */
package uikit

data class NoticeAction(val label: String, val iconRes: Int?, val onClick: () -> Unit)
