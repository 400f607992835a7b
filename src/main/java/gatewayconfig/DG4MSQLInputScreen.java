/*
 * Builds a form that collects host names, home paths, ports, an alias, a link name and
 * credentials, and on pressing the submit button turns them into four generated configuration
 * files plus an instructions file. The constructor lays out a label column, a matching value
 * column, a header and a submit row, then routes the button to a fresh ButtonHandler.
 * ButtonHandler reads every field at press time, infers each host's path style from the home
 * paths, and writes tnsnames.ora, listener.ora, init<SID>.ora and dblink_create.sql into a
 * SQLServerGatewayFiles subdirectory and SQLServerSetup.rtf into the working directory. On success
 * the input frame is disposed and CloseWindow points the user to the instructions; on failure an
 * error dialog appears and the form stays open.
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
 * Main input frame; its label, field and button members are initialised before the constructor
 * body runs, so the constructor can add them to panels directly.
 */
class DG4MSQLInputScreen extends JFrame
{
    public DG4MSQLInputScreen()
    { 
        super("Database Gateway for SQL Server Configuration Utility");
        setSize(970,420);
        // A null reference centres the frame on the screen.
        setLocationRelativeTo(null);
        // Closing this frame ends the whole program, not just the window.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
            
        BorderLayout mainWindow = new BorderLayout();//create border window
        setLayout(mainWindow);
        
        // Rows here pair with valuePanel by position, because both panels are 18-row GridLayouts
        // placed side by side; a label added, removed or reordered here needs the matching change
        // in valuePanel.
        JPanel labelPanel = new JPanel(new GridLayout(18,1));//create the panel for the labels
        labelPanel.add(spacer); //add space at the beginning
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
        labelPanel.add(sqlInstanceLabel);
        labelPanel.add(remoteDbUserLabel);
        labelPanel.add(remoteDbPwdLabel);
        labelPanel.add(remoteDbRecoUsrLabel);
        labelPanel.add(remoteDbRecoPwdLabel);
        labelPanel.add(dblinkNameLabel);
        
        // Blue marks the prompts whose fields start pre-filled (listener name, gateway port,
        // recovery user and password, remote port), which the blue header text refers to.
        lsnrNameLabel.setForeground(Color.BLUE);
        gtwPortLabel.setForeground(Color.BLUE);
        remoteDbRecoUsrLabel.setForeground(Color.BLUE);
        remoteDbRecoPwdLabel.setForeground(Color.BLUE);
        remoteDbPortLabel.setForeground(Color.BLUE);
        add(labelPanel, BorderLayout.WEST);

        JPanel instructPanel = new JPanel(new GridLayout(2,1));
        instructPanel.add(instruct);
        instructPanel.add(spacer);
        instructPanel.add(headerLabel);
        instructPanel.add(spacer);
        add(instructPanel, BorderLayout.NORTH);

        headerLabel.setForeground(Color.BLUE);
        // The header font is derived from instruct's font before instruct is enlarged below, so
        // the header gets 13 points, not a size based on 14.
        headerLabel.setFont(instruct.getFont().deriveFont(13.0f));
        instruct.setForeground(Color.RED);
        instruct.setFont(instruct.getFont().deriveFont(14.0f));
        
        // Same order as labelPanel, one text field per label, with the public-link checkbox in the
        // last row.
        JPanel valuePanel = new JPanel(new GridLayout(18,1));
        valuePanel.add(spacer); //add spacer.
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
        valuePanel.add(sqlInstanceValue);
        valuePanel.add(remoteDbUserValue);
        valuePanel.add(remoteDbPwdValue);
        valuePanel.add(sqlRecoUserValue);
        valuePanel.add(sqlRecoPwdValue);
        valuePanel.add(dblinkValue);
        valuePanel.add(publicDbLink);
        add(valuePanel, BorderLayout.CENTER);
        
        // The note about case-sensitive credentials sits left of the button so it is read right
        // before submitting.
        JPanel submitPanel = new JPanel(new BorderLayout());
        submitPanel.add(spacer, BorderLayout.NORTH);
        submitPanel.add(instruct2, BorderLayout.WEST);
        submitPanel.add(submit, BorderLayout.EAST);
        submitPanel.add(spacer, BorderLayout.SOUTH);
        add(submitPanel, BorderLayout.SOUTH);
        
        setVisible(true); //display the window
        // The button's action event is sent into ButtonHandler.mouseClicked with a null event; the
        // handler never reads its argument, so both mouse clicks and keyboard activation of the
        // button run it.
        submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
    }
    
