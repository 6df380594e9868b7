/*
 * Serves one SQLite table of ringtones through Android's ContentProvider interface, backed by the
 * nested open helper that creates the table and seeds it with 199 bundled entries on first use or
 * on an upgrade. Callers address data by URIs under one authority: the whole table, one row by
 * numeric id, or a name-prefix filter. A static UriMatcher turns each URI into one of three codes
 * that every operation switches on. Query accepts all three forms, update and delete accept the
 * table and single-row forms, and insert accepts only the table form with an explicit _id. Writes
 * notify the content resolver, and returned cursors are registered for those same notifications.
 */
package com.privelor.ringtones.aurapopularfunny.dao;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.privelor.ringtones.aurapopularfunny.R;
import com.privelor.ringtones.aurapopularfunny.Ringtone;

import java.util.HashMap;
import java.util.Map;

public class RingtoneProvider extends ContentProvider {
    /**
     * Sizes both the seed array and soundMap. The seed loop reads every slot, so this must equal
     * the number of entries initTable fills. A larger value leaves null slots, and the loop's
     * getId() call on one throws NullPointerException; the catch does not handle that, so the
     * seeding is rolled back.
     */
    public static final int INITIAL_CAPACITY = 199;
    /**
     * Starting values written into the is_favorite and is_saved columns of every seeded row.
     */
    private static final int INIT_FAVORITE = 0;
    private static final int INIT_NEW = 0;
    private static final int INIT_SAVED = 0;
    /**
     * Codes the UriMatcher returns for the three registered paths. They must differ from each
     * other and from UriMatcher.NO_MATCH (-1), so that each switch can tell the URI shapes apart.
     */
    private static final int RINGTONES = 1;
    private static final int RINGTONE_FILTER = 3;
    private static final int RINGTONE_ID = 2;
    private static final String TAG = "RingtoneProvider";
    /**
     * Public and static, so one map is shared by the whole process. It is created empty when the
     * class loads, with capacity INITIAL_CAPACITY, and nothing in this class adds entries to it.
     */
    public static Map<Integer, Ringtone> soundMap = null;
    private static final UriMatcher sUriMatcher;
    /**
     * Set in onCreate. Every data method dereferences it, so they rely on the platform calling
     * onCreate before dispatching any query, insert, update or delete.
     */
    private RingtonesOpenHelper mOpenHelper;

    /**
     * Owns the database file: it creates the ringtones table and fills it the first time the file
     * is opened, and drops and rebuilds it on an upgrade. Opening is lazy, so this work happens on
     * the first getReadableDatabase or getWritableDatabase call, not when the helper is
     * constructed.
     */
    private static class RingtonesOpenHelper extends SQLiteOpenHelper {
        private static final String DROP_RINGTONES_TABLE = " DROP TABLE IF EXISTS ringtones";
        /**
         * Because _id is a single INTEGER primary key, SQLite makes it an alias for the rowid. The
         * row id returned by insert therefore equals the stored _id. The is_playing column is not
         * written by the seed, so seeded rows hold NULL there until an update sets it.
         */
        private static final String RINGTONES_TABLE_CREATE = " CREATE TABLE IF NOT EXISTS ringtones (_id INTEGER NOT NULL,raw_id INTEGER,image_id INTEGER,is_saved INTEGER,name TEXT,is_favorite INTEGER,is_playing INTEGER,is_new INTEGER, PRIMARY KEY ( _id ), UNIQUE ( _id ))";
        private static final String TAG = "RingtonesOpenHelper";
        /**
         * Static, so it holds the Context of the most recently constructed helper and is shared by
         * every helper instance.
         */
        private static Context context;

        public RingtonesOpenHelper(Context context) {
            // Opening a file whose stored version is lower than the one passed here runs
            // onUpgrade. A fresh file runs onCreate.
            super(context, "aura2.db", null, 91);
            RingtonesOpenHelper.context = context;
        }

        /**
         * SQLiteOpenHelper calls this inside its own transaction, so initTable's transaction is
         * nested in it. If the inner transaction ends without being marked successful, the
         * framework rolls back the whole creation, including the CREATE TABLE.
         */
        public void onCreate(SQLiteDatabase db) {
            Log.i(TAG, "Creating new tables: " + RINGTONES_TABLE_CREATE);
            db.execSQL(RINGTONES_TABLE_CREATE);
            initTable(db);
        }

        /**
         * Drops and recreates the table without migrating rows, so saved and favorite flags set by
         * users are lost on any upgrade. The old and new version numbers are only logged.
         */
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL(DROP_RINGTONES_TABLE);
            onCreate(db);
        }

