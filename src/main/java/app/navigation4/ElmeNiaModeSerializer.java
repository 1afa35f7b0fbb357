package app.navigation4;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;

public final class ElmeNiaModeSerializer {
   public final ox.a_2 serializer() {
      // Reads the value cached on ElmeNiaMode's delegate, then casts it to ox.a_2.
      return (ox.a_2)ElmeNiaMode.$cachedSerializer$delegate.getValue();
   }
}
