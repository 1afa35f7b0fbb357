package app.ratio;

import app.blueprint3.CommonUtils;
import app.config.UpdateBannerConfig;
import app.util.version.VersionNumber;
import ey.j_2;
import app.util2.c0_2;
import app.lazy.f0_2;
import kotlin.coroutines.Continuation;
import coroutines.a_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import vx.g_2;

/**
 * Suspend lambda taking an {@link UpdateBannerConfig} and an optional version string.
 *
 * <p>It returns the config when its title, message and new version are all non-blank and
 * the new version is newer than {@code ratio} and, if given, than the passed version;
 * otherwise it returns null.
 */
public final class RatioValidationLambda extends i_2 implements g_2 {

   public final VersionNumber ratio;

   public UpdateBannerConfig entry;

   public String text;

   public RatioValidationLambda(VersionNumber ratio, Continuation continuation) {
      super(3, continuation);
      this.ratio = ratio;
   }

   @Override
   public final Object invoke(Object entry, Object text, Object continuation) {
      UpdateBannerConfig config = (UpdateBannerConfig) entry;
      String version = (String) text;
      // Each call builds a fresh instance that holds its own arguments, so one lambda can be
      // invoked many times without sharing state.
      RatioValidationLambda suspendLambda = new RatioValidationLambda(ratio, (Continuation) continuation);
      suspendLambda.entry = config;
      suspendLambda.text = version;
      return suspendLambda.invokeSuspend(f0_2.a);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      UpdateBannerConfig entry = this.entry;
      String currentVersion = this.text;
      a_2 $completion = a_2.COROUTINE_SUSPENDED;
      c0_2.A(it);

      String title = entry.title;
      String message = entry.message;
      String newVersion = entry.newVersion;
      // A blank title, message or new version gives null before any version string is parsed.
      if (!j_2.v0(title) && !j_2.v0(message) && !j_2.v0(newVersion)) {
         VersionNumber remoteVersion = CommonUtils.parseVersion(newVersion);
         // With no version passed, only the comparison against ratio applies.
         VersionNumber currentVersionNumber = currentVersion != null ? CommonUtils.parseVersion(currentVersion) : null;
         // Both comparisons are strict, so a new version equal to ratio or to the passed version
         // gives null.
         if (remoteVersion.compareSegments(this.ratio) > 0 && (currentVersionNumber == null || remoteVersion.compareSegments(currentVersionNumber) > 0)) {
            return entry;
         }
      }
      return null;
   }
}
