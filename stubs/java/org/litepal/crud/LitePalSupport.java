package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

// Stand-in for LitePal's model base: a model saves itself as a row of its table and deletes that row.
public class LitePalSupport {
    private long baseObjId;

    /** Sets the row id, and the model's own id field when it has one. */
    public void assignId(long id) {
        baseObjId = id;
        try {
            for (Field field : LitePal.columns(getClass())) {
                if (!field.getName().equalsIgnoreCase("id")) continue;
                if (field.getType() == int.class || field.getType() == Integer.class) field.set(this, (int) id);
                else if (field.getType() == long.class || field.getType() == Long.class) field.set(this, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean save() {
        String table = LitePal.table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                if (!field.getName().equalsIgnoreCase("id")) LitePal.put(values, field.getName().toLowerCase(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        if (baseObjId > 0) {
            return LitePal.database().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.database().insert(table, null, values);
        if (id > 0) assignId(id);
        return id > 0;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        // LitePal's delete also removes rows in other tables that reference this record; this stub
        // deletes only the model's own row.
        int rows = LitePal.database().delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
