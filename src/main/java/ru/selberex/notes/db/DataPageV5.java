/*
 * ORMLite mapping of the datapage table, keyed by a page number the caller assigns rather than one
 * the database generates, with the page's DataNoteV5 rows exposed as a foreign collection.
 */
package ru.selberex.notes.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
@DatabaseTable(tableName = "datapage")
public class DataPageV5 {
    @DatabaseField(columnName = "number", id = true)
    public int number;

    @DatabaseField
    public String title;

    @DatabaseField(columnName = "deleted")
    public boolean deleted;

    /**
     * Because eager is false, ORMLite queries datanote for the page's notes only when the
     * collection is iterated, not when the page is loaded.
     */
    @ForeignCollectionField(eager = false)
    public Collection<DataNoteV5> notes = new ArrayList<>();

    /**
     * Equality and hashCode depend only on number, so two instances of the same page are equal
     * even when their titles or deleted flags differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DataPageV5 dataPage = (DataPageV5) o;
        if (number != dataPage.number) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return number;
    }
}
