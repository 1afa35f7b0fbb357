package app.guidance2;

public enum MediaType {
    Image,
    Video;
	
	/**
	 * Built once from values() during class initialization, so every getEntries call returns the
	 * same object.
	 */
	private static final bw.a_2 $ENTRIES = ql.g_2.k(MediaType.values());

	public static bw.a_2 getEntries() {
		return $ENTRIES;
	}
}
