/*
 * Builds a small crop form of four labeled number fields beside a Crop button, and reads the
 * fields back as integers. SetEventHandler wires the button to send the command crop to the
 * handler. GetCROPInputData fills an array with left-top X, left-top Y, width and height, in that
 * order.
 */
package SYLANIX;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
* This class is a crop operation Panel class, means Cropoperate panel
*/
class  CropOPPanel extends JPanel implements CorpPanIF{ 

	private JTextField jTextField1 = null;
	private JTextField jTextField2 = null;
	private JTextField jTextField3 = null;
	private JTextField jTextField4 = null;
	private JButton jButton18 = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel3 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel1 = null;
	CropOPPanel() {
	this.setLayout(new BorderLayout());
	JPanel jpanelc1=new JPanel();
	// With rows set, GridLayout ignores the column count: eight components in two rows give four
	// columns. So X and Y share the top row, and width and height share the bottom row.
	GridLayout gridLayout = new GridLayout();
	gridLayout.setRows(2);
	gridLayout.setColumns(2);
	jpanelc1.setLayout(gridLayout);
	jLabel4 = new JLabel();
	jLabel4.setText("Height: ");
	jLabel3 = new JLabel();
	jLabel3.setText("Width: ");
	jLabel2 = new JLabel();
	jLabel2.setText("LeftTop Y: ");
	jLabel1 = new JLabel();
	jLabel1.setText("LeftTop X: ");
	jTextField1=new JTextField();
	jTextField2=new JTextField();
	jTextField3=new JTextField();
	jTextField4=new JTextField();
	jpanelc1.add(jLabel1,null);
	jpanelc1.add(jTextField1,null);
	jpanelc1.add(jLabel2,null);
	jpanelc1.add(jTextField2,null);
	jpanelc1.add(jLabel3,null);
	jpanelc1.add(jTextField3,null);
	jpanelc1.add(jLabel4,null);
	jpanelc1.add(jTextField4,null);
	jButton18 = getJButton18();
	this.add(jpanelc1,BorderLayout.CENTER);
	this.add(jButton18,BorderLayout.EAST);
	this.setSize(150, 90);
	}
	
	private JButton getJButton18() {
		if (jButton18 == null) {
			jButton18 = new JButton();
			jButton18.setLabel("Crop");
			}
		return jButton18;
		}
	
	public int SetEventHandler(EventHandler hdler) {
		jButton18.setActionCommand("crop");
		// Each call adds the handler again, so two calls would run the crop twice per click.
		jButton18.addActionListener(hdler);
		return 0;
		}
	
	/**
	 * The array needs at least four slots. Integer.valueOf throws NumberFormatException for an
	 * empty or non-numeric field, and any earlier slots stay filled.
	 */
	public void GetCROPInputData(int[] data)
	{
		String s;
		s=jTextField1.getText();
		data[0]=Integer.valueOf(s);
		s=jTextField2.getText();
		data[1]=Integer.valueOf(s);	
		s=jTextField3.getText();
		data[2]=Integer.valueOf(s);		
		s=jTextField4.getText();
		data[3]=Integer.valueOf(s);
	}
}
