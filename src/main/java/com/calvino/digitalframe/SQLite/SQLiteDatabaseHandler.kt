/*
 * Defines the PHOTOS table schema and owns the SQLiteOpenHelper that creates and opens the
 * database file. getInstance hands out one helper per process, and the DAOs take their connection
 * from it. Any version change drops and rebuilds the table. addPhoto inserts directly, alongside
 * the DAO path.
 */
package com.calvino.digitalframe.SQLite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

open class SQLiteDatabaseHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "photo_database.db"
        /**
         * Raising this runs onUpgrade on the next open, which deletes every stored photo.
         */
        private const val DATABASE_VERSION = 1

        // Single table for all photos
        const val PHOTOS_TABLE = "PHOTOS"

        // Table columns
        const val KEY_SERVER_ID = "SERVER_ID"
        const val KEY_FILENAME = "FILENAME"
        const val KEY_ROTATION = "ROTATION"
        const val KEY_BLACKLIST_LOCAL = "LOCAL_BLACKLIST"
        const val KEY_BLACKLIST_SERVER = "SERVER_BLACKLIST"
        const val KEY_MARKED_FOR_DELETION = "DELETED"
        const val KEY_UPLOADING_ID = "UPLOADER_ID"
        const val KEY_DATE_TAKEN = "DATE_TAKEN"
        const val KEY_FILE_NOT_FOUND = "FILE_NOT_FOUND"

        /**
         * getInstance builds at most one helper; the lock keeps two threads from both seeing null
         * and each creating one.
         */
        @Volatile
        private var INSTANCE: SQLiteDatabaseHandler? = null

        @Synchronized
        fun getInstance(context: Context): SQLiteDatabaseHandler {
            if (INSTANCE == null) {
                INSTANCE = SQLiteDatabaseHandler(context.applicationContext)
            }
            return INSTANCE!!
        }
    }

    /**
     * SERVER_ID as INTEGER PRIMARY KEY aliases the rowid, so ids are unique and an insert that
     * reuses an id fails.
     */
    private val CREATE_PHOTOS_TABLE = ("CREATE TABLE $PHOTOS_TABLE ("
            + "$KEY_SERVER_ID INTEGER PRIMARY KEY, "
            + "$KEY_FILENAME TEXT, "
            + "$KEY_ROTATION INTEGER, "
            + "$KEY_BLACKLIST_LOCAL INTEGER, "
            + "$KEY_BLACKLIST_SERVER INTEGER, "
            + "$KEY_MARKED_FOR_DELETION INTEGER, "
            + "$KEY_UPLOADING_ID TEXT, "
            + "$KEY_DATE_TAKEN TEXT, "
            + "$KEY_FILE_NOT_FOUND INTEGER" + ")")

    /**
     * SQLiteOpenHelper calls this only when the database is first created, so changing the schema
     * here alone does not reach an existing database.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_PHOTOS_TABLE)
        Log.d("SQLiteDatabaseHandler", "Database table created: $PHOTOS_TABLE")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drops every row whatever oldVersion and newVersion are; no data is migrated.
        db.execSQL("DROP TABLE IF EXISTS $PHOTOS_TABLE")
        onCreate(db)
    }

    // Method to add a photo to the database
    fun addPhoto(photo: Photo) {
        val db = this.writableDatabase
        // Uses the same column mapping as PhotoDAO.addPhotoSafely. Boolean values are bound as
        // 1/0, matching the == 1 checks in getPhotoByID.
        val values = ContentValues().apply {
            put(KEY_SERVER_ID, photo.id)
            put(KEY_FILENAME, photo.filename)
            put(KEY_ROTATION, photo.rotation)
            put(KEY_BLACKLIST_LOCAL, photo.isBlacklistedLocally)
            put(KEY_BLACKLIST_SERVER, photo.isBlacklistedOnServer)
            put(KEY_MARKED_FOR_DELETION, photo.isMarkedForDeletion)
            put(KEY_UPLOADING_ID, photo.uploadingID)
            put(KEY_DATE_TAKEN, photo.dateTaken)
            put(KEY_FILE_NOT_FOUND, photo.isFileNotFound)
        }
        // A duplicate SERVER_ID makes insert return -1 rather than throw, so nothing is added.
        // writableDatabase hands out the helper's single connection, which DAOs may be holding, so
        // it stays open.
        db.insert(PHOTOS_TABLE, null, values)
    }
}
