// Stand-in for the outside DSL-generator annotation of the same name: only the group that the
// builders pass. Nothing reads it; no processor runs.
package com.faendir.kotlin.autodsl

/**
 * Marks a builder property, or its setter, as one that must be assigned before build.
 *
 * @property group The group of mandatory properties that this one belongs to.
 */
annotation class DslMandatory(val group: String)
