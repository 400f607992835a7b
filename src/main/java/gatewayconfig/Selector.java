/*
 * Opens a small window with a drop-down list of gateway types and an OK button. Pressing OK runs
 * ButtonHandler.mouseClicked, which builds the input screen that matches the chosen entry and then
 * disposes the selector. As a result, only the chosen screen stays open. Choosing the blank first
 * entry opens no screen.
 */
package gatewayconfig;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Selector extends JFrame {


public Selector() {
        super("Select Gateway To Configure");
        setSize(650, 108);  //size of overall screen
        setLocationRelativeTo(null);
        
        // Closing with the window button exits the program; the dispose call after a choice does
        // not trigger that exit.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
      
        BorderLayout mainWindow = new BorderLayout();
        setLayout(mainWindow);

        JPanel labelPanel = new JPanel(new GridLayout(1, 1));           
            
        //add the label for the gateway selection
            labelPanel.add(gtwTypeLabel);
            gtwTypeLabel.setFont(new Font("Ariel",Font.BOLD,14));  
               
        add(labelPanel, BorderLayout.EAST); 
        
        JPanel instructPanel = new JPanel(new GridLayout(1,1));
            
            // The same panel was just added to EAST; adding it again moves it, so the prompt ends
            // up across the top in NORTH.
            add(labelPanel, BorderLayout.NORTH);
        
        JPanel valuePanel = new JPanel(new GridLayout(1, 1));
            valuePanel.add(gtwSelect);            
      
        add(valuePanel, BorderLayout.CENTER);
        gtwSelect.setBackground(Color.LIGHT_GRAY);
        
        //Panel to define the southern end
        JPanel submitPanel = new JPanel(new BorderLayout());
            submitPanel.add(submit, BorderLayout.EAST);
           
            add(submitPanel, BorderLayout.SOUTH);
        
        // The button is hooked up through an ActionListener that calls mouseClicked with a null
        // event, which that method ignores.
        setVisible(true);
      //Assign button-click actions
        submit.addActionListener(e -> new ButtonHandler().mouseClicked(null));
    
       } 
     
     //define the label for the source gateway to configure
        private JLabel gtwTypeLabel = new JLabel(" Select the type of gateway you would like to configure : ");                
         
     //identify possible gateway types
        String[] gtwSelectList = { "", "ODBC Gateway","SQL Server Gateway", "DRDA Gateway","Sybase Gateway", "Informix Gateway", "Teradata Gateway"} ;
        /**
         * The first list entry is an empty string, and a combo box built from a non-empty array
         * starts with its first entry selected, so pressing OK before choosing a gateway only
         * closes this window.
         */
        private JComboBox gtwSelect = new JComboBox(gtwSelectList);
  
    // create a spacer label to use for added distance / readability
        private JLabel spacer = new JLabel("-------");
        
    //Class to implement mouse listener    
    public class ButtonHandler implements MouseListener, Runnable {
        
        //action after the submit button is clicked
        @Override
        public void mouseClicked(MouseEvent e) {
            // The cast holds because every entry in gtwSelectList is a String.
            String gtwSelected = (String)gtwSelect.getSelectedItem();
          // The chain compares the selection with the same string literals the list was built
          // from; an entry that matches none of them, such as the blank one, opens no screen.
          if (gtwSelected == "ODBC Gateway") 
                  new DG4ODBCInputScreen();
          else
              if (gtwSelected == "SQL Server Gateway")
                  new DG4MSQLInputScreen();
              else
                  if (gtwSelected == "DRDA Gateway")
                      new DG4DRDAInputScreen();
                  else
                         if (gtwSelected == "Sybase Gateway") 
                             new Dg4SybsConfigInputScreen();
                        else
                         if (gtwSelected == "Informix Gateway") 
                             new InformixInputScreen();
                        else
                         if (gtwSelected == "Teradata Gateway") 
                             new DG4TeraInputScreen();
       
        
        // Runs in every case, after any new screen has been constructed, so the selector goes away
        // whether or not a screen opened.
        dispose();
      
        
        
        }
        
        @Override
        public void mousePressed(MouseEvent e) {}
        
        @Override
        public void mouseReleased(MouseEvent e) {}
        
        @Override
        public void mouseEntered(MouseEvent e) {}
                
        @Override
        public void mouseExited(MouseEvent e) {}
         
        /**
         * Nothing here calls run; calling it throws UnsupportedOperationException.
         */
        @Override
        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
    
    //button identifier    
        JButton submit = new JButton("OK");
           
    //Class to implement mouse listener for finish button    
     public class ButtonFinish implements MouseListener, Runnable { 
        
        /**
         * ButtonFinish has no frame of its own, so dispose here acts on the enclosing Selector.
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
