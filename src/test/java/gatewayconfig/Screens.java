/*
 * Drives the real gateway frames from tests. Each frame is built and filled on the event thread,
 * and the private fields named by the tests are reached through reflection. generate then presses
 * the frame's submit button, checks that a Finish window took its place, and reads back the files
 * that were written. Old outputs are deleted first, so only text written by this run can be read.
 * disposeAll clears every frame, and the tests call it between runs so that showing() sees only
 * new windows.
 */
package gatewayconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: builds the real frames on the event thread, fills their fields by name and presses
 * their buttons as a user does, so the listeners the constructors registered do the work.
 */
final class Screens {

    /**
     * Typed into gtwSidValue and used to name the init file, so it also appears in the tnsnames
     * alias and in the link's using clause.
     */
    static final String SID = "HSGW";

    private Screens() {
    }

    /**
     * Blocks until the work has run on the event thread; task.get rethrows any failure wrapped in
     * an ExecutionException. Swing's invokeAndWait refuses to be called from the event thread
     * itself.
     */
    static <T> T onEdt(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<T>(work);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** Sets a text field's text, a checkbox's state or a combo box's selection. */
    static void set(Object frame, String field, Object value) throws Exception {
        // Any component that is neither a text component nor a checkbox is cast to JComboBox, so a
        // field of another type, or a value of the wrong type, fails with a ClassCastException.
        Object component = get(frame, field);
        if (component instanceof JTextComponent) {
            ((JTextComponent) component).setText((String) value);
        } else if (component instanceof JCheckBox) {
            ((JCheckBox) component).setSelected((Boolean) value);
        } else {
            ((JComboBox) component).setSelectedItem(value);
        }
    }

    static Object get(Object frame, String field) throws Exception {
        // Finds only fields declared on the frame's own class; a wrong name throws
        // NoSuchFieldException.
        Field f = frame.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(frame);
    }

    static void click(Object frame, String button) throws Exception {
        final JButton b = (JButton) get(frame, button);
        onEdt(() -> {
            // doClick runs the registered action listeners before it returns, so the handler has
            // finished when onEdt returns.
            b.doClick();
            return null;
        });
    }

    static List<Frame> showing() {
        List<Frame> frames = new ArrayList<Frame>();
        for (Frame f : Frame.getFrames()) {
            // getFrames can still list frames that have been disposed, so only the visible ones
            // are kept.
            if (f.isShowing()) {
                frames.add(f);
            }
        }
        return frames;
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            // Disposes every frame, including any left from earlier tests.
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
            return null;
        });
    }

    static String read(String path) throws Exception {
        // Throws if the file is missing, which is how a file the screen never wrote shows up.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Opens a screen, fills the fields every screen has plus the given name/value pairs, presses
     * its button, checks that the Finish window replaced it, and returns what it wrote under the
     * keys tns, listener, init, link and setup.
     */
    static Map<String, String> generate(Callable<JFrame> screen, String folder, String setup, String gtwHome,
            Object... fields) throws Exception {
        // The constructor runs on the event thread, like the other Swing calls.
        final JFrame frame = onEdt(screen);
        // The common pairs are set before the given fields, so a later pair wins; a
        // remoteDbPwdValue of "" replaces "Tiger".
        Object[] common = {"oraDbHostValue", "dbhost", "oraDbHomeValue", "/u01/db", "gtwHostValue", "gwhost",
            "gtwHomeValue", gtwHome, "lsnrNameValue", "LSNR_GW", "gtwPortValue", "1599", "gtwSidValue", SID,
            "remoteDbUserValue", "Scott", "remoteDbPwdValue", "Tiger", "dblinkValue", "RLINK"};
        onEdt(() -> {
            for (Object[] pairs : new Object[][] {common, fields}) {
                // The pairs must alternate name and value; an odd count ends in an
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < pairs.length; i += 2) {
                    set(frame, (String) pairs[i], pairs[i + 1]);
                }
            }
            return null;
        });
        // Deleting stale outputs makes a file the screen failed to write fail in read instead of
        // passing on old text.
        for (String file : new String[] {"tnsnames.ora", "listener.ora", "init" + SID + ".ora", "dblink_create.sql"}) {
            new File(folder, file).delete();
        }
        // The setup file is resolved from the working directory, not inside the output folder.
        new File(setup).delete();
        click(frame, "submit");
        // A disposed frame is no longer displayable, which shows that the handler closed the input
        // screen.
        assertFalse(frame.isDisplayable(), "the input screen is disposed");
        boolean finish = false;
        for (Frame f : showing()) {
            finish |= f.getTitle().equals("Finish");
        }
        assertTrue(finish, "the Finish window is showing");
        Map<String, String> out = new HashMap<String, String>();
        out.put("tns", read(folder + "/tnsnames.ora"));
        out.put("listener", read(folder + "/listener.ora"));
        out.put("init", read(folder + "/init" + SID + ".ora"));
        out.put("link", read(folder + "/dblink_create.sql"));
        out.put("setup", read(setup));
        return out;
    }

    /** The tnsnames alias, the listener's SID list and program, the setup file's Step 3 and the link. */
    static void assertCommon(Map<String, String> out, String program, String step3) {
        // Spaces are stripped so layout does not matter, and the leading newline requires the
        // alias to start a line.
        String tns = out.get("tns").replace(" ", "");
        assertTrue(tns.contains("\n" + SID + "=\n(DESCRIPTION") && tns.contains("(SID=" + SID + ")") && tns.contains("(HS=OK)"), tns);
        assertTrue(out.get("listener").contains("SID_LIST_LSNR_GW=") && out.get("listener").contains("(SID_NAME=" + SID + ")")
                && out.get("listener").contains("(PROGRAM=" + program + ")"), out.get("listener"));
        assertTrue(out.get("setup").contains("(PROGRAM=" + program + ")"), out.get("setup"));
        assertTrue(out.get("setup").contains("init" + SID + ".ora to " + step3 + " on the host gwhost"), out.get("setup"));
        // The common fields give a link without "public", with the user and password in double
        // quotes.
        assertEquals("create database link RLINK connect to \"Scott\" identified by \"Tiger\" using '" + SID + "';",
                out.get("link"));
    }
}
