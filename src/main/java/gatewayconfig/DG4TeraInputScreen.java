/*
 * Collects the settings for an Oracle Database Gateway for Teradata in one Swing window, then
 * writes the matching configuration files when the user submits. The constructor builds a
 * BorderLayout frame with four regions: prompt labels on the west, a matching column of input
 * fields in the center, instructions on the north, and the submit button on the south. Pressing
 * the submit button runs ButtonHandler.mouseClicked. It reads every field, works out Windows or
 * Unix from the two ORACLE_HOME paths, and writes tnsnames.ora, listener.ora, init<SID>.ora and
 * dblink_create.sql into a TeradataGatewayFiles subdirectory, plus TeradataSetup.rtf in the
 * working directory. On success the input window is disposed and a CloseWindow frame tells the
 * user to read that instructions file.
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

/**
 * Main input window; each prompt label field pairs with the value component added at the same
 * position in the value panel, and the inner handler classes read those value components directly.
 */
class DG4TeraInputScreen  extends JFrame {
    private JLabel oraDbHostLabel;
    private JLabel gtwHostLabel;
    private JLabel gtwPortLabel;
    private JLabel gtwSidLabel;
    private JLabel remoteDbHostLabel;
    private JLabel remoteDbPortLabel;
    private JLabel remoteDbNameLabel;
    private JLabel remoteDbUserLabel;
    private JLabel remoteDbPwdLabel;
    private JLabel dblinkNameLabel;
    private JLabel oraDbHomeLabel;
    private JLabel gtwHomeLabel;
    private JLabel lsnrNameLabel;
    private JLabel remoteDbRecoUsrLabel;
    private JLabel remoteDbRecoPwdLabel;
    private JLabel remoteTDICULabel;
    private JLabel remoteCOPLIBLabel;
    private JLabel remoteCOPERRLabel;
    private JLabel headerLabel;
    private JLabel teraHomeLabel;
    private JLabel is64bitLabel;

    private JTextField oraDbHostValue;
    private JTextField gtwHostValue;
    private JTextField gtwPortValue;
    private JTextField gtwSidValue;
    private JTextField remoteDbHostValue;
    private JTextField remoteDbPortValue;
    private JTextField remoteDbNameValue;
    private JTextField remoteDbUserValue;
    private JTextField remoteDbPwdValue;
    private JTextField dblinkValue;
    private JTextField oraDbHomeValue;
    private JTextField gtwHomeValue;
    private JTextField lsnrNameValue;
    private JTextField sqlRecoUserValue;
    private JTextField sqlRecoPwdValue;
    private JTextField remoteTDICUValue;
    private JTextField remoteCOPLIBValue;
    private JTextField remoteCOPERRValue;
    private JTextField TeraHomeValue;
    private JComboBox is64bitValue;
     
    private JCheckBox publicDbLink;
     
    private JLabel instruct;
    private JLabel instruct2;
    private JLabel spacer;
    
    /**
     * Choices for the bit-size combo box; the blank first entry is the initial selection, and any
     * choice other than "32 Bit", the blank included, makes the handler use the lib64 Teradata
     * client directory.
     */
    String [] is64bit = {"", "32 Bit", "64 Bit"};

