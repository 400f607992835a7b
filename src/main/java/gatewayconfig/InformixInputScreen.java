/*
 * Builds a Swing form that collects Oracle database, gateway and Informix connection settings,
 * then turns them into gateway configuration files. The constructor lays out a column of labels
 * beside a column of fields and wires the submit button to ButtonHandler.mouseClicked. That method
 * reads every field, derives separators and library paths from how the two ORACLE_HOME paths are
 * written, and writes tnsnames.ora, listener.ora, an init file and a database-link script under
 * InformixGatewayFiles, plus DG4IFMXSetup.rtf in the working directory. On success the form is
 * disposed and a CloseWindow frame points the user to the setup file; on an exception the form
 * stays open with an error dialog.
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
    * The labels, fields and button declared further down are instance field initializers, so Java
    * has already created them by the time the constructor body below runs and uses them.
    */
   class InformixInputScreen extends JFrame {

public InformixInputScreen() {
        super("Database Gateway for Informix Configuration Utility");
        setSize(970, 420);  //size of overall screen
        setLocationRelativeTo(null);
        
        // Closing this form with its window button ends the whole program, since the selector that
        // opened it has already been disposed.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        BorderLayout mainWindow = new BorderLayout();
        setLayout(mainWindow);

        // Seventeen rows, like valuePanel below; both panels share the window's height, so row n
        // of the labels lines up with row n of the fields.
        JPanel labelPanel = new JPanel(new GridLayout(17, 1));
        
            labelPanel.add(spacer); //blank label for spacing
            
        //add labels defined for all text fields
            labelPanel.add(oraDbHostLabel);
            // The add order here must match the add order in valuePanel, because that order is
            // what puts each label beside the field it describes; adding a field means adding its
            // label at the same position.
            labelPanel.add(oraDbHomeLabel);
            labelPanel.add(gtwHostLabel);
            labelPanel.add(gtwHomeLabel);
            labelPanel.add(lsnrNameLabel);           
            labelPanel.add(gtwPortLabel);
            labelPanel.add(gtwSidLabel);
            labelPanel.add(remoteDbHostLabel);
            labelPanel.add(remoteDbPortLabel); 
            labelPanel.add(remoteDbNameLabel);
            labelPanel.add(aliasLabel);         
            labelPanel.add(remoteDbUserLabel);
            labelPanel.add(remoteDbPwdLabel);
            labelPanel.add(remoteDbRecoUsrLabel);
            labelPanel.add(remoteDbRecoPwdLabel);
            labelPanel.add(dblinkNameLabel);
            
            //colorize the field descriptions to blue
            lsnrNameLabel.setForeground(Color.BLUE);
            // The five blue labels are the ones whose fields start with a default (listener name,
            // gateway port, recovery user and password, Informix port), matching the blue header
            // line that says defaults are supplied.
            gtwPortLabel.setForeground(Color.BLUE);
            remoteDbRecoUsrLabel.setForeground(Color.BLUE); 
            remoteDbRecoPwdLabel.setForeground(Color.BLUE);
            remoteDbPortLabel.setForeground(Color.BLUE);  
                     
         
        // WEST keeps the labels at their preferred width, while CENTER gives the fields all the
        // remaining width.
        add(labelPanel, BorderLayout.WEST);     
          
        // Instruction text and the defaults header sit above both columns in the NORTH region.
        JPanel instructPanel = new JPanel(new GridLayout(2,1));
            instructPanel.add(instruct);
            instructPanel.add(spacer);
            instructPanel.add(headerLabel);
            instructPanel.add(spacer);
            
            add(instructPanel, BorderLayout.NORTH);
            
            headerLabel.setForeground(Color.BLUE);
            // Both sizes are derived from instruct's font while it still has its default size,
            // because instruct is only resized at the end of this block: the header gets 13pt and
            // the instruction 14pt.
            headerLabel.setFont(instruct.getFont().deriveFont(13f));
            instruct.setForeground(Color.RED);
            instruct.setFont(instruct.getFont().deriveFont(14f));  //make larger than default
                
        JPanel valuePanel = new JPanel(new GridLayout(17, 1));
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
            valuePanel.add(aliasValue);
            valuePanel.add(remoteDbUserValue);
            valuePanel.add(remoteDbPwdValue);
            valuePanel.add(recoUserValue);
            valuePanel.add(recoPwdValue);
            valuePanel.add(dblinkValue);
            // The public-link checkbox takes the last row; its state decides whether the generated
            // SQL says create public database link.
            valuePanel.add(publicDbLink);
        
        add(valuePanel, BorderLayout.CENTER);

        //Panel to define the southern end
        JPanel submitPanel = new JPanel(new BorderLayout());
            submitPanel.add(spacer, BorderLayout.NORTH);
            // The case-sensitivity note sits at the left of the bottom strip and the submit button
            // at the right.
            submitPanel.add(instruct2, BorderLayout.WEST);
            submitPanel.add(submit, BorderLayout.EAST);
            submitPanel.add(spacer, BorderLayout.SOUTH);
            add(submitPanel, BorderLayout.SOUTH);
        
        // The frame is shown before the submit listener is attached; that listener calls
        // ButtonHandler.mouseClicked with a null event, which that method never reads.
        setVisible(true);
        //Assign button-click actions
        submit.addActionListener(e -> new ButtonHandler().mouseClicked(null)); 
          
    } 

    //define the labels used in the screen
        private JLabel oraDbHostLabel = new JLabel(" Hostname or IP address for Oracle Database Server : ");
        private JLabel gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
        private JLabel gtwPortLabel = new JLabel(" What Port do you want the gateway to use (default provided)? ");
        private JLabel gtwSidLabel = new JLabel(" Establish an alias name for the gateway (known as the SID): ");
        private JLabel remoteDbHostLabel = new JLabel(" Hostname or IP address where Informix is running: ");
        private JLabel remoteDbPortLabel = new JLabel(" Informix port number? (default provided): ");
        private JLabel remoteDbNameLabel = new JLabel(" Informix Database Name: ");
        private JLabel remoteDbUserLabel = new JLabel(" What is your Informix user name? ");
        private JLabel remoteDbPwdLabel = new JLabel(" What is your Informix password? ");
        private JLabel dblinkNameLabel = new JLabel(" What name would you like to use for your Oracle database link? ");
        private JLabel oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
        private JLabel gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
        private JLabel lsnrNameLabel = new JLabel(" What listener name do you want to use (default provided)? ");
        private JLabel aliasLabel = new JLabel(" Specify the Informix Server Name:  ");  
        private JLabel remoteDbRecoUsrLabel = new JLabel(" What is your Informix recovery Account user? ");
        private JLabel remoteDbRecoPwdLabel = new JLabel(" What is your Informix recovery Account password? ");
        private JLabel headerLabel = new JLabel("Default values are supplied.  Please replace as appropriate ", SwingConstants.CENTER);
        
        
   //define the text fields used in the screen
        private JTextField oraDbHostValue = new JTextField();
        private JTextField gtwHostValue = new JTextField();
        /**
         * Text given at construction is a default that stays unless the user types over it; fields
         * built without text read back as empty strings.
         */
        private JTextField gtwPortValue = new JTextField("1521");
        private JTextField gtwSidValue = new JTextField();
        private JTextField remoteDbHostValue = new JTextField();
        private JTextField remoteDbPortValue = new JTextField("1526");
        private JTextField remoteDbNameValue = new JTextField();
        private JTextField remoteDbUserValue = new JTextField();
        /**
         * An empty password is later replaced by a single space before it goes into the link
         * script.
         */
        private JTextField remoteDbPwdValue = new JTextField();
        private JTextField dblinkValue = new JTextField();
        private JTextField oraDbHomeValue = new JTextField();
        private JTextField gtwHomeValue = new JTextField();
        private JTextField lsnrNameValue = new JTextField("LISTENER");
        /**
         * Optional Informix server name; it is placed between the port and the database name in
         * HS_FDS_CONNECT_INFO.
         */
        private JTextField aliasValue = new JTextField();      
        /**
         * The recovery account values go straight into HS_FDS_RECOVERY_ACCOUNT and
         * HS_FDS_RECOVERY_PWD in the init file.
         */
        private JTextField recoUserValue = new JTextField("RECOVER");
        private JTextField recoPwdValue = new JTextField("RECOVER");
        private JCheckBox publicDbLink = new JCheckBox("Make Database Link Public?");  
        
   // labels to give instructions to the user
        private JLabel instruct = new JLabel("Please enter the values requested, press \"Create Configuration Files\", and review the DG4IFMXSetup.rtf", SwingConstants.CENTER);
        /**
         * The link script wraps both values in double quotes so they reach Oracle exactly as
         * typed.
         */
        private JLabel instruct2 = new JLabel("             **NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed** ", SwingConstants.CENTER);
        
   // create a spacer label to use for added distance / readability
        private JLabel spacer = new JLabel("", SwingConstants.CENTER);
        
   // New screen closer
        class CloseWindow extends JFrame {
            
        /**
         * Built only after every file has been written; it shows a single line pointing to
         * DG4IFMXSetup.rtf.
         */
        CloseWindow () {
        super("Finish");
        setSize(700, 80);  //size of overall screen
        
        // Closing this frame ends the program, which is how the utility finishes after a
        // successful run.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLocationRelativeTo(null);
        FlowLayout mainWindow = new FlowLayout();
        setLayout(mainWindow);
        setVisible(true);
        
        JPanel finishText = new JPanel();
        BorderLayout fin = new BorderLayout();
        finishText.setLayout(fin);
        this.add(finishText);  //add the new panel
        JLabel text1 = new JLabel("Review the DG4IFMXSetup.rtf file created in the current directory for instructions to complete the gateway configuration");
        finishText.add(text1, BorderLayout.NORTH);
        validate(); // the frame is already showing, so lay out the label just added
                
    }
    }   
          
     //Class to implement mouse listener    
     public class ButtonHandler implements MouseListener, Runnable {
      
        
        //action after the submit button is clicked
        @Override
        public void mouseClicked(MouseEvent e) {   
            String dbHost, sidName, gtwPort, gtwHost, gtwHome, remoteDbHost, remoteDbName, remoteDbPort, remoteDbUser;
            String remoteDbPwd, oraDbHome, dbLink, dbsep, sep, gtwsep, listenerName, alias, remoteRecoUser, remoteRecoPwd;
            // envs stays empty unless the gateway home looks like a Unix path, so for a Windows
            // gateway nothing is added inside SID_DESC in listener.ora or in the Step 2 text.
            String envs = "";
            String shareAble, linkType, instance = "";
                  
                    dbHost = oraDbHostValue.getText();
                    sidName = gtwSidValue.getText();
                    gtwPort = gtwPortValue.getText();
                    gtwHost = gtwHostValue.getText();
                    
                    remoteDbHost = remoteDbHostValue.getText();
                    remoteDbName = remoteDbNameValue.getText();
                    remoteDbPort = remoteDbPortValue.getText();
                    remoteDbUser = remoteDbUserValue.getText();
                    remoteDbPwd = remoteDbPwdValue.getText();
                    
                    oraDbHome = oraDbHomeValue.getText();
                    gtwHome = gtwHomeValue.getText();
                    dbLink = dblinkValue.getText();
                    listenerName = lsnrNameValue.getText();
                    alias = aliasValue.getText();    
                    remoteRecoUser = recoUserValue.getText();
                    remoteRecoPwd = recoPwdValue.getText();
                    
                    //set the password to a space if the user didn't enter a value as its optional
                    if ((remoteDbPwd.length() == 0))
                        remoteDbPwd = " ";
                    // The alias always ends with a slash so HS_FDS_CONNECT_INFO keeps its
                    // host:port/server/database shape: alias ol_ifx becomes ol_ifx/, and an empty
                    // alias becomes a lone /, so host ifx1, port 1526 and database stores give
                    // ifx1:1526//stores.
                    if ((alias.length()) == 0)
                        alias = "/";
                    else
                        alias = alias + "/";
                    
                    //set the link type if a public database link is wanted
                    if ((publicDbLink.isSelected ())==true)
                        linkType = "public ";
                    else
                        linkType="";
                        
                 //check the oracle host platform to make sure the instructions provide the correct folder structure          
                    int dbIndex = oraDbHome.indexOf("/") ;
                    // A path containing any forward slash counts as Unix, otherwise Windows:
                    // /u01/app/oracle is Unix and C:\app\oracle is Windows. The result only picks
                    // the separator used for Oracle database paths in the instructions.
                    String dbPlatform;
                  
                    if (dbIndex == -1)  { //No forward slash means windows
                       dbPlatform = "Windows";
                       // Console output only; nothing reads it back.
                       System.out.println("Windows index: "+dbIndex);
                    }
                    else
                    {
                       dbPlatform = "Unix";
                       System.out.println("Unix index: " +dbIndex);                
                    }
                    
                    //check the oracle gateway platform to make sure the configuration files are created correctly, and instructions are correct.
                    int gtwIndex = gtwHome.indexOf("/") ;
                    // The gateway home is tested the same way, but here the result also shapes
                    // file contents: the port separator in the init file, the library environment
                    // in listener.ora and the separator in gateway paths.
                    String gtwPlatform;
                    String portSeparator;
                    if (gtwIndex == -1) {
                       gtwPlatform = "Windows";
                       // A Windows gateway gets host,port in HS_FDS_CONNECT_INFO, for example
                       // ifx1,1526/ol_ifx/stores, while a Unix gateway gets
                       // ifx1:1526/ol_ifx/stores.
                       portSeparator = ",";
                    }
                    else
                    {
                        // For a home of /u01/gw the ENV clause sets LD_LIBRARY_PATH and LIBPATH to
                        // /u01/gw/dg4ifmx/driver/lib:/u01/gw/lib and SHLIB_PATH to the same driver
                        // path plus /u01/gw/lib32, which the listener passes to the dg4ifmx
                        // program it starts.
                        gtwPlatform = "Unix";
                        //for unix install, create the shared library path for Oracle to load gateway on startup
		  envs = "(ENV=\"LD_LIBRARY_PATH=" + gtwHome +"/dg4ifmx/driver/lib:"+ gtwHome +"/lib, LIBPATH=" + gtwHome + "/dg4ifmx/driver/lib:" + gtwHome +"/lib,"
                     + "SHLIB_PATH=" + gtwHome +  "/dg4ifmx/driver/lib:" + gtwHome +"/lib32\")\n";
                        portSeparator = ":";
                    }
            
            // A relative name, so the folder lands under whatever directory the program was
            // started from. If the folder already exists, mkdir leaves it and the writers below
            // replace the files in it; if the folder is absent because mkdir failed, the first
            // FileWriter throws into the catch block.
            String FilesDirectory = "InformixGatewayFiles";
            
            // Any exception in this block is printed and shown to the user, and the closing window
            // below does not open.
            try {
                       
                       //create Informix folder in which files will be written
                       new File(FilesDirectory).mkdir();
                      
                       //get the current working directory for use in copy instructions
                       String curDir = (new File("").getAbsolutePath());
                       // The local machine's separator builds the paths of the files just written,
                       // while gtwsep and dbsep below build paths on the target hosts, which may
                       // run a different system.
                       sep = System.getProperty("file.separator");
                       
                       if (gtwPlatform.equals("Unix")) 
                                 gtwsep = "/";
                       else
                                gtwsep = "\\";
                       
                       if (dbPlatform.equals("Windows"))  //specify folder structure
                                dbsep = "\\";
                        else
                                dbsep = "/"; 
                      
                    //write text to files..
                        FileWriter tstream = new FileWriter(FilesDirectory + sep + "tnsnames.ora");
                        FileWriter lstream = new FileWriter(FilesDirectory + sep + "listener.ora");
                        // The init file name carries the SID, so SID dg4ifmx gives
                        // initdg4ifmx.ora; that same SID is also the tnsnames alias, the listener
                        // SID_NAME and the USING target of the link script, which ties all four
                        // files to one name.
                        FileWriter dstream = new FileWriter(FilesDirectory + sep + "init" +sidName+".ora");
                        FileWriter dbstream = new FileWriter(FilesDirectory + sep + "dblink_create.sql");
                        // FileWriter truncates, so each run overwrites the previous setup file and
                        // the four configuration files.
                        FileWriter istream = new FileWriter("DG4IFMXSetup.rtf");
                  
                        // One buffered writer per output file; each file receives a single write
                        // call below.
                        BufferedWriter tstreamOut = new BufferedWriter(tstream);
                        BufferedWriter listenerOut = new BufferedWriter(lstream);
                        BufferedWriter informixOut = new BufferedWriter(dstream);
                        BufferedWriter instructOut = new BufferedWriter(istream);
                        BufferedWriter dblinkOut = new BufferedWriter(dbstream);
                  
                       //write the gateway alias clause
                       tstreamOut.write("\n \n \n \n" +sidName+"= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+ gtwHost +")(port="+ gtwPort +")) \n" +
                                        "  (CONNECT_DATA=\n   (SID="+ sidName +")\n  ) \n  (HS=OK) \n )");
                  
                 //write the oracle listener entries
                       listenerOut.write("\n \n \n" + listenerName + "=\n (DESCRIPTION_LIST=\n  (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + gtwHost+")(port="+gtwPort+
                                        ")))\n  )\n\nSID_LIST_"+listenerName+"=\n  (SID_LIST=\n   (SID_DESC=\n   "+
                                        "(SID_NAME="+sidName+")\n     (ORACLE_HOME="+gtwHome+")\n     (PROGRAM=dg4ifmx)\n        " + envs+"" + "    )\n   )");                                             
                             
                //write informix entries to DG4IFMX init file    
                       informixOut.write(" \n \n \n HS_FDS_CONNECT_INFO="+remoteDbHost + portSeparator+remoteDbPort + "/" + alias+remoteDbName +
                          "\n HS_FDS_RECOVERY_ACCOUNT=" + remoteRecoUser +" \n"+
                          " HS_FDS_RECOVERY_PWD=" + remoteRecoPwd +"\n HS_FDS_TRACE_LEVEL=OFF\n #HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n" +
                          "  \n");
                      
                   // Write instructions on where/how to update the files depending on what the user already might have defined
                         instructOut.write("Instructions for where to place files once created: \n \nStep 1:\n If the following file exists on "+dbHost+" Copy and append the contents \n"+
                                            "  From: "+ curDir+sep+ FilesDirectory+sep+"tnsnames.ora \n" + "  To: "+  oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host " +dbHost+": \n"+
                                            "If the tnsnames.ora does not exist simply copy from: "+ curDir+sep+ FilesDirectory+sep+"tnsnames.ora \n" +   
                                            "  To: "+ oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host " +dbHost+": \n \n \n"+
                                            "Step 2: \n" +
                                            "IF you do NOT have an existing listener.ora file on "+ gtwHost+"\nCopy: "+curDir+sep+
                                            FilesDirectory+sep+"listener.ora \nTo: "+      gtwHome+ gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host: "+gtwHost+"."+
                                            "\n \nIF your listener is already defined in the gateway ORACLE_HOME on "+ gtwHost+
                                            ", copy the following content and paste into: \n "+ gtwHome+ gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host "+
                                            gtwHost+" \n" +
                                            "   (SID_DESC=\n"+
                                            "         (SID_NAME="+sidName+")\n"+
                                            "         (ORACLE_HOME=" + gtwHome+")\n "+
                                            "        (PROGRAM=dg4ifmx) \n" +
                                            "     " + envs + ")\n\n" +
                                            "Step 3: \n" +
                                            "Copy " + curDir+sep+ FilesDirectory+sep  + "init"+ sidName+ ".ora" + " to " +gtwHome+gtwsep+"dg4ifmx"+gtwsep+"admin on the host "+gtwHost+". \n" +
                                            "\nStep 4: \n" +
                                             "Create the database link by running the script "+curDir+sep+FilesDirectory+sep+"dblink_create.sql on the Oracle database as the user you wish to own the database link \n \n" +
                                             "** Additional Notes:\n" +
                                             "IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files indicated above in the location your TNS_ADMIN is set to.\n" +
                                             "IF the file "+ oraDbHome+dbsep+"network"+dbsep+"admin"+dbsep+"sqlnet.ora exists on the host "+ dbHost+ " , and if DEFAULT_DOMAIN is defined in it, update the tnsnames.ora file to append the domain to the alias "+
                                             sidName+".  Example below assumes the default_domain of world:\n\n"+
                                             sidName+".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+ gtwHost +")(port="+ gtwPort +")) \n" +
                                             "  (CONNECT_DATA=\n   (SID="+ sidName +")\n  ) \n  (HS=OK) \n )");
                      
              //write the script for database link creation
                        dblinkOut.write("create "+ linkType + "database link "+ dbLink+   " connect to " + "\""+remoteDbUser+"\" identified by \""+ remoteDbPwd+  "\" using '"+sidName+"';");

               //close each file
               tstreamOut.close();
               // Each close flushes its buffer and releases the file; a writer left open could
               // leave its file empty or cut short.
               listenerOut.close();
               instructOut.close();
               informixOut.close();
               dblinkOut.close();
                } //end try block
           
               catch(Exception f) {
                // The message goes to stdout and to the user, and this screen stays open.
                System.out.println("Error " + f.getMessage());
                // Parenting the dialog on InformixInputScreen.this rather than the handler places
                // it over the form. Files written before the failure stay on disk and are
                // overwritten on the next attempt.
                JOptionPane.showMessageDialog(InformixInputScreen.this, "Error " + f.getMessage());
                return;
               }
             //open the final closing window for use until completion
                dispose();
                // CloseWindow is an inner class, so it is created against this form's instance
                // even though the form was just disposed; its frame keeps the program running
                // until the user closes it.
                new CloseWindow ();
                
              
        } //end mouseclicked for submit button
        
       
    /**
     * The remaining MouseListener methods are empty because the button is driven by the
     * ActionListener lambda, which calls only mouseClicked.
     */
    @Override
        public void mousePressed(MouseEvent e) {}    @Override
        public void mouseReleased(MouseEvent e) {}    @Override
        public void mouseEntered(MouseEvent e) {}    @Override
        public void mouseExited(MouseEvent e) {}   
        /**
         * Nothing in this form calls run; calling it throws UnsupportedOperationException.
         */
        @Override
        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }    
    }    
    
    //button identifiers    
        JButton submit = new JButton("Create Configuration Files");
       
    //Class to implement mouse listener for finish button    
     public class ButtonFinish implements MouseListener, Runnable { 
        
        /**
         * ButtonFinish has no frame of its own, so dispose here acts on the enclosing
         * InformixInputScreen.
         */
        @Override
        public void mouseClicked(MouseEvent f) {        
                dispose();
        } // end mouseClicked finish button
        
    @Override
        public void mousePressed(MouseEvent f) {}
    @Override
        public void mouseReleased(MouseEvent f) {}
    @Override
        public void mouseEntered(MouseEvent f) {}
    @Override
        public void mouseExited(MouseEvent f) {}
       
    @Override
        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
