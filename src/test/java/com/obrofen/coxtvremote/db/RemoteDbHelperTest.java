/*
 * Opens the RemoteDbHelper database on the Robolectric application and checks the remotes table.
 * Two named rows come back in _ID order, with the ids and names they were inserted with. A row
 * with a null name is refused, and insertOrThrow raises SQLException.
 */
package com.obrofen.coxtvremote.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.obrofen.coxtvremote.db.RemoteContract.RemoteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteDbHelperTest {
    @Test
    public void remotesTableKeepsNamesAndRefusesRowsWithout() {
        SQLiteDatabase db = new RemoteDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RemoteEntry.COLUMN_REMOTE_NAME, "Living room");
        // insertOrThrow returns the new row id, which is compared with the _ID read back below;
        // plain insert would return -1 instead of throwing.
        long first = db.insertOrThrow(RemoteEntry.TABLE_NAME, null, values);
        // The same ContentValues is reused: put replaces the name, so the second row gets only the
        // new name.
        values.put(RemoteEntry.COLUMN_REMOTE_NAME, "Bedroom");
        long second = db.insertOrThrow(RemoteEntry.TABLE_NAME, null, values);

        // Ordering by _ID puts the first insert first, as long as ids grow with each insertion.
        Cursor cursor = db.query(RemoteEntry.TABLE_NAME, null, null, null, null, null, RemoteEntry._ID);
        assertTrue(cursor.moveToNext());
        assertEquals(first, cursor.getLong(cursor.getColumnIndexOrThrow(RemoteEntry._ID)));
        assertEquals("Living room", cursor.getString(cursor.getColumnIndexOrThrow(RemoteEntry.COLUMN_REMOTE_NAME)));
        assertTrue(cursor.moveToNext());
        assertEquals(second, cursor.getLong(cursor.getColumnIndexOrThrow(RemoteEntry._ID)));
        assertEquals("Bedroom", cursor.getString(cursor.getColumnIndexOrThrow(RemoteEntry.COLUMN_REMOTE_NAME)));
        assertFalse(cursor.moveToNext());
        cursor.close();

        values.putNull(RemoteEntry.COLUMN_REMOTE_NAME);
        try {
            db.insertOrThrow(RemoteEntry.TABLE_NAME, null, values);
            // AssertionError is not an SQLException, so the catch below does not absorb it, and a
            // stored nameless row fails the test.
            throw new AssertionError("a remote without a name was stored");
        } catch (SQLException refused) {
            // NOT NULL on the name column
        }
    }
}
