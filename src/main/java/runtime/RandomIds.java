package runtime;

import java.security.SecureRandom;

public abstract class RandomIds {

  public static final SecureRandom RANDOM = new SecureRandom();

  // Keeps the low 53 bits so the id stays exact as a double.
  public static String randomId() {
    // The mask also clears the sign bit, so the id runs from 0 to 9007199254740991.
    return String.valueOf(RANDOM.nextLong() & 9007199254740991L);
  }
}
