/*
 * Wraps one cursor row as an id, its stored text and a favourite flag that callers can flip in
 * memory.
 */
package latest.dhoka.shayari.sms;

import android.database.Cursor;

/**
 * One row of the shayari table. The text is the column's text as stored.
 */
public class Shayari {
    private final int id;
    private final String text;
    private boolean fav;

    public Shayari(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow(DbFactory.TABLE_Id));
        text = cursor.getString(cursor.getColumnIndexOrThrow(DbFactory.TABLE_msg));
        // Only the exact string "Y" counts as favourite, so null, "N" or any other value gives
        // false.
        fav = "Y".equals(cursor.getString(cursor.getColumnIndexOrThrow(DbFactory.Fev_name_)));
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
