/*
 * Tests the number screen, which the menu button at 240,70 opens. A tap adds a numsSp ball to nums
 * and plays that digit's voice, with digits going round from 0 to 9 and back to 0. Balls fall
 * during frames and are dropped once they leave the sides, and back returns to the menu.
 */
package game.ui;

import static game.ui.Player.*;
import static org.junit.Assert.*;

import com.android.angle.AngleObject;
import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.sprite.numsSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class numsUITest {
	static main numbers() {
		main game = start().get();
		tap(game, 240, 70);
		assertSame(game.numUI, screen(game));
		return game;
	}
	static int digit(AngleObject ball) {
		// value is private in numsSp, so it is read by reflection.
		return (Integer) field(numsSp.class, "value", ball);
	}

	@Test
	public void eachTapDropsAndSpeaksTheNextDigitAndBackReturns() {
		main game = numbers();
		tap(game, 40, 60);
		// nums already holds one child before any tap, so a count of 2 means one ball. The tap at
		// 60,70, close to the first ball, is expected to add none and play no e1.
		tap(game, 60, 70);
		assertEquals(2, game.numUI.nums.count());
		assertTrue(played(game.numUI.digitSounds.get(0), R.raw.e0));
		assertFalse(played(game.numUI.digitSounds.get(1), R.raw.e1));
		// The ten taps fall on (120,60), (200,60), (280,60), (360,60), (40,140) and so on up to
		// (40,220). They drop digits 1 to 9 and then 0 again, the twelfth child.
		for (int i = 1; i <= 10; i++)
			tap(game, 40 + 80 * (i % 5), 60 + 80 * (i / 5));
		assertTrue(played(game.numUI.digitSounds.get(9), R.raw.e9));
		assertEquals(12, game.numUI.nums.count());
		assertEquals(0, digit(game.numUI.nums.childAt(11)));
		back(game);
		assertSame(game.menuUI, screen(game));
	}

	@Test
	@Config(qualifiers = "+zh-rCN")
	public void chineseVoicesSpeakInChina() {
		main game = numbers();
		tap(game, 40, 60);
		assertTrue(game.isCn);
		assertTrue(played(game.numUI.digitSounds.get(0), R.raw.c0));
	}

	@Test
	public void ballsFallAndAreDroppedOffTheSides() {
		main game = numbers();
		tap(game, 200, 60);
		numsSp ball = (numsSp) game.numUI.nums.childAt(1);
		frames(1000);
		assertTrue(ball.mPosition.mY > 60);
		// Moving the ball past the left side makes the next frames remove it, which leaves only
		// the child that was there before any tap.
		ball.mPosition.mX = -100;
		frames(40);
		assertEquals(1, game.numUI.nums.count());
	}
}
