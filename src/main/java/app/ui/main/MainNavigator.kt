/*
 * Marker interface with no members; VehiclesFragment implements it.
 */
package app.ui.main

interface MainNavigator
