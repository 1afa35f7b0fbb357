/*
 * Whether a user's plan is a paid one, as the generation view model asks it when a moderation
 * error arrives and when the user reuses generations.
 */
package app.generation.viewmodel

import app.model.RetryPolicy

/**
 * True for a paid plan: any plan but the free tier (the free plan and the future plans, the plans
 * isFast names), the rule UserDetails.subscription follows.
 */
val RetryPolicy.isPaid: Boolean get() = !isFast()
