// Stand-in for the outside DSL-generator annotation of the same name: only the marker that the
// builders put on their class. Nothing reads it; no processor runs.
package com.faendir.kotlin.autodsl

/**
 * Marks a builder class for inspection by the DSL generator.
 */
annotation class DslInspect
