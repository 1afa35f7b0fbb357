/*
 * The holder the dependency graph builds over the generate-onboarding preference reader and hands
 * to the generation screen, whose onboarding-step filter reads the reader back from it (formerly
 * kind 6 of the R8-merged TaggedHolder).
 */
package app.wrapper

import app.core.PreferenceFlagReader

/**
 * Holds the generate-onboarding preference reader [delegate]. Formerly kind 6 of [TaggedHolder];
 * the onboarding-step filter reads [delegate].
 */
class OnboardingFlagsHolder(@JvmField val delegate: PreferenceFlagReader)
