/*
 * Opens the bundled database asset at version 1 through SQLiteAssetHelper, and adds a static
 * routine that Base64-decodes text and AES-decrypts it with a key built from KEY_POSITION.
 */
package latest.dhoka.shayari.sms;

import android.content.Context;
import android.util.Base64;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataBaseHelper extends SQLiteAssetHelper {

	public static final String DBNAME="dhoka.db";
	public static String KEY_POSITION = "keyisinvalid";

	public DataBaseHelper(Context context) {
		super(context, DBNAME, null, 1);
	}


	public static String get(String text) {
		// Null or text under four characters gives null; if decoding or decryption fails, the
		// stack trace is printed and the input is returned unchanged.
		if (text == null || text.length() < 4) return null;
		try {
			String key = KEY_POSITION;
			byte[] raw = key.getBytes();
			byte[] skeyBytes = new byte[16];
			// The key bytes are cut or zero-padded to 16, giving an AES-128 key.
			System.arraycopy(raw, 0, skeyBytes, 0, Math.min(raw.length, 16));
			byte[] strByte = Base64.decode(text, Base64.DEFAULT);
			SecretKeySpec skeySpec = new SecretKeySpec(skeyBytes, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] outputStr = cipher.doFinal(strByte);
			text = new String(outputStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

}
