/*
 * ORMLite mapping of the datanote table. Each note has a database-generated id, its text, deleted
 * and complete flags, and a plain integer list column rather than a foreign page.
 */
package ru.selberex.notes.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@Deprecated
@DatabaseTable(tableName = "datanote")
public class DataNoteV3V4 {
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;

    @DatabaseField
    public String text;

    @DatabaseField(columnName = "deleted")
    public boolean deleted;

    @DatabaseField(columnName = "complete")
    public boolean complete;

    @DatabaseField(columnName = "list")
    public int list;
}
