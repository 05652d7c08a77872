// Stand-in for the Vserv ad SDK's VservManager: it shows no ad, it only hands over as the SDK does.
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import org.microemu.MIDletBridge;

public class VservManager {
    static boolean startMainApp = false;

    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    // Ends the start screen: the host starts the MIDlet again, which now goes on to its main app.
    public void showAtStart() {
        // The SDK's start screen takes the display before the app runs; so the host's Display is made
        // here once, not by two of the app's threads at the same time.
        Display.getDisplay(midlet);
        startMainApp = true;
        try {
            MIDletBridge.getMIDletAccess(midlet).startApp();
        } catch (MIDletStateChangeException e) {
            e.printStackTrace();
        }
    }

    // Ends the end screen and the MIDlet.
    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
