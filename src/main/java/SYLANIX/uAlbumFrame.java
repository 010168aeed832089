/*
 * Builds the album window: a vertical split pane with the thumbnail panel on top and a bar of Exit
 * and Show buttons below. The constructor only stores the album and registers the frame as its own
 * component listener. initialize must run next to size the frame, build the split pane and pass
 * the same width and height to the thumbnail panel. On each resize the frame turns thumbnail
 * repainting off, asks the album to re-render thumbnails for the new frame size, then turns
 * repainting back on and repaints once.
 */
package SYLANIX;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class uAlbumFrame extends JFrame implements ComponentListener {

	private static final long	serialVersionUID	= 1L;
	private JSplitPane			jContentPane		= null;
	/**
	 * Null until initialize builds the split pane; the resize handler checks for that.
	 */
	public ThumbnailPanelIF		jPanel				= null;
	private Panel				jPanelPhoto			= null;
	private Button				jButton1			= null;
	private Button				jButton2			= null;
	public uAlbum				uabm1;
	int							rerender			= -1;

	/**
	 * Creates the frame for the given album
	 */
	public uAlbumFrame(uAlbum mainclass) {
		super();
		uabm1 = mainclass;
		addComponentListener(this);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	void initialize(int W, int H) {
		this.setSize(W, H);
		this.add(getJContentPane());
		this.setTitle("uAlbum 0.2");
		// Must follow the add above, because getJContentPane is what fills jPanel.
		jPanel.Initial(W, H);
	}

	ThumbnailPanelIF GetThumbnailPanelRef() {
		return jPanel;
	}

	public void RePaintImage() {
		jPanel.Repaint();
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getJContentPane() {
		if (jContentPane == null) {
			// This local shadows the field; the field is assigned only at the end of this block,
			// once the split pane exists.
			ThumbnailPanel jPanel = getJPanel();
			getJPanelPhoto();
			// Thumbnails on top and buttons below.
			jContentPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, jPanel, jPanelPhoto);
			jContentPane.setOneTouchExpandable(true);
			// Gives the thumbnails the first 500 pixels of height; the 100 by 50 minimums below
			// limit how far dragging the divider can shrink either side.
			jContentPane.setDividerLocation(500);

			Dimension minSize = new Dimension(100, 50);
			jPanel.setMinimumSize(minSize);
			jPanelPhoto.setMinimumSize(minSize);

			this.jPanel = jPanel;
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return ThumbnailPanel
	 */
	private ThumbnailPanel getJPanel() {
		ThumbnailPanel pan = null;
		if (jPanel == null) {
			pan = new ThumbnailPanel();
			pan.setName("jPanel");
			pan.setLayout(new GridBagLayout());
		}
		return pan;
	}

	/**
	 * This method initializes jPanelPhoto
	 * 
	 * @return java.awt.Panel
	 */
	private Panel getJPanelPhoto() {
		if (jPanelPhoto == null) {
			jPanelPhoto = new Panel();
			jPanelPhoto.setLayout(new FlowLayout());
			jPanelPhoto.setName("jPanelPhoto");
			jPanelPhoto.add(getJButton1());
			jPanelPhoto.add(getJButton2());
		}
		return jPanelPhoto;
	}

	/**
	 * This method initializes jButton1
	 * 
	 * @return java.awt.Button
	 */
	private Button getJButton1() {
		if (jButton1 == null) {
			jButton1 = new Button();
			jButton1.setLabel("Exit");
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.exit(0);
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jButton2
	 * 
	 * @return java.awt.Button
	 */
	private Button getJButton2() {
		if (jButton2 == null) {
			jButton2 = new Button();
			jButton2.setLabel("Show");
			jButton2.setActionCommand("show");
			// The album's action handler receives "show" as the command from this button.
			jButton2.addActionListener(new uAlbumAction(uabm1));
		}
		return jButton2;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// jPanel is still null if this event arrives before initialize has run.
		if (jPanel != null) {
			// Repainting stays off during the album's re-render and is switched back on before one
			// explicit repaint below.
			jPanel.SetRepaint(false);
		}
		System.out.println("ZZZX");
		uabm1.ReRenderThumbnail(getWidth(), getHeight());
		if (jPanel != null) {
			jPanel.SetRepaint(true);
		}
		if (jPanel != null) {
			jPanel.Repaint();
		}
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}

}
