package compat;

/** A task that only runs on platform versions from API 26 (O) up; older versions skip it. */
public interface VersionedTask {
}
