/*
 * Builds a Swing form that collects database, gateway and ODBC settings and, when Submit is
 * pressed, writes the configuration files for a DG4ODBC gateway and an instruction file. The
 * constructor lays out a label column and a field column and sends Submit presses to
 * ButtonHandler.mouseClicked. That method reads every field and picks Windows or Unix path rules
 * from the two ORACLE_HOME values. It writes tnsnames.ora, listener.ora, init<SID>.ora and
 * dblink_create.sql into ODBCGatewayFiles, and DG4ODBCSetup.rtf into the working directory. On
 * success the form is disposed and CloseWindow is shown; on an exception the form stays open and
 * shows an error dialog.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This class is used to display the input screen that is used to gather all the values
 * needed to generate the gateway configuration files.
 */
class DG4ODBCInputScreen extends JFrame {
// This is the Constructor for the input screen. It sets up the display and input fields.

     public DG4ODBCInputScreen() {
     super("Database Gateway for ODBC Configuration Utility");
     setSize(820, 440);
     // Passing null centers the window on the screen. Closing the form ends the whole program, not
     // just this window.
     setLocationRelativeTo(null);
     setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
     BorderLayout mainWindow = new BorderLayout();
     setLayout(mainWindow);
     // Both columns use 15 one-column rows, so the label added at row N sits beside the field
     // added at row N. The 14 labels leave the last row empty, opposite the public-link checkbox,
     // so any new field must be added at the same position in both panels.
     JPanel labelPanel = new JPanel(new GridLayout(15, 1));    
     labelPanel.add(oraDbHostLabel);
     labelPanel.add(oraDbHomeLabel);
     labelPanel.add(gtwHostLabel);
     labelPanel.add(gtwHomeLabel);
     labelPanel.add(lsnrNameLabel);
     labelPanel.add(gtwPortLabel);
     labelPanel.add(gtwSidLabel);
     labelPanel.add(odbcNameLabel);
     labelPanel.add(remoteDbUserLabel);
     labelPanel.add(remoteDbPwdLabel);
     labelPanel.add(dblinkNameLabel);
     labelPanel.add(driverMgrLabel);
     labelPanel.add(odbciniLabel);
     labelPanel.add(odbcHomeLabel);
     add(labelPanel, BorderLayout.WEST);
     // Red marks the three Unix/Linux-only inputs, which only reach the output when the gateway
     // home is detected as Unix. Blue marks the two fields that come with defaults.
     driverMgrLabel.setForeground(Color.RED);
     odbcHomeLabel.setForeground(Color.RED);
     odbciniLabel.setForeground(Color.RED);
     gtwPortLabel.setForeground(Color.BLUE);
     lsnrNameLabel.setForeground(Color.BLUE);
     // Holds the instruction line and the header about defaults above the form.
     JPanel instructPanel = new JPanel(new GridLayout(2, 1));
     instructPanel.add(spacer);
     instructPanel.add(instruct);
     instructPanel.add(headerLabel);
     instructPanel.add(spacer);
     headerLabel.setForeground(Color.BLUE);
     // The header's 13pt font is derived from the instruct label's base font, so both labels share
     // a typeface and differ only in size.
     headerLabel.setFont(instruct.getFont().deriveFont(13.0f));
     instruct.setForeground(Color.BLACK);
     instruct.setFont(instruct.getFont().deriveFont(14.0f));
     add(instructPanel, BorderLayout.NORTH);
     JPanel valuePanel = new JPanel(new GridLayout(15, 1));
     valuePanel.add(oraDbHostValue);
     valuePanel.add(oraDbHomeValue);
     valuePanel.add(gtwHostValue);
     valuePanel.add(gtwHomeValue);
     valuePanel.add(lsnrNameValue);
     valuePanel.add(gtwPortValue);
     valuePanel.add(gtwSidValue);
     valuePanel.add(odbcNameValue);
     valuePanel.add(remoteDbUserValue);
     valuePanel.add(remoteDbPwdValue);
     valuePanel.add(dblinkValue);
     valuePanel.add(driverMgrValue);
     valuePanel.add(odbciniValue);
     valuePanel.add(odbcHomeValue);
     valuePanel.add(publicDbLink);
     add(valuePanel, BorderLayout.CENTER);
     JPanel submitPanel = new JPanel(new BorderLayout());
     submitPanel.add(spacer, BorderLayout.NORTH);
     submitPanel.add(instruct2, BorderLayout.WEST);
     submitPanel.add(submit, BorderLayout.EAST);
     submitPanel.add(spacer, BorderLayout.SOUTH);
     add(submitPanel, BorderLayout.SOUTH);
     setVisible(true);
     // The button's action event is routed into mouseClicked with a null event; the handler never
     // reads its MouseEvent parameter, so null is accepted. The listener is registered after
     // setVisible, so a press can only take effect once this line has run.
     submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
    }
    /**
     * Although these fields are declared below the constructor, Java runs field initializers
     * before the constructor body, so every label and field already exists when the constructor
     * adds it to a panel.
     */
    private JLabel oraDbHostLabel = new JLabel(" Hostname or IP address for Oracle Database Server : ");
    private JLabel gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
    private JLabel gtwPortLabel = new JLabel(" What Port do you want the gateway to use? (default provided) ");
    private JLabel gtwSidLabel = new JLabel(" Establish an alias name for the gateway (SID): ");
    private JLabel driverMgrLabel = new JLabel("  Unix/Linux ONLY - path and filename to ODBC driver manager library file:  ");
    private JLabel remoteDbUserLabel = new JLabel(" What is the username for your remote database? ");
    private JLabel remoteDbPwdLabel = new JLabel (" What is the password for your remote database? ");
    private JLabel odbcNameLabel = new JLabel(" What is the remote database's ODBC datasource name? ");
    private JLabel dblinkNameLabel = new JLabel( " What name would you like to use for your Oracle database link?      ");
    private JLabel oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
    private JLabel gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
    private JLabel lsnrNameLabel = new JLabel(" What would you like to name your listener? (default provided)  ");
    private JLabel odbcHomeLabel = new JLabel("  Unix/Linux ONLY - path to your ODBC home directory: ");
    private JLabel odbciniLabel = new JLabel("  Unix/Linux ONLY - path and filename for your odbc.ini:  ");
    private JLabel headerLabel = new JLabel("Commonly used values are provided by default.  Please change as appropriate" ,SwingConstants.CENTER);

