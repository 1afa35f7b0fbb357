/*
 * Enumerates the remote configuration keys, pairing each constant with the raw key string it is
 * stored under.
 */
package ai.leonardo.configuration.data.model

internal enum class RemoteValueKey(val value: String) {
    Failover("failover"),
    FailoverBanner("failoverBanner"),
    MinAppVersionCode("minAppVersionCode"),
    NsfwExceptions("nsfwExceptions"),
    IncludedTokenPackageIds("includedTokenPackageIds"),
    TopUpAvailablePlans("top-up-available-plans"),
    InformationBanner("information-banner"),
    IsBlueprintGeneratingEnabled("is-blueprint-generating-enabled"),
    BlueprintDiscount("blueprint-discount"),
    SupportedGenerationOutputTypes("supported-generation-outputtypes");

    companion object {
        /**
         * Compares against every entry's raw string ignoring letter case only, so "FAILOVER" gives
         * Failover, but hyphens must still match exactly; an unknown key returns null.
         */
        fun fromValue(value: String): RemoteValueKey? {
            return entries.find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
