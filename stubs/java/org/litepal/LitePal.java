/*
 * This stub ignores litepal.xml and opens a database with a fixed name, so the configured name,
 * version and mapping list have no effect; instead, each model's table is made when that model is
 * first used.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for LitePal: each model class is a table of the app's SQLite database, one column per field.
public class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        if (database == null) database = context.getApplicationContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = table(modelClass);
        return database.delete(table, conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The fields stored as columns: those of the model's own classes, the row id kept apart. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = modelClass; type != null && type != LitePalSupport.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) continue;
                Class<?> t = field.getType();
                // Date fields and associations, which LitePal stores, get no column in this stub.
                if (t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** Creates the model's table when it is not there yet and returns its name. */
    public static String table(Class<?> modelClass) {
        if (database == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        String table = modelClass.getSimpleName().toLowerCase();
        // Columns are made only with the table: a field added to a model later gets no column
        // here, and find leaves it at the value its constructor gives, whereas LitePal alters the
        // table when the version in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (field.getName().equalsIgnoreCase("id")) continue;
            Class<?> t = field.getType();
            String type = t == String.class ? "TEXT" : t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL" : "INTEGER";
            sql.append(", \"").append(field.getName().toLowerCase()).append("\" ").append(type);
        }
        database.execSQL(sql.append(")").toString());
        return table;
    }

    public static SQLiteDatabase database() {
        return database;
    }

    public static void put(ContentValues values, String column, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Number && (value instanceof Float || value instanceof Double)) values.put(column, ((Number) value).doubleValue());
        else if (value instanceof Number) values.put(column, ((Number) value).longValue());
        else values.put(column, value.toString());
    }

    private static void read(Cursor cursor, int index, Object model, Field field) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(index) && !t.isPrimitive()) field.set(model, null);
        else if (t == String.class) field.set(model, cursor.getString(index));
        else if (t == boolean.class || t == Boolean.class) field.set(model, cursor.getLong(index) != 0);
        else if (t == int.class || t == Integer.class) field.set(model, cursor.getInt(index));
        else if (t == long.class || t == Long.class) field.set(model, cursor.getLong(index));
        else if (t == short.class || t == Short.class) field.set(model, cursor.getShort(index));
        else if (t == float.class || t == Float.class) field.set(model, cursor.getFloat(index));
        else if (t == double.class || t == Double.class) field.set(model, cursor.getDouble(index));
    }

    /** A query built from conditions, an order and a limit. */
    public static class FluentQuery {
        private final String[] conditions;
        private String order;
        private String limit;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public FluentQuery order(String column) {
            order = column;
            return this;
        }

        public FluentQuery limit(int value) {
            limit = String.valueOf(value);
            return this;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> models = new ArrayList<>();
            String table = table(modelClass);
            try (Cursor cursor = database.query(table, null, conditions.length == 0 ? null : conditions[0], args(conditions),
                    null, null, order, limit)) {
                List<Field> fields = columns(modelClass);
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    ((LitePalSupport) model).assignId(id);
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName().equalsIgnoreCase("id") ? "id" : field.getName().toLowerCase());
                        if (index >= 0) read(cursor, index, model, field);
                    }
                    models.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(modelClass + " needs a no-argument constructor", e);
            }
            return models;
        }
    }
}
