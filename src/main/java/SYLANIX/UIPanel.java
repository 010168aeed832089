/*
 * Builds the editor's main Swing layout: an image canvas in the center, a toolbar row of open,
 * save, exit and about buttons on top, and a column of editing buttons with a crop panel beneath
 * it on the east side. Every editing button carries a short action-command string and reports to
 * one shared EventHandler, which decides what each command does; only the exit button acts on its
 * own. Each part is made lazily by a getter that builds it on the first call and returns the same
 * instance on every later call. initialize must run first, because it stores the handler that
 * every getter attaches as it builds.
 */
package SYLANIX;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UIPanel extends JPanel {
	/**
	 * Buttons stay null until their getter first runs; the null check in each getter keeps a
	 * second call from building and wiring a second copy.
	 */
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;
	private JButton jButton5 = null;
	private JButton jButton6 = null;
	private JButton jButton7 = null;
	private JButton jButton8 = null;
	private JButton jButton10 = null;
	private JButton jButton11 = null;
	private JButton jButton12 = null;
	private JButton jButton15 = null;
	private JButton jButton13 = null;
	private JButton jButton14 = null;
	private JButton jButton16 = null;
	private JButton jButton19 = null;
	private JButton jButton20 = null;
	private JButton jButton21 = null;
	private JButton jButton22 = null;
	private JButton jButton23 = null;
	private JButton jButton24 = null;
	private JButton jButton25 = null;
	private JButton jButton26 = null;
	private JButton jButton27 = null;
	private JButton jButton28 = null;
	private JButton jButton29 = null;
	private JButton jButton30 = null;
	private JButton jButton9 = null;
	/**
	 * Empty label placed first in the toolbar row; it is created inside getJPanel4 rather than by
	 * a getter of its own.
	 */
	private JLabel jLabel = null;

	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;

	private JPanel jPanel4 = null;
	private JButton jButton17 = null;

	private JPanel jPanel6 = null;

	/**
	 * Listener given to every command button as it is built; addActionListener takes the value
	 * held at that moment, and Swing's listener list skips a null listener, so a button built
	 * while this is still null gets no handler at all.
	 */
	private EventHandler evtHdler;
	/**
	 * Drawing canvas, held through CanvasIF; getJPanel3 fills it with a JPanelUZ and casts it back
	 * on every call, so any other CanvasIF put here before that getter runs makes the cast throw
	 * ClassCastException.
	 */
	protected CanvasIF jPanel3 = null;

	protected GooGUpldPanel jPanel7 = null;

	/**
	 * Crop controls, reachable from outside through CorpPanIF; getJPanel5 fills this with a
	 * CropOPPanel and gives it the shared handler.
	 */
	public CorpPanIF jPanel5 = null;
	/**
	 * Text entry field built by getJTextField; it is not placed in any layout by the getters
	 * shown.
	 */
	protected JTextField jTextField = null;

	/**
	 * The handler tells buttons apart only by the action command, here "open", so changing a label
	 * alone changes no behavior; the spaces around the label just widen the button.
	 */
	private JButton getJButton10() {
		if (jButton10 == null) {
			jButton10 = new JButton();
			jButton10.setLabel(" open ");
			jButton10.setName("jButton10");
			jButton10.setActionCommand("open");

			jButton10.addActionListener(evtHdler);
		}
		return jButton10;
	}

	private JButton getJButton11() {
		if (jButton11 == null) {
			jButton11 = new JButton();
			jButton11.setLabel(" Save ");
			jButton11.setName("jButton11");
			jButton11.setActionCommand("save");

			jButton11.addActionListener(evtHdler);
		}
		return jButton11;
	}

	private JButton getJButton12() {
		if (jButton12 == null) {
			jButton12 = new JButton();
			jButton12.setLabel("Inverse");
			jButton12.setActionCommand("inverse");

			jButton12.addActionListener(evtHdler);
		}
		return jButton12;
	}

	/**
	 * The three channel buttons and grayscale share the "sc-" prefix, and the handler receives the
	 * whole string: "sc-red", "sc-blue", "sc-green" or "sc-grayscale".
	 */
	private JButton getJButton15() {
		if (jButton15 == null) {
			jButton15 = new JButton();
			jButton15.setLabel("Red Channel");
			jButton15.setActionCommand("sc-red");

			jButton15.addActionListener(evtHdler);
		}
		return jButton15;
	}

	private JButton getJButton13() {
		if (jButton13 == null) {
			jButton13 = new JButton();
			jButton13.setLabel("Blue Channel");
			jButton13.setActionCommand("sc-blue");

			jButton13.addActionListener(evtHdler);
		}
		return jButton13;
	}

	private JButton getJButton14() {
		if (jButton14 == null) {
			jButton14 = new JButton();
			jButton14.setLabel("Green Channel");
			jButton14.setActionCommand("sc-green");

			jButton14.addActionListener(evtHdler);
		}
		return jButton14;
	}

	private JButton getJButton16() {
		if (jButton16 == null) {
			jButton16 = new JButton();
			jButton16.setLabel("Grayscale");
			jButton16.setActionCommand("sc-grayscale");

			jButton16.addActionListener(evtHdler);
		}
		return jButton16;
	}

	private JButton getJButton17() {
		if (jButton17 == null) {
			jButton17 = new JButton();
			jButton17.setLabel("Flip");
			jButton17.setActionCommand("flip");

			jButton17.addActionListener(evtHdler);
		}
		return jButton17;
	}

	private JButton getJButton19() {
		if (jButton19 == null) {
			jButton19 = new JButton();
			jButton19.setLabel("Rotate");
			jButton19.setActionCommand("rotate");

			jButton19.addActionListener(evtHdler);
		}
		return jButton19;
	}

	private JButton getJButton20() {
		if (jButton20 == null) {
			jButton20 = new JButton();
			jButton20.setLabel("Contract");
			jButton20.setActionCommand("contrast");

			jButton20.addActionListener(evtHdler);
		}
		return jButton20;
	}

	private JButton getJButton21() {
		if (jButton21 == null) {
			jButton21 = new JButton();
			jButton21.setLabel("Blur");
			jButton21.setActionCommand("blur");

			jButton21.addActionListener(evtHdler);
		}
		return jButton21;
	}

	/**
	 * Seeded with a long run of spaces; with no column count set, the field's preferred width is
	 * taken from that text, and the first click empties it for typing, as does every later click.
	 */
	private JTextField getJTextField() {
		if (jTextField == null) {
			jTextField = new JTextField();
			jTextField
					.setText("                                                                              ");
			jTextField.setName("jTextField");
			jTextField.addMouseListener(new java.awt.event.MouseListener() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					jTextField.setText("");
				}

				public void mousePressed(java.awt.event.MouseEvent e) {
				}

				public void mouseReleased(java.awt.event.MouseEvent e) {
				}

				public void mouseEntered(java.awt.event.MouseEvent e) {
				}

				public void mouseExited(java.awt.event.MouseEvent e) {
				}
			});
		}
		return jTextField;
	}

	/**
	 * Undo and redo only send "undo" and "redo"; any history they walk through is kept by the
	 * handler, not here.
	 */
	private JButton getJButton22() {
		if (jButton22 == null) {
			jButton22 = new JButton();
			jButton22.setLabel("Undo");
			jButton22.setActionCommand("undo");

			jButton22.addActionListener(evtHdler);
		}
		return jButton22;
	}

	private JButton getJButton23() {
		if (jButton23 == null) {
			jButton23 = new JButton();
			jButton23.setLabel("Redo");
			jButton23.setActionCommand("redo");

			jButton23.addActionListener(evtHdler);
		}
		return jButton23;
	}

	private JButton getJButton24() {
		if (jButton24 == null) {
			jButton24 = new JButton();
			jButton24.setLabel("Shift");
			jButton24.setActionCommand("shift");

			jButton24.addActionListener(evtHdler);
		}
		return jButton24;
	}

	private JButton getJButton25() {
		if (jButton25 == null) {
			jButton25 = new JButton();
			jButton25.setLabel("Edeg");
			jButton25.setActionCommand("edge");

			jButton25.addActionListener(evtHdler);
		}
		return jButton25;
	}

	private JButton getJButton26() {
		if (jButton26 == null) {
			jButton26 = new JButton();
			jButton26.setLabel("Auto White-Balance");
			jButton26.setActionCommand("awb");

			jButton26.addActionListener(evtHdler);
		}
		return jButton26;
	}

	private JButton getJButton27() {
		if (jButton27 == null) {
			jButton27 = new JButton();
			jButton27.setLabel("Equlize");
			jButton27.setActionCommand("equlize");

			jButton27.addActionListener(evtHdler);
		}
		return jButton27;
	}

	private JButton getJButton28() {
		if (jButton28 == null) {
			jButton28 = new JButton();
			jButton28.setLabel("GrayWall");
			jButton28.setActionCommand("graywall");

			jButton28.addActionListener(evtHdler);
		}
		return jButton28;
	}

	private JButton getJButton29() {
		if (jButton29 == null) {
			jButton29 = new JButton();
			jButton29.setLabel("GaussBlur");
			jButton29.setActionCommand("gaussblur");

			jButton29.addActionListener(evtHdler);
		}
		return jButton29;
	}

	/**
	 * The About button sends the command "CR", not "about", so the handler must match on that
	 * string.
	 */
	private JButton getJButton30() {
		if (jButton30 == null) {
			jButton30 = new JButton();
			jButton30.setLabel("About");
			jButton30.setActionCommand("CR");

			jButton30.addActionListener(evtHdler);
		}
		return jButton30;
	}

	/**
	 * Builds the crop panel, keeps it in the public jPanel5 field for other code to reach, and
	 * passes it the shared handler through SetEventHandler before returning it for getJPanel6 to
	 * place.
	 */
	private CropOPPanel getJPanel5() {
		CropOPPanel copp = null;
		if (jPanel5 == null) {

			copp = new CropOPPanel();
			jPanel5 = copp;

			jPanel5.SetEventHandler(evtHdler);
		}
		return copp;
	}

	/**
	 * Unlike the buttons, the upload panel receives the handler through its constructor; its
	 * layout is then replaced by a FlowLayout, so components it holds line up left to right and
	 * wrap.
	 */
	protected GooGUpldPanel getJPanel7() {
		if (jPanel7 == null) {

			FlowLayout flowLayout = new FlowLayout();

			jPanel7 = new GooGUpldPanel(evtHdler);
			jPanel7.setLayout(flowLayout);
		}
		return jPanel7;
	}

	/**
	 * East column: the editing-button grid fills the center and the crop panel sits at the bottom
	 * at its preferred height, so the grid gets all height the crop panel does not take.
	 */
	protected JPanel getJPanel6() {
		if (jPanel6 == null) {

			jPanel6 = new JPanel();
			jPanel6.setLayout(new BorderLayout());
			jPanel6.add(getJPanel(), BorderLayout.CENTER);
			jPanel6.add(getJPanel5(), BorderLayout.SOUTH);
		}
		return jPanel6;
	}

	/**
	 * Color buttons come in pairs, with "p" ending the raising command and "s" the lowering one:
	 * "gp"/"gs" for green, "rp"/"rs" for red, "bp"/"bs" for blue, and "lp"/"ls" for light.
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setLabel("Green -");
			jButton.setActionCommand("gs");
			jButton.setName("jButton");

			jButton.addActionListener(evtHdler);
		}
		return jButton;
	}

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setLabel("Green +");
			jButton1.setName("jButton1");
			jButton1.setActionCommand("gp");

			jButton1.addActionListener(evtHdler);
		}
		return jButton1;
	}

	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setLabel("Red +");
			jButton2.setActionCommand("rp");
			jButton2.setName("jButton2");

			jButton2.addActionListener(evtHdler);
		}
		return jButton2;
	}

	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setLabel("Red -");
			jButton3.setActionCommand("rs");
			jButton3.setName("jButton3");

			jButton3.addActionListener(evtHdler);
		}
		return jButton3;
	}

	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setLabel("Blue -");
			jButton4.setName("jButton4");
			jButton4.setActionCommand("bs");

			jButton4.addActionListener(evtHdler);
		}
		return jButton4;
	}

	private JButton getJButton5() {
		if (jButton5 == null) {
			jButton5 = new JButton();
			jButton5.setLabel("Blue +");
			jButton5.setName("jButton5");
			jButton5.setActionCommand("bp");

			jButton5.addActionListener(evtHdler);
		}
		return jButton5;
	}

	/**
	 * Thirteen rows with the column count left at zero, so GridLayout derives the columns from the
	 * button count: 26 buttons give (26 + 13 - 1) / 13 = 2 columns, filled row by row with 9-pixel
	 * gaps. The add order therefore sets each place: flip and rotate share the top row, each
	 * plus/minus pair shares a row, and GaussBlur and Reset share the thirteenth row; a 27th button
	 * would make a third column.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			GridLayout gridLayout1 = new GridLayout();

			gridLayout1.setRows(13);
			gridLayout1.setVgap(9);
			gridLayout1.setHgap(9);
			jPanel = new JPanel();
			jPanel.setName("jPanel");
			jPanel.setLayout(gridLayout1);

			jPanel.add(getJButton17(), null);
			jPanel.add(getJButton19(), null);
			jPanel.add(getJButton5(), null);
			jPanel.add(getJButton4(), null);
			jPanel.add(getJButton2(), null);
			jPanel.add(getJButton3(), null);
			jPanel.add(getJButton1(), null);
			jPanel.add(getJButton(), null);
			jPanel.add(getJButton6(), null);
			jPanel.add(getJButton7(), null);
			jPanel.add(getJButton15(), null);
			jPanel.add(getJButton13(), null);
			jPanel.add(getJButton14(), null);
			jPanel.add(getJButton12(), null);
			jPanel.add(getJButton16(), null);
			jPanel.add(getJButton21(), null);
			jPanel.add(getJButton25(), null);
			jPanel.add(getJButton26(), null);
			jPanel.add(getJButton22(), null);
			jPanel.add(getJButton23(), null);
			jPanel.add(getJButton20(), null);
			jPanel.add(getJButton24(), null);
			jPanel.add(getJButton27(), null);
			jPanel.add(getJButton28(), null);
			jPanel.add(getJButton29(), null);
			jPanel.add(getJButton8(), null);
		}
		return jPanel;
	}

	private JButton getJButton6() {
		if (jButton6 == null) {
			jButton6 = new JButton();
			jButton6.setName("jButton6");
			jButton6.setLabel("Light +");
			jButton6.setActionCommand("lp");

			jButton6.addActionListener(evtHdler);
		}
		return jButton6;
	}

	private JButton getJButton7() {
		if (jButton7 == null) {
			jButton7 = new JButton();
			jButton7.setName("jButton7");
			jButton7.setLabel("Light -");
			jButton7.setActionCommand("ls");

			jButton7.addActionListener(evtHdler);
		}
		return jButton7;
	}

	/**
	 * Puts the canvas in the center of its own BorderLayout panel, where it stretches to fill all
	 * space the panel gets.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new BorderLayout());
			jPanel1.setName("jPanel1");
			jPanel1.add(getJPanel3(), BorderLayout.CENTER);
		}
		return jPanel1;
	}

	private JButton getJButton8() {
		if (jButton8 == null) {
			jButton8 = new JButton();
			jButton8.setLabel("Reset");
			jButton8.setActionCommand("reset");

			jButton8.addActionListener(evtHdler);
		}
		return jButton8;
	}

	/**
	 * Exit is the one button not routed through the shared handler: a click ends the JVM at once
	 * with status 0, and the handler is never told.
	 */
	private JButton getJButton9() {
		if (jButton9 == null) {
			jButton9 = new JButton();
			jButton9.setLabel(" Exit ");
			jButton9.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.exit(0);
				}
			});
		}
		return jButton9;
	}

	/**
	 * Default GridBagConstraints leave the exit button at its preferred size, centered in the
	 * panel.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			jPanel2.add(getJButton9(), gridBagConstraints10);
		}
		return jPanel2;
	}

	/**
	 * Creates the canvas on the first call only; later calls return the field as it stands, cast
	 * to JPanelUZ.
	 */
	private JPanelUZ getJPanel3() {
		if (jPanel3 == null) {

			JPanelUZ jz1 = new JPanelUZ();
			jPanel3 = jz1;

		}
		return (JPanelUZ) jPanel3;
	}

	/**
	 * Top toolbar as a FlowLayout row, centered by default, in the order empty label, open, save,
	 * exit, about.
	 */
	private JComponent getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			jLabel = new JLabel();
			jPanel4.setLayout(new FlowLayout());
			jPanel4.add(jLabel, null);
			jPanel4.add(getJButton10(), null);
			jPanel4.add(getJButton11(), null);
			jPanel4.add(getJButton9(), null);
			jLabel.setText("");
			jLabel.setName("jLabel");
			jPanel4.add(getJButton30(), null);
		}
		return jPanel4;
	}

	/**
	 * Lays out this panel itself: the canvas in the center takes whatever space the toolbar above,
	 * the east column and the upload panel below leave, with 3-pixel horizontal and 4-pixel
	 * vertical gaps between regions. The int result is always 0 and carries no status.
	 */
	private int getJContentPane() {
		BorderLayout borderLayout = new BorderLayout();
		borderLayout.setHgap(3);
		borderLayout.setVgap(4);
		this.setLayout(borderLayout);
		this.add(getJPanel3(), BorderLayout.CENTER);
		this.add(getJPanel4(), BorderLayout.NORTH);
		this.add(getJPanel6(), BorderLayout.EAST);
		this.add(getJPanel7(), BorderLayout.SOUTH);
		return 0;
	}

	/**
	 * The handler must be stored before the layout is built, because each button getter attaches
	 * evtHdler as it creates its button; with the order swapped, every command button would end up
	 * with no listener.
	 */
	protected void initialize(EventHandler evtHdler2) {
		evtHdler = evtHdler2;
		this.getJContentPane();
	}

}
