/*
 * Holds a DataStoreRepository passed in at construction, exposed as a property.
 */
package app.blueprints

import app.analytics.DataStoreRepository

class OnboardingPreferences(val dataStoreRepository: DataStoreRepository)
