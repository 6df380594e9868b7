/*
 * Holds one immutable ringtone record: an int id, two resource ids for its sound and picture, a
 * title and a new flag, all set once by a constructor and only read back through the getters.
 */
package com.privelor.ringtones.aurapopularfunny;

/**
 * One built-in ringtone as RingtoneProvider seeds it: its id, its sound and picture resources, its
 * name, and whether it is shown as new.
 */
public class Ringtone {
    private final int id;
    private final int ringtoneId;
    private final int imageId;
    private final String title;
    private final boolean newId;

    /**
     * Delegates to the full constructor with false, so a ringtone built this way is never marked
     * new.
     */
    public Ringtone(int id, int ringtoneId, int imageId, String title) {
        this(id, ringtoneId, imageId, title, false);
    }

    public Ringtone(int id, int ringtoneId, int imageId, String title, boolean newId) {
        this.id = id;
        this.ringtoneId = ringtoneId;
        this.imageId = imageId;
        this.title = title;
        this.newId = newId;
    }

    public int getId() {
        return this.id;
    }

    public int getRingtoneId() {
        return this.ringtoneId;
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isNewId() {
        return this.newId;
    }
}
