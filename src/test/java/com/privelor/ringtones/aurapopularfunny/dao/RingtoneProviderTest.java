/*
 * Exercises the ringtone provider end to end through the app's ContentResolver under Robolectric.
 * The first query seeds 199 built-in rows into aura2.db. The tests then check queries, inserts,
 * updates, deletes, types and refusals on the list, item and filter URIs against that seed. Each
 * test counts on starting from the full 199 rows. Results are compared as strings that rows
 * builds, with columns joined by "|".
 */
package com.privelor.ringtones.aurapopularfunny.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.privelor.ringtones.aurapopularfunny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingtoneProviderTest {
    /**
     * Same list URI as RingtoneTableMetaData.CONTENT_URI; item URIs append /id and filter URIs
     * append /filter/text.
     */
    private static final String BASE = "content://com.privelor.ringtones.aurapopularfunny.provider.ringtone/ringtones";
    private static final Uri RINGTONES = Uri.parse(BASE);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /** Each row's columns joined by "|", in cursor order. */
    private List<String> rows(Uri uri, String[] columns, String where, String[] args, String sort) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = resolver.query(uri, columns, where, args, sort)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // getString gives null for a null column, and append writes it as the text
                    // null, which the is_playing checks rely on.
                    row.append(i == 0 ? "" : "|").append(c.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    private List<String> names(String where) {
        // Sorted by _id, so in a full list a row's position is its id minus one.
        return rows(RINGTONES, new String[] {"name"}, where, null, "_id");
    }

    @Test
    public void firstQuerySeedsTheBuiltInRingtones() {
        List<String> all = rows(RINGTONES, new String[] {"_id", "name", "raw_id", "image_id", "is_saved", "is_favorite", "is_playing", "is_new"}, null, null, "_id");
        // Row 1 is the first seeded ringtone and row 199 the last; seeded rows have is_playing
        // null, and is_new is 0 except on the last five ids.
        assertEquals(199, all.size());
        assertEquals("1|Angry Baby|" + R.raw.a1 + "|" + R.drawable.a1 + "|0|0|null|0", all.get(0));
        assertEquals("199|Grandma|" + R.raw.a199 + "|" + R.drawable.a199 + "|0|0|null|1", all.get(198));
        assertEquals(List.of("195", "196", "197", "198", "199"), rows(RINGTONES, new String[] {"_id"}, "is_new=1", null, "_id"));
        // The seed is kept in a database file named aura2.db, not in memory.
        assertTrue(context.getDatabasePath("aura2.db").exists());
    }

    @Test
    public void queriesTheListOneIdAndTheNameFilter() {
        // Args bind in order, so the where reads _id<=3 AND _id>1, leaving ids 2 and 3, which DESC
        // reverses.
        assertEquals(List.of("3|Bird Cool", "2|Arabic Hip Hop"),
                rows(RINGTONES, new String[] {"_id", "name"}, "_id<=? AND _id>?", new String[] {"3", "1"}, "_id DESC"));
        assertEquals(List.of("Cute Kiss"), rows(Uri.parse(BASE + "/8"), new String[] {"name"}, "is_new=0", null, null));
        // The id is ANDed with the where: an OR in the where does not reach other rows.
        assertEquals(List.of(), rows(Uri.parse(BASE + "/8"), null, "is_new=1 OR _id=9", null, null));
        // Matching ignores case, and since Cute Kiss (id 8) is left out, tE is not matched in the
        // middle of a word.
        assertEquals(List.of("Techno", "Telephone Song", "Tetete"),
                rows(Uri.parse(BASE + "/filter/tE"), new String[] {"name"}, null, null, "name"));
    }

    @Test
    public void insertAddsARowWithTheGivenIdAndRefusesNoneOrATakenOne() {
        ContentValues values = new ContentValues();
        values.put("_id", 200);
        values.put("name", "Mine");
        // Insert returns the list URI with the new _id appended.
        assertEquals(Uri.parse(BASE + "/200"), resolver.insert(RINGTONES, values));
        assertEquals(List.of("200|Mine"), rows(Uri.parse(BASE + "/200"), new String[] {"_id", "name"}, null, null, null));
        // Both a missing _id and a taken one (5) must throw SQLException, and the check below
        // shows that row 5 kept its name.
        for (Integer id : new Integer[] {null, 5}) {
            ContentValues bad = new ContentValues();
            bad.put("name", "Bad");
            if (id != null) {
                bad.put("_id", id);
            }
            try {
                resolver.insert(RINGTONES, bad);
                fail("inserted with _id " + id);
            } catch (SQLException expected) {
            }
        }
        assertEquals(List.of("Chicken Dance"), rows(Uri.parse(BASE + "/5"), new String[] {"name"}, null, null, null));
    }

    @Test
    public void updateChangesOneIdOrTheMatchingRows() {
        ContentValues saved = new ContentValues();
        saved.put("is_saved", 1);
        // Id 12 is not new, so is_new=1 matches nothing; in the next call the OR stays confined to
        // id 12, so only one row changes.
        assertEquals(0, resolver.update(Uri.parse(BASE + "/12"), saved, "is_new=1", null));
        assertEquals(1, resolver.update(Uri.parse(BASE + "/12"), saved, "is_new=0 OR _id=13", null));
        ContentValues favorite = new ContentValues();
        favorite.put("is_favorite", 1);
        // Selection args work for update too; the five new rows, 195 to 199, become favorites.
        assertEquals(5, resolver.update(RINGTONES, favorite, "is_new=?", new String[] {"1"}));
        // Only row 12 is saved and it is not a favorite, so the two updates touched separate rows.
        assertEquals(List.of("12|0"), rows(RINGTONES, new String[] {"_id", "is_favorite"}, "is_saved=1", null, null));
        assertEquals(List.of("195", "196", "197", "198", "199"), rows(RINGTONES, new String[] {"_id"}, "is_favorite=1", null, "_id"));
    }

    @Test
    public void deleteRemovesOneIdOrTheMatchingRows() {
        assertEquals(0, resolver.delete(Uri.parse(BASE + "/20"), "is_new=1", null));
        assertEquals(1, resolver.delete(Uri.parse(BASE + "/20"), "is_new=0 OR _id=21", null));
        assertEquals(5, resolver.delete(RINGTONES, "is_new=?", new String[] {"1"}));
        // 199 rows, less row 20 and the five new rows, leaves 193.
        assertEquals(193, names(null).size());
        // Only row 20 is gone from 19 to 22, so row 21 outlived the OR in the id delete.
        assertEquals(List.of("It Is Your Mother", "Kid Ring", "Laugh and Cough"), names("_id BETWEEN 19 AND 22"));
    }

    @Test
    public void typesAndRefusedUris() {
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(RINGTONES));
        assertEquals("vnd.android.cursor.item/vnd.aura.ringtone", resolver.getType(Uri.parse(BASE + "/3")));
        assertEquals("vnd.android.cursor.dir/vnd.aura.ringtone", resolver.getType(Uri.parse(BASE + "/filter/A")));
        ContentValues values = new ContentValues();
        values.put("_id", 300);
        // /x matches no path, and /filter/A only answers reads; each refused call must throw
        // IllegalArgumentException with Unknown URI followed by the URI.
        for (String path : new String[] {"/x", "/filter/A"}) {
            Uri uri = Uri.parse(BASE + path);
            List<Runnable> calls = new ArrayList<>(List.of(
                    () -> resolver.insert(uri, values),
                    () -> resolver.update(uri, values, null, null),
                    () -> resolver.delete(uri, null, null)));
            // The filter URI still answers query and getType, so only its writes are expected to
            // fail here.
            if (!path.equals("/filter/A")) {
                calls.add(() -> resolver.query(uri, null, null, null, null));
                calls.add(() -> resolver.getType(uri));
            }
            for (Runnable call : calls) {
                try {
                    call.run();
                    fail("accepted " + uri);
                } catch (IllegalArgumentException expected) {
                    assertEquals("Unknown URI " + uri, expected.getMessage());
                }
            }
        }
        // None of the refused calls, including the insert with _id 300, changed the table.
        assertEquals(199, names(null).size());
    }

    @Test
    public void changesReachObserversOfTheList() {
        List<Uri> heard = new ArrayList<>();
        // Registered with descendants on, so changes announced on item URIs under the list reach
        // it too.
        resolver.registerContentObserver(RINGTONES, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                heard.add(uri);
            }
        });
        ContentValues values = new ContentValues();
        values.put("_id", 201);
        resolver.insert(RINGTONES, values);
        values.clear();
        values.put("is_saved", 1);
        resolver.update(Uri.parse(BASE + "/201"), values, null, null);
        resolver.delete(RINGTONES, "_id=201", null);
        // Insert and update notify with the row URI, while a delete on the list notifies with the
        // list URI itself.
        assertEquals(List.of(Uri.parse(BASE + "/201"), Uri.parse(BASE + "/201"), RINGTONES), heard);
        try (Cursor c = resolver.query(RINGTONES, null, null, null, null)) {
            assertEquals(RINGTONES, c.getNotificationUri());
        }
    }

    @Test
    public void anOlderDatabaseIsReseeded() {
        // Makes the databases folder so the file can be created where the provider will look for
        // it.
        context.getDatabasePath("aura2.db").getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("aura2.db"), null)) {
            old.execSQL("CREATE TABLE ringtones (_id INTEGER PRIMARY KEY, name TEXT)");
            old.execSQL("INSERT INTO ringtones VALUES (1, 'Changed')");
            // Leaves a version-90 file with a two-column table and a changed row 1, made before
            // the provider first opens it.
            old.setVersion(90);
        }
        List<String> all = names(null);
        assertEquals(199, all.size());
        assertEquals("Angry Baby", all.get(0));
        // The provider replaced the old table and reseeded it, so row 1 is Angry Baby again.
        assertFalse(all.contains("Changed"));
    }
}