    public DG4TeraInputScreen() {
        super("Database Gateway for Teradata Configuration Utility");
        setSize(990, 450);
        setLocationRelativeTo(null);
        // Closing this window ends the whole application, not just the frame.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    //First let's add a Borderlayout to the main area
        BorderLayout mainWindow = new BorderLayout();
        setLayout(mainWindow);


    //Now let's create container panels for each section of the UI
    //The West will be where our labels go - Initialize the labels     
      spacer = new JLabel("", SwingConstants.CENTER);
      oraDbHostLabel = new JLabel(" Hostname or IP address for Oracle Database Server : ");
      gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
      gtwPortLabel = new JLabel(" What Port do you want the gateway to use (default provided)? ");
      gtwSidLabel = new JLabel(" Establish an alias name for the gateway (known as the SID): ");
      remoteDbHostLabel = new JLabel(" Teradata host alias: ");
      remoteDbPortLabel = new JLabel(" Teradata port number? (default provided): " );
      remoteDbNameLabel = new JLabel(" Teradata Database Name: ");
      remoteDbUserLabel = new JLabel(" What is your Teradata user name? ");
      remoteDbPwdLabel = new JLabel(" What is your Teradata password? ");
      dblinkNameLabel = new JLabel(" What name would you like to use for your Oracle database link? ");
      oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
      gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
      lsnrNameLabel = new JLabel(" What listener name do you want to use (default provided)?");
      remoteDbRecoUsrLabel = new JLabel(" What is your Teradata recovery Account user? ");
      remoteDbRecoPwdLabel = new JLabel(" What is your Teradata recovery Account password? ");
      remoteTDICULabel = new JLabel(" Unix/Linux only - Enter the path to your TDICU library directory (default provided):");
      remoteCOPLIBLabel = new JLabel(" Unix/Linux only - Enter the path to your COPLIB library directory (default provided):");
      remoteCOPERRLabel = new JLabel(" Unix/Linux only - Enter the path to your COPERR library directory (default provided):");
      headerLabel = new JLabel("Default values are supplied.  Please replace as appropriate", SwingConstants.CENTER);
      teraHomeLabel = new JLabel(" Unix/Linux only - Enter the path to your Teradata Client home:");
      is64bitLabel = new JLabel(" Unix/Linux only - Is this a 32 bit or 64 bit client?");
      instruct = new JLabel("Please enter the values requested, press \"Create Configuration Files\", and review the TeradataSetup.rtf", SwingConstants.CENTER);
      instruct2 = new JLabel("             **NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed** ", SwingConstants.CENTER);

      // The 22-row grid is filled top to bottom, and row N here lines up with row N of the value
      // panel, so adding or moving a prompt requires the same change at the same position in both
      // panels.
      JPanel labelPanel = new JPanel(new GridLayout(22,1));
        labelPanel.add(spacer);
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
        labelPanel.add(remoteDbUserLabel);
        labelPanel.add(remoteDbPwdLabel);
        labelPanel.add(remoteDbRecoUsrLabel);
        labelPanel.add(remoteDbRecoPwdLabel);
        labelPanel.add(dblinkNameLabel);
        labelPanel.add(teraHomeLabel);
        labelPanel.add(is64bitLabel);
        labelPanel.add(remoteTDICULabel);
        labelPanel.add(remoteCOPLIBLabel);
        labelPanel.add(remoteCOPERRLabel);

        // Blue marks prompts whose field starts with a default value; red marks the
        // Unix/Linux-only prompts.
        lsnrNameLabel.setForeground(Color.BLUE);
        gtwPortLabel.setForeground(Color.BLUE);
        remoteDbRecoUsrLabel.setForeground(Color.BLUE);
        remoteDbRecoPwdLabel.setForeground(Color.BLUE);
        remoteTDICULabel.setForeground(Color.RED);
        remoteCOPLIBLabel.setForeground(Color.RED);
        remoteCOPERRLabel.setForeground(Color.RED);
        teraHomeLabel.setForeground(Color.RED);
        remoteDbPortLabel.setForeground(Color.BLUE);
        is64bitLabel.setForeground(Color.RED);
        
      add(labelPanel, BorderLayout.WEST);

      //Now put the note on the header about the default values
      JPanel instructPanel = new JPanel(new GridLayout(2,1));
      instructPanel.add(instruct);
      instructPanel.add(spacer);
      instructPanel.add(headerLabel);
      instructPanel.add(spacer);
      add(instructPanel, BorderLayout.NORTH);
      headerLabel.setForeground(Color.BLUE);
      // The header font is derived from instruct's font before instruct is enlarged, so the header
      // ends up at 13 points and instruct at 14.
      headerLabel.setFont(instruct.getFont().deriveFont(13.0f));
      instruct.setForeground(Color.RED);
      instruct.setFont(instruct.getFont().deriveFont(14.0f));
      
      //The Next panel - the center, will contain the input values - distributed in a grid layout, and initialize    
      oraDbHostValue = new JTextField();
      gtwHostValue = new JTextField();
      gtwPortValue = new JTextField("1521");
      gtwSidValue = new JTextField();
      remoteDbHostValue = new JTextField();
      remoteDbPortValue = new JTextField("1025");
      remoteDbNameValue = new JTextField();
      remoteDbUserValue = new JTextField();
      remoteDbPwdValue = new JTextField();
      dblinkValue = new JTextField();
      oraDbHomeValue = new JTextField();
      gtwHomeValue = new JTextField();
      lsnrNameValue = new JTextField("LISTENER");
      sqlRecoUserValue = new JTextField("RECOVER");
      sqlRecoPwdValue = new JTextField("RECOVER");
      remoteTDICUValue = new JTextField("/opt/tdicu/lib");
      remoteCOPLIBValue = new JTextField("/usr/lib");
      remoteCOPERRValue = new JTextField("/usr/lib");
      TeraHomeValue = new JTextField();
      is64bitValue = new JComboBox(is64bit);
   
      // When ticked, the generated SQL creates a public database link instead of a private one.
      publicDbLink = new JCheckBox("Make Database Link Public?");

      // Rows must keep the label panel's order; the checkbox sits in the last row, which has no
      // label beside it.
      JPanel valuePanel = new JPanel(new GridLayout(22, 1));
        valuePanel.add(spacer);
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
        valuePanel.add(remoteDbUserValue);
        valuePanel.add(remoteDbPwdValue);
        valuePanel.add(sqlRecoUserValue);
        valuePanel.add(sqlRecoPwdValue);
        valuePanel.add(dblinkValue);
        valuePanel.add(TeraHomeValue);
        valuePanel.add(is64bitValue);
        valuePanel.add(remoteTDICUValue);
        valuePanel.add(remoteCOPLIBValue);
        valuePanel.add(remoteCOPERRValue);
        valuePanel.add(publicDbLink);
        add(valuePanel, BorderLayout.CENTER);

        JPanel submitPanel = new JPanel(new BorderLayout());
        submitPanel.add(spacer, BorderLayout.NORTH);
      submitPanel.add(instruct2, BorderLayout.WEST);
      // submit is declared below, but field initializers run before this constructor body, so the
      // button already exists here.
      submitPanel.add(submit, BorderLayout.EAST);
      submitPanel.add(spacer, BorderLayout.SOUTH);

      //Now put the note on the bottom about the username/password case sensitivity

      add(submitPanel, BorderLayout.SOUTH);
      
      setVisible(true);

    //register listeners
      submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
      back.addMouseListener(new BackButtonHandler());

    }

