/*
 * Holds the shared preferences file name and the keys that the activities use to store slideshow,
 * server and blacklist settings.
 */
package com.calvino.digitalframe

object PrefsKeys {
    const val PREFS = "slideshow_prefs"
    const val KEY_SECONDS = "seconds_per"
    const val KEY_ORDER_RANDOM = "order_random"
    const val KEY_ORDER_CHRONO = "order_chrono"

    // Server options
    const val KEY_SERVER = "server_address"
    const val DEFAULT_SERVER = "https://frame-server.example/api"
    const val KEY_USERNAME = "username"
    const val KEY_PASSWORD = "password"

    // Blacklist store
    const val KEY_BLACKLIST = "blacklist_uris"
}
