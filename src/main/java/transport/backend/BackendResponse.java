/*
 * Immutable pair of a ResponseStatus and a wait time in milliseconds. It has value-based equals,
 * hashCode and toString, so two responses with the same status and wait compare equal.
 */
package transport.backend;

/**
 * data class containing the transport backend response
 */
public final class BackendResponse {
  public final ResponseStatus status;
  public final long nextRequestWaitMillis;

  public BackendResponse(ResponseStatus status, long nextRequestWaitMillis) {
    // Rejecting null here lets equals and hashCode call status methods without null checks.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      return this.status.equals(that.status) && this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Multiplying by the prime 1000003 and then XOR-ing mixes each field in turn, so the order of
    // the fields affects the hash.
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    h$ *= 1000003;
    // Folds the long into an int by XOR-ing its high and low 32 bits. For example, 1000 gives
    // 1000, and 2^32 gives 1.
    h$ ^= (int) (nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis);
    return h$;
  }

  @Override
  public final String toString() {
    return "BackendResponse{" + "status=" + this.status + ", " + "nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
  }

}
