package xcrash.config;

/**
 * Non-instantiable holder class.
 */
public final class XCrashUtils {

    /**
     * Without this, Java would add a public no-argument constructor.
     */
    private XCrashUtils() {}
}
