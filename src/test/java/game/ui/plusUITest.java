/*
 * Tests the problem screen addUI for the four operations. Each operation is opened from a menu
 * button in BUTTONS and keeps its high score under the matching KEYS entry. The equation sits in
 * yunsshi and the answer bubbles in resp. The tests cover scoring, the high score kept on back,
 * the level thresholds set by the private setRand and getstep, and the limits on the generated
 * operands.
 */
package game.ui;

import static game.ui.Player.*;
import static org.junit.Assert.*;

import com.android.angle.AngleSound;
import com.android.angle.AngleSprite;
import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.sprite.numsSprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class plusUITest {
	/**
	 * Index is the operation type 0 to 3, the same index as KEYS and as the operator sprite's
	 * frame.
	 */
	static final int[][] BUTTONS = {{140, 140}, {340, 140}, {187, 240}, {293, 240}};
	static final String[] KEYS = {"Addsc", "subsc", "chengsc", "chusc"};

	/** Opens the problem screen of an operation and lets the equation and bubbles land. */
	static plusUI sums(main game, int type) {
		tap(game, BUTTONS[type][0], BUTTONS[type][1]);
		frames(4000);
		return game.addUI;
	}
	/** Taps bubble 1 to 4, where the bubbles stand after landing. */
	static void bubble(main game, int k) {
		// Bubble k lands at x = 96k, y = 219; bubble 3, for example, is tapped at 288,219.
		tap(game, 96 * k, 219);
	}
	/** The number on bubble 1 to 4, where it stands after landing. */
	static int value(plusUI sums, int k) {
		return sums.resp.getValue(96 * k, 219);
	}
	static int rightBubble(plusUI sums) {
		for (int k = 1; k <= 4; k++)
			if (value(sums, k) == sums.yunsshi.getRes())
				return k;
		throw new AssertionError("no bubble holds " + sums.yunsshi.getRes());
	}
	/**
	 * Scans from bubble 1 and skips the right bubble and any bubble whose value is 0 or less.
	 */
	static int wrongBubble(plusUI sums) {
		int k = 1, right = rightBubble(sums);
		while (value(sums, k) <= 0 || k == right)
			k++;
		return k;
	}
	static int operand(plusUI sums, String name) {
		return (Integer) field(numsSprite.class, name, sums.yunsshi);
	}

	@Test
	public void menuButtonsOpenOneOperationEach() {
		// Only the multiply key is set before start. Unset keys read "null", so the "0" expected
		// for the others shows that opening a screen writes the key.
		store("chengsc", "40");
		main game = start().get();
		// Expected result of the first problem of each operation at score 0. The bubbles then hold
		// 0 to 3 in order, so the right one for addition, 2, is bubble 3.
		int[] results = {2, 0, 1, 1};
		for (int type = 0; type < 4; type++) {
			plusUI sums = sums(game, type);
			assertSame(sums, screen(game));
			assertEquals("Score:0", sums.countStr.getString());
			assertEquals(type == 2 ? "high:40" : "high:0", sums.highScore.getString());
			assertEquals(type == 2 ? "40" : "0", stored(KEYS[type]));
			assertEquals(results[type], sums.yunsshi.getRes());
			// Child 5 of yunsshi is the operator sprite, showing frame type at 180,106.
			AngleSprite operation = (AngleSprite) sums.yunsshi.childAt(5);
			assertEquals(type, operation.roFrame);
			assertEquals(180, operation.mPosition.mX, 0);
			assertEquals(106, operation.mPosition.mY, 0);
			for (int k = 1; k <= 4; k++)
				assertEquals(k - 1, value(sums, k));
			// Back returns to the menu so the next operation's button can be tapped.
			back(game);
		}
	}

	@Test
	public void rightAnswersScoreWrongOnesCostTwiceAndOtherTapsNothing() {
		main game = start().get();
		plusUI sums = sums(game, 0);
		// Bubble 3 holds 2, the addition's result. A right answer adds 5, plays the win sound and
		// sends the first flower above the top edge.
		bubble(game, 3);
		assertEquals("Score:5", sums.countStr.getString());
		assertTrue(played((AngleSound) field(plusUI.class, "winsound", sums), R.raw.win));
		assertTrue(((AngleSprite) sums.flowers.childAt(0)).mPosition.mY < 0);
		frames(4000);
		int problem = sums.yunsshi.getRes();
		// A tap that hits no bubble changes neither the score nor the problem.
		tap(game, 20, 20);
		assertEquals(5, sums.score);
		assertEquals(problem, sums.yunsshi.getRes());
		// A wrong answer costs 10, twice a right one, but the score stops at zero: 5 − 10 shows 0,
		// while 30 − 10 gives 20.
		bubble(game, wrongBubble(sums));
		assertEquals("Score:0", sums.countStr.getString());
		sums.score = 30;
		frames(4000);
		bubble(game, wrongBubble(sums));
		assertEquals(20, sums.score);
	}

	@Test
	public void backReturnsToTheMenuAndKeepsOnlyABeatenHighScore() {
		main game = start().get();
		for (int type = 0; type < 4; type++) {
			// Leaving with 30 stores "30"; a later visit left with 20 must not replace it.
			sums(game, type).score = 30;
			back(game);
			assertSame(game.menuUI, screen(game));
			sums(game, type).score = 20;
			back(game);
			assertEquals("30", stored(KEYS[type]));
		}
	}

	@Test
	public void levelsMeetAtTheirBoundaries() {
		plusUI sums = start().get().addUI;
		// Each row is score, steps, addstep. For example, 100 is still level 1 with addstep 5,
		// while 101 moves to level 2 with addstep 10.
		int[][] levels = {{100, 1, 5}, {101, 2, 10}, {300, 2, 10}, {600, 3, 15}, {601, 4, 20},
				{1000, 4, 20}, {1500, 5, 20}, {1501, 6, 20}};
		for (int[] level : levels) {
			sums.score = level[0];
			call(sums, "setRand");
			assertEquals(level[1], field(plusUI.class, "steps", sums));
			assertEquals(level[2], field(plusUI.class, "addstep", sums));
			// Calling getstep with 0 and then with the row's score must bring steps back to the
			// level that setRand set.
			call(sums, "getstep", 0);
			call(sums, "getstep", level[0]);
			assertEquals(level[1], field(plusUI.class, "steps", sums));
		}
	}

	@Test
	public void problemsStayWholeAndTheBubblesHoldTheResult() {
		main game = start().get();
		plusUI sums = sums(game, 0);
		for (int type = 0; type < 4; type++) {
			// setType and onActivate switch the operation without going back through the menu. The
			// scores then cover every level.
			sums.setType(type);
			sums.onActivate();
			for (int score : new int[] {0, 200, 400, 800, 1200, 1600})
				for (int i = 0; i < 50; i++) {
					sums.score = score;
					call(sums, "setRand");
					int num1 = operand(sums, "num1"), num2 = operand(sums, "num2");
					assertTrue(num1 < 40 && num2 >= 0 && num2 < 40);
					// Subtraction never goes below zero, and division has a nonzero divisor that
					// divides exactly.
					assertTrue(type != 1 || num1 >= num2);
					assertTrue(type != 3 || num2 > 0 && num1 % num2 == 0);
					int res = sums.yunsshi.getRes(), found = 0;
					for (int k = 1; k <= 4; k++)
						if (sums.resp.getValue(96 * k - 960, 219) == res)
							found++;
					assertEquals(1, found);
				}
		}
	}
}
