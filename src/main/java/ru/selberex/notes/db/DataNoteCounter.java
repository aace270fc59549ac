/*
 * ORMLite table mapping with two public integer columns, an id and a count.
 */
package ru.selberex.notes.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@Deprecated
@DatabaseTable
public class DataNoteCounter {
    @DatabaseField
    public int id;
    @DatabaseField
    public int count;
}
