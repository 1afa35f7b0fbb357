/*
 * The minified name under which the recent-uploads picker's lowered screen builds the label of
 * its empty and error views' buttons (`m5.q_2(13)`, `m5.q_2(14)`).
 */
package m5

/** The picker's button label ([app.leonardo.ixdavik.PickerButtonLabel]) under its minified name. */
typealias q_2 = app.leonardo.ixdavik.PickerButtonLabel
