package drm;

/**
 * Base class for a {@link DrmSessionManager}.
 */
public abstract class BaseDrmManager implements DrmSessionManager { }
