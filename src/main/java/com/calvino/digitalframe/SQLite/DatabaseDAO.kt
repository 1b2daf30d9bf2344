/*
 * Reads photo rows from the PHOTOS table through the process-wide singleton helper. The connection
 * opens lazily on first use of db, and subclasses such as PhotoDAO also write through it.
 * getPhotoByID maps one row back into a Photo, and close shuts the connection that the DAOs share.
 */
package com.calvino.digitalframe.SQLite

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

open class DatabaseDAO(context: Context) {
    /**
     * applicationContext is passed so the singleton never keeps a reference to an Activity.
     */
    private val dbHandler: SQLiteDatabaseHandler = SQLiteDatabaseHandler.getInstance(context.applicationContext)
    /**
     * Opened on first access rather than in the constructor, and on a new install that first open
     * runs onCreate to build the table.
     */
    protected val db: SQLiteDatabase by lazy {
        dbHandler.writableDatabase
    }

    fun getPhotoByID(id: Int): Photo? {
        val selection = "${SQLiteDatabaseHandler.KEY_SERVER_ID} = ?"
        val selectionArgs = arrayOf(id.toString())
        var cursor: Cursor? = null
        var photo: Photo? = null

        try {
            // SERVER_ID is the primary key, so at most one row can match, and an unknown id leaves
            // photo null.
            cursor = db.query(SQLiteDatabaseHandler.PHOTOS_TABLE, null, selection, selectionArgs, null, null, null)
            // Flags are stored as 1/0, so only 1 reads as true. A NULL text column or a missing
            // column throws here, the catch swallows it, and the method returns null.
            if (cursor != null && cursor.moveToFirst()) {
                photo = Photo(
                    id = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_SERVER_ID)),
                    filename = cursor.getString(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_FILENAME)),
                    rotation = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_ROTATION)),
                    isBlacklistedLocally = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_BLACKLIST_LOCAL)) == 1,
                    isBlacklistedOnServer = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_BLACKLIST_SERVER)) == 1,
                    isMarkedForDeletion = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_MARKED_FOR_DELETION)) == 1,
                    uploadingID = cursor.getString(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_UPLOADING_ID)),
                    dateTaken = cursor.getString(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_DATE_TAKEN)),
                    isFileNotFound = cursor.getInt(cursor.getColumnIndexOrThrow(SQLiteDatabaseHandler.KEY_FILE_NOT_FOUND)) == 1
                )
            }
        } catch (e: Exception) {
            // Any failure yields whatever was read so far (usually null)
        } finally {
            cursor?.close()
        }
        return photo
    }

    fun close() {
        // The handle comes from the shared helper, so closing it here also closes it for every
        // other DAO using it.
        if (db.isOpen) {
            db.close()
        }
    }
}
