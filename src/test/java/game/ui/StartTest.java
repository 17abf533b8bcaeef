package game.ui;

import static game.ui.Player.*;
import static org.junit.Assert.*;

import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
