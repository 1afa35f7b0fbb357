/*
 * Builds three shared Compose lambdas once, in the static initializer, and exposes them alongside
 * two zero constants; each lambda wraps a dispatcher object given a fixed int.
 */
package app.dispatch4;

import app.saver.LambdaDispatcher;
import app.navigation.destinations.ScreenContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GenerationDefaults {

   /**
    * Compile-time constants are inlined into callers, so changing one needs those callers
    * recompiled.
    */
   public static final int defaultRetries = 0;
   public static final int defaultTimeout = 0;

   public static final ComposableLambda primaryConfig;
   public static final ComposableLambda videoConfig;
   public static final ComposableLambda audioConfig;
   static {
      LambdaDispatcher primary = new LambdaDispatcher(26);
      // Created with tracked set to false; the int is a fixed key for this lambda.
      primaryConfig = ComposableLambdaKt.composableLambdaInstance(-1975381659, false, primary);
      LambdaDispatcher video = new LambdaDispatcher(27);
      videoConfig = ComposableLambdaKt.composableLambdaInstance(519507549, false, video);
      ScreenContent audio = new ScreenContent(18);
      audioConfig = ComposableLambdaKt.composableLambdaInstance(67172795, false, audio);
   }
}
