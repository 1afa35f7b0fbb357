/*
 * Suspend body for GetStartedViewModel, branching on resumeCase. Case 0 calls
 * loadSuggestions(false) and then collects the observed suggestions into a SwitchingCollector
 * bound to the owner. Any other value reads the current remote values and records the terms
 * version on the default dispatcher. It does this only when the information update config has a
 * version and its type is TermsUpdated, and afterwards it navigates home.
 */
package app.state4

import app.config.RemoteValuesDomain
import app.config.TermsUpdateEvent
import app.di.DispatchedSuspendLambda
import app.di.SwitchingCollector
import app.engagement.LaunchDarklyRemoteValuesRepository
import app.util.CommonUtils

internal class SuspendAction(val owner: GetStartedViewModel, val resumeCase: Int) : suspend (Any?) -> Unit {

    override suspend fun invoke(any: Any?) {
        when (resumeCase) {
            0 -> {
                val suggestionRepository = owner.suggestionRepository
                val flow = suggestionRepository.loadSuggestions(false)
                sy.n_2.q(flow)
                val fvar = suggestionRepository.observeSuggestions().a
                fvar.collect(
                    SwitchingCollector(
                        4,
                        owner
                    )
                )
            }
            else -> {
                val remoteValues = owner.remoteValues as LaunchDarklyRemoteValuesRepository
                val flow = remoteValues.remoteValuesFlow
                val s = sy.n_2.s(flow)

                val updateConfig = (s as RemoteValuesDomain?)?.informationUpdatesConfig
                // The let is an identity mapping, so registeredTermsVersion is just the config's
                // version or null.
                val registeredTermsVersion =updateConfig?.version?.let {
                    version: Int -> version
                }

                updateConfig?.takeIf {
                    registeredTermsVersion != null
                }?.takeIf {
                    it.type == TermsUpdateEvent.TermsUpdated
                }?.also {
                    CommonUtils.runOnDefault(
                        DispatchedSuspendLambda(
                            owner.config,
                            registeredTermsVersion!!,
                            null,
                            2
                        )
                    )
                }
                // Navigation happens whether or not the terms version was recorded, including when
                // no config is present.
                owner.navigate(OpenHome)
            }

        }

    }
}
