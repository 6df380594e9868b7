/*
 * Reads the "content" system property, splits it into words, and groups the words into commands at
 * each ";" that stands alone. Each command's option and value pairs become a URI, projection,
 * where, sort and ContentValues, and its name picks the ContentResolver call that gets them. Each
 * result or error is printed in turn, so a failing command never stops the ones after it. The
 * resolver is the Robolectric application's, so every call reaches the provider the app registers.
 */
package com.privelor.ringtones.aurapopularfunny;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import dalvik.system.CloseGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start example: plays the device's "content" shell command under Robolectric, the app's host
 * here. mvn -q test -Dtest=ContentCommand -Dcontent="query --uri URI ; insert --uri URI --bind _id:i:200"
 * runs each command, split on " ; ", through the app's ContentResolver and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentCommand {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void run() {
        // The provider keeps its database open, as on a device: no leak report when the sandbox ends.
        CloseGuard.setReporter((message, allocationSite) -> { });
        // Starts with one empty command so that words before any ";" have a list to go into.
        List<List<String>> commands = new ArrayList<>();
        commands.add(new ArrayList<>());
        // A word runs to the next space outside quotes; the quotes themselves are dropped.
        Matcher word = Pattern.compile("(?:[^\\s\"']+|\"[^\"]*\"|'[^']*')+").matcher(System.getProperty("content", ""));
        while (word.find()) {
            // Only a ";" that is a whole word splits commands: a;b stays one word because ";" is
            // not whitespace, and a quoted ";" keeps its quotes here, so it never equals ";".
            if (word.group().equals(";")) {
                commands.add(new ArrayList<>());
            } else {
                // Drops each quote pair but keeps what is inside, so quotes of the other kind
                // survive: "name='A B'" becomes name='A B', while a bare name='A B' becomes name=A
                // B.
                commands.get(commands.size() - 1).add(word.group().replaceAll("\"([^\"]*)\"|'([^']*)'", "$1$2"));
            }
        }
        for (List<String> command : commands) {
            // Skips the empty lists left by a leading, doubled or trailing ";".
            if (!command.isEmpty()) {
                try {
                    System.out.println(run(command));
                } catch (RuntimeException e) {
                    System.out.println("Error: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Reads the words after the command name as option and value pairs; a last option with no
     * value is ignored, because the loop needs i + 1 inside the list. A repeated option overwrites
     * the earlier value, except --bind, which adds to the values.
     */
    private String run(List<String> words) {
        Uri uri = null;
        String[] projection = null;
        String where = null;
        String sort = null;
        ContentValues values = new ContentValues();
        for (int i = 1; i + 1 < words.size(); i += 2) {
            String value = words.get(i + 1);
            switch (words.get(i)) {
                case "--uri": uri = Uri.parse(value); break;
                // Columns are split on ":", so _id:name gives the projection {"_id", "name"}.
                case "--projection": projection = value.split(":"); break;
                case "--where": where = value; break;
                case "--sort": sort = value; break;
                case "--bind":
                    // A limit of 3 lets a string value hold ":", so name:s:a:b binds name to a:b;
                    // a bind with fewer parts throws an index exception, which the caller prints.
                    String[] bind = value.split(":", 3);
                    if (bind[1].equals("i")) {
                        values.put(bind[0], Integer.valueOf(bind[2]));
                    } else if (bind[1].equals("s")) {
                        values.put(bind[0], bind[2]);
                    } else {
                        throw new IllegalArgumentException("Unsupported type " + bind[1] + ": use i or s");
                    }
                    break;
                default: throw new IllegalArgumentException("Unknown option " + words.get(i));
            }
        }
        // No selection args are ever passed, so any value must be written into --where itself;
        // insert prints the returned URI, or null.
        switch (words.get(0)) {
            case "query": return rows(resolver.query(uri, projection, where, null, sort));
            case "insert": return String.valueOf(resolver.insert(uri, values));
            case "update": return "Rows updated: " + resolver.update(uri, values, where, null);
            case "delete": return "Rows deleted: " + resolver.delete(uri, where, null);
            case "gettype": return resolver.getType(uri);
            default: throw new IllegalArgumentException("Unknown command " + words.get(0));
        }
    }

    /**
     * Closes the cursor on every path, including the empty one, and prints each row as, for
     * example, Row: 0 _id=1, name=Angry Baby, with NULL for a null column.
     */
    private static String rows(Cursor cursor) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = cursor) {
            if (!c.moveToFirst()) {
                return "No result found.";
            }
            do {
                // The newline goes only before rows after the first, since out stays empty until
                // the first row is appended.
                out.append(out.length() == 0 ? "" : "\n").append("Row: ").append(c.getPosition());
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String value = c.isNull(i) ? "NULL" : c.getString(i);
                    out.append(i == 0 ? " " : ", ").append(c.getColumnName(i)).append('=').append(value);
                }
            } while (c.moveToNext());
        }
        return out.toString();
    }
}
