/*
 * Robolectric tests drive the menu through the Player helpers. Tapping 240,160 toggles the stored
 * "music" preference between "close" and "open" and whether the music button spins. A stored
 * "close" keeps the next start silent and still until a tap. Back on the menu does not finish the
 * activity, and the button at 32,288 asks before exiting.
 */
package game.ui;

import static game.ui.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.sprite.BtnSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuUITest {
	/**
	 * The music button is taken as the child at index 5 of menuBtn, so adding or reordering menu
	 * buttons ahead of it makes these tests read another sprite.
	 */
	static BtnSprite musicButton(main game) {
		return (BtnSprite) game.menuUI.menuBtn.childAt(5);
	}

	@Test
	public void musicButtonTurnsMusicOffAndOnAndTheNextStartHonoursIt() {
		main game = start().get();
		tap(game, 240, 160);
		assertEquals("close", stored("music"));
		// Each spins call runs 200 ms of frames, so these checks also advance the game.
		assertFalse(spins(musicButton(game)));
		tap(game, 240, 160);
		assertEquals("open", stored("music"));
		assertTrue(spins(musicButton(game)));

		// The preference is written before the second start, so the new activity has to read it
		// while starting: no music plays and the button stays still until the tap.
		store("music", "close");
		game = start().get();
		// The new game's bgmusic is a fresh AngleSound with its own SoundPool, so plays from the
		// first activity do not count here.
		assertFalse(played(game.menuUI.bgmusic, R.raw.bgmusic));
		assertFalse(spins(musicButton(game)));
		tap(game, 240, 160);
		assertTrue(played(game.menuUI.bgmusic, R.raw.bgmusic));
		assertEquals("open", stored("music"));
	}

	@Test
	public void exitAsksFirstAndBackDoesNothing() {
		main game = start().get();
		back(game);
		assertFalse(game.isFinishing());
		tap(game, 32, 288);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// frames(0) runs the main-looper tasks already due, so any finish posted by the dialog
		// button has happened before the check.
		frames(0);
		assertFalse(game.isFinishing());
		assertSame(game.menuUI, screen(game));
		tap(game, 32, 288);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(0);
		assertTrue(game.isFinishing());
	}

	@Test
	public void pauseStopsTheMusicButtonsSpin() {
		ActivityController<main> controller = start();
		assertTrue(spins(musicButton(controller.get())));
		// After pause and resume the frame loop runs again, yet the button must stay still. The
		// next tap restarts it and leaves the preference at "open" rather than flipping it to
		// "close".
		controller.pause().resume();
		assertFalse(spins(musicButton(controller.get())));
		tap(controller.get(), 240, 160);
		assertTrue(spins(musicButton(controller.get())));
		assertEquals("open", stored("music"));
	}
}
