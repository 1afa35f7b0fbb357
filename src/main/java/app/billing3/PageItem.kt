/*
 * The companion object of the plan change type enum (PlanChangeType.Companion in its Java form).
 * The app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.billing3

/**
 * Companion of [PlanChangeType]; it holds no members because no caller asks it for any.
 */
class PageItem
