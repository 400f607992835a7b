/*
 * Checks the rules that the six gateway screens share, and the branches only some of them have, by
 * running each screen through Screens.generate and searching the text it writes. A gateway home of
 * "/u01/gw" is expected to give an ENV clause, plus ":" between host and port in the connect info.
 * A home of "C:\gw" is expected to give no ENV clause and the screen's own separator from SCREENS.
 * Every run clears all frames before returning, so several runs can share one test method.
 */
package gatewayconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules the screens share, and each screen's own branches. */
class GatewayRulesTest {

    /**
     * Matches a whole (ENV="...") clause whose value holds no quote; env.group() later checks that
     * the setup file carries exactly the same text.
     */
    private static final Pattern ENV = Pattern.compile("\\(ENV=\"[^\"]*\"\\)");

    /** Screen, folder, setup file, and the host/port separator its connect info uses on a Windows gateway. */
    private static final Object[][] SCREENS = {
        {(Callable<JFrame>) DG4ODBCInputScreen::new, "ODBCGatewayFiles", "DG4ODBCSetup.rtf", null},
        {(Callable<JFrame>) DG4MSQLInputScreen::new, "SQLServerGatewayFiles", "SQLServerSetup.rtf", ","},
        {(Callable<JFrame>) DG4DRDAInputScreen::new, "DRDAGatewayFiles", "DG4DRDASetup.rtf", ":"},
        {(Callable<JFrame>) Dg4SybsConfigInputScreen::new, "SybaseGatewayFiles", "DG4SYBSSetup.rtf", ","},
        {(Callable<JFrame>) InformixInputScreen::new, "InformixGatewayFiles", "DG4IFMXSetup.rtf", ","},
        {(Callable<JFrame>) DG4TeraInputScreen::new, "TeradataGatewayFiles", "TeradataSetup.rtf", ","}};

