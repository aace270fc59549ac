/*
 * ORMLite mapping of the datanote table in which each note links to a DataPageV5 row through the
 * page column and carries a time_delete long.
 */
package ru.selberex.notes.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@Deprecated
@DatabaseTable(tableName = "datanote")
public class DataNoteV5 {
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;

    @DatabaseField
    public String text;

    @DatabaseField(columnName = "deleted")
    public boolean deleted;

    @DatabaseField(columnName = "complete")
    public boolean complete;


    /**
     * The column stores the page's number. foreignAutoRefresh loads the rest of the page whenever
     * the note is read.
     */
    @DatabaseField(columnName = "page", foreign = true, foreignAutoRefresh = true)
    public DataPageV5 page;

    @DatabaseField(columnName = "time_delete")
    public long time_delete;


}