    /**
     * Fields start empty except port 1521 and listener name LISTENER. Values are read only when
     * Submit is pressed, so edits made up to that moment are used.
     */
    private JTextField oraDbHostValue = new JTextField();
    private JTextField gtwHostValue = new JTextField();
    private JTextField gtwPortValue = new JTextField("1521");
    private JTextField gtwSidValue = new JTextField();
    private JTextField odbcNameValue = new JTextField();
    private JTextField driverMgrValue = new JTextField();
    private JTextField remoteDbUserValue = new JTextField();
    private JTextField remoteDbPwdValue = new JTextField();
    private JTextField dblinkValue = new JTextField();
    private JTextField oraDbHomeValue = new JTextField();
    private JTextField gtwHomeValue = new JTextField();
    private JTextField lsnrNameValue = new JTextField("LISTENER");
    private JTextField odbcHomeValue = new JTextField();
    private JTextField odbciniValue = new JTextField();
    private JCheckBox publicDbLink = new JCheckBox("Make Database Link Public?");

    /**
     * instruct, spacer and instruct2 are declared in one statement; instruct2 is the
     * case-sensitivity note shown beside the Submit button.
     */
    private JLabel instruct = new JLabel("Please enter the values requested, press submit, and review the DG4ODBCSetup.rtf file."
,SwingConstants.CENTER)            ,spacer = new JLabel(" ",SwingConstants.CENTER),
             instruct2 = new JLabel("          *** NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed  *** ",SwingConstants.CENTER);
    
/*
 * This is a small window shown once the "Submit" button has been pressed.
 * It tells the user to review the generated instructions file.
 */

