/*
 * Whether a signed-in user still has to go through get started, as the start gate
 * asks it (SubscriptionRefresh's host.onboardingPolicy.requiresOnboarding(details)).
 */
package app.di

import app.billing2.UserDetails

/**
 * The get-started rule: a user without a username has not finished get started. Only null or zero
 * length counts, as the tree's blank-user check (SdkFactory.isBlankValue) has it.
 */
object OnboardingPolicy {
    fun requiresOnboarding(details: UserDetails): Boolean = details.username.isNullOrEmpty()
}
