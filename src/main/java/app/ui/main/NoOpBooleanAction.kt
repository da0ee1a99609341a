/*
 * Shared singleton callback for boolean results that the caller ignores.
 */
package app.ui.main

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
