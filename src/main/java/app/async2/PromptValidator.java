/*
 * Filters an UpdateBannerConfig against version numbers as a three-argument suspend function.
 * invoke builds a fresh instance for each call, fills config and previousVersion on it, and runs
 * invokeSuspend at once. invokeSuspend returns the config or null.
 */
package app.async2;

import app.config.domain.UpdateBannerConfig;

import kotlin.Unit;

import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import app.fonts.FontLoader;

import kotlin.ResultKt;

import heap.hex.StringChecks;

import app.home.Version2;

// Keeps the banner config only when its texts are set and its version is newer than the current one and than the given one.
public final class PromptValidator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Version2 currentVersion;
    public String previousVersion;
    public UpdateBannerConfig config;

    /**
     * The arity 3 matches the three invoke arguments. currentVersion is copied into every instance
     * that invoke creates.
     */
    public PromptValidator(Version2 currentVersion, Continuation continuation) {
        super(3, continuation);
        this.currentVersion = currentVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UpdateBannerConfig bannerConfig = (UpdateBannerConfig) obj;
        String version = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call gets its own object, so the config and previousVersion of one call never leak
        // into another. This instance only serves as a template.
        PromptValidator promptValidator = new PromptValidator(this.currentVersion, continuation);
        promptValidator.config = bannerConfig;
        promptValidator.previousVersion = version;
        return promptValidator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UpdateBannerConfig bannerConfig = this.config;
        String previous = this.previousVersion;
        // Rethrows if the incoming result is a failure, before the config is checked.
        ResultKt.throwOnFailure(obj);
        String title = bannerConfig.title;
        String newVersion = bannerConfig.newVersion;
        if (!StringChecks.isBlank(title) && !StringChecks.isBlank(bannerConfig.message) && !StringChecks.isBlank(newVersion)) {
            Version2 latest = FontLoader.parseVersion(newVersion);
            Version2 previousParsed;
            // A null previousVersion drops the second test, so the new version only has to be
            // above currentVersion.
            if (previous != null) {
                previousParsed = FontLoader.parseVersion(previous);
            } else {
                previousParsed = null;
            }
            // Both comparisons must be strictly positive. If latest compares as 0 against
            // previousParsed, null is returned even when it is above currentVersion.
            if (latest.compareVersion(this.currentVersion) > 0 && (previousParsed == null || latest.compareVersion(previousParsed) > 0)) {
                return bannerConfig;
            }
        }
        return null;
    }
}
