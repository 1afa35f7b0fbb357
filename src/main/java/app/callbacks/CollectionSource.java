package app.callbacks;

import java.util.List;

/**
 * An {@link ArgumentType} whose values are collections.
 */
public abstract class CollectionSource extends ArgumentType {

  public CollectionSource(boolean isReadable) {
    super(isReadable);
  }

  public abstract Object createKey();

  public abstract List resolveItems(Object key);
}
