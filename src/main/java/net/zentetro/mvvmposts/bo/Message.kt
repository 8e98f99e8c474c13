package net.zentetro.mvvmposts.bo

/**
 * A message from the server, also used for the app's own alerts. Its JSON is
 * {"id":..,"title":..,"description":..}; the id tells which action to offer (4: update, -1: app
 * settings, 1: done).
 */
data class Message(val id: Int, val title: String?, val description: String)
