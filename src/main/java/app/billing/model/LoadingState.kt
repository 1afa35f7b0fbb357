/*
 * The companion object of the plan change type enum (ChangeType.Companion in its Java form). The
 * app reads nothing from it: the values are looked up through the enum's own members.
 */
package app.billing.model

/**
 * Companion of [ChangeType]; it holds no members because no caller asks it for any.
 */
class LoadingState