        /**
         * Builds the fixed catalogue and writes it in one transaction. Array index i always holds
         * the entry whose id is i + 1. For example, index 0 is id 1 with R.raw.a1 and
         * R.drawable.a1. Ids become primary keys, so each must be unique.
         */
        private void initTable(SQLiteDatabase db) {
            Ringtone[] initialValues = new Ringtone[INITIAL_CAPACITY];
            // Arguments are id, raw sound resource, drawable resource and display title. Titles
            // may repeat (several are "Funny Song"); only ids must not.
            initialValues[0] = new Ringtone(1, R.raw.a1, R.drawable.a1, "Angry Baby");
            initialValues[1] = new Ringtone(2, R.raw.a2, R.drawable.a2, "Arabic Hip Hop");
            initialValues[2] = new Ringtone(3, R.raw.a3, R.drawable.a3,"Bird Cool");
            initialValues[3] = new Ringtone(4, R.raw.a4, R.drawable.a4, "Chicken Club");
            initialValues[4] = new Ringtone(5, R.raw.a5, R.drawable.a5, "Chicken Dance");
            initialValues[5] = new Ringtone(6, R.raw.a6, R.drawable.a6,"Chinese Baby Cute");
            initialValues[6] = new Ringtone(7, R.raw.a7, R.drawable.a7, "Club Bells");
            initialValues[7] = new Ringtone(8, R.raw.a8, R.drawable.a8, "Cute Kiss");
            initialValues[8] = new Ringtone(9, R.raw.a9, R.drawable.a9, "Cute Kit Kat");
            initialValues[9] = new Ringtone(10, R.raw.a10, R.drawable.a10, "Cute Kitten");
            initialValues[10] = new Ringtone(11, R.raw.a11, R.drawable.a11,"Digital Baby Cry");
            initialValues[11] = new Ringtone(12, R.raw.a12, R.drawable.a12, "Dirty Sounds");
            initialValues[12] = new Ringtone(13, R.raw.a13, R.drawable.a13, "Disco Bird");
            initialValues[13] = new Ringtone(14, R.raw.a14, R.drawable.a14, "Drunk Baby");
            initialValues[14] = new Ringtone(15, R.raw.a15, R.drawable.a15, "Funny Baby Laugh");
            initialValues[15] = new Ringtone(16, R.raw.a16, R.drawable.a16, "Funny Song");
            initialValues[16] = new Ringtone(17, R.raw.a17, R.drawable.a17,"Funny Wake Up");
            initialValues[17] = new Ringtone(18, R.raw.a18, R.drawable.a18, "Hey Psssst");
            initialValues[18] = new Ringtone(19, R.raw.a19, R.drawable.a19, "It Is Your Mother");
            initialValues[19] = new Ringtone(20, R.raw.a20, R.drawable.a20, "Japanese SMS");
            initialValues[20] = new Ringtone(21, R.raw.a21, R.drawable.a21,"Kid Ring");
            initialValues[21] = new Ringtone(22, R.raw.a22, R.drawable.a22, "Laugh and Cough");
            initialValues[22] = new Ringtone(23, R.raw.a23, R.drawable.a23, "Low Battery");
            initialValues[23] = new Ringtone(24, R.raw.a24, R.drawable.a24, "Mama Mama");
            initialValues[24] = new Ringtone(25, R.raw.a25, R.drawable.a25,"Mexican Rap");
            initialValues[25] = new Ringtone(26, R.raw.a26, R.drawable.a26, "Mr Bean Nokia");
            initialValues[26] = new Ringtone(27, R.raw.a27, R.drawable.a27, "Nokia Rock");
            initialValues[27] = new Ringtone(28, R.raw.a28, R.drawable.a28, "Parent Alert");
            initialValues[28] = new Ringtone(29, R.raw.a29, R.drawable.a29,"Phone Is Ringing");
            initialValues[29] = new Ringtone(30, R.raw.a30, R.drawable.a30, "Police Message");
            initialValues[30] = new Ringtone(31, R.raw.a31, R.drawable.a31, "Rap Rap Baby");
            initialValues[31] = new Ringtone(32, R.raw.a32, R.drawable.a32, "Ring Ring Song");
            initialValues[32] = new Ringtone(33, R.raw.a33, R.drawable.a33, "Waka Waka Cute");
            initialValues[33] = new Ringtone(34, R.raw.a34, R.drawable.a34, "Whistle");
            initialValues[34] = new Ringtone(35, R.raw.a35, R.drawable.a35, "Wife Warning");
            initialValues[35] = new Ringtone(36, R.raw.a36, R.drawable.a36, "Windows Error");
            initialValues[36] = new Ringtone(37, R.raw.a37, R.drawable.a37, "Windows Remix");
            initialValues[37] = new Ringtone(38, R.raw.a38, R.drawable.a38, "Your Brother");
            initialValues[38] = new Ringtone(39, R.raw.a39, R.drawable.a39, "Your Mama Calling");
            initialValues[39] = new Ringtone(40, R.raw.a40, R.drawable.a40, "Angry Ring");
            initialValues[40] = new Ringtone(41, R.raw.a41, R.drawable.a41, "Cute And Funny");
            initialValues[41] = new Ringtone(42, R.raw.a42, R.drawable.a42, "Honk Answer The Phone");
            initialValues[42] = new Ringtone(43, R.raw.a43, R.drawable.a43, "I Got The Ringtone");
            initialValues[43] = new Ringtone(44, R.raw.a44, R.drawable.a44, "Tarzan Yelling");
            initialValues[44] = new Ringtone(45, R.raw.a45, R.drawable.a45, "Clubmix");
            initialValues[45] = new Ringtone(46, R.raw.a46, R.drawable.a46, "Funny Ring Ding");
            initialValues[46] = new Ringtone(47, R.raw.a47, R.drawable.a47, "Police Siren Remix");
            initialValues[47] = new Ringtone(48, R.raw.a48, R.drawable.a48, "Wrong Number");
            initialValues[48] = new Ringtone(49, R.raw.a49, R.drawable.a49, "Laugh");
            initialValues[49] = new Ringtone(50, R.raw.a50, R.drawable.a50, "Little Kid Singing Fun");
            initialValues[50] = new Ringtone(51, R.raw.a51, R.drawable.a51, "Very Funny");
            initialValues[51] = new Ringtone(52, R.raw.a52, R.drawable.a52, "Soft Melody");
            initialValues[52] = new Ringtone(53, R.raw.a53, R.drawable.a53, "Battery Dying");
            initialValues[53] = new Ringtone(54, R.raw.a54, R.drawable.a54, "Funny Beat Box");
            initialValues[54] = new Ringtone(55, R.raw.a55, R.drawable.a55, "Cute Monster Laughing");
            initialValues[55] = new Ringtone(56, R.raw.a56, R.drawable.a56, "Cute Singing");
            initialValues[56] = new Ringtone(57, R.raw.a57, R.drawable.a57, "Digital Laugh");
            initialValues[57] = new Ringtone(58, R.raw.a58, R.drawable.a58, "Farm Remix");
            initialValues[58] = new Ringtone(59, R.raw.a59, R.drawable.a59, "Glass Break");
            initialValues[59] = new Ringtone(60, R.raw.a60, R.drawable.a60, "Playing With Car");
            initialValues[60] = new Ringtone(61, R.raw.a61, R.drawable.a61, "Squeeze Toy Remix");
            initialValues[61] = new Ringtone(62, R.raw.a62, R.drawable.a62, "Cute Babies");
            initialValues[62] = new Ringtone(63, R.raw.a63, R.drawable.a63, "Chicken");
            initialValues[63] = new Ringtone(64, R.raw.a64, R.drawable.a64, "Kiss");
            initialValues[64] = new Ringtone(65, R.raw.a65, R.drawable.a65, "Laugh");
            initialValues[65] = new Ringtone(66, R.raw.a66, R.drawable.a66, "Pick Up The Phone");
            initialValues[66] = new Ringtone(67, R.raw.a67, R.drawable.a67, "Pssst");
            initialValues[67] = new Ringtone(68, R.raw.a68, R.drawable.a68, "Ring Ding Dong");
            initialValues[68] = new Ringtone(69, R.raw.a69, R.drawable.a69, "Funny Scream");
            initialValues[69] = new Ringtone(70, R.raw.a70, R.drawable.a70, "Cool Funny Alert");
            initialValues[70] = new Ringtone(71, R.raw.a71, R.drawable.a71, "Crazy Laugh");
            initialValues[71] = new Ringtone(72, R.raw.a72, R.drawable.a72, "Fart Song");
            initialValues[72] = new Ringtone(73, R.raw.a73, R.drawable.a73, "Loud and Fast");
            initialValues[73] = new Ringtone(74, R.raw.a74, R.drawable.a74, "Funny Kid");
            initialValues[74] = new Ringtone(75, R.raw.a75, R.drawable.a75, "Ha Ho Hey Yo");
            initialValues[75] = new Ringtone(76, R.raw.a76, R.drawable.a76, "Remix Baby");
            initialValues[76] = new Ringtone(77, R.raw.a77, R.drawable.a77, "Remix Horn");
            initialValues[77] = new Ringtone(78, R.raw.a78, R.drawable.a78, "Cute SMS");
            initialValues[78] = new Ringtone(79, R.raw.a79, R.drawable.a79, "Cute Sound Effect");
            initialValues[79] = new Ringtone(80, R.raw.a80, R.drawable.a80, "Cute Sound");
            initialValues[80] = new Ringtone(81, R.raw.a81, R.drawable.a81, "Funny Laugh");
            initialValues[81] = new Ringtone(82, R.raw.a82, R.drawable.a82, "Mixed Tone");
            initialValues[82] = new Ringtone(83, R.raw.a83, R.drawable.a83, "Sad Tone");
            initialValues[83] = new Ringtone(84, R.raw.a84, R.drawable.a84, "Country Animals");
            initialValues[84] = new Ringtone(85, R.raw.a85, R.drawable.a85, "Cute Ring Ring");
            initialValues[85] = new Ringtone(86, R.raw.a86, R.drawable.a86, "Cute Song");
            initialValues[86] = new Ringtone(87, R.raw.a87, R.drawable.a87, "Funny and Cool");
            initialValues[87] = new Ringtone(88, R.raw.a88, R.drawable.a88, "Funny Effect");
            initialValues[88] = new Ringtone(89, R.raw.a89, R.drawable.a89, "Funny Remix");
            initialValues[89] = new Ringtone(90, R.raw.a90, R.drawable.a90, "Remix Remix");
            initialValues[90] = new Ringtone(91, R.raw.a91, R.drawable.a91, "Techno");
            initialValues[91] = new Ringtone(92, R.raw.a92, R.drawable.a92, "Boom");
            initialValues[92] = new Ringtone(93, R.raw.a93, R.drawable.a93, "Cat Singing");
            initialValues[93] = new Ringtone(94, R.raw.a94, R.drawable.a94, "Dad Is Calling");
            initialValues[94] = new Ringtone(95, R.raw.a95, R.drawable.a95, "Gling Gling");
            initialValues[95] = new Ringtone(96, R.raw.a96, R.drawable.a96, "Happy Halloween");
            initialValues[96] = new Ringtone(97, R.raw.a97, R.drawable.a97, "Instrument");
            initialValues[97] = new Ringtone(98, R.raw.a98, R.drawable.a98, "Leave A Message");
            initialValues[98] = new Ringtone(99, R.raw.a99, R.drawable.a99, "Chicken Rap");
            initialValues[99] = new Ringtone(100, R.raw.a100, R.drawable.a100, "Cute Monster");
            initialValues[100] = new Ringtone(101, R.raw.a101, R.drawable.a101, "Please Please Please");
            initialValues[101] = new Ringtone(102, R.raw.a102, R.drawable.a102, "Speaking Too Fast");
            initialValues[102] = new Ringtone(103, R.raw.a103, R.drawable.a103, "Cute Song");
            initialValues[103] = new Ringtone(104, R.raw.a104, R.drawable.a104, "Mixed Animals Song");
            initialValues[104] = new Ringtone(105, R.raw.a105, R.drawable.a105, "Sister Calling Funny");
            initialValues[105] = new Ringtone(106, R.raw.a106, R.drawable.a106, "Space Tune");
            initialValues[106] = new Ringtone(107, R.raw.a107, R.drawable.a107, "Drr Drr Dit");
            initialValues[107] = new Ringtone(108, R.raw.a108, R.drawable.a108, "Funniest Chicken");
            initialValues[108] = new Ringtone(109, R.raw.a109, R.drawable.a109, "Funniest Horse");
            initialValues[109] = new Ringtone(110, R.raw.a110, R.drawable.a110, "Remix Drums");
            initialValues[110] = new Ringtone(111, R.raw.a111, R.drawable.a111, "Sms Sms");
            initialValues[111] = new Ringtone(112, R.raw.a112, R.drawable.a112, "Toy Remix");
            initialValues[112] = new Ringtone(113, R.raw.a113, R.drawable.a113, "Cool Music");
            initialValues[113] = new Ringtone(114, R.raw.a114, R.drawable.a114, "Ding Dong");
            initialValues[114] = new Ringtone(115, R.raw.a115, R.drawable.a115, "Drunk Pilot");
            initialValues[115] = new Ringtone(116, R.raw.a116, R.drawable.a116, "Its Summer");
            initialValues[116] = new Ringtone(117, R.raw.a117, R.drawable.a117, "Omg");
            initialValues[117] = new Ringtone(118, R.raw.a118, R.drawable.a118, "Riiing");
            initialValues[118] = new Ringtone(119, R.raw.a119, R.drawable.a119, "Scary Phone");
            initialValues[119] = new Ringtone(120, R.raw.a120, R.drawable.a120, "Tetete");
            initialValues[120] = new Ringtone(121, R.raw.a121, R.drawable.a121, "The Text Is Coming");
            initialValues[121] = new Ringtone(122, R.raw.a122, R.drawable.a122, "You Got A Text From Who");
            initialValues[122] = new Ringtone(123, R.raw.a123, R.drawable.a123, "Beatbox Funny");
            initialValues[123] = new Ringtone(124, R.raw.a124, R.drawable.a124, "Friend Is Calling");
            initialValues[124] = new Ringtone(125, R.raw.a125, R.drawable.a125, "Funny Kids");
            initialValues[125] = new Ringtone(126, R.raw.a126, R.drawable.a126, "Kid Laughing");
            initialValues[126] = new Ringtone(127, R.raw.a127, R.drawable.a127, "Chicken Techno");
            initialValues[127] = new Ringtone(128, R.raw.a128, R.drawable.a128, "Club Dance");
            initialValues[128] = new Ringtone(129, R.raw.a129, R.drawable.a129, "Cute Song");
            initialValues[129] = new Ringtone(130, R.raw.a130, R.drawable.a130, "Funny Song");
            initialValues[130] = new Ringtone(131, R.raw.a131, R.drawable.a131, "Kids Singing");
            initialValues[131] = new Ringtone(132, R.raw.a132, R.drawable.a132, "Relaxing Tone");
            initialValues[132] = new Ringtone(133, R.raw.a133, R.drawable.a133, "Cool Sound Effect");
            initialValues[133] = new Ringtone(134, R.raw.a134, R.drawable.a134, "Do Not My Phone");
            initialValues[134] = new Ringtone(135, R.raw.a135, R.drawable.a135, "Exotic Dance");
            initialValues[135] = new Ringtone(136, R.raw.a136, R.drawable.a136, "Funny Answering Machine");
            initialValues[136] = new Ringtone(137, R.raw.a137, R.drawable.a137, "Somebody");
            initialValues[137] = new Ringtone(138, R.raw.a138, R.drawable.a138, "Work Call");
            initialValues[138] = new Ringtone(139, R.raw.a139, R.drawable.a139, "A Date Song");
            initialValues[139] = new Ringtone(140, R.raw.a140, R.drawable.a140, "Call Disconnected");
            initialValues[140] = new Ringtone(141, R.raw.a141, R.drawable.a141, "FBI Call");
            initialValues[141] = new Ringtone(142, R.raw.a142, R.drawable.a142, "Helloo");
            initialValues[142] = new Ringtone(143, R.raw.a143, R.drawable.a143, "Mister T");
            initialValues[143] = new Ringtone(144, R.raw.a144, R.drawable.a144, "Musical");
            initialValues[144] = new Ringtone(145, R.raw.a145, R.drawable.a145, "Ringtone For You");
            initialValues[145] = new Ringtone(146, R.raw.a146, R.drawable.a146, "Telephone Song");
            initialValues[146] = new Ringtone(147, R.raw.a147, R.drawable.a147, "Vibrate Mode");
            initialValues[147] = new Ringtone(148, R.raw.a148, R.drawable.a148, "Yes You Can Do It");
            initialValues[148] = new Ringtone(149, R.raw.a149, R.drawable.a149, "Funny Hamster");
            initialValues[149] = new Ringtone(150, R.raw.a150, R.drawable.a150, "Funny Song");
            initialValues[150] = new Ringtone(151, R.raw.a151, R.drawable.a151, "Little Monster");
            initialValues[151] = new Ringtone(152, R.raw.a152, R.drawable.a152, "Office Calling");
            initialValues[152] = new Ringtone(153, R.raw.a153, R.drawable.a153, "Alive");
            initialValues[153] = new Ringtone(154, R.raw.a154, R.drawable.a154, "Daughter Alert");
            initialValues[154] = new Ringtone(155, R.raw.a155, R.drawable.a155, "Fun Song");
            initialValues[155] = new Ringtone(156, R.raw.a156, R.drawable.a156, "Grandma Phone");
            initialValues[156] = new Ringtone(157, R.raw.a157, R.drawable.a157, "Mike Calling");
            initialValues[157] = new Ringtone(158, R.raw.a158, R.drawable.a158, "Singing Woman");
            initialValues[158] = new Ringtone(159, R.raw.a159, R.drawable.a159, "Sunshine");
            initialValues[159] = new Ringtone(160, R.raw.a160, R.drawable.a160, "Thats The Tone");
            initialValues[160] = new Ringtone(161, R.raw.a161, R.drawable.a161, "Try Harder");
            initialValues[161] = new Ringtone(162, R.raw.a162, R.drawable.a162, "Work Is Calling");
            initialValues[162] = new Ringtone(163, R.raw.a163, R.drawable.a163, "Answer Machine");
            initialValues[163] = new Ringtone(164, R.raw.a164, R.drawable.a164, "Army Alarm");
            initialValues[164] = new Ringtone(165, R.raw.a165, R.drawable.a165, "Bird Message");
            initialValues[165] = new Ringtone(166, R.raw.a166, R.drawable.a166, "Frog Song");
            initialValues[166] = new Ringtone(167, R.raw.a167, R.drawable.a167, "Funny");
            initialValues[167] = new Ringtone(168, R.raw.a168, R.drawable.a168, "Marsh");
            initialValues[168] = new Ringtone(169, R.raw.a169, R.drawable.a169, "Pour");
            initialValues[169] = new Ringtone(170, R.raw.a170, R.drawable.a170, "Robbery");
            initialValues[170] = new Ringtone(171, R.raw.a171, R.drawable.a171, "Rooster Remix");
            initialValues[171] = new Ringtone(172, R.raw.a172, R.drawable.a172, "Santa Answering");
            initialValues[172] = new Ringtone(173, R.raw.a173, R.drawable.a173, "School Answering Machine");
            initialValues[173] = new Ringtone(174, R.raw.a174, R.drawable.a174, "Slot Machine");
            initialValues[174] = new Ringtone(175, R.raw.a175, R.drawable.a175, "Bird Remix");
            initialValues[175] = new Ringtone(176, R.raw.a176, R.drawable.a176, "Angry Ring");
            initialValues[176] = new Ringtone(177, R.raw.a177, R.drawable.a177, "Cowboy");
            initialValues[177] = new Ringtone(178, R.raw.a178, R.drawable.a178, "Drink");
            initialValues[178] = new Ringtone(179, R.raw.a179, R.drawable.a179, "Email");
            initialValues[179] = new Ringtone(180, R.raw.a180, R.drawable.a180, "Farm");
            initialValues[180] = new Ringtone(181, R.raw.a181, R.drawable.a181, "Funny");
            initialValues[181] = new Ringtone(182, R.raw.a182, R.drawable.a182, "Fart Music");
            initialValues[182] = new Ringtone(183, R.raw.a183, R.drawable.a183, "Funny Remix");
            initialValues[183] = new Ringtone(184, R.raw.a184, R.drawable.a184, "Funny Song");
            initialValues[184] = new Ringtone(185, R.raw.a185, R.drawable.a185, "Funny Toilet");
            initialValues[185] = new Ringtone(186, R.raw.a186, R.drawable.a186, "Remix");
            initialValues[186] = new Ringtone(187, R.raw.a187, R.drawable.a187, "Baby Fart");
            initialValues[187] = new Ringtone(188, R.raw.a188, R.drawable.a188, "Bubble");
            initialValues[188] = new Ringtone(189, R.raw.a189, R.drawable.a189, "Cool Remix");
            initialValues[189] = new Ringtone(190, R.raw.a190, R.drawable.a190, "Fun Remix");
            initialValues[190] = new Ringtone(191, R.raw.a191, R.drawable.a191, "Funny Hen");
            initialValues[191] = new Ringtone(192, R.raw.a192, R.drawable.a192, "I Love U");
            initialValues[192] = new Ringtone(193, R.raw.a193, R.drawable.a193, "Mix");
            initialValues[193] = new Ringtone(194, R.raw.a194, R.drawable.a194, "Toy");
            // The last five entries, ids 195 to 199, use a constructor with an extra true
            // argument, unlike the 194 entries before them. Its effect lives in Ringtone, and the
            // is_new column is filled from isNewId() below.
            initialValues[194] = new Ringtone(195, R.raw.a195, R.drawable.a195, "Annoying", true);
            initialValues[195] = new Ringtone(196, R.raw.a196, R.drawable.a196, "Fun Song", true);
            initialValues[196] = new Ringtone(197, R.raw.a197, R.drawable.a197, "Funny Talk", true);
            initialValues[197] = new Ringtone(198, R.raw.a198, R.drawable.a198, "Funny Work", true);
            initialValues[198] = new Ringtone(199, R.raw.a199, R.drawable.a199, "Grandma", true);

             try {
                    // One ContentValues is reused for all 199 rows. The projection length only
                    // sizes its initial storage and does not limit which columns can be put.
                    ContentValues values = new ContentValues(RingtoneProviderMetaData.RingtoneTableMetaData.PROJECTION.length);
                    // Wrapping all inserts in one transaction commits them together rather than
                    // one at a time. A failure before setTransactionSuccessful leaves the table
                    // unseeded instead of half filled.
                    db.beginTransaction();
                    // Reads every slot of the array, which is why every index up to
                    // INITIAL_CAPACITY - 1 must be assigned above.
                    for (Ringtone val : initialValues)
                    {
                        values.put("_id", val.getId());
                        values.put("raw_id", val.getRingtoneId());
                        values.put("image_id", val.getImageId());
                        // Seeded rows start unsaved and not favorite. Only is_new varies per
                        // entry.
                        values.put("is_saved", INIT_SAVED);
                        values.put("name", val.getTitle());
                        values.put("is_favorite", INIT_FAVORITE);
                        values.put("is_new", val.isNewId());
                        // The "_id" argument is the null-column hack, used only when values is
                        // empty, which never happens here. SQLiteDatabase.insert reports a
                        // constraint failure by returning -1 instead of throwing. A repeated _id
                        // therefore keeps only the first row, and the loop carries on.
                        db.insert("ringtones", "_id", values);
                        if (val.getId() == 1)
                        {
                            Log.e("1111", val.toString());
                        }
                        // Clearing after each insert keeps a column from one row from leaking into
                        // the next, since the same object is refilled.
                        values.clear();
                    }
                    
                    // Only reached when every insert ran without an exception. endTransaction
                    // commits only if this mark was set.
                    db.setTransactionSuccessful();
                    

                } catch (SQLException e) {
                    // The exception is logged and not rethrown. The finally block then ends the
                    // transaction unmarked, so the rows written so far are rolled back.
                    Log.e(TAG, "Cannot initialize the ringtones table.");
                } finally {
                    // Runs on every path, so each beginTransaction is matched by an endTransaction
                    // even when an unchecked exception leaves the loop.
                    db.endTransaction();
                }
        }
    }

    static {
        // Runs once when the class loads, before any provider instance exists, so the matcher and
        // map are ready for the first call.
        soundMap  = new HashMap<Integer, Ringtone>(INITIAL_CAPACITY);
    	// NO_MATCH is what match() returns for a URI with no registered path. Every switch below
    	// sends that to its default branch, which throws IllegalArgumentException.
    	sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI("com.privelor.ringtones.aurapopularfunny.provider.ringtone", "ringtones", RINGTONES);
        // "#" matches only a numeric segment. ".../ringtones/42" maps to RINGTONE_ID, while
        // ".../ringtones/abc" gets NO_MATCH.
        sUriMatcher.addURI("com.privelor.ringtones.aurapopularfunny.provider.ringtone","ringtones/#", RINGTONE_ID);
        // "*" matches any single segment. ".../ringtones/filter/Fun" maps to RINGTONE_FILTER with
        // prefix "Fun", but ".../ringtones/filter" alone gets NO_MATCH.
        sUriMatcher.addURI("com.privelor.ringtones.aurapopularfunny.provider.ringtone", "ringtones/filter/*", RINGTONE_FILTER);
    }

    /**
     * Returns the number of rows removed. The table form deletes whatever the caller's where
     * clause selects, and a null where deletes every row. The single-row form limits the delete to
     * the id in the URI.
     */
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            // The filter form is accepted by query only. Delete rejects it just as it rejects
            // unknown URIs.
            case RINGTONE_FILTER:
                throw new IllegalArgumentException("Unknown URI " + uri);
            case RINGTONES:
                count = db.delete("ringtones", where, whereArgs);
                break;
            case RINGTONE_ID:
                // Path segments of ".../ringtones/42" are ["ringtones", "42"], so index 1 is the
                // id. The "#" pattern guarantees that it is digits.
                String ringtoneId = uri.getPathSegments().get(1);
                // The caller's clause is wrapped in parentheses and ANDed, so an OR inside it
                // cannot reach rows other than the addressed one. For example, id 42 with where
                // "is_saved=0" becomes "_id=42 AND (is_saved=0)". whereArgs bind only to "?"
                // placeholders in the caller's clause.
                count = db.delete("ringtones", "_id=" + ringtoneId + (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""), whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Notifies observers of the URI that was used, even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Maps each URI form to a MIME type: the table and filter forms describe a set of rows, and
     * the id form describes one row. Unmatched URIs throw rather than return null.
     */
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";
            case RINGTONE_ID:
                return "vnd.android.cursor.item/vnd.aura.ringtone";
            case RINGTONE_FILTER:
                return "vnd.android.cursor.dir/vnd.aura.ringtone";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Only the table URI is accepted, and the caller must supply _id. Rows are never given an id
     * by SQLite through this path. On success it returns the new row's URI.
     */
    public Uri insert(Uri uri, ContentValues initialValues) {
        if (sUriMatcher.match(uri) != RINGTONES) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (initialValues.containsKey("_id")) {
            // getAsInteger returns null when _id cannot be converted to an integer. Unboxing that
            // null for the comparison throws NullPointerException before any write.
            if (initialValues.getAsInteger("_id") == 1)
            {
                Log.e("provider", initialValues.toString());
            }
            
            SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();
            // Because _id aliases the rowid, rowId here is the supplied _id. A failure such as a
            // duplicate _id comes back as -1 and leads to the exception below.
            long rowId = db.insert("ringtones", "_id", initialValues);
            if (rowId > 0) {
                // Appends the id to the provider's content URI. For example, _id 42 gives
                // CONTENT_URI followed by "/42", and that same URI is returned to the caller.
                Uri saveUri = ContentUris.withAppendedId(RingtoneProviderMetaData.RingtoneTableMetaData.CONTENT_URI, rowId);
                // Notifies the new row's URI rather than the table URI that was passed in.
                getContext().getContentResolver().notifyChange(saveUri, null);
                return saveUri;
            }
            throw new SQLException("Failed to insert row into " + uri);
        }
        // Reached only when the values carry no _id key at all.
        throw new SQLException("Failed to insert row because Ringtone ID is needed " + uri);
    }

    /**
     * Constructing the helper does not open or create the database file, so provider startup stays
     * cheap. Creation and seeding happen on the first data call. The result is always true,
     * because the new expression never yields null.
     */
    public boolean onCreate() {
        Log.d(TAG, "Creating SQLite Open Helper.");
        this.mOpenHelper = new RingtonesOpenHelper(getContext());
        return this.mOpenHelper != null;
    }

    /**
     * All three URI forms read the same table. The id and filter forms add a restriction with
     * appendWhere, which SQLiteQueryBuilder ANDs with the caller's where clause. The table form
     * applies only the caller's clause.
     */
    public Cursor query(Uri uri, String[] columns, String where, String[] whereArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        switch (sUriMatcher.match(uri)) {
            case RINGTONES:
                qb.setTables("ringtones");
                break;
            case RINGTONE_ID:
                qb.setTables("ringtones");
                // Adds a condition like "_id=42" taken from the digits of the second path segment.
                qb.appendWhere("_id=" + uri.getPathSegments().get(1));
                break;
            case RINGTONE_FILTER:
                qb.setTables("ringtones");
                // Path segments of ".../ringtones/filter/Fun" are ["ringtones", "filter", "Fun"],
                // so index 2 is the prefix.
                String prefix = uri.getPathSegments().get(2);
                // the prefix comes from the URI, so it is quoted and escaped
                qb.appendWhere("name like ");
                // The prefix "Fun" becomes name like 'Fun%', which matches "Fun Song", "Funny" and
                // "Funniest Chicken". SQLite LIKE ignores ASCII case, so "fun" matches the same
                // rows. Only quotes are escaped, so a % or _ inside the prefix still acts as a
                // wildcard.
                qb.appendWhereEscapeString(prefix + "%");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // On the first call this may open the file and run the helper's onCreate or onUpgrade,
        // including seeding all 199 rows.
        SQLiteDatabase db = this.mOpenHelper.getReadableDatabase();
        // Group-by, having and limit are all null, so the cursor holds every matching row in the
        // caller's sortOrder.
        Cursor c = qb.query(db, columns, where, whereArgs, null, null, sortOrder, null);
        // An empty result is only logged. The caller still gets a cursor with zero rows, never
        // null.
        if (c.getCount() == 0) {
            // buildQuery rebuilds the SQL text from the same arguments, so the log shows the
            // statement that returned nothing.
            Log.e(TAG, "The query returned no results: " + qb.buildQuery(columns, where, whereArgs, null, null, sortOrder, null));
        }
        // Registers the cursor with descendant matching, so a cursor on the table URI is also told
        // about changes that insert, update or delete report for ".../ringtones/42".
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * Returns the number of rows changed. It follows the same URI rules as delete: the filter form
     * is rejected, and the table form updates whatever the caller's where clause selects.
     */
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = this.mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
            case RINGTONE_FILTER:
                throw new IllegalArgumentException("Unknown URI " + uri);
            case RINGTONES:
                count = db.update("ringtones", values, where, whereArgs);
                break;
            case RINGTONE_ID:
                // Index 1 of the path segments is the numeric id, guaranteed to be digits by the
                // "#" pattern.
                String segment = uri.getPathSegments().get(1);
                // The caller's clause is ANDed in parentheses, so the update cannot reach other
                // rows. For example, id 7 with where "is_favorite=0" becomes "_id=7 AND
                // (is_favorite=0)".
                count = db.update("ringtones", values, "_id=" + segment + (TextUtils.isEmpty(where) ? "" : " AND (" + where + ')'), whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Sends the notification even when no row changed. Cursors registered on this URI or on
        // the table URI get it and can requery.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
