/*
 * Runs the MIDlet lifecycle: startApp first passes a config table to VservManager, and only once
 * VservManager.startMainApp is true does it call startMainApp, which creates the Game canvas once,
 * shows it and starts a backlight thread. Pausing or destroying clears the static light field,
 * which ends that thread's loop. Static fields hold the shared state, and singleton is set in the
 * constructor before any lifecycle call uses it.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class X extends MIDlet {
    static X singleton;

    private static Game game = null;

    static Hashtable configHashTable;

    /**
     * Keeps a repeated startApp call from running showAtStart a second time before startMainApp
     * turns true.
     */
    static boolean isStartInstanceRunning = false;

    /**
     * Volatile so the running thread sees the cleared reference; each thread loops only while this
     * field refers to it.
     */
    static volatile Thread light;

    public X() {
        constructorMainApp();
    }

    public void startMainApp() {
    	System.out.println("start 1");
        // The game is created once; the light thread again after each pause.
        if (game == null) {
            game = new Game();
        }
        if (light == null) {
            light = new LightThread();
            light.start();
        }
        Display.getDisplay(singleton).setCurrent(game);

    }

    public void pauseMainApp() {
        // The thread exits after its current sleep, and the next startMainApp starts a new one
        // because light is null.
        light = null;
    }

    public void destroyMainApp(boolean unconditional) {
        light = null;
    }

    static void quitApp() {
        singleton.destroyApp(true);
        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");
        new VservManager(singleton, configHashTable).showAtEnd();
    }

    public void pauseApp() {
        // A pause before the main app has started changes nothing.
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void destroyApp(boolean unconditional) {
        destroyMainApp(unconditional);
    }

    public void constructorMainApp() {
        X.singleton = this;
    }

    protected void startApp() {
        // The main app starts only once VservManager has finished its start screen
        if (VservManager.startMainApp) {
            startMainApp();
            return;
        } else if (isStartInstanceRunning) {
            return;
        }

        isStartInstanceRunning = true;

        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");
        new VservManager(this, configHashTable).showAtStart();
    }

    // Keeps the display backlight on while the game runs
    class LightThread extends Thread {
        public void run() {
            while (light == this) {
                // Each 10000 ms flash is renewed every 5000 ms, so the flashes overlap and the
                // backlight stays lit.
                Display.getDisplay(X.singleton).flashBacklight(10000);
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
