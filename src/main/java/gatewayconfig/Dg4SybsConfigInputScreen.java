/*
 * Collects settings for an Oracle database gateway to Sybase through a Swing form, then writes the
 * matching tnsnames, listener, gateway init and database-link files plus a step-by-step
 * instruction file. The constructor lays out labels, text fields and a checkbox and wires the
 * submit button to ButtonHandler.mouseClicked, which reads every field only at click time. That
 * handler infers each host's platform from the slashes in the two ORACLE_HOME paths and writes
 * four files into a SybaseGatewayFiles subdirectory and DG4SYBSSetup.rtf into the working
 * directory. On success it disposes the form and opens CloseWindow; on error the form stays open
 * for another try.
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
 * Owns every input component as a field, so the nested handler classes read the form's values
 * directly, with no copies passed around.
 */
class Dg4SybsConfigInputScreen extends JFrame
    {
        /**
         * Field initializers, including submit declared far below, run right after the super call
         * and before the rest of this body, so every component already exists when the panels add
         * it.
         */
        public Dg4SybsConfigInputScreen()
        {
            super("Database Gateway for Sybase Configuration Utility");
            setSize(1050,420);
            setLocationRelativeTo(null);
            // Closing this form ends the program; the handler's dispose() after a successful write
            // does not, because CloseWindow is opened next.
            setDefaultCloseOperation(EXIT_ON_CLOSE);
            BorderLayout mainWindow = new BorderLayout();
            setLayout(mainWindow);

            // Setup and add JLabels to the Left pane
            JPanel LabelPanel = new JPanel(new GridLayout(15,1));
                    // Both side panels use a fifteen-row grid, so the n-th label sits level with
                    // the n-th value component; adding to one list means adding at the same
                    // position in the other.
                    LabelPanel.add(oraDbHostLabel);
                    LabelPanel.add(oraDbHomeLabel);
                    LabelPanel.add(gtwHostLabel);
                    LabelPanel.add(gtwHomeLabel);
                    LabelPanel.add(lsnrNameLabel);
                    LabelPanel.add(gtwPortLabel);
                    LabelPanel.add(gtwSidLabel);
                    LabelPanel.add(remoteDbHostLabel);
                    LabelPanel.add(remoteDbPortLabel);
                    LabelPanel.add(remoteDbNameLabel);
                    LabelPanel.add(remoteDbUserLabel);
                    LabelPanel.add(remoteDbPwdLabel);
                    LabelPanel.add(dblinkNameLabel);

                    // Blue marks the two fields that come pre-filled with defaults, matching the
                    // header text below.
                    lsnrNameLabel.setForeground(Color.BLUE);
                    gtwPortLabel.setForeground(Color.BLUE);

            this.add(LabelPanel,BorderLayout.WEST);

            //Setup JLabels at top
            JPanel instructPanel = new JPanel(new GridLayout(2,1));
                    instructPanel.add(instruct);
                    instructPanel.add(spacer);
                    instructPanel.add(headerLabel);
                    instructPanel.add(spacer);
            this.add(instructPanel,BorderLayout.NORTH);
                    headerLabel.setForeground(Color.BLUE);
                    // The 13-point size is derived from instruct's font before instruct itself is
                    // changed to 14 points, so it starts from the default label font.
                    headerLabel.setFont(instruct.getFont().deriveFont(13.0f));
                    instruct.setForeground(Color.RED);
                    instruct.setFont(instruct.getFont().deriveFont(14.0f));

            //Setup and add JTextfields to the Center
            JPanel valuePanel = new JPanel(new GridLayout(15,1));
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
                    valuePanel.add(dblinkValue);
                    // The checkbox takes the fourteenth row of the value grid; it has no label in
                    // the left panel.
                    valuePanel.add(publicDbLink);
            this.add(valuePanel,BorderLayout.CENTER);

            //Setup and add JButton to the bottom
            JPanel submitPanel = new JPanel(new BorderLayout());
                    submitPanel.add(spacer,BorderLayout.NORTH);
                    submitPanel.add(instruct2,BorderLayout.WEST);
                    submitPanel.add(submit,BorderLayout.EAST);
                    submitPanel.add(spacer,BorderLayout.SOUTH);
            this.add(submitPanel,BorderLayout.SOUTH);
        setVisible(true);
        // The button reports through an ActionListener, so keyboard activation triggers it too;
        // the null event is ignored because mouseClicked never reads its argument.
        submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
        }
            private JLabel oraDbHostLabel = new JLabel(" Hostname or IP address for Oracle Database Server : ");
            private JLabel gtwHostLabel = new JLabel(" Hostname or IP address for Oracle Gateway Server: ");
            private JLabel gtwPortLabel = new JLabel(" What Port do you want the gateway to use (default provided)? ");
            private JLabel gtwSidLabel = new JLabel(" Establish an alias name for the gateway (known as the SID): ");
            private JLabel remoteDbHostLabel = new JLabel(" Hostname or IP address where Sybase is running: ");
            private JLabel remoteDbPortLabel = new JLabel(" Port to connect to Sybase: ");
            private JLabel remoteDbNameLabel = new JLabel(" Sybase Database Name: ");
            private JLabel remoteDbUserLabel = new JLabel(" What is your Sybase user name? ");
            private JLabel remoteDbPwdLabel = new JLabel(" What is your Sybase password? ");
            private JLabel dblinkNameLabel = new JLabel(" What name would you like to use for your Oracle database link? ");
            private JLabel oraDbHomeLabel = new JLabel(" Provide the full path to your Oracle Database ORACLE_HOME: ");
            private JLabel gtwHomeLabel = new JLabel(" Provide the full path to your Oracle Gateway ORACLE_HOME: ");
            private JLabel lsnrNameLabel = new JLabel(" What listener name do you want to use (default provided)?");
            private JLabel headerLabel = new JLabel("Default values are supplied.  Please replace as appropriate",SwingConstants.CENTER);
            private JTextField oraDbHostValue = new JTextField();
            private JTextField gtwHostValue = new JTextField();
            /**
             * 1521 is offered as the default gateway listener port and can be overwritten before
             * submitting.
             */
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
            /**
             * The listener name also becomes the SID_LIST_ prefix in listener.ora, e.g. LISTENER
             * gives SID_LIST_LISTENER.
             */
            private JTextField lsnrNameValue = new JTextField("LISTENER");
            private JCheckBox publicDbLink = new JCheckBox("Make Database Link Public?");
            private JLabel instruct = new JLabel("Please enter the values requested, press \"Create Configuration Files\", and review the DG4SYBSSetup.rtf file.");
            /**
             * The warning matches the dblink script, which wraps the user and password in double
             * quotes and so keeps their case exactly as typed.
             */
            private JLabel instruct2= new JLabel("             **NOTE: Your remote username and password may be case sensitive.  Please enter them EXACTLY as needed** ",SwingConstants.CENTER);
            private JLabel spacer = new JLabel("  \n   ");


/**
 * Small notice frame shown after the files are written; closing it ends the program because of
 * EXIT_ON_CLOSE.
 */
class CloseWindow extends JFrame {

    CloseWindow()  {
       super("Finish");
       setSize(700,80);
       setDefaultCloseOperation(EXIT_ON_CLOSE);
       setLocationRelativeTo(null);
       FlowLayout mainWindow = new FlowLayout();
       setLayout(mainWindow);
       setVisible(true);
       JPanel finishText = new JPanel();
       BorderLayout fin = new BorderLayout();
       finishText.setLayout(fin);
       add(finishText);
       JLabel text1 = new JLabel("Review the DG4SYBSSetup.rtf file created in the current directory for instructions to complete the gateway configuration");
       finishText.add(text1,BorderLayout.NORTH);
       validate(); // the frame is already showing, so lay out the label just added
   }

}

/**
 * This is an inner class, so it reads the enclosing frame's fields directly. Unqualified dispose()
 * acts on that enclosing frame.
 */
public class ButtonHandler implements MouseListener,Runnable

{

    /**
     * Takes one snapshot of all fields, derives platform-specific separators and strings, then
     * writes each file in a single write call per stream.
     */
    public void mouseClicked(MouseEvent e)


        {

        // Relative path, so the subdirectory is created under the working directory; the
        // instruction file is written outside it, in the working directory itself.
        String FilesDirectory = "SybaseGatewayFiles";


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
            // envs stays empty for a Windows gateway home, so the listener SID_DESC and the pasted
            // snippet in step 2 then get no ENV clause.
            String envs = "";
            String shareAble = "";
            String linkType = "";
            String instance = "";            

           // An empty password becomes a single space, so the generated identified by clause never
           // holds an empty quoted value.
           if (remoteDbPwd.length() == 0) {remoteDbPwd = " ";}
           // The trailing space lets linkType sit directly before "database link", giving "create
           // public database link" or "create database link".
           if (publicDbLink.isSelected()) {linkType = "public ";}

           // determines OS of database
            int dbIndex = oraDbHome.indexOf("/");
            String dbPlatform;
            if (dbIndex == -1) {dbPlatform = "Windows";
            System.out.println("Windows index: " + dbIndex);}
              else{ dbPlatform = "Unix";
            System.out.println("Unix index: " + dbIndex);}

           // determines OS of gateway host and sets appropriate values for scripts
            int gtwIndex = gtwHome.indexOf("/");
            String gtwPlatform; String portSeparator;
            // portSeparator shapes HS_FDS_CONNECT_INFO: host syb1, port 5000, database pubs gives
            // "syb1:5000/pubs" on Unix and "syb1,5000/pubs" on Windows.
            if (gtwIndex == -1) {gtwPlatform = "Windows"; portSeparator=",";}
              else{ gtwPlatform = "Unix"; portSeparator=":";
                  // Sets the driver library search paths through three variable names in one ENV
                  // clause, all built from the gateway home, e.g.
                  // LD_LIBRARY_PATH=/u01/gtw/dg4sybs/driver/lib:/u01/gtw/lib.
                  envs = "(ENV=\"LD_LIBRARY_PATH="+gtwHome+"/dg4sybs/driver/lib:"+gtwHome+"/lib, LIBPATH="+gtwHome+"/dg4sybs/driver/lib:"+gtwHome+"/lib,SHLIB_PATH="+gtwHome+"/dg4sybs/driver/lib:"+gtwHome+"/lib32\")\n";
              }



            try {
                 // The boolean result of mkdir is not checked; an existing directory is simply
                 // reused and the writers below overwrite any files already in it.
                 new File(FilesDirectory).mkdir();
                  // The absolute path of the empty pathname resolves to the working directory, so
                  // the instructions can show full source paths.
                  String curDir = new File("").getAbsolutePath();
                  // sep is the separator of the machine running this tool and builds local paths;
                  // gtwsep and dbsep build paths on the gateway and database hosts, which may use
                  // a different platform.
                  String sep = System.getProperty("file.separator");
                  String gtwsep; if (gtwPlatform.equals("Unix"))
                  {gtwsep="/";}
                  else{gtwsep="\\";}
                  String dbsep;   if (dbPlatform.equals("Windows"))
                  {dbsep="\\";}
                  else{dbsep="/";}

                  FileWriter tstream = new FileWriter(FilesDirectory+sep+"tnsnames.ora");
                  FileWriter lstream = new FileWriter(FilesDirectory+sep+"listener.ora");
                  // The gateway init file name carries the SID, e.g. SID dg4sybs gives
                  // initdg4sybs.ora, matching the step 3 copy instruction.
                  FileWriter dstream = new FileWriter(FilesDirectory+sep+"init"+sidName+".ora");
                  FileWriter dbstream = new FileWriter(FilesDirectory+sep+"dblink_create.sql");
                  FileWriter istream = new FileWriter("DG4SYBSSetup.rtf");
                  // Text is only guaranteed on disk once each writer is closed at the end of the
                  // try block, which flushes its buffer.
                  BufferedWriter tstreamOut=new BufferedWriter(tstream);
                  BufferedWriter listenerOut=new BufferedWriter(lstream);
                  BufferedWriter dg4SybsOut=new BufferedWriter(dstream);
                  BufferedWriter instructOut=new BufferedWriter(istream);
                  BufferedWriter dblinkOut = new BufferedWriter(dbstream);


      //write tnsnames file
      tstreamOut.write("\n \n \n \n"+sidName+"= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n  (CONNECT_DATA=\n   (SID="+sidName+")\n  ) \n  (HS=OK) \n )");

      //write listener  file
      listenerOut.write("\n \n \n"+listenerName+"=\n (DESCRIPTION_LIST=\n  (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")))\n  )\n\nSID_LIST_"+listenerName+"=\n  (SID_LIST=\n   (SID_DESC=\n   (SID_NAME="+sidName+")\n     (ORACLE_HOME="+gtwHome+")\n     (PROGRAM=dg4sybs)\n        "+envs+" )\n   )");

      //write dg4sybs configuration
      dg4SybsOut.write(" \n \n \n HS_FDS_CONNECT_INFO="+remoteDbHost+portSeparator+remoteDbPort+"/"+remoteDbName+"\n HS_FDS_RECOVERY_ACCOUNT=RECOVER \n HS_FDS_RECOVERY_PWD=RECOVER\n HS_FDS_TRACE_LEVEL=OFF\n #HS_LANGUAGE=AMERICAN_AMERICA.WE8ISO8859P1\n");

      //write setup instructions with next steps
      instructOut.write("Instructions for where to place files once created: \n \n"
            + "Step 1:\n"
            + " If the following file exists on "+dbHost+" Copy and append the contents \n"
            + "  From: "+curDir+""+sep+""+FilesDirectory+""+sep+"tnsnames.ora \n"
            + "  To: "+oraDbHome+""+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host "+dbHost+": \n"
            + "If the tnsnames.ora does not exist simply copy from: "+curDir+""+sep+""+FilesDirectory+""+sep+"tnsnames.ora \n"
            + "  To: "+oraDbHome+""+dbsep+"network"+dbsep+"admin"+dbsep+"tnsnames.ora on the host "+dbHost+": \n"
            + " \n \n"

            +"Step 2: \n"
            +"IF you do NOT have an existing listener.ora file on "+gtwHost+"\n"
            + "Copy: "+curDir+""+sep+""+FilesDirectory+""+sep+"listener.ora \n"
            + "To: "+gtwHome+""+gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host: "+gtwHost+"."
            +"\n \n"
            +"IF your listener is already defined in the gateway ORACLE_HOME on "+gtwHost+", copy the following content and paste into: \n "
            + ""+gtwHome+""+gtwsep+"network"+gtwsep+"admin"+gtwsep+"listener.ora on the host "+gtwHost+" \n"
            + "   (SID_DESC=\n"
            + "         (SID_NAME="+sidName+")\n"
            + "         (ORACLE_HOME="+gtwHome+")\n "
            + "        (PROGRAM=dg4sybs) \n"
            + "     " + envs + ")\n\n"

            +"Step 3: \n"
            +"Copy "+curDir+""+sep+""+FilesDirectory+""+sep+"init"+sidName+".ora to "+gtwHome+""+gtwsep+"dg4sybs"+gtwsep+"admin on the host "+gtwHost+". \n"

            +"\nStep 4: \n"
            +"Create the database link by running the script "+curDir+""+sep+""+FilesDirectory+""+sep+"dblink_create.sql on the Oracle database as the user you wish to own the database link \n \n"

            +"** Additional Notes:\n"
            +"IF you have the environment variable TNS_ADMIN set, be sure to copy/edit the tnsnames or listener files indicated above in the location your TNS_ADMIN is set to.\n"
            +"IF the file "+oraDbHome+""+dbsep+"network"+dbsep+"admin"+dbsep+"sqlnet.ora exists on the host "+dbHost+" , and if DEFAULT_DOMAIN is "
            + "defined in it, update the tnsnames.ora file to append the domain to "
            + "the alias "+sidName+".  Example below assumes the default_domain of world:\n\n"
            + ""+sidName+".world= \n (DESCRIPTION=\n (ADDRESS=(PROTOCOL=TCP)(HOST="+gtwHost+")(port="+gtwPort+")) \n"
            + "  (CONNECT_DATA=\n   (SID="+sidName+")\n  ) \n  (HS=OK) \n )");




     //write dblink script
       dblinkOut.write("create "+linkType+"database link "+dbLink+" connect to \""+remoteDbUser+"\" identified by \""+remoteDbPwd+"\" using '"+sidName+"';");

      //close file handles
      tstreamOut.close();listenerOut.close();instructOut.close();dg4SybsOut.close();dblinkOut.close();
    }

    catch (Exception f) {System.out.println("Error "+f.getMessage());
        // The enclosing-instance reference parents the dialog on the input form rather than on
        // this handler object.
        JOptionPane.showMessageDialog(Dg4SybsConfigInputScreen.this, "Error "+f.getMessage()); return;}

        // This runs only when the writes succeeded. After an exception above, its message is
        // shown and the input frame stays open.
        dispose();
        // The new frame shows itself from its own constructor, so no reference needs keeping.
        new CloseWindow();



        }

