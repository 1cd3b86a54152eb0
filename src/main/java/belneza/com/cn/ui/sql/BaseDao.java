/*
 * Maps one model class to one SQLite table named after the class's simple name, with a column for
 * each public instance field: int and long as INTEGER, double as REAL, everything else as TEXT.
 * The constructor creates the table if it is missing, on a connection that DAOs share. Insert and
 * read copy values by reflection and match columns to fields by name, so the order in which
 * getFields lists the fields never matters. Delete removes rows by the key field's value.
 */
package belneza.com.cn.ui.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A table holding the public fields of one model class, one column each, in the app's
 * database. Rows are removed by the value of the key field. The where texts come from callers.
 */
public class BaseDao<T> {

	private final Class<T> type;
	private final String table;
	private final String key;
	/**
	 * The public non-static fields of type; the table layout, every insert and every read use this
	 * same list.
	 */
	private final List<Field> fields = new ArrayList<Field>();
	private final SQLiteDatabase db;

	protected BaseDao(Context context, Class<T> type, String key) {
		this.type = type;
		this.table = type.getSimpleName();
		this.key = key;
		for (Field field : type.getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				fields.add(field);
			}
		}
		db = open(context.getApplicationContext());
		// For a model with public int id and String name this builds CREATE TABLE IF NOT EXISTS
		// Model ("id" INTEGER,"name" TEXT). A table that is already present is left as it is.
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (");
		for (int i = 0; i < fields.size(); i++) {
			Class<?> kind = fields.get(i).getType();
			sql.append(i == 0 ? "" : ",").append('"').append(fields.get(i).getName()).append("\" ")
					.append(kind == int.class || kind == long.class ? "INTEGER" : kind == double.class ? "REAL" : "TEXT");
		}
		db.execSQL(sql.append(")").toString());
	}

	private static Context openedFor;
	private static SQLiteDatabase openedDb;

	/**
	 * One connection to the app's database ("belneza.db") for the running application.
	 */
	private static synchronized SQLiteDatabase open(Context application) {
		// The contexts are compared by identity: DAOs built from the same application context
		// share one writable connection, and any other context replaces the cached one. The
		// version is 1 and both callbacks are empty, so tables come only from the DAO
		// constructors.
		if (openedFor != application) {
			openedFor = application;
			openedDb = new SQLiteOpenHelper(application, "belneza.db", null, 1) {
				@Override
				public void onCreate(SQLiteDatabase database) {
				}

				@Override
				public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
				}
			}.getWritableDatabase();
		}
		return openedDb;
	}

	public List<T> query(String where) {
		return read(db.query(table, null, where, null, null, null, null));
	}

	/**
	 * orderColumn and direction are joined for ORDER BY; for example, "sort" and "ASC" give "sort
	 * ASC".
	 */
	public List<T> queryAll(String orderColumn, String direction) {
		return read(db.query(table, null, null, null, null, null, orderColumn + " " + direction));
	}

	/**
	 * This needs a column named type in the table.
	 */
	public List<T> queryByType(String typeValue, String orderColumn, String direction) {
		return read(db.query(table, null, "type=?", new String[]{typeValue}, null, null, orderColumn + " " + direction));
	}

	public int count(String column, String where) {
		Cursor cursor = db.rawQuery("SELECT COUNT(" + column + ") FROM " + table + " WHERE " + where, null);
		try {
			// The count is 0 when the query yields no row.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	public void insert(T model) {
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		Object[] values = new Object[fields.size()];
		for (int i = 0; i < fields.size(); i++) {
			columns.append(i == 0 ? "" : ",").append('"').append(fields.get(i).getName()).append('"');
			marks.append(i == 0 ? "?" : ",?");
			// Each value lines up with its ? mark by index.
			values[i] = get(fields.get(i), model);
		}
		db.execSQL("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
	}

	public void delete(T model) {
		for (Field field : fields) {
			if (field.getName().equals(key)) {
				// String.valueOf turns a null key value into the text "null". If key names no
				// field, nothing is removed.
				db.delete(table, "\"" + key + "\"=?", new String[]{String.valueOf(get(field, model))});
			}
		}
	}

	public void deleteWhere(String where) {
		db.delete(table, where, null);
	}

	private Object get(Field field, T model) {
		try {
			Object value = field.get(model);
			// Numbers are bound as numbers; any other non-null value is stored as its toString
			// text.
			return value == null ? null : value instanceof Number ? value : value.toString();
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<T> read(Cursor cursor) {
		List<T> rows = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				// This needs a no-argument constructor that reflection can reach. Any failure here
				// or in the setters ends as an IllegalStateException, and the cursor is closed
				// first.
				T row = type.newInstance();
				for (Field field : fields) {
					int column = cursor.getColumnIndex(field.getName());
					Class<?> kind = field.getType();
					if (kind == int.class) {
						field.setInt(row, cursor.getInt(column));
					} else if (kind == long.class) {
						field.setLong(row, cursor.getLong(column));
					} else if (kind == double.class) {
						field.setDouble(row, cursor.getDouble(column));
					} else {
						// Every field that is not int, long or double is set from the column's
						// text.
						field.set(row, cursor.getString(column));
					}
				}
				rows.add(row);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}
}