    /**
     * Each prompt label pairs with the similarly named text field below; only the field values are
     * read when files are generated.
     */
    private JLabel oraDbHostLabel= new JLabel(" Hostname or IP address for Oracle Database Server : ");
    private JLabel gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
    private JLabel gtwPortLabel = new JLabel(" What Port do you want the gateway to use (default provided)? ");
    private JLabel gtwSidLabel = new JLabel(" Establish an alias name for the gateway (known as the SID): ");
    private JLabel remoteDbHostLabel = new JLabel(" Hostname or IP address where SQL Server is running: " );
    private JLabel remoteDbPortLabel = new JLabel(" SQL Server port number? (default provided): " );
    private JLabel remoteDbNameLabel = new JLabel(" SQL Server Database Name: " );        
    private JLabel remoteDbUserLabel = new JLabel(" What is your SQL Server user name? ");
    private JLabel remoteDbPwdLabel = new JLabel(" What is your SQL Server password? ");
    private JLabel dblinkNameLabel = new JLabel(" What name would you like to use for your Oracle database link? ");
    private JLabel oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
    private JLabel gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
    private JLabel lsnrNameLabel = new JLabel(" What listener name do you want to use (default provided)?");
    private JLabel sqlInstanceLabel = new JLabel(" Specify the SQL Server Instance Name (Leave blank if unsure/not used):  ");
    private JLabel remoteDbRecoUsrLabel = new JLabel(" What is your SQL Server recovery Account user? ");
    private JLabel remoteDbRecoPwdLabel = new JLabel(" What is your SQL Server recovery Account password? ");
    private JLabel headerLabel = new JLabel("Default values are supplied.  Please replace as appropriate", SwingConstants.CENTER);
    
    /**
     * Fields created with text hold the defaults the user sees; an unedited field is read back
     * with that text.
     */
    private JTextField oraDbHostValue = new JTextField();
    private JTextField gtwHostValue = new JTextField();
    /**
     * This port is written both into the tnsnames address and the listener address, so both files
     * always agree on it.
     */
    private JTextField gtwPortValue = new JTextField("1521");
    private JTextField gtwSidValue = new JTextField();
    private JTextField remoteDbHostValue = new JTextField();
    /**
     * The remote port follows the host in the connect string, after a colon or a comma depending
     * on the gateway path style.
     */
    private JTextField remoteDbPortValue = new JTextField("1433");
    private JTextField remoteDbNameValue = new JTextField();        
    private JTextField remoteDbUserValue = new JTextField();
    private JTextField remoteDbPwdValue = new JTextField();
    private JTextField dblinkValue = new JTextField();
    private JTextField oraDbHomeValue = new JTextField();
    private JTextField gtwHomeValue = new JTextField();
    /**
     * The listener name is used both as the listener entry name and in the SID_LIST_ prefix, e.g.
     * LISTENER gives SID_LIST_LISTENER.
     */
    private JTextField lsnrNameValue = new JTextField("LISTENER");
    private JTextField sqlInstanceValue = new JTextField();
    /**
     * Recovery user and password are written unchanged into the init file.
     */
    private JTextField sqlRecoUserValue = new JTextField("RECOVER");
    private JTextField sqlRecoPwdValue = new JTextField("RECOVER");
    
    /**
     * Only decides whether the generated statement says "create public database link" or "create
     * database link".
     */
    private JCheckBox publicDbLink = new JCheckBox("Make Database Link Public?");
    
    private JLabel instruct = new JLabel("Please enter the values requested, press \"Create Configuration Files\", and review the SQLServerSetup.rtf", SwingConstants.CENTER);
    private JLabel instruct2 = new JLabel("             **NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed** ", SwingConstants.CENTER);
    private JLabel spacer = new JLabel("", SwingConstants.CENTER);
    
    JButton submit = new JButton("Create Configuration Files");            
    
