/*
 * Checks that the notification builder keeps assigned values, defaults the optional ones and
 * throws IllegalStateException while a mandatory property is unassigned. Assertions share one
 * builder, so their order matters.
 */
package org.acra.config

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class NotificationConfigurationBuilderTest {

    @Test
    fun buildKeepsAssignedValuesAndDefaultsTheRest() {
        val builder = NotificationConfigurationBuilder().withTitle("Crash").withText("Stopped").withResIcon(7)
        builder.channelName = "Reports"
        builder.commentPrompt = "What happened?"
        val expected = NotificationConfiguration(
            resIcon = 7, title = "Crash", text = "Stopped", channelName = "Reports", commentPrompt = "What happened?")
        assertEquals(expected, builder.build())
        // A null enabled is expected to yield false in the built configuration.
        builder.enabled = null
        assertEquals(expected.copy(enabled = false), builder.build())
    }

    @Test
    fun buildFailsOnTheFirstMandatoryPropertyNeverAssigned() {
        val builder = NotificationConfigurationBuilder()
        // Each assignment below clears one failure, so the message names the next unassigned
        // property in the order title, text, channelName.
        assertEquals("title must be assigned.", assertThrows<IllegalStateException> { builder.build() }.message)
        builder.title = "Crash"
        assertEquals("text must be assigned.", assertThrows<IllegalStateException> { builder.build() }.message)
        builder.text = "Stopped"
        assertEquals("channelName must be assigned.", assertThrows<IllegalStateException> { builder.build() }.message)
    }
}
