/*
 * Round-trips the legacy ORMLite table classes through fresh in-memory SQLite tables: a V5 page
 * with its notes, then an older note and a counter. Each test creates the tables with TableUtils
 * and talks to them through DaoManager DAOs.
 */
package ru.selberex.notes.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegacyTablesTest {

    /** Each test opens its own in-memory database: DataNoteV5 and DataNoteV3V4 both map datanote. */
    private final ConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));

    /**
     * Creates the type's table before making its DAO, so each test starts from empty tables.
     */
    private <T> Dao<T, Integer> dao(Class<T> type) throws Exception {
        TableUtils.createTable(source, type);
        return DaoManager.createDao(source, type);
    }

    @Test
    public void noteCarriesPageAndPageIteratesNotes() throws Exception {
        Dao<DataPageV5, Integer> pages = dao(DataPageV5.class);
        Dao<DataNoteV5, Integer> notes = dao(DataNoteV5.class);
        DataPageV5 page = new DataPageV5();
        // The page id is set by hand, and queryForId(7) below reads it back by that value.
        page.number = 7;
        page.title = "Shopping";
        pages.create(page);
        for (String text : new String[]{"milk", "bread"}) {
            DataNoteV5 note = new DataNoteV5();
            note.text = text;
            note.page = page;
            notes.create(note);
        }

        // The notes got ids 1 and 2 in insert order, and the test expects note 2's page to arrive
        // with its title loaded.
        assertEquals("Shopping", notes.queryForId(2).page.title);
        DataPageV5 read = pages.queryForId(7);
        List<String> texts = new ArrayList<>();
        for (DataNoteV5 note : read.notes) {
            texts.add(note.text);
        }
        // The page's notes collection is expected to yield them in insertion order.
        assertEquals(List.of("milk", "bread"), texts);
        read.title = "Other";
        // Still equal after the title change, so page equality is expected not to depend on the
        // title.
        assertEquals(page, read);
    }

    @Test
    public void olderNoteAndCounterRoundTrip() throws Exception {
        Dao<DataNoteV3V4, Integer> notes = dao(DataNoteV3V4.class);
        Dao<DataNoteCounter, Integer> counters = dao(DataNoteCounter.class);
        DataNoteV3V4 note = new DataNoteV3V4();
        note.text = "call";
        note.list = 3;
        notes.create(note);
        DataNoteCounter counter = new DataNoteCounter();
        counter.count = 5;
        counters.create(counter);

        // create fills in note.id, which is used here to read the row back.
        assertEquals(3, notes.queryForId(note.id).list);
        assertEquals(5, counters.queryForAll().get(0).count);
    }
}
