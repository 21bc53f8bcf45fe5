package service.api.listener

/**
 * Marker interface with no members, so any class can implement it.
 */
interface ServiceListener
