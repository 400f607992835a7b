/*
 * Starts the program through Maiin.main and drives the gateway selector. It checks that each entry
 * opens the matching input screen and that a blank entry opens nothing. choose assumes the
 * selector is the only frame showing, which the per-test cleanup and the dispose call between
 * entries keep true.
 */
package gatewayconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SelectorTest {

    @AfterEach
    void closeFrames() throws Exception {
        Screens.disposeAll();
    }

    /** Starts the program as a user does, picks an entry and presses OK; returns what then shows. */
    private List<Frame> choose(String entry) throws Exception {
        Screens.onEdt(() -> {
            Maiin.main(new String[0]);
            return null;
        });
        List<Frame> before = Screens.showing();
        // Fails if frames from an earlier run are still showing.
        assertEquals(1, before.size());
        Frame selector = before.get(0);
        assertEquals("Select Gateway To Configure", selector.getTitle());
        Screens.onEdt(() -> {
            Screens.set(selector, "gtwSelect", entry);
            return null;
        });
        Screens.click(selector, "submit");
        // The selector must close whichever entry is chosen.
        assertFalse(selector.isDisplayable(), "the selector is disposed");
        return Screens.showing();
    }

    @Test
    void eachEntryOpensItsScreen() throws Exception {
        Object[][] entries = {
            {"ODBC Gateway", DG4ODBCInputScreen.class},
            {"SQL Server Gateway", DG4MSQLInputScreen.class},
            {"DRDA Gateway", DG4DRDAInputScreen.class},
            {"Sybase Gateway", Dg4SybsConfigInputScreen.class},
            {"Informix Gateway", InformixInputScreen.class},
            {"Teradata Gateway", DG4TeraInputScreen.class}};
        for (Object[] entry : entries) {
            List<Frame> shown = choose((String) entry[0]);
            assertEquals(1, shown.size(), (String) entry[0]);
            assertTrue(((Class<?>) entry[1]).isInstance(shown.get(0)), (String) entry[0]);
            // Clears the opened screen so the next choose finds only its new selector.
            Screens.disposeAll();
        }
    }

    @Test
    void blankEntryOpensNoScreen() throws Exception {
        // With nothing selected, the selector closes and no screen takes its place.
        assertTrue(choose("").isEmpty());
    }
}
