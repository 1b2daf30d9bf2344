/*
 * Inserts Photo objects into the PHOTOS table through the connection inherited from DatabaseDAO.
 */
package com.calvino.digitalframe.SQLite

import android.content.ContentValues
import android.content.Context

class PhotoDAO(context: Context) : DatabaseDAO(context) {
    /**
     * The lock is this PhotoDAO instance, so it only serializes calls made on the same object.
     */
    @Synchronized
    fun addPhotoSafely(photo: Photo): Long {
        val values = ContentValues().apply {
            put(SQLiteDatabaseHandler.KEY_SERVER_ID, photo.id)
            put(SQLiteDatabaseHandler.KEY_FILENAME, photo.filename)
            put(SQLiteDatabaseHandler.KEY_ROTATION, photo.rotation)
            put(SQLiteDatabaseHandler.KEY_BLACKLIST_LOCAL, photo.isBlacklistedLocally)
            put(SQLiteDatabaseHandler.KEY_BLACKLIST_SERVER, photo.isBlacklistedOnServer)
            put(SQLiteDatabaseHandler.KEY_UPLOADING_ID, photo.uploadingID)
            put(SQLiteDatabaseHandler.KEY_DATE_TAKEN, photo.dateTaken)
            put(SQLiteDatabaseHandler.KEY_MARKED_FOR_DELETION, photo.isMarkedForDeletion)
            put(SQLiteDatabaseHandler.KEY_FILE_NOT_FOUND, photo.isFileNotFound)
        }

        // Returns the new row id, which equals photo.id because SERVER_ID aliases the rowid (id 42
        // returns 42). An id that already exists returns -1.
        return db.insert(SQLiteDatabaseHandler.PHOTOS_TABLE, null, values)
    }
}
