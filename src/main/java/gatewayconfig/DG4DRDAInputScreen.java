/*
 * Presents one Swing form that collects connection details for an Oracle database, an Oracle
 * gateway host and a DB2 server, then writes gateway configuration files from them. Field
 * initializers build every label and input before the constructor lays them out in paired label
 * and value columns. The submit button's action calls ButtonHandler.mouseClicked, which reads all
 * inputs, derives separators and library settings from the two ORACLE_HOME paths, and writes
 * tnsnames.ora, listener.ora, an init file, a database link script and a setup instruction file.
 * On success the form is disposed and a CloseWindow frame points the user to the instructions; on
 * failure an error dialog appears and the form stays open.
 */
package gatewayconfig;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class DG4DRDAInputScreen extends JFrame {

    /**
     * Instance field initializers run before this body, so every label, field and the submit
     * button used below are already built, even though they are declared later in the class.
     */
    public DG4DRDAInputScreen() {
        super("Database Gateway for DRDA Configuration Utility");
        setSize(950, 420);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        BorderLayout mainWindow = new BorderLayout();
        setLayout(mainWindow);

        // Labels for Gateway Inputs

        JPanel labelPanel = new JPanel(new GridLayout(15, 1));

        // Label rows pair by position with the rows of valuePanel, so a field that is added or
        // moved must take the same index in both panels; the fifteenth value row, the public link
        // checkbox, has no label, and that label row stays empty.
        labelPanel.add(oraDbHostLabel);
        labelPanel.add(oraDbHomeLabel);
        labelPanel.add(gtwHostLabel);
        labelPanel.add(gtwHomeLabel);
        labelPanel.add(lsnrNameLabel);
        labelPanel.add(gtwPortLabel);
        labelPanel.add(gtwSidLabel);
        labelPanel.add(remoteDbHostLabel);
        labelPanel.add(remoteDbPortLabel);
        labelPanel.add(remoteDbNameLabel);
        labelPanel.add(gtwTypeSelect);
        labelPanel.add(remoteDbUserLabel);
        labelPanel.add(remoteDbPwdLabel);
        labelPanel.add(dblinkNameLabel);
        // Blue marks the two fields that start with a default value, matching the blue header text
        // that says defaults are supplied.
        lsnrNameLabel.setForeground(Color.BLUE);
        gtwPortLabel.setForeground(Color.BLUE);
        add(labelPanel, BorderLayout.WEST);

        // Text Instruction Fields
        JPanel instructPanel = new JPanel(new GridLayout(2, 1));
        instructPanel.add(instruct);
        instructPanel.add(spacer);
        instructPanel.add(headerLabel);

        instructPanel.add(spacer);
        add(instructPanel, BorderLayout.NORTH);
        headerLabel.setForeground(Color.BLUE);
        headerLabel.setFont(instruct.getFont().deriveFont(13.0f));
        instruct.setForeground(Color.RED);
        instruct.setFont(instruct.getFont().deriveFont(14.0f));

        //Value Fields
        JPanel valuePanel = new JPanel(new GridLayout(15, 1));
        valuePanel.add(oraDbHostValue);
        valuePanel.add(oraDbHomeValue);
        valuePanel.add(gtwHostValue);
        valuePanel.add(gtwHomeValue);
        valuePanel.add(lsnrNameValue);
        valuePanel.add(gtwPortValue);
        valuePanel.add(gtwSidValue);
        valuePanel.add(remoteDbHostValue);
        valuePanel.add(remoteDbPortValue);
        valuePanel.add(remoteDbNameValue);
        valuePanel.add(gtwType);
        valuePanel.add(remoteDbUserValue);
        valuePanel.add(remoteDbPwdValue);
        valuePanel.add(dblinkValue);
        valuePanel.add(publicDbLink);
        add(valuePanel, BorderLayout.CENTER);
        gtwType.setBackground(Color.LIGHT_GRAY);

        //Submit Button
        JPanel submitPanel = new JPanel(new BorderLayout());
        submitPanel.add(spacer, BorderLayout.NORTH);
        submitPanel.add(instruct2, BorderLayout.WEST);
        submitPanel.add(submit, BorderLayout.EAST);
        submitPanel.add(spacer, BorderLayout.SOUTH);
        add(submitPanel, BorderLayout.SOUTH);
        setVisible(true);

        // Generation runs from the button's action, so a mouse click or a key press on the
        // focused button starts it.
        submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
    }
    //Label for Inputs

    private JLabel oraDbHostLabel = new JLabel(" Hostname or IP address for Oracle Database Server : ");
    private JLabel gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
    private JLabel gtwPortLabel = new JLabel(" What Port do you want the gateway to use (default provided)? ");
    private JLabel gtwSidLabel = new JLabel(" Establish an alias name for the gateway (known as the SID): ");
    private JLabel remoteDbHostLabel = new JLabel(" Hostname or IP address where DB2 is running: ");
    private JLabel remoteDbPortLabel = new JLabel(" DB2 port number: ");
    private JLabel remoteDbNameLabel = new JLabel(" DB2 Database Name/Library Name: ");
    private JLabel remoteDbUserLabel = new JLabel(" What is your DB2 user name? ");
    private JLabel remoteDbPwdLabel = new JLabel(" What is your DB2 password? ");
    private JLabel dblinkNameLabel = new JLabel(" What name would you like to use for your Oracle database link? ");
    private JLabel oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
    private JLabel gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
    private JLabel lsnrNameLabel = new JLabel(" What listener name do you want to use (default provided)?");
    private JLabel gtwTypeSelect = new JLabel(" What type of DB2 server do you want to connect to? ");
    private JLabel headerLabel = new JLabel("Default values are supplied.  Please replace as appropriate", SwingConstants.CENTER);

    /**
     * The empty first entry means no DB2 type is chosen at start; if it is left empty, it passes
     * through the mapping unchanged and the connect info ends in a bare comma.
     */
    String[] gtwTypes = {"", "DB2 UDB for z/OS", "DB2 UDB for iSeries", "DB2 UDB for Linux, Unix, or Windows"};

    private JTextField oraDbHostValue = new JTextField();
    private JTextField gtwHostValue = new JTextField();
    private JTextField gtwPortValue = new JTextField("1521");
    private JTextField gtwSidValue = new JTextField();
    private JTextField remoteDbHostValue = new JTextField();
    private JTextField remoteDbPortValue = new JTextField();
    private JTextField remoteDbNameValue = new JTextField();
    private JTextField remoteDbUserValue = new JTextField();
    private JTextField remoteDbPwdValue = new JTextField();
    private JTextField dblinkValue = new JTextField();
    private JTextField oraDbHomeValue = new JTextField();
    private JTextField gtwHomeValue = new JTextField();
    private JTextField lsnrNameValue = new JTextField("LISTENER");
    private JComboBox gtwType = new JComboBox(gtwTypes);
    private JCheckBox publicDbLink = new JCheckBox("Make Database Link Public?");
    private JLabel instruct = new JLabel("Please enter the values requested, press \"Create Configuration Files\", and review the DG4DRDASetup.rtf file");
    private JLabel instruct2 = new JLabel("             **NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed** ", SwingConstants.CENTER);
    private JLabel spacer = new JLabel("  \n   ");

    /**
     * Shown after the input screen is disposed; EXIT_ON_CLOSE makes closing it end the
     * application.
     */
    class CloseWindow extends JFrame {

        CloseWindow() {
            super("Finish");
            setSize(700, 80);
            setDefaultCloseOperation(EXIT_ON_CLOSE);
            setLocationRelativeTo(null);
            FlowLayout mainWindow = new FlowLayout();
            setLayout(mainWindow);
            setVisible(true);
            JPanel finishText = new JPanel();
            BorderLayout fin = new BorderLayout();
            finishText.setLayout(fin);
            add(finishText);
            JLabel text1 = new JLabel("Review the DG4DRDASetup.rtf file created in the current directory for instructions to complete the gateway configuration");
            finishText.add(text1, BorderLayout.NORTH);
            validate(); // the frame is already showing, so lay out the label just added
        }
    }

    /**
     * Reads the whole form and writes all output in one pass; only mouseClicked does work, and it
     * never reads its event argument, which is why the submit action passes null.
     */
    public class ButtonHandler implements MouseListener, Runnable {

        public void mouseClicked(MouseEvent e) {

            String dbHost = oraDbHostValue.getText();
            String sidName = gtwSidValue.getText();
            String gtwPort = gtwPortValue.getText();
            String gtwHost = gtwHostValue.getText();
            String remoteDbHost = remoteDbHostValue.getText();
            String remoteDbName = remoteDbNameValue.getText();
            String remoteDbPort = remoteDbPortValue.getText();
            String remoteDbUser = remoteDbUserValue.getText();
            String remoteDbPwd = remoteDbPwdValue.getText();
            String oraDbHome = oraDbHomeValue.getText();
            String gtwHome = gtwHomeValue.getText();
            String dbLink = dblinkValue.getText();
            String listenerName = lsnrNameValue.getText();
            String db2Type = (String) gtwType.getSelectedItem();

            // Maps the chosen text to the short type code that ends HS_FDS_CONNECT_INFO, e.g. "DB2
            // UDB for iSeries" becomes IOS.
            if (db2Type == "DB2 UDB for z/OS") {
                db2Type = "ZOS";
            } else if (db2Type == "DB2 UDB for iSeries") {
                db2Type = "IOS";
            } else if (db2Type == "DB2 UDB for Linux, Unix, or Windows") {
                db2Type = "LUW";
            }

            String envs = "";
            String shareAble = "";
            String linkType = "";
            String instance = "";

            // An empty password becomes one space, so the script reads identified by " " rather
            // than an empty quoted string.
            if (remoteDbPwd.length() == 0) {
                remoteDbPwd = " ";
            }

            if (publicDbLink.isSelected()) {
                linkType = "public ";
            }

            // Any forward slash in the path marks Unix: "/u01/app/oracle" gives index 0 and Unix,
            // while "C:\oracle\db" gives -1 and Windows. The result only sets dbsep, the separator
            // for paths on the database host.
            int dbIndex = oraDbHome.indexOf("/");
            String dbPlatform;
            if (dbIndex == -1) {
                System.out.println("Windows index: " + dbIndex);
                dbPlatform = "Windows";
            } else {
                dbPlatform = "Unix";
                System.out.println("Unix index: " + dbIndex);
            }

            // Same test for the gateway home. A Unix gateway also gets an ENV clause, e.g. home
            // /opt/gw gives LD_LIBRARY_PATH=/opt/gw/lib:/opt/gw/dg4db2/driver/lib, repeated for
            // the 64-bit and LIBPATH variables. On Windows envs stays empty and adds nothing to
            // the listener entries.
            int gtwIndex = gtwHome.indexOf("/");
            String gtwPlatform;
            if (gtwIndex == -1) {
                gtwPlatform = "Windows";
            } else {
                gtwPlatform = "Unix";
                envs = "(ENV=\"LD_LIBRARY_PATH_64=" + gtwHome + "/lib:" + gtwHome + "/dg4db2/driver/lib, LD_LIBRARY_PATH=" + gtwHome + "/lib:" + gtwHome + "/dg4db2/driver/lib, LIBPATH=" + gtwHome + "/lib:" + gtwHome + "/dg4db2/driver/lib\") \n";
            }

            String FilesDirectory = "DRDAGatewayFiles";

            try {

                // The boolean result is not checked: an existing directory is reused, and if the
                // directory cannot be made, the first FileWriter below throws into the catch.
                new File(FilesDirectory).mkdir();
                String curDir = new File("").getAbsolutePath();
                // sep builds paths on the machine running this tool, while gtwsep and dbsep build
                // paths on the gateway and database hosts, which may run a different platform.
                String sep = System.getProperty("file.separator");
                String gtwsep;
                if (gtwPlatform.equals("Unix")) {
                    gtwsep = "/";
                } else {
                    gtwsep = "\\";
                }
                String dbsep;
                if (dbPlatform.equals("Windows")) {
                    dbsep = "\\";
                } else {
                    dbsep = "/";
                }

                FileWriter tstream = new FileWriter(FilesDirectory + sep + "tnsnames.ora");
                FileWriter lstream = new FileWriter(FilesDirectory + sep + "listener.ora");
                // The init file name carries the SID, e.g. SID dg4db2 gives initdg4db2.ora, the
                // name that Step 3 of the instructions tells the user to copy.
                FileWriter dstream = new FileWriter(FilesDirectory + sep + "init" + sidName + ".ora");
                FileWriter dbstream = new FileWriter(FilesDirectory + sep + "dblink_create.sql");
                // Written to the current directory rather than DRDAGatewayFiles, which is where
                // the finish window tells the user to look.
                FileWriter istream = new FileWriter("DG4DRDASetup.rtf");


                BufferedWriter tstreamOut = new BufferedWriter(tstream);
                BufferedWriter listenerOut = new BufferedWriter(lstream);
                BufferedWriter Dg4DRDAOut = new BufferedWriter(dstream);
                BufferedWriter instructOut = new BufferedWriter(istream);
                BufferedWriter dblinkOut = new BufferedWriter(dbstream);


                // Creates a tnsnames alias named after the SID that points at the gateway host and
                // port, with HS=OK marking a heterogeneous service connection.
                tstreamOut.write("\n \n \n \n" + sidName + "= \n (DESCRIPTION=\n "
                        + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + gtwHost + ")(port=" + gtwPort + ")) \n"
                        + "  (CONNECT_DATA=\n   (SID=" + sidName + ")\n  ) \n  (HS=OK) \n )");

                // SID_LIST_ plus the listener name must match the listener alias above, e.g.
                // LISTENER gives SID_LIST_LISTENER. The SID_DESC ties the SID to the dg4db2
                // program in the gateway home, with envs appended for Unix gateways.
                listenerOut.write("\n \n \n" + listenerName + "=\n"
                        + " (DESCRIPTION_LIST=\n"
                        + "  (DESCRIPTION="
                        + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + gtwHost + ")(port=" + gtwPort + ")))\n"
                        + "  )\n\n"
                        + "SID_LIST_" + listenerName + "=\n"
                        + "  (SID_LIST=\n"
                        + "   (SID_DESC=\n"
                        + "   (SID_NAME=" + sidName + ")\n"
                        + "     (ORACLE_HOME=" + gtwHome + ")\n"
                        + "     (PROGRAM=dg4db2)\n"
                        + "        " + envs
                        + "     )\n"
                        + "   )");

                // Connect info takes the form host:port/database,type, e.g. db2host, 50000, SAMPLE
                // and LUW give db2host:50000/SAMPLE,LUW.
                Dg4DRDAOut.write(" \n \n \n HS_FDS_CONNECT_INFO=" + remoteDbHost + ":" + remoteDbPort + "/" + remoteDbName + "," + db2Type + "\n HS_FDS_RECOVERY_ACCOUNT=RECOVER \n HS_FDS_RECOVERY_PWD=RECOVER\n HS_FDS_TRACE_LEVEL=OFF\n #HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n");

                // Local source paths use curDir and sep, while destination paths use dbsep or
                // gtwsep. Step 2 repeats the SID_DESC block with envs for users who already have a
                // listener, and the closing note shows the tnsnames alias with a .world domain
                // appended.
                instructOut.write("Instructions for where to place files once created: \n"
                        + " \n"
                        + "Step 1:\n"
                        + " If the following file exists on " + dbHost + " Copy and append the contents \n"
                        + "  From: " + curDir + sep + FilesDirectory + sep + "tnsnames.ora \n"
                        + "  To: " + oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "tnsnames.ora on the host " + dbHost + ": \n"
                        + "If the tnsnames.ora does not exist simply copy from: " + curDir + sep + FilesDirectory + sep + "tnsnames.ora \n"
                        + "  To: " + oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "tnsnames.ora on the host " + dbHost + ": \n"
                        + " \n \n"
                        + "Step 2: \n"
                        + "IF you do NOT have an existing listener.ora file on " + gtwHost + "\n"
                        + "Copy: " + curDir + sep + FilesDirectory + sep + "listener.ora \n"
                        + "To: " + gtwHome + gtwsep + "network" + gtwsep + "admin" + gtwsep + "listener.ora on the host: " + gtwHost + "."
                        + "\n \n"
                        + "IF your listener is already defined in the gateway ORACLE_HOME on " + gtwHost + ", copy the following content and paste into: \n "
                        + gtwHome + gtwsep + "network" + gtwsep + "admin" + gtwsep + "listener.ora on the host " + gtwHost + " \n"
                        + "   (SID_DESC=\n"
                        + "         (SID_NAME=" + sidName + ")\n"
                        + "         (ORACLE_HOME=" + gtwHome + ")\n "
                        + "        (PROGRAM=dg4db2) \n     "
                        + envs + ")\n\n"
                        + "Step 3: \n"
                        + "Copy " + curDir + sep + FilesDirectory + sep + "init" + sidName + ".ora to " + gtwHome + gtwsep + "dg4db2" + gtwsep + "admin on the host " + gtwHost + ". \n"
                        + "\nStep 4: \n"
                        + "Create the database link by running the script " + curDir + sep + FilesDirectory + sep + "dblink_create.sql on the Oracle database as the user you wish to own the database link \n"
                        + " \n"
                        + "** Additional Notes:\n"
                        + "IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files indicated above in the location your TNS_ADMIN is set to.\n"
                        + "IF the file " + oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "sqlnet.ora exists on the host " + dbHost + " , and if DEFAULT_DOMAIN is defined in it, update the tnsnames.ora file to append the domain to the alias " + sidName + ".  Example below assumes the default_domain of world:\n"
                        + "\n"
                        + sidName + ".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST=" + gtwHost + ")(port=" + gtwPort + ")) \n"
                        + "  (CONNECT_DATA=\n   (SID=" + sidName + ")\n  ) \n  (HS=OK) \n )");


                // Double quotes keep the user name and password case exactly as typed, as the red
                // note under the form asks. linkType inserts "public " when the checkbox is
                // ticked, e.g. create public database link L connect to "user" identified by "pw"
                // using 'SID'; here the using clause names the tnsnames alias written above.
                dblinkOut.write("create " + linkType + "database link " + dbLink + " connect to \"" + remoteDbUser + "\" identified by \"" + remoteDbPwd + "\" using '" + sidName + "';");
                // Closing flushes each BufferedWriter; without these calls, buffered text may
                // never reach the files.
                tstreamOut.close();
                listenerOut.close();
                instructOut.close();
                Dg4DRDAOut.close();
                dblinkOut.close();
            } // END TRY
            catch (Exception f) {
                // Any failure while creating or writing the files ends here: the message is
                // printed and shown in a dialog, and the return skips the dispose and the finish
                // window.
                System.out.println("Error " + f.getMessage());
                JOptionPane.showMessageDialog(DG4DRDAInputScreen.this, "Error " + f.getMessage());
                return;
            }

            // This runs only when writing succeeded. After an error, the message is shown and this
            // screen stays open.
            DG4DRDAInputScreen.this.dispose();
            new CloseWindow();



        } // END mouse

        /**
         * Empty bodies satisfy MouseListener; only clicks do anything.
         */
        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    } //END BUTTON HANDLER

    JButton submit = new JButton("Create Configuration Files");

    /**
     * Closes the input screen on a mouse click; as in ButtonHandler, only mouseClicked acts.
     */
    public class ButtonFinish implements MouseListener, Runnable {

        public void mouseClicked(MouseEvent f) {

            DG4DRDAInputScreen.this.dispose();

        }

        /**
         * Empty: required by MouseListener.
         */
        public void mousePressed(MouseEvent f) {
        }

        public void mouseReleased(MouseEvent f) {
        }

        public void mouseEntered(MouseEvent f) {
        }

        public void mouseExited(MouseEvent f) {
        }

        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
