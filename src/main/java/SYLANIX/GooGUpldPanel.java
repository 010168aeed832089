/*
 * Builds an upload form with a title, four labeled text fields (account, album name, password and
 * file name) and an Upload button. The button sends the command upload to the given handler.
 * GetInputData hands the raw text of the fields back to whatever performs the upload.
 */
package SYLANIX;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

//this class is a Google Picasa Web upload panel class
class GooGUpldPanel extends JPanel {
	private JTextField jTextField1 = null;
	private JTextField jTextField2 = null;
	private JTextField jTextField3 = null;
	private JTextField jTextField4 = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private JButton jButton18 = null;
	private JPanel jpanelc1;
	EventHandler evthdler;
	GooGUpldPanel(EventHandler hdler)
	{
		evthdler=hdler;
		this.setLayout(new FlowLayout());
	jpanelc1=new JPanel(); 
	jLabel5=new JLabel();
	Font font = new Font("Arial", Font.BOLD|Font.ITALIC, 16);
	jLabel5.setFont(font);
	// A JLabel breaks lines only in HTML; on one line the panel is too wide for the applet's 800.
	jLabel5.setText("<html> Picasa Web Album"+"<br>"+" Uploader  </html>");
	// Two rows with eight components give four columns, so the top row holds account and album
	// name, and the bottom row holds password and file name.
	GridLayout gridLayout = new GridLayout();
	gridLayout.setRows(2);
	gridLayout.setColumns(2);
	jpanelc1.setLayout(gridLayout);
	// The button is built here, after evthdler is set, because getJButton18 registers evthdler as
	// its listener; built any earlier, it would get no working listener.
	jButton18 = getJButton18();
	this.add(jLabel5);
	this.add(jpanelc1);
	this.add(jButton18);
	
	jLabel4 = new JLabel();
	jLabel4.setText("Google Account: ");
	jLabel3 = new JLabel();
	jLabel3.setText("Password: ");
	jLabel2 = new JLabel();
	jLabel2.setText("     File Name: ");
	jLabel1 = new JLabel();
	jLabel1.setText("     Album Name: ");
	jTextField1=new JTextField();
	jTextField2=new JTextField();
	jTextField3=new JTextField();
	jTextField4=new JTextField();
	jTextField1.setSize(250, 160);
	jpanelc1.add(jLabel4,null);
	jpanelc1.add(jTextField4,null);
	jpanelc1.add(jLabel1,null);
	jpanelc1.add(jTextField1,null);
	jpanelc1.add(jLabel3,null);
	jpanelc1.add(jTextField3,null);
	jpanelc1.add(jLabel2,null);
	jpanelc1.add(jTextField2,null);
	this.setSize(250, 190);
	}
	private JButton getJButton18() {
		if (jButton18 == null) {
			jButton18 = new JButton();
			jButton18.setLabel("Upload");
			jButton18.setActionCommand("upload");
			jButton18.addActionListener(evthdler);
			}
		return jButton18;
		}
	
	/**
	 * Slots follow the field numbers, not screen order: data[0] is album name, data[1] file name,
	 * data[2] password and data[3] account. The array needs four slots.
	 */
	public void GetInputData(String[] data)
	{
		data[0]=jTextField1.getText();
		data[1]=jTextField2.getText();	
		data[2]=jTextField3.getText();		
		data[3]=jTextField4.getText();
	}
}
