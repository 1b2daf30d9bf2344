/*
 * Holds one PHOTOS row in memory, with one mutable property per column and each flag stored as
 * 1/0.
 */
package com.calvino.digitalframe.SQLite

data class Photo(
    var id: Int,
    var filename: String,
    var rotation: Int,
    var isBlacklistedLocally: Boolean,
    var isBlacklistedOnServer: Boolean,
    var isMarkedForDeletion: Boolean,
    var uploadingID: String,
    var dateTaken: String,
    var isFileNotFound: Boolean
)
