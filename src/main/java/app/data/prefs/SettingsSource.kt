/*
 * Declares no members; PreferenceStore implements it as a marker type.
 */
package app.data.prefs

interface SettingsSource
