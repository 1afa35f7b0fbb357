/*
 * The user's subscription as the screens read it from the user details: whether a paid plan is in
 * force. Screens lock paid items (paid blueprints, image-generation options) while it is inactive.
 */
package app.billing2

/**
 * The subscription state the user details hold, read by screens as `user.subscription`.
 *
 * @property isActive true while the user's plan is a paid one (not the free tier).
 */
class UserSubscription(val isActive: Boolean)
