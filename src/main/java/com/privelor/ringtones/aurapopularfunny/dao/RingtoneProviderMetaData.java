/*
 * Gathers the provider's constants in one place: the list URI, which item and filter URIs extend
 * with further path segments, and the column names for a full projection.
 */
package com.privelor.ringtones.aurapopularfunny.dao;

import android.net.Uri;

/**
 * The URI and columns of the ringtones table that RingtoneProvider serves.
 */
public class RingtoneProviderMetaData {
    public static final class RingtoneTableMetaData {
        public static final Uri CONTENT_URI = Uri.parse("content://com.privelor.ringtones.aurapopularfunny.provider.ringtone/ringtones");
        // In the order of the provider's CREATE statement.
        public static final String[] PROJECTION = {"_id", "raw_id", "image_id", "is_saved", "name", "is_favorite", "is_playing", "is_new"};
    }
}
