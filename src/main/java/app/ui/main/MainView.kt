/*
 * Lists what a main screen must support: promos, messages, a loading state and navigation.
 */
package app.ui.main

interface MainView {
    fun showPromo(callback: () -> Unit)
    fun showMessage(id: String)
    fun setLoading(visible: Boolean)
    fun navigateTo(label: String)
}
