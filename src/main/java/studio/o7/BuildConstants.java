package studio.o7;

/**
 * Class containing build-time constants.
 */
public final class BuildConstants {
    /**
     * Private so this constant holder can never be instantiated; every member is a static
     * compile-time constant read directly.
     */
    private BuildConstants() {
    }

    /**
     * The name of the project.
     */
    public static final String PROJECT_NAME = "megalodon";

    /**
     * The version of the project.
     */
    public static final String PROJECT_VERSION = "0.0.14";

    /**
     * The group of the project.
     */
    public static final String PROJECT_GROUP = "studio.o7";

    /**
     * The build time in milliseconds since the epoch.
     */
    public static final long BUILD_TIME = 1774354268935L;

    /**
     * The build date in ISO-8601 format.
     */
    public static final String BUILD_DATE = "2026-03-24T12:11:08Z";

    /**
     * The URL of the project.
     */
    public static final String PROJECT_URL = "https://maker.example";
}
