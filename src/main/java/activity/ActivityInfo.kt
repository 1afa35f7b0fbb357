/*
 * Pairs an activity's class name with its hash code as one value.
 */
package activity

data class ActivityInfo(
    val activityClassName: String,
    val activityHashCode: Int,
)
