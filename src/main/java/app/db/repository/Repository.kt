/*
 * Marker type for local data repositories; it declares no members.
 */
package app.db.repository

interface Repository
