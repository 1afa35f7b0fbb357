package app.ratio;

import app.shared.PlaybackSource;
import app.util.version.VersionNumber;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatioContinuation extends c_2 {
   /**
    * Coroutine state machine label. Bit 31 (0x80000000) is set when the
    * continuation is resumed.
    */
   public int label;

   /**
    * Version value kept across a suspension point.
    */
   public VersionNumber currentVersion;

   /**
    * The result passed in when the continuation is resumed.
    */
   public Object intermediateResult;

   /**
    * The PlaybackSource whose loadBannerUpdate is resumed by this continuation.
    */
   public final PlaybackSource playbackSource;

   public RatioContinuation(PlaybackSource playbackSource, c_2 completion) {
      super(completion);
      this.playbackSource = playbackSource;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.intermediateResult = it;
      // Bit 31 is set before re-entering, so loadBannerUpdate sees this call as a resume rather
      // than a first call.
      this.label |= Integer.MIN_VALUE;
      // The result is stored first so it is already on this object when loadBannerUpdate runs
      // again.
      return this.playbackSource.loadBannerUpdate(this);
   }
}