    class CloseWindow extends JFrame {
        /**
         * This window is shown only after the files are written.
         */
        CloseWindow() {
        super("Finish");        
        setSize(700,80);
        // This is the last window of the program, so closing it exits the application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLocationRelativeTo(null);
        FlowLayout mainWindow = new FlowLayout();
        setLayout(mainWindow);
        // The frame is made visible before its label is added, which is why validate is called at
        // the end.
        setVisible(true);
        JPanel finishText = new JPanel();
        BorderLayout fin = new BorderLayout();
        finishText.setLayout(fin);
        add(finishText);
        JLabel text1 = new JLabel ("Review the DG4ODBCSetup.rtf file created in the current directory for instructions to complete the gateway configuration");
        finishText.add(text1, BorderLayout.NORTH);
        validate(); // the frame is already showing, so lay out the label just added
        }
    }
    /**
     * Generation runs on the Submit button's action, so it happens once per press of the button.
     */
    public class ButtonHandler implements MouseListener, Runnable {
        /**
         * Reads every field once per press and builds all five outputs from those strings, with no
         * trimming or validation; empty fields go into the files as empty text.
         */
        public void mouseClicked(MouseEvent e) {
            /*
             * This is the input screen action event.  It pulls, clarifies, and concatenates information together in order to generate
             * a tnsnames.ora entry for the gateway, a dg4odbc init.ora file to house gateway settings, a listener.ora
             * configuration for the gateway's listener, a database link creation script, and an instructional file that allows
             * a user to place the proper configuration files into the proper locations.
             */
            String dbHost = oraDbHostValue.getText();
            String sidName = gtwSidValue.getText();
            String gtwPort = gtwPortValue.getText();
            String gtwHost = gtwHostValue.getText();
            String odbcDbName = odbcNameValue.getText();
            String driverMgr = driverMgrValue.getText();
            String odbcUser = remoteDbUserValue.getText();
            String odbcPwd = remoteDbPwdValue.getText();
            String dbLink = dblinkValue.getText();
            String oraDbHome = oraDbHomeValue.getText();
            String gtwHome = gtwHomeValue.getText();
            String listenerName = lsnrNameValue.getText();
            String odbcHome = odbcHomeValue.getText();
            String odbcini = odbciniValue.getText();
            String envs = "" ;
            String shareAble="";
            String linkType = "";

            // An empty password becomes a single space, so the generated script reads identified
            // by " " rather than identified by "".
            if (odbcPwd.length() == 0){
                odbcPwd = " ";
            }

            // The trailing space matters: the SQL is built as "create " + linkType + "database
            // link", giving "create public database link" or "create database link".
            if (publicDbLink.isSelected()){
                linkType = "public ";
            }
            // Platform is guessed from the ORACLE_HOME text alone: a path with no forward slash
            // counts as Windows. For example "C:\app\oracle" gives -1 and Windows,
            // "/u01/app/oracle" gives 0 and Unix, and an empty field gives Windows.
            int dbIndex = oraDbHome.indexOf("/");
            String dbPlatform;
            if (dbIndex == -1) {
                System.out.println("Windows index: "+dbIndex);
                dbPlatform = "Windows";
            }
            else {
                dbPlatform = "Unix";
                System.out.println("Unix index: "+dbIndex);
            }
            // The gateway home decides the gateway's platform separately, so a Unix database can
            // pair with a Windows gateway. Only a Unix gateway fills envs and shareAble; for
            // Windows both stay empty and drop out of listener.ora and the init file.
            int gtwIndex = gtwHome.indexOf("/");
            String gtwPlatform;
            if (gtwIndex == -1) {
                gtwPlatform = "Windows";
            }
            else {
                gtwPlatform = "Unix";
                // Library paths join the gateway and ODBC homes; with gtwHome "/u01/gw" and
                // odbcHome "/opt/odbc" this yields LD_LIBRARY_PATH=/u01/gw/lib:/opt/odbc/lib,
                // while SHLIB_PATH uses the gateway's lib32 directory instead.
                envs = "(ENV=\"LD_LIBRARY_PATH="+gtwHome+"/lib:"+odbcHome+"/lib, LIBPATH="+gtwHome+"/lib:"+odbcHome+"/lib,SHLIB_PATH="+gtwHome+"/lib32:"+odbcHome+"/lib\")\n";
                shareAble = " HS_FDS_SHAREABLE_NAME = "+driverMgr+" \n"+" set ODBCINI="+odbcini+"\n";
            }

            // The directory is relative to the working directory. mkdir's result is ignored, so a
            // second run reuses an existing directory.
            String FilesDirectory = "ODBCGatewayFiles";
            try {
                new File(FilesDirectory).mkdir();

                // An empty File resolves to the working directory, giving the absolute source
                // paths quoted in the instructions.
                String curDir = new File("").getAbsolutePath();
                // sep builds paths on this machine, while gtwsep and dbsep build paths on the
                // target hosts, chosen from the detected platforms.
                String sep = System.getProperty("file.separator");
                String gtwsep;
                String dbsep;
                if (gtwPlatform.equals("Unix")){
                    gtwsep = "/";
                }
                else {
                    gtwsep = "\\";
                }
                if (dbPlatform.equals("Windows")){
                    dbsep = "\\";
                }
                else {
                    dbsep = "/";
                }
                // FileWriter replaces any existing file, so each press overwrites the previous
                // output. The init file name embeds the SID: a SID of odbc1 gives initodbc1.ora.
                FileWriter tstream = new FileWriter(FilesDirectory+sep+"tnsnames.ora");
                FileWriter lstream = new FileWriter(FilesDirectory+sep+"listener.ora");
                FileWriter dstream = new FileWriter(FilesDirectory+sep+"init"+sidName+".ora");
                FileWriter dbstream = new FileWriter(FilesDirectory+sep+"dblink_create.sql");
                // The instruction file goes in the working directory itself, not in
                // ODBCGatewayFiles, matching the path shown in the finish window. Its steps tell
                // the user where each generated file belongs, using dbsep for database-host paths
                // and gtwsep for gateway-host paths.
                FileWriter istream = new FileWriter("DG4ODBCSetup.rtf");
                BufferedWriter  tstreamOut = new BufferedWriter(tstream);
                BufferedWriter listenerOut = new BufferedWriter(lstream);
                BufferedWriter dg4odbcOut = new BufferedWriter(dstream);
                BufferedWriter  instructOut = new BufferedWriter(istream);
                BufferedWriter dblinkOut = new BufferedWriter(dbstream);

                // The tnsnames entry is named after the SID and points to the gateway host and
                // port. The same alias is later used by the database link's using clause, so both
                // must stay in step.
                tstreamOut.write( "\n \n"+sidName+"= \n"+
                                  " (DESCRIPTION = \n"+
                                  " (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n"+
                                  "  (CONNECT_DATA = \n   (SID = "+sidName+") \n  ) \n  (HS=OK) \n )");

                 // The listener's address list and its SID_LIST_ section are both named from
                 // listenerName, so renaming the listener keeps the two in step. The SID_DESC
                 // registers the gateway SID with PROGRAM=dg4odbc and, on Unix, the ENV clause.
                 listenerOut.write("\n \n \n"+listenerName+"=\n (DESCRIPTION_LIST="+"\n  (DESCRIPTION="+
                                   "(ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")))\n  )\n\n"+
                               "SID_LIST_"+listenerName+"=\n  (SID_LIST=\n   (SID_DESC=\n    (SID_NAME="+sidName+")\n     (ORACLE_HOME="+gtwHome+")\n     (PROGRAM=dg4odbc)\n   "+
                                envs+"    )\n   )");


                 // The init file points the gateway at the ODBC data source name and switches
                 // tracing off. The language setting is written commented out with #, and on Unix
                 // the driver manager and odbc.ini lines are appended.
                 dg4odbcOut.write("\n \n HS_FDS_CONNECT_INFO = "+odbcDbName+"\n"+" HS_FDS_TRACE_LEVEL=OFF\n #HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n"+shareAble) ;
                /*
                 * The following is how the file is generated that documents all the instructions for a user to place the generated
                 * files into the proper areas and to complete other set up configurations
                 */
                instructOut.write("Instructions for where to place files once created: \n \n"+

                                  "Step 1:\nCopy and paste the contents \n  From: "+curDir+sep+FilesDirectory+sep+"tnsnames.ora \n"+
                                  "  To: "+oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host: "+dbHost+" \n"+" \n \n"+


                                  "Step 2: \n"+
                                  "IF you do NOT have an existing listener setup for your gateway on "+gtwHost+"\n"+
                                  "Copy: "+curDir+sep+FilesDirectory+sep+"listener.ora \n"+
                                  "To: "+gtwHome+gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host: "+gtwHost+"."+"\n \n"+
                                  "IF your listener is already defined in the gateway ORACLE_HOME on "+gtwHost+", copy the following content and paste into: \n "+
                                  gtwHome+gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host: "+gtwHost+" \n"+
                                  "   (SID_DESC=\n         (SID_NAME="+sidName+")\n         (ORACLE_HOME="+gtwHome+")\n "+
                                  "        (PROGRAM=dg4odbc) \n     "+envs+")\n\n"+

                                  "Step 3: \n"+
                                  "Copy "+curDir+sep+FilesDirectory+sep+"init"+sidName+".ora to "+gtwHome+gtwsep+"hs"+gtwsep+"admin on the host "+gtwHost+". \n"+

                                  "\nStep 4: \n"+
                                  "Create the database link by running the script "+curDir+sep+FilesDirectory+sep+"dblink_create.sql"+
                                  " on the Oracle database as the user you wish to own the database link \n \n"+

                                  "** Additional Notes:\n"+
                                  "IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files indicated above in the location your TNS_ADMIN is set to.\n"+
                                  "IF the file "+oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"sqlnet.ora exists on the host "+dbHost+" , and if DEFAULT_DOMAIN is defined in it, "+
                                  "update the tnsnames.ora file to append the domain to the alias "+sidName+".  Example below assumes the default_domain of world:\n\n"+
                                  sidName+".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n"+
                                  "  (CONNECT_DATA=\n   (SID="+sidName+")\n  ) \n  (HS=OK) \n )");

                                  // User and password are wrapped in double quotes so their case
                                  // is kept, which is why the form warns that they may be case
                                  // sensitive. Example: public checked, link rdb, user Sa, empty
                                  // password and SID odbc1 give create public database link rdb
                                  // connect to "Sa" identified by " " using 'odbc1';
                                  dblinkOut.write("create "+linkType+"database link "+dbLink+" connect to \""+odbcUser+
                                  "\" identified by \""+odbcPwd+"\" using '"+sidName+"';");

                 // Closing each BufferedWriter flushes its buffer to disk; without these calls the
                 // files could be left empty or partly written.
                 tstreamOut.close();
                 listenerOut.close();
                 instructOut.close();
                 dg4odbcOut.close();
                 dblinkOut.close();

             }
             catch(Exception f) {
                 // Any I/O failure is printed and shown to the user. This screen stays open and
                 // no finish window is shown.
                 System.out.println("Error "+f.getMessage());
                 // The dialog is parented on the outer form. The return skips dispose, so the user
                 // can correct the input and press Submit again.
                 JOptionPane.showMessageDialog(DG4ODBCInputScreen.this, "Error "+f.getMessage());
                 return;
             }
             /*
              * Close the input screen and show the finish window.
              */
            dispose();
            // The form is disposed before the finish window opens, so only the finish window
            // remains and closing it ends the program.
            new CloseWindow();
        }

        /**
         * The remaining mouse callbacks do nothing; only mouseClicked is driven, through the
         * button's action listener.
         */
        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        /**
         * Calling run throws UnsupportedOperationException; generation happens through
         * mouseClicked.
         */
        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

    } //end of ButtonHandler

    /**
     * Like the other fields, the button is created before the constructor body runs, so the
     * constructor can add it and attach its listener.
     */
    JButton submit = new JButton("Submit");

}
