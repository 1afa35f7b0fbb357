/*
 * The minified names under which lowered callers reach the layout types of Compose UI
 * (androidx.compose.ui.layout): each is a typealias for the served library's class.
 */
package rb

/** A child that a layout measures. */
typealias y0_2 = androidx.compose.ui.layout.Measurable

/** A measured child, ready to be placed. */
typealias q1_2 = androidx.compose.ui.layout.Placeable

/** The scope that places measured children. */
typealias p1_2 = androidx.compose.ui.layout.Placeable.PlacementScope

/** The receiver of a measure policy's measure block. */
typealias b1_2 = androidx.compose.ui.layout.MeasureScope

/** The result a measure block returns: the size and the placement block. */
typealias a1_2 = androidx.compose.ui.layout.MeasureResult

/** A layout's measure policy. */
typealias z0_2 = androidx.compose.ui.layout.MeasurePolicy

/** A laid-out node's coordinates. */
typealias e0_2 = androidx.compose.ui.layout.LayoutCoordinates
