package org.acra.annotation

/**
 * DSL marker of the configuration builders: inside one builder's block, the receivers of the
 * blocks around it are not taken implicitly.
 */
@DslMarker
annotation class AcraDsl
