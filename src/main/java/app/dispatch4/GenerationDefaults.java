package app.dispatch4;

import app.saver.LambdaDispatcher;
import app.navigation.destinations.ScreenContent;
import ha.h_2;

/**
 * Shared generation defaults; every field is fixed once when the class loads.
 */
public abstract class GenerationDefaults {

   /**
    * These are compile-time constants, so callers inline the zeros and must be recompiled if they
    * change.
    */
   public static final int defaultRetries = 0;
   public static final int defaultTimeout = 0;

   public static final h_2 primaryConfig;
   public static final h_2 videoConfig;
   public static final h_2 audioConfig;
   static {
      LambdaDispatcher primary = new LambdaDispatcher(26);
      primaryConfig = new h_2(primary, false, -1975381659);
      LambdaDispatcher video = new LambdaDispatcher(27);
      videoConfig = new h_2(video, false, 519507549);
      ScreenContent audio = new ScreenContent(18);
      audioConfig = new h_2(audio, false, 67172795);
   }
}
