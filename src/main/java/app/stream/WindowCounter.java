/*
 * Keeps a running total and an acknowledged count for one stream id. Both only grow through the
 * static update method. It zeroes deltas according to flag bits. Then, under the counter's own
 * lock, it rejects negative deltas and any acknowledged count above the total. getUnacknowledged
 * reads the difference under that same lock.
 */
package app.stream;

public final class WindowCounter
{
	public final int streamId;

	public long total;
	public long acknowledged;

	public WindowCounter(int streamId)
	{
		this.streamId = streamId;
	}

	// -----------------------------
	// Public API
	// -----------------------------

	// Bit 1 of the mask makes totalDelta default to 0, bit 2 does the same for acknowledgedDelta.
	public static void update(
		WindowCounter counter,
		long totalDelta,
		long acknowledgedDelta,
		int flags)
	{
		// With flags 3 both deltas become 0, so the call adds nothing to either count.
		if ((flags & 1) != 0)
		{
			totalDelta = 0;
		}

		if ((flags & 2) != 0)
		{
			acknowledgedDelta = 0;
		}

		synchronized (counter)
		{
			if (totalDelta < 0)
			{
				throw new IllegalStateException("Check failed.");
			}
			if (acknowledgedDelta < 0)
			{
				throw new IllegalStateException("Check failed.");
			}

			// For example, total 10 and acknowledged 8 with deltas 0 and 3 would give acknowledged 11,
			// which is above 10 and throws before either count changes.
			if (counter.acknowledged + acknowledgedDelta > counter.total + totalDelta)
			{
				throw new IllegalStateException("Check failed.");
			}

			counter.total += totalDelta;
			counter.acknowledged += acknowledgedDelta;
		}
	}

	// -----------------------------
	// Derived
	// -----------------------------

	public final synchronized long getUnacknowledged()
	{
		return total - acknowledged;
	}

	@Override
	public final String toString()
	{
		return "WindowCounter("
			+ "streamId=" + streamId + ", "
			+ "total=" + total + ", "
			+ "acknowledged=" + acknowledged + ", "
			+ "unacknowledged=" + getUnacknowledged()
			+ ")";
	}
}
