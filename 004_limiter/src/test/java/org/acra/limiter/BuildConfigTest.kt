/*
 * Checks the generated build constants: the package name matches the class's own package, and the
 * build is a non-debug release.
 */
package org.acra.limiter

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class BuildConfigTest {

    @Test
    fun tellsAReleaseBuildOfItsOwnPackage() {
        assertEquals(BuildConfig::class.java.packageName, BuildConfig.LIBRARY_PACKAGE_NAME)
        assertEquals("release", BuildConfig.BUILD_TYPE)
        assertFalse(BuildConfig.DEBUG)
    }
}
