/*
 * Holds three ComposableLambda instances created once at class load and shared by all readers,
 * each wrapping a content object built with its own int argument.
 */
package app.importer;

import app.account.delete.ButtonContent;

import androidx.compose.runtime.internal.ComposableLambda;

import app.time.DateParsers;

public abstract class MediaCacheKeys {
   /**
    * Compile-time constants are copied into calling code, so changing this value requires those
    * callers to be rebuilt.
    */
   public static final int defaultFlagA = 0;

   public static final int defaultFlagB = 0;

   public static final ComposableLambda primaryCache = new ComposableLambda(new ButtonContent(27), false, -1975381659);

   public static final ComposableLambda secondaryCache = new ComposableLambda(new ButtonContent(28), false, 519507549);

   public static final ComposableLambda tertiaryCache = new ComposableLambda(new DateParsers(29), false, 67172795);
}