    /**
     * Runs even after a failed assertion, so frames left open by one test never reach the
     * showing() checks of later tests.
     */
    @AfterEach
    void closeFrames() throws Exception {
        Screens.disposeAll();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> generate(Object[] screen, String gtwHome, Object... fields) throws Exception {
        // The unchecked cast unpacks one SCREENS row; column 3, the separator, is read by the
        // callers instead.
        return generate((Callable<JFrame>) screen[0], (String) screen[1], (String) screen[2], gtwHome, fields);
    }

    /** Each run closes its Finish window, so a loop of runs leaves one at a time. */
    private static Map<String, String> generate(Callable<JFrame> screen, String folder, String setup, String gtwHome,
            Object... fields) throws Exception {
        Map<String, String> out = Screens.generate(screen, folder, setup, gtwHome, fields);
        // The file text is already held in out, so disposing here, Finish window included, loses
        // nothing.
        Screens.disposeAll();
        return out;
    }

    /** Parentheses outside quoted values must pair up, or the listener cannot read the file. */
    private static boolean balanced(String text) {
        int depth = 0;
        // Quoted values are removed first, so parentheses inside an ENV path or a password are not
        // counted; for example (A=(B="x)")) becomes (A=(B=)) and depth runs 1, 2, 1, 0.
        for (char c : text.replaceAll("\"[^\"]*\"", "").toCharArray()) {
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            // A close before its open, as in ")(", fails here even though the totals would match.
            if (depth < 0) {
                return false;
            }
        }
        // Any open parenthesis left unclosed makes the text unbalanced.
        return depth == 0;
    }

    @Test
    void gatewayHomeDecidesEnvClauseAndPortSeparator() throws Exception {
        for (Object[] screen : SCREENS) {
            // Only rows with a separator get remote host and port values; the ODBC row, whose
            // separator is null, is filled with the common fields alone.
            Object[] remote = screen[3] == null ? new Object[0]
                    : new Object[] {"remoteDbHostValue", "rhost", "remoteDbPortValue", "4000"};
            Map<String, String> unix = generate(screen, "/u01/gw", remote);
            String listener = unix.get("listener");
            Matcher env = ENV.matcher(listener);
            assertTrue(env.find() && listener.contains("=/u01/gw/"), listener);
            // The entry to paste into an existing listener.ora carries the same clause.
            assertTrue(unix.get("setup").contains(env.group()), unix.get("setup"));
            assertTrue(balanced(listener), listener);
            Map<String, String> windows = generate(screen, "C:\\gw", remote);
            assertFalse(windows.get("listener").contains("ENV"), windows.get("listener"));
            assertTrue(balanced(windows.get("listener")), windows.get("listener"));
            if (screen[3] != null) {
                // With the Unix home every screen joins host and port with ":", while the Windows
                // run gives "rhost,4000/" for SQL Server and "rhost:4000/" for DRDA.
                assertTrue(unix.get("init").contains("=rhost:4000/"), unix.get("init"));
                assertTrue(windows.get("init").contains("=rhost" + screen[3] + "4000/"), windows.get("init"));
            }
        }
    }

    @Test
    void emptyPasswordAndPublicLink() throws Exception {
        for (Object[] screen : SCREENS) {
            // Later pairs override the common ones, so the password becomes empty; the expected
            // link shows a single space between the quotes, and the folder name in the message
            // tells which screen failed.
            Map<String, String> out = generate(screen, "/u01/gw", "remoteDbPwdValue", "", "publicDbLink", true);
            assertEquals("create public database link RLINK connect to \"Scott\" identified by \" \" using '"
                    + Screens.SID + "';", out.get("link"), (String) screen[1]);
        }
    }

    @Test
    void sqlServerInstanceAndInformixServerName() throws Exception {
        // The middle part goes between port and database: an empty instance or alias leaves "//",
        // and "EXP" gives "/EXP/". Ports 1433 and 1526 are expected although none is entered.
        String[][] cases = {{"", "//"}, {"EXP", "/EXP/"}};
        for (String[] c : cases) {
            Map<String, String> sql = generate(DG4MSQLInputScreen::new, "SQLServerGatewayFiles", "SQLServerSetup.rtf",
                    "C:\\gw", "remoteDbHostValue", "sql1", "remoteDbNameValue", "sales", "sqlInstanceValue", c[0]);
            assertTrue(sql.get("init").contains("HS_FDS_CONNECT_INFO=sql1,1433" + c[1] + "sales\n"), sql.get("init"));
            Map<String, String> ifx = generate(InformixInputScreen::new, "InformixGatewayFiles", "DG4IFMXSetup.rtf",
                    "C:\\gw", "remoteDbHostValue", "ifx1", "remoteDbNameValue", "stores", "aliasValue", c[0]);
            assertTrue(ifx.get("init").contains("HS_FDS_CONNECT_INFO=ifx1,1526" + c[1] + "stores\n"), ifx.get("init"));
        }
    }

    @Test
    void drdaTypeCodes() throws Exception {
        // A blank type selection still ends the connect info with a comma, followed by an empty
        // type code.
        String[][] cases = {{"DB2 UDB for z/OS", ",ZOS\n"}, {"DB2 UDB for iSeries", ",IOS\n"},
            {"DB2 UDB for Linux, Unix, or Windows", ",LUW\n"}, {"", ",\n"}};
        for (String[] c : cases) {
            Map<String, String> out = generate(DG4DRDAInputScreen::new, "DRDAGatewayFiles", "DG4DRDASetup.rtf", "C:\\gw",
                    "gtwType", c[0], "remoteDbHostValue", "db2", "remoteDbPortValue", "446", "remoteDbNameValue", "LOC");
            assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=db2:446/LOC" + c[1]), out.get("init"));
        }
    }

    @Test
    void teradataClientLibraryFolder() throws Exception {
        // Only "32 Bit" picks lib; "64 Bit" and a blank selection both expect lib64.
        String[][] cases = {{"32 Bit", "/opt/td/lib,"}, {"64 Bit", "/opt/td/lib64,"}, {"", "/opt/td/lib64,"}};
        for (String[] c : cases) {
            Map<String, String> out = generate(DG4TeraInputScreen::new, "TeradataGatewayFiles", "TeradataSetup.rtf",
                    "/u01/gw", "TeraHomeValue", "/opt/td", "is64bitValue", c[0]);
            assertTrue(out.get("listener").contains("LD_LIBRARY_PATH=/u01/gw/dg4tera/driver/lib:/u01/gw/lib:" + c[1]),
                    out.get("listener"));
        }
    }

    @Test
    void odbcDriverManagerLinesOnlyOnUnix() throws Exception {
        Object[] fields = {"driverMgrValue", "/usr/lib/libodbc.so", "odbciniValue", "/etc/odbc.ini"};
        // The spaces around each value are part of the expected text, since endsWith compares it
        // exactly.
        String lines = " HS_FDS_SHAREABLE_NAME = /usr/lib/libodbc.so \n set ODBCINI=/etc/odbc.ini\n";
        assertTrue(generate(SCREENS[0], "/u01/gw", fields).get("init").endsWith(lines));
        String windows = generate(SCREENS[0], "C:\\gw", fields).get("init");
        assertFalse(windows.contains("HS_FDS_SHAREABLE_NAME") || windows.contains("ODBCINI"), windows);
    }
}
