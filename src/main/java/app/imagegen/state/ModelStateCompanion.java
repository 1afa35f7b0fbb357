/*
 * Returns ModelState's shared serializer by casting the lazy holder and then its value.
 */
package app.imagegen.state;

import app.lazy.LazyValue;
import kotlinx.serialization.KSerializer;

public final class ModelStateCompanion {
   public final KSerializer serializer() {
      return (KSerializer) ((LazyValue) ModelState.lazySerializer).getValue();
   }
}
