/*
 * Checks that each generated build constant equals the matching coordinate read from a system
 * property, so the constants and the build file cannot drift apart.
 */
package studio.o7;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuildConstantsTest {

    /**
     * Surefire hands the build file's coordinates in as system properties.
     */
    @Test
    void constantsMatchTheBuildFile() {
        assertEquals(System.getProperty("project.groupId"), BuildConstants.PROJECT_GROUP);
        assertEquals(System.getProperty("project.artifactId"), BuildConstants.PROJECT_NAME);
        assertEquals(System.getProperty("project.version"), BuildConstants.PROJECT_VERSION);
    }

}
