/*
 * Checks that a start shows the menu on a 480 by 320 surface with background music playing and the
 * "music" preference at "open". It also checks that of the phone states only ringing finishes the
 * game, and only the live activity.
 */
package game.ui;

import static game.ui.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startOpensTheMenuOnAFullScreenSurfaceWithMusic() {
		main game = start().get();
		assertSame(game.menuUI, screen(game));
		assertEquals(480, game.mGLSurfaceView.getWidth());
		assertEquals(320, game.mGLSurfaceView.getHeight());
		assertTrue(played(game.menuUI.bgmusic, R.raw.bgmusic));
		assertEquals("open", stored("music"));
	}

	@Test
	public void onlyARingingPhoneEndsTheGame() {
		ActivityController<main> closed = start();
		// This earlier activity is torn down without finish(), so its isFinishing stays false
		// unless the ring later calls finish on it.
		closed.pause().stop().destroy();
		main game = start().get();
		ShadowTelephonyManager phone = shadowOf(game.getSystemService(TelephonyManager.class));
		// Idle and off-hook are set first to show that they end nothing. frames(0) lets any
		// reaction posted to the main looper run before each check.
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "");
		phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "");
		frames(0);
		assertFalse(game.isFinishing());
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
		frames(0);
		assertTrue(game.isFinishing());
		assertFalse(closed.get().isFinishing());
	}
}