    /**
     * Small finish frame; it also exits on close, so closing it ends the program once the input
     * frame has been disposed.
     */
    class CloseWindow extends JFrame{ 
        CloseWindow() {
            super("Finish");
            setSize(700,80);    
            setDefaultCloseOperation(EXIT_ON_CLOSE);
            setLocationRelativeTo(null);
            FlowLayout mainWindow = new FlowLayout(); //create flow layout window
            setLayout(mainWindow);
            // The frame is made visible before its panel and label are added, which is why the
            // layout is refreshed at the end.
            setVisible(true);
            JPanel finishText = new JPanel() ; 
            BorderLayout fin = new BorderLayout(); 
            finishText.setLayout(fin); 
            add(finishText); //create JPanel and layout, then add to window

            JLabel text1 = new JLabel("Review the SQLServerSetup.rtf file created in the current directory for instructions to complete the gateway configuration");
            finishText.add(text1,BorderLayout.NORTH);
            validate(); // the frame is already showing, so lay out the label just added
        }
}//end for CloseWindow Class
/**
 * Runs on each press of submit, and reads every field's text at that moment.
 */
public class ButtonHandler implements MouseListener, Runnable
{
    /**
     * Reads every field, derives platform-dependent pieces, writes all five files inside one try
     * block, and only after all writes and closes succeed swaps the input frame for the finish
     * frame.
     */
    public void mouseClicked(MouseEvent e) {
        String dbHost = oraDbHostValue.getText(); //get entry for database host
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
        String sqlInstance = sqlInstanceValue.getText();
        String remoteRecoUser = sqlRecoUserValue.getText();
        String remoteRecoPwd = sqlRecoPwdValue.getText();
        String envs = "";
        String shareAble = "";
        String linkType = "";
        String instance = "";
        
              
        // An empty password becomes a single space, so the quoted "identified by" value in the
        // link script is never empty.
        if (remoteDbPwd.length() == 0) {
            remoteDbPwd = " ";
        }
        // Builds the instance segment of the connect string: an empty entry gives "/", and INST1
        // gives "INST1/"; together with the slash written after the port this yields host:1433//db
        // without an instance or host:1433/INST1/db with one.
        if (sqlInstance.length() == 0) {
        sqlInstance = "/";
        } else {
            sqlInstance = sqlInstance + "/";
        }
        // The trailing space keeps "public" separate from "database" in the generated statement.
        if (publicDbLink.isSelected())
        {
            linkType = "public "; 
        }
        
        // A home path with no forward slash counts as Windows: C:\app\db has none and gives -1,
        // while /u01/app has one at index 0 and counts as Unix; the result only picks the
        // separator used in the instructions.
        int dbIndex = oraDbHome.indexOf("/");
        String dbPlatform ;
        if (dbIndex == -1) //then its a windows system.
        {
            System.out.println("Windows index: " + dbIndex);
            dbPlatform = "Windows";
        } else 
        {
            dbPlatform = "Unix";
            System.out.println("Unix index: " + dbIndex);
        }
        
        // The gateway home path style decides three things: the host-port separator in the connect
        // string, the listener ENV line, and the separator used in the gateway paths of the
        // instructions.
        int gtwIndex = gtwHome.indexOf("/");
        String gtwPlatform;
        String portSeparator;
        if (gtwIndex == -1) //then its a windows system.
        {
            gtwPlatform = "Windows";
            portSeparator = ",";
        } else 
        {
         gtwPlatform = "Unix";
         // On Unix the listener SID entry gets an ENV line setting three library search variables
         // to the gateway's dg4msql/driver/lib and lib directories (lib32 for SHLIB_PATH); on
         // Windows envs stays empty and no ENV line is written.
         envs = "(ENV=\"LD_LIBRARY_PATH=" + gtwHome + "/dg4msql/driver/lib:" +
            gtwHome + "/lib, LIBPATH=" + gtwHome + 
            "/dg4msql/driver/lib:" + gtwHome + "/lib,SHLIB_PATH=" + gtwHome + "/dg4msql/driver/lib:" + gtwHome + "/lib32\")\n";
         portSeparator = ":";
         }
        
        // Relative name, so the directory is created under the current working directory.
        String FilesDirectory = "SQLServerGatewayFiles"; //directory to write files to
            
        try{
         (new File(FilesDirectory)).mkdir();               
         // The absolute path of an empty file name is the working directory; it is used only to
         // print full source paths in the instructions.
         String curDir = new File("").getAbsolutePath();
         
         // sep describes the local machine and builds local paths, while gtwsep and dbsep describe
         // the target hosts, whose style may differ from where this program runs.
         String sep = System.getProperty("file.separator");
         String gtwsep;
         if (gtwPlatform.equals("Unix")) {
             gtwsep = "/";
         }
         else
         {
             gtwsep = "\\";
         }
         String dbsep;
         if (dbPlatform.equals("Windows")) {
             dbsep = "\\";
         } else {
             dbsep = "/";
         }
         
         FileWriter tstream = new FileWriter(FilesDirectory + sep +"tnsnames.ora");     
         FileWriter lstream = new FileWriter(FilesDirectory + sep + "listener.ora");
         // The init file is named after the gateway alias, e.g. alias GW gives initGW.ora.
         FileWriter dstream = new FileWriter(FilesDirectory + sep +"init" + sidName + ".ora");
         FileWriter dbstream = new FileWriter(FilesDirectory + sep +"dblink_create.sql");                 
         // The instructions file is written to the working directory, not into the generated-files
         // subdirectory.
         FileWriter istream = new FileWriter("SQLServerSetup.rtf");
                
         BufferedWriter tstreamOut = new BufferedWriter(tstream);
         BufferedWriter listenerOut = new BufferedWriter(lstream);
         BufferedWriter dg4msqlOut = new BufferedWriter(dstream);
         BufferedWriter instructOut = new BufferedWriter(istream);
         BufferedWriter dblinkOut = new BufferedWriter(dbstream);
         
         // The tnsnames alias is the gateway SID, pointing at the gateway host and port; the
         // leading blank lines separate this entry when it is appended to an existing
         // tnsnames.ora, as the instructions suggest.
         tstreamOut.write("\n \n \n \n" + sidName + "= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)" +
                 "(HOST=" +  gtwHost + ")(port=" + gtwPort + ")) \n" +         
                 "  (CONNECT_DATA=\n   (SID=" + sidName + 
                 ")\n  ) \n  (HS=OK) \n )");//write the tnsnames entry for the gateway
         
         // The listener listens on the same host and port as the tnsnames entry, and its SID_LIST
         // ties the gateway SID to the gateway home and program, followed by envs when it is set.
         listenerOut.write("\n \n \n" + listenerName + "=\n (DESCRIPTION_LIST=\n  " +
                 "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + gtwHost + ")(port=" + gtwPort + 
                 ")))\n  )\n\nSID_LIST_" + listenerName + "=\n  (SID_LIST=\n   (SID_DESC=\n   (SID_NAME=" + sidName + ")" +                              
                 "\n     (ORACLE_HOME=" + gtwHome + ")\n     (PROGRAM=dg4msql)\n        " + 
                 envs + "    )\n   )");
         
         // Example: Unix gateway, host dbhost, port 1433, no instance, database sales gives
         // dbhost:1433//sales; a Windows gateway with instance INST1 gives
         // dbhost,1433/INST1/sales.
         dg4msqlOut.write(" \n \n \n HS_FDS_CONNECT_INFO=" + remoteDbHost + portSeparator + remoteDbPort + "/" + sqlInstance
        + remoteDbName + "\n HS_FDS_RECOVERY_ACCOUNT=" + remoteRecoUser + " \n" +
        " HS_FDS_RECOVERY_PWD=" + remoteRecoPwd + "\n HS_FDS_TRACE_LEVEL=OFF\n #HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n  \n");
                                                            
         // The instructions give local source paths with sep and target paths with dbsep or
         // gtwsep; Step 2 repeats the SID_DESC block for merging into an existing listener.ora,
         // and the final note repeats the tnsnames entry with .world appended to the alias.
         instructOut.write("Instructions for where to place files once created: \n \n" +
                 "Step 1:\n If the following file exists on " + dbHost + " Copy and append the contents \n " +
                 " From: " + curDir + sep  + FilesDirectory + sep + "tnsnames.ora \n  To: " + 
                 oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "tnsnames.ora on the host " + dbHost + ": \n" + 
                 "If the tnsnames.ora does not exist simply copy from: " + 
                         curDir + sep  + FilesDirectory + sep + "tnsnames.ora \n  To: " + 
                 oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "tnsnames.ora on the host " + dbHost + ": \n" + 
                  " \n \n" + "Step 2: \n" + "IF you do NOT have an existing listener.ora file on " + gtwHost + "\nCopy: " + 
                 curDir + sep + FilesDirectory + sep + "listener.ora \n" + 
                 "To: " + gtwHome + gtwsep + "network" + 
                 gtwsep + "admin" + gtwsep + "listener.ora on the host: " + gtwHost + "." + "\n \n" +  
                 "IF your listener is already defined in the gateway ORACLE_HOME on " + gtwHost + ", copy the " +
                 "following content and paste into: \n " +  gtwHome + gtwsep + "network" + 
                 gtwsep +  "admin" + gtwsep + "listener.ora on the host " + gtwHost + " \n" + 
                 "   (SID_DESC=\n         (SID_NAME=" + sidName + ")\n         " +
                 "(ORACLE_HOME=" + gtwHome + ")\n         (PROGRAM=dg4msql) \n     " + envs + ")\n\n" + 
                 "Step 3: \nCopy "  + curDir + sep + FilesDirectory + sep + "init" + sidName + ".ora to " + 
                 gtwHome + gtwsep + "dg4msql" + gtwsep + "admin on the host " + gtwHost + ". \n" +
                 "\nStep 4: \n" + "Create the database link by running the script " + curDir + sep + FilesDirectory + sep + 
                 "dblink_create.sql on the Oracle database as the user you wish to own the database link \n \n" +
                 "** Additional Notes:\n" + 
                 "IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files " +
                 "indicated above in the location your TNS_ADMIN is set to.\n" +
                 "IF the file " + oraDbHome + dbsep + "network" + dbsep + "admin" + dbsep + "sqlnet.ora exists on the host " + dbHost + " , " + 
                 "and if DEFAULT_DOMAIN is defined in it, update the tnsnames.ora file to append the domain to the alias " + 
                 sidName + ".  Example below assumes the default_domain of world:\n\n" +  
                  sidName + ".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)" +
                 "(HOST=" +  gtwHost + ")(port=" + gtwPort + ")) \n" +         
                 "  (CONNECT_DATA=\n   (SID=" + sidName + 
                 ")\n  ) \n  (HS=OK) \n )");                
         
         // Example: link L, user u, password p, alias GW, public box ticked gives: create public
         // database link L connect to "u" identified by "p" using 'GW'; the double quotes keep
         // user and password exactly as typed.
         dblinkOut.write("create " + linkType + "database link " + dbLink + " connect to \"" + remoteDbUser + "\" identified by \"" +
                 remoteDbPwd + "\" using '" + sidName + "';");
         // Closing each BufferedWriter flushes its buffered text and closes the underlying
         // FileWriter; until then the text may not have reached the files.
         tstreamOut.close();listenerOut.close();
         instructOut.close();dg4msqlOut.close();dblinkOut.close();                        
        } catch (Exception ex) {
            // Any failure prints its message and shows it to the user. The input window stays
            // open and no finish window is shown.
            System.out.println("Error " + ex.getMessage());             
            // DG4MSQLInputScreen.this makes the input frame the dialog's parent, since the handler
            // itself is not a component.
            JOptionPane.showMessageDialog(DG4MSQLInputScreen.this, "Error " + ex.getMessage());
            return;
         }
        // ButtonHandler is not a component, so dispose resolves to the enclosing input frame.
        dispose();//dispose of main window.
        new CloseWindow();        
        
        }


        public void mousePressed(MouseEvent e)  { } //Stub Method for unused interface member
        public void mouseReleased(MouseEvent e) { } //Stub Method for unused interface member
        public void mouseEntered(MouseEvent e)  { } //Stub Method for unused interface member
        public void mouseExited(MouseEvent e)   { } //Stub Method for unused interface member
        
        public void run() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

        }; //end button listener class
        
        //For disposing of the input window
        public class ButtonFinish implements MouseListener, Runnable {
        /**
         * As in ButtonHandler, dispose here refers to the enclosing input frame.
         */
        public void mouseClicked(MouseEvent e) { 
        dispose();
        }
        
        public void mousePressed(MouseEvent e)  { } //Stub Method for unused interface member
        public void mouseReleased(MouseEvent e) { } //Stub Method for unused interface member
        public void mouseEntered(MouseEvent e)  { } //Stub Method for unused interface member
        public void mouseExited(MouseEvent e)   { } //Stub Method for unused interface member
        
        public void run() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

        };

    }//END for DG4MSQLInputScreen Class