 /**
  * Small finish frame shown after the input window is disposed; because it also uses
  * EXIT_ON_CLOSE, closing it ends the program.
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
      JLabel text1 = new JLabel("Review the TeradataSetup.rtf file created in the current directory for instructions to complete the gateway configuration");
      finishText.add(text1, BorderLayout.NORTH);
      validate(); // the frame is already showing, so lay out the label just added

   }
 } // End class CloseWindow
    
    JButton submit = new JButton("Create Configuration Files"), back = new JButton("Back");
    /**
     * Closes the input window and shows the finish frame directly, without reading any fields or
     * writing any files.
     */
    public class BackButtonHandler implements MouseListener, Runnable {

     public void mouseClicked(MouseEvent e) {
         dispose();
         new CloseWindow() ;
     }
     public void mousePressed(MouseEvent e) {}
     public void mouseReleased(MouseEvent e) {}
     public void mouseEntered(MouseEvent e) {}
     public void mouseExited(MouseEvent e) {}

      public void run() {
          throw new UnsupportedOperationException("Not supported yet.");
      }
    }  // end class BackButtonHandler
    
    public class ButtonHandler implements MouseListener, Runnable  {
     /**
      * Builds all five output files from the current field values, then swaps this window for the
      * finish frame; on any exception it stays on this screen instead.
      */
     public void mouseClicked(MouseEvent e) {

            //This is where we capture all the values that have been entered and build the files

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
            String remoteRecoUser = sqlRecoUserValue.getText();
            String remoteRecoPwd = sqlRecoPwdValue.getText();
            String TDICU = remoteTDICUValue.getText();
            String COPLIB = remoteCOPLIBValue.getText();
            String COPERR = remoteCOPERRValue.getText();
            String bitValue = (String)is64bitValue.getSelectedItem();
            String teraHome = TeraHomeValue.getText();
            String bitlib;
            // The combo box picks the Teradata client library subdirectory used in the Unix
            // environment string, e.g. "32 Bit" gives teraHome/lib, while "64 Bit" or the blank
            // entry gives teraHome/lib64.
            if(bitValue.equals("32 Bit")) { bitlib = "lib";} else {bitlib = "lib64";}
            String envs = "";
            String shareAble = "";
            String linkType = "";
            String instance = "";
              if (remoteDbPwd.length() == 0) {remoteDbPwd = " ";} //An empty password is replaced by a single blank
            // The trailing space matters because linkType is concatenated directly before
            // "database link" in the SQL statement.
            if (publicDbLink.isSelected()) { linkType = "public ";}


            //Figure out the platform that hosts the oracle database so we can figure out what separator to use
            int dbIndex = oraDbHome.indexOf("/");
            String dbPlatform;
            if ( dbIndex == -1 ) {
                //if the home directory doesnt have a slash, then it's Windows
                dbPlatform = "Windows";
                System.out.println("Windows index: " + dbIndex);
              } else {
                dbPlatform = "Unix";
                System.out.println("Unix index: " + dbIndex);
            }

            //do the same thing for the gateway home, but we also want to set environment variables for Unix if
            //needed
            int gtwIndex = gtwHome.indexOf("/");
            String gtwPlatform;
            String portSeparator; // Frustratingly, this is different on windows platform
            if ( gtwIndex == -1) {
                //if the home doesnt have a slash for the separator, then it's, Windows
                gtwPlatform = "Windows";
                // On Windows the Teradata host and port are joined with a comma in
                // HS_FDS_CONNECT_INFO, e.g. tdhost,1025/sales; envs stays empty, so the listener
                // entries get no ENV clause.
                portSeparator = ",";
                //Don't need to set any environment variables, let's do nothing
              } else {
                gtwPlatform = "Unix";
                // Builds one ENV clause setting LD_LIBRARY_PATH, LIBPATH and SHLIB_PATH, so the
                // same listener entry can cover different Unix loaders; e.g. gtwHome /u01/gw,
                // teraHome /opt/td and 64 bit give
                // LD_LIBRARY_PATH=/u01/gw/dg4tera/driver/lib:/u01/gw/lib:/opt/td/lib64.
                envs = "(ENV=\"LD_LIBRARY_PATH="+ gtwHome +"/dg4tera/driver/lib:"+ gtwHome +"/lib:"+teraHome+"/"+bitlib+", LIBPATH="+ gtwHome +"/dg4tera/driver/lib:"+gtwHome+"/lib:"+ gtwHome +"/lib:"+teraHome+"/"+bitlib+",SHLIB_PATH="+gtwHome+"/dg4tera/driver/lib:"+gtwHome+"/lib32:"+gtwHome+"/lib:"+teraHome+"/"+bitlib+"\")"+"\n";
                // On Unix the connect string uses a colon instead, e.g. tdhost:1025/sales.
                portSeparator = ":";
                //Library path variables for the gateway listener entry
            }
            
            //The files we are going to create that will need to be copied to the various directories needed
            //Let's name the subdirectory
            String FilesDirectory = "TeradataGatewayFiles";
            //Create the directory TeradataGatewayFiles
            try {
                // The boolean result of mkdir is ignored, so an existing directory is simply
                // reused; the FileWriters below then overwrite any files of the same names.
                new File(FilesDirectory).mkdir();
                String curDir = new File("").getAbsolutePath(); // Path to current directory
                // sep applies to paths on the machine running this tool, while gtwsep and dbsep
                // below apply to paths on the gateway and database hosts named in the
                // instructions.
                String sep = System.getProperty("file.separator"); //Fixes path issues with Windows/unix based systems
                String gtwsep; //gateway specific file separator
                if (gtwPlatform.equals("Unix")) {gtwsep="/";} else {gtwsep="\\";}
                String dbsep; //database specific file separator
                if (dbPlatform.equals("Windows")) {dbsep="\\";} else {dbsep="/";}
                
                //Initialize the files
                FileWriter tstream = new FileWriter(FilesDirectory+sep+"tnsnames.ora");
                FileWriter lstream = new FileWriter(FilesDirectory+sep+"listener.ora");
                // The gateway parameter file is named after the SID, e.g. SID tdgw gives
                // inittdgw.ora; an empty SID gives init.ora.
                FileWriter dstream = new FileWriter(FilesDirectory+sep+"init"+sidName+".ora");
                FileWriter dbstream = new FileWriter(FilesDirectory+sep+"dblink_create.sql");
                // The instructions file is written to the current directory itself, not to the
                // TeradataGatewayFiles subdirectory.
                FileWriter istream = new FileWriter("TeradataSetup.rtf");

                BufferedWriter tstreamOut = new BufferedWriter(tstream);
                BufferedWriter listenerOut = new BufferedWriter(lstream);
                BufferedWriter dg4teraOut = new BufferedWriter(dstream);
                BufferedWriter instructOut = new BufferedWriter(istream);
                BufferedWriter dblinkOut = new BufferedWriter(dbstream);

                // The alias entry points at the gateway host and port; (HS=OK) marks the
                // connection as one to a heterogeneous-services agent rather than an Oracle
                // database.
                tstreamOut.write("\n \n \n \n" + sidName+"= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n"+"  (CONNECT_DATA=\n   (SID="+sidName+")\n  ) \n  (HS=OK) \n )");

                // Writes a full listener definition plus a SID_LIST that runs the dg4tera program
                // from the gateway home, with the Unix ENV clause when envs is set.
                listenerOut.write("\n \n \n" +listenerName+"=\n (DESCRIPTION_LIST=\n  (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")))\n  )"+
                                  "\n\nSID_LIST_"+listenerName+"=" +"\n  (SID_LIST=\n   (SID_DESC=\n   (SID_NAME="+sidName+")\n     (ORACLE_HOME="+gtwHome+")\n     (PROGRAM=dg4tera)\n        "+
                                  envs+"    )\n   )");
                // Gateway parameters: the Teradata connect string, the recovery account, tracing
                // turned off, and Unix-style set lines for the Teradata library paths and port
                // taken from the remaining fields.
                dg4teraOut.write(" \n \n \nHS_FDS_CONNECT_INFO=" + remoteDbHost + portSeparator + remoteDbPort + "/" + remoteDbName + "\nHS_FDS_RECOVERY_ACCOUNT="+remoteRecoUser+" \n"+
                                "HS_FDS_RECOVERY_PWD="+remoteRecoPwd+"\nHS_FDS_TRACE_LEVEL=OFF\n#HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n  \n"+
                                "set TD_ICU_DATA="+TDICU+" \nset COPLIB="+COPLIB+" \nset COPERR="+COPERR+" \n" +"SET TDMSTPORT = "+remoteDbPort+" \n");
                // Step-by-step placement instructions that mix this machine's paths (curDir, sep)
                // with target-host paths built from the ORACLE_HOME values and their inferred
                // separators; the listener snippet repeats only the SID_DESC block for users who
                // already have a listener.
                instructOut.write("Instructions for where to place files once created: \n \nStep 1:\n If the following file exists on " +dbHost+ " Copy and append the contents \n  From: "+curDir+sep+
                                FilesDirectory+sep+"tnsnames.ora \n  To: "+oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host "+dbHost+": \n"+
                                "If the tnsnames.ora does not exist simply copy from: "+curDir+sep+FilesDirectory+sep+"tnsnames.ora \n  To: "+oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+
                                "tnsnames.ora on the host "+dbHost+": \n"+
                                " \n \n"+"Step 2: \n"+"IF you do NOT have an existing listener.ora file on "+gtwHost+"\n"+
                                "Copy: "+curDir+sep+FilesDirectory+sep+"listener.ora \n"+"To: "+gtwHome + gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora" + " on the host: "+gtwHost+".\n \n"+
                                "IF your listener is already defined in the gateway ORACLE_HOME on "+gtwHost +", copy the following content and paste into: \n "+
                                gtwHome + gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora" + " on the host "+gtwHost+" \n"+
                                "   (SID_DESC=\n         (SID_NAME="+sidName+")" +"\n         (ORACLE_HOME=" + gtwHome+")\n "+"        (PROGRAM=dg4tera) \n     "+envs+")\n\n" +
                                "Step 3: \n"+"Copy "+curDir+sep+FilesDirectory+sep+"init" + sidName + ".ora to "+gtwHome+gtwsep+"dg4tera"+gtwsep+"admin on the host "+gtwHost+". \n" +
                                "\nStep 4: \n"+"Create the database link by running the script "+curDir+sep+FilesDirectory+sep+"dblink_create.sql on the Oracle database as the user you wish to own the database link \n \n"+
                                "** Additional Notes:\n"+
                                "IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files indicated above in the location your TNS_ADMIN is set to.\n"+
                                "IF the file "+oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"sqlnet.ora exists on the host "+dbHost+" , and if DEFAULT_DOMAIN is defined in it, update the tnsnames.ora file to append the domain to the alias "+sidName+".  Example below assumes the default_domain of world:\n\n" +
                                sidName+".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n"+"  (CONNECT_DATA=\n   (SID="+sidName+")\n  ) \n  (HS=OK) \n )");
                // User and password are double-quoted so their case is kept, which is why the
                // screen warns about exact entry; e.g. a public link TD with user dbc and SID tdgw
                // gives create public database link TD connect to "dbc" identified by "..." using
                // 'tdgw';.
                dblinkOut.write("create "+ linkType +"database link "+dbLink+" connect to \""+remoteDbUser+"\" identified by \""+remoteDbPwd+"\" using '"+sidName+"';");

                        // Closing each BufferedWriter flushes its buffered text to disk; without
                        // these calls the files could be left empty or partly written.
                        tstreamOut.close();
                        listenerOut.close();
                        instructOut.close();
                        dg4teraOut.close();
                        dblinkOut.close();
              //catch any errors and print.
        }
            catch (Exception ex)
            {
            // Failures are printed to standard output and shown to the user. The finish window
            // below then does not open, and this screen stays open.
            System.out.println("Error " + ex.getMessage());
            JOptionPane.showMessageDialog(DG4TeraInputScreen.this, "Error " + ex.getMessage());
            return;
             } 
            //Show the finish window
            dispose();
            new CloseWindow();
            }

      public void mousePressed(MouseEvent e) {}
      public void mouseReleased(MouseEvent e) {}
      public void mouseEntered(MouseEvent e) {}
      public void mouseExited(MouseEvent e) {}

      public void run() {
          throw new UnsupportedOperationException("Not supported yet.");
      }
    } // end class buttonHandler
}
