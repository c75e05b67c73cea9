/*
 * Modal dialog for entering a lower and upper threshold, then applying or clearing it in ImageJ.
 * All four buttons share one listener, which chooses a branch by comparing the action command with
 * the button labels.
 */
import ij.IJ;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class caSetThreshold extends Dialog implements ActionListener {
  private TextField lowerT_Text, upperT_Text;

  caSetThreshold(Frame caPicturePoint_Frame ){
    // Because the dialog is modal, showing it blocks the caller until a branch hides it.
    super(caPicturePoint_Frame , "Removing Points" , true);
    // The three rows of two cells fill in add order: the two fields, then Set/Reset, then
    // OK/Cancel.
    setLayout(new GridLayout(3,2));
    
    lowerT_Text = new TextField("50");
    upperT_Text = new TextField("150");
    Button setT_Button = new Button("Set Threshold");
    setT_Button.addActionListener(this);
    Button resetT_Button = new Button("Reset Threshold");
    resetT_Button.addActionListener(this);    
    Button ok_Button = new Button("OK");
    ok_Button.addActionListener(this);
    Button cancel_Button = new Button("Cancel");
    cancel_Button.addActionListener(this);

    add(lowerT_Text);
    add(upperT_Text);
    add(setT_Button);
    add(resetT_Button);
    add(ok_Button);
    add(cancel_Button);
    
    pack();
  }

  public void actionPerformed(ActionEvent e) { 
    // If a field is not numeric, parsing throws before the dialog is hidden, so it stays open
    // after the error.
    try {
    // No button sets its own action command, so the command equals its label. Renaming a button
    // without changing this string leaves its clicks unhandled.
    if (e.getActionCommand().equals("Set Threshold")){
      	IJ.setThreshold(Double.valueOf(lowerT_Text.getText()), 
                      Double.valueOf(upperT_Text.getText()));        
    }
    else if (e.getActionCommand().equals("Reset Threshold")){
      	IJ.resetThreshold();        
    }
    else if (e.getActionCommand().equals("OK")){
      	IJ.setThreshold(Double.valueOf(lowerT_Text.getText()), 
                      Double.valueOf(upperT_Text.getText()));
     	IJ.run("Threshold");
      this.setVisible(false);
    }
    else if (e.getActionCommand().equals("Cancel")){        
      // Only hides the dialog, so any threshold applied earlier with Set Threshold stays in place.
      this.setVisible(false);
    }
    } catch (NumberFormatException x) { IJ.error(x.getMessage()); }
  }
}
