/*
 * Starts the album: it tries the Nimbus look and feel, builds the 800x600 frame, then passes that
 * frame's thumbnail panel to the album before uAlbum.initialize, because initialize hands the
 * panel to the ThumbnailView and starts loading.
 */
package SYLANIX;

import java.io.IOException;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

class uAlbumAppLuanch {
	public static void main(String[] args) throws IOException {
		uAlbum mainclass;
		setLookAndFeel();
		mainclass = new uAlbum();
		if (args.length > 0) {
			mainclass.dirpath = args[0];
		}
		uAlbumFrame uiClass = new uAlbumFrame(mainclass);

		uiClass.initialize(800, 600);

		mainclass.setThumbnailPanel(uiClass.GetThumbnailPanelRef());

		mainclass.initialize();

		uiClass.setVisible(true);

	}

	private static int setLookAndFeel() {

		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
		}

		catch (UnsupportedLookAndFeelException | ClassNotFoundException
				| InstantiationException | IllegalAccessException e) {
			// Keep the default look and feel if Nimbus is unavailable
		}

		return 0;

	}
}
