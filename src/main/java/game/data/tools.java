package game.data;

import android.content.Context;

/**
 * Stores the game's settings and high scores as strings in the app's SharedPreferences.
 */
public class tools {
	private static final String PREFS = "KidMath";
	/**
	 * Returns the stored string, or the literal "null" itself when the key is unset.
	 */
	public static String getstrformmem(String key, Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "null");
	}
	public static void savetomem(String key, String value, Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