/**
 * MouseListener requires these callbacks; they do nothing because only mouseClicked, invoked by
 * the button's action lambda, carries behavior.
 */
public void mousePressed(MouseEvent e){
}

public void mouseReleased(MouseEvent e){
}

public void mouseEntered(MouseEvent e){
}

public void mouseExited(MouseEvent e){

}

public void run() {
    throw new UnsupportedOperationException("Not supported yet.");
}
}

        /**
         * Initialized with the other fields before the constructor body runs, even though declared
         * here, so the constructor can add it and attach its listener.
         */
        JButton submit = new JButton("Create Configuration Files");

/**
 * Inner class of the input form, like ButtonHandler, so its unqualified dispose() reaches the form
 * frame and not CloseWindow.
 */
public class ButtonFinish implements MouseListener,Runnable

{

    public void mouseClicked(MouseEvent f)


        {
        // Releases the input form frame only; a disposed EXIT_ON_CLOSE frame does not by itself
        // end the program.
        dispose();

        }

public void mousePressed(MouseEvent f){
}

public void mouseReleased(MouseEvent f){
}

public void mouseEntered(MouseEvent f){
}

public void mouseExited(MouseEvent f){

}

public void run() {
    throw new UnsupportedOperationException("Not supported yet.");
}
}


}
