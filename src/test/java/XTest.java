/*
 * Runs X in a headless emulator and waits for the Game screen. It then pauses and resumes,
 * checking that the thread in X.light ends and a live one follows, and finally presses Exit.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

// One ordered walk: the jobs share X's static state.
public class XTest {
    private static Displayable shown() throws InterruptedException {
        // Polls up to 100 times at 50 ms each, about five seconds; returns null if nothing is
        // shown by then.
        for (int i = 0; i < 100 && Display.getDisplay(X.singleton).getCurrent() == null; i++) {
            Thread.sleep(50);
        }
        return Display.getDisplay(X.singleton).getCurrent();
    }

    @Test
    public void startResumeAndExit() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "X"});
        Displayable game = shown();
        assertTrue(game instanceof Game);

        // Kept before pausing, since X.light may hold a different thread after resume.
        Thread light = X.light;
        X.singleton.pauseApp();
        light.join(6000);
        assertFalse(light.isAlive());
        MIDletBridge.getMIDletAccess(X.singleton).startApp();
        Thread.sleep(500); // lets a new setCurrent land first
        assertSame(game, shown());
        assertTrue(X.light.isAlive());

        ((Game) game).commandAction(new Command("Exit", Command.EXIT, 1), game);
        assertNull(MIDletBridge.getMIDletContext(X.singleton));
    }
}
