/*
 * Static helpers that the screen tests share. start runs main through setup to the resumed state;
 * tap and back go through the activity's dispatch methods; frames advances the main looper so the
 * posted frame loop steps the current screen. stored and store use the same preferences as the
 * game, through tools and the Robolectric application. field and call reach private state by
 * reflection.
 */
package game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.angle.AngleActivity;
import com.android.angle.AngleRotatingSprite;
import com.android.angle.AngleSound;
import com.android.angle.AngleUI;
import com.elnoTia.KidMath.main;

import game.data.tools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays main under Robolectric as a person would: starts it, taps, presses back, lets frames run. */
public class Player {
	public static ActivityController<main> start() {
		return Robolectric.buildActivity(main.class).setup();
	}
	public static void frames(int millis) {
		// idleFor runs every task that falls due within the period. With AngleActivity's 20 ms
		// frame loop, frames(200) steps the screen about ten times, and frames(0) runs only tasks
		// already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
	public static void tap(main game, float x, float y) {
		// Only a down event is sent, with no matching up, so every tap in the tests relies on the
		// screen acting on the down alone.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}
	public static void back(main game) {
		// Back is sent as a down and an up. AngleActivity hands only onKeyDown to the current
		// screen.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
	public static AngleUI screen(main game) {
		// mCurrentUI is private to AngleActivity and has no getter, so it is read by reflection.
		return (AngleUI) field(AngleActivity.class, "mCurrentUI", game);
	}
	public static boolean played(AngleSound sound, int resourceId) {
		// Each AngleSound owns its own SoundPool, so this counts only the plays made through that
		// one sound object.
		return shadowOf((SoundPool) field(AngleSound.class, "mPool", sound)).wasResourcePlayed(resourceId);
	}
	public static String stored(String key) {
		return tools.getstrformmem(key, RuntimeEnvironment.getApplication());
	}
	public static void store(String key, String value) {
		tools.savetomem(key, value, RuntimeEnvironment.getApplication());
	}
	public static boolean spins(AngleRotatingSprite sprite) {
		// True when mRotation changed at all over 200 ms of frames. Direction and amount are not
		// checked.
		float rotation = sprite.mRotation;
		frames(200);
		return rotation != sprite.mRotation;
	}
	static Object call(Object owner, String name, Object... args) {
		try {
			// Methods are matched by name alone: the first declared method of that name on the
			// object's own class is used, and inherited methods are not searched. A missing name,
			// or an exception thrown inside the method, becomes an AssertionError.
			for (Method method : owner.getClass().getDeclaredMethods())
				if (method.getName().equals(name)) {
					method.setAccessible(true);
					return method.invoke(owner, args);
				}
			throw new NoSuchMethodException(name);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
	static Object field(Class<?> type, String name, Object owner) {
		try {
			// The declaring class is passed explicitly because getDeclaredField does not see
			// private fields of superclasses, such as AngleActivity's when the owner is a main.
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
