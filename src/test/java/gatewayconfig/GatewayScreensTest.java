/*
 * Runs each of the six input screens once with typical values through Screens.generate. It checks
 * the shared parts with Screens.assertCommon and then the connect line specific to that screen.
 * Unix and Windows gateway homes are mixed across the tests, so each path and separator rule is
 * seen with real values.
 */
package gatewayconfig;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** One test a screen: fill it, press its button, read the files it wrote. */
class GatewayScreensTest {

    @AfterEach
    void closeFrames() throws Exception {
        Screens.disposeAll();
    }

    @Test
    void odbcScreen() throws Exception {
        Map<String, String> out = Screens.generate(DG4ODBCInputScreen::new, "ODBCGatewayFiles", "DG4ODBCSetup.rtf",
                "/u01/gw", "odbcNameValue", "SALESDSN");
        // ODBC expects its init file under hs/admin, while the other screens expect a folder named
        // after their program.
        Screens.assertCommon(out, "dg4odbc", "/u01/gw/hs/admin");
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO = SALESDSN\n"), out.get("init"));
    }

    @Test
    void sqlServerScreen() throws Exception {
        Map<String, String> out = Screens.generate(DG4MSQLInputScreen::new, "SQLServerGatewayFiles", "SQLServerSetup.rtf",
                "/u01/gw", "remoteDbHostValue", "sql1", "remoteDbNameValue", "sales", "sqlInstanceValue", "EXP");
        Screens.assertCommon(out, "dg4msql", "/u01/gw/dg4msql/admin");
        // The instance sits between port and database, and the recovery account line follows the
        // connect info directly.
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=sql1:1433/EXP/sales\n HS_FDS_RECOVERY_ACCOUNT=RECOVER"),
                out.get("init"));
    }

    @Test
    void drdaScreen() throws Exception {
        Map<String, String> out = Screens.generate(DG4DRDAInputScreen::new, "DRDAGatewayFiles", "DG4DRDASetup.rtf",
                "C:\\gw", "gtwType", "DB2 UDB for z/OS", "remoteDbHostValue", "db2host", "remoteDbPortValue", "446",
                "remoteDbNameValue", "DSNLOC");
        // The Step 3 path uses backslashes because the home does.
        Screens.assertCommon(out, "dg4db2", "C:\\gw\\dg4db2\\admin");
        // DRDA keeps ":" between host and port even with a Windows home.
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=db2host:446/DSNLOC,ZOS\n"), out.get("init"));
    }

    @Test
    void sybaseScreen() throws Exception {
        Map<String, String> out = Screens.generate(Dg4SybsConfigInputScreen::new, "SybaseGatewayFiles", "DG4SYBSSetup.rtf",
                "/u01/app/oracle/gw", "remoteDbHostValue", "syb1", "remoteDbPortValue", "5000", "remoteDbNameValue", "pubs");
        Screens.assertCommon(out, "dg4sybs", "/u01/app/oracle/gw/dg4sybs/admin");
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=syb1:5000/pubs\n"), out.get("init"));
    }

    @Test
    void informixScreen() throws Exception {
        Map<String, String> out = Screens.generate(InformixInputScreen::new, "InformixGatewayFiles", "DG4IFMXSetup.rtf",
                "/u01/gw", "remoteDbHostValue", "ifx1", "remoteDbNameValue", "stores", "aliasValue", "ol_srv");
        Screens.assertCommon(out, "dg4ifmx", "/u01/gw/dg4ifmx/admin");
        // The alias takes the place that the instance takes for SQL Server.
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=ifx1:1526/ol_srv/stores\n"), out.get("init"));
    }

    @Test
    void teradataScreen() throws Exception {
        Map<String, String> out = Screens.generate(DG4TeraInputScreen::new, "TeradataGatewayFiles", "TeradataSetup.rtf",
                "C:\\gw", "remoteDbHostValue", "td1", "remoteDbNameValue", "sales", "TeraHomeValue", "C:\\td",
                "is64bitValue", "64 Bit");
        Screens.assertCommon(out, "dg4tera", "C:\\gw\\dg4tera\\admin");
        // With a Windows home the port is joined by a comma, and the default 1025 appears both
        // there and in TDMSTPORT; the ICU line is expected with a fixed path that is not built
        // from TeraHomeValue.
        assertTrue(out.get("init").contains("HS_FDS_CONNECT_INFO=td1,1025/sales\n")
                && out.get("init").contains("set TD_ICU_DATA=/opt/tdicu/lib \n")
                && out.get("init").contains("SET TDMSTPORT = 1025 \n"), out.get("init"));
    }
}
