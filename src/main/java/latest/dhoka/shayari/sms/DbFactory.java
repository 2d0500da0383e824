/*
 * Static data access for the shayari table: each call opens its own DataBaseHelper, runs one query
 * or update, then closes the database. The list readers build a Shayari from each cursor row, and
 * addRemoveFav flips a row's favourite column between Y and N.
 */
package latest.dhoka.shayari.sms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbFactory {

	public static String Fev_name_ = "favourite";
	public static String SHAYARI_TYPE = "sayari";
	public static String TABLE_Name = "shayari";
	public static String TABLE_Id = "_id";
	public static String TABLE_msg = "shayari";
	public static String KEY_POSITION = "keyisinvalid";

	public static boolean addRemoveFav(Context context,Shayari shayari) {

		try {
			ContentValues contentValues = new ContentValues();
			// The in-memory flag is flipped before the write, so the returned value is the new
			// state even if the update throws and the error is swallowed.
			shayari.setFav(!shayari.isFav());
			contentValues.put(Fev_name_, shayari.isFav() ? "Y" : "N");
			DataBaseHelper DbHelper = new DataBaseHelper(context);
			SQLiteDatabase database = DbHelper.getWritableDatabase();
			database.update(
					TABLE_Name,
					contentValues,
					"" + TABLE_Id + " = " + shayari.getId(),
					null);
			database.close();
		} catch (Exception e) {
		}
		return shayari.isFav();
	}

	public static List<Shayari> getAllListShayari(Context context){
		List<Shayari> list=new ArrayList<>();
		try {
			DataBaseHelper DbHelper = new DataBaseHelper(context);
			SQLiteDatabase database = DbHelper.getWritableDatabase();
			Cursor cursor = database.rawQuery("select * from " + TABLE_Name, null);
			// An empty table or a caught error gives an empty list, not null.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					list.add(new Shayari(cursor));
				} while(cursor.moveToNext());
			}
			cursor.close();
			database.close();
		} catch (Exception e) {

		}
		return list;
	}

	public static List<Shayari> getFavListShayari(Context context){
		List<Shayari> list=new ArrayList<>();
		try {
			DataBaseHelper DbHelper = new DataBaseHelper(context);
			SQLiteDatabase database = DbHelper.getWritableDatabase();
			// Returns only rows whose favourite column is exactly 'Y', matching what addRemoveFav
			// writes.
			Cursor cursor = database.rawQuery("select * from " + TABLE_Name+" where "+Fev_name_+"="+"'Y'", null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					list.add(new Shayari(cursor));
				} while(cursor.moveToNext());
			}
			cursor.close();
			database.close();
		} catch (Exception e) {

		}
		return list;
	}
}
