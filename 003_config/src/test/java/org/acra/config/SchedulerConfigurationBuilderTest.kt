/*
 * Checks that the scheduler builder keeps assigned values and defaults the rest, and that a
 * schedulerConfiguration block builds the same value. It also checks that each
 * CoreConfigurationBuilder.scheduler call appends its own configuration to pluginConfigurations.
 */
package org.acra.config

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class SchedulerConfigurationBuilderTest {

    @Test
    fun buildKeepsAssignedValuesAndDefaultsTheRest() {
        val builder = SchedulerConfigurationBuilder().withRequiresNetworkType(2)
        builder.restartAfterCrash = true
        assertEquals(SchedulerConfiguration(requiresNetworkType = 2, restartAfterCrash = true), builder.build())
        // As with notifications, a null enabled is expected to build as false.
        builder.enabled = null
        assertEquals(SchedulerConfiguration(enabled = false, requiresNetworkType = 2, restartAfterCrash = true), builder.build())
        assertEquals(SchedulerConfiguration(requiresCharging = true), schedulerConfiguration { requiresCharging = true })
    }

    @Test
    fun schedulerAddsAFreshConfigurationOnEachCall() {
        val core = CoreConfigurationBuilder()
        core.scheduler { withEnabled(false) }
        core.scheduler { requiresDeviceIdle = true }
        // The list follows call order, and the second entry does not inherit enabled = false from
        // the first.
        assertEquals(
            listOf(SchedulerConfiguration(enabled = false), SchedulerConfiguration(requiresDeviceIdle = true)),
            core.pluginConfigurations)
    }
}
