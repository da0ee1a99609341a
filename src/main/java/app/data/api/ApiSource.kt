/*
 * Marker type for remote data sources; it declares no members.
 */
package app.data.api

interface ApiSource
