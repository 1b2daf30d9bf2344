/*
 * Writes two Photo rows, one through the SQLiteDatabaseHandler singleton and one through an open
 * PhotoDAO, and reads both back by their leading id.
 */
package com.calvino.digitalframe.SQLite

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoStoreTest {

    @Test
    fun photosAreReadBackWholeByServerIdAndDuplicatesAreRefusedWhileADaoIsOpen() {
        val context = RuntimeEnvironment.getApplication()
        val first = Photo(7, "2017_12_23.jpg", 90, true, false, false, "up-1", "2017-12-23", false)
        val second = Photo(8, "2024_12_25.jpg", 0, false, true, true, "up-2", "2024-12-25", true)

        val dao = PhotoDAO(context)
        assertNull(dao.getPhotoByID(7))
        // This row goes in through the handler, not the dao, yet the dao must still read it back
        // equal.
        SQLiteDatabaseHandler.getInstance(context).addPhoto(first)
        // addPhotoSafely returns the new id, 8. Adding id 8 again gives -1 even with a different
        // filename, so duplicates are judged by id.
        assertEquals(8L, dao.addPhotoSafely(second))
        assertEquals(-1L, dao.addPhotoSafely(second.copy(filename = "other.jpg")))

        assertEquals(first, dao.getPhotoByID(7))
        assertEquals(second, dao.getPhotoByID(8))
        assertNull(dao.getPhotoByID(9))
        dao.close()
    }
}
