/*
 * Routes album button clicks: "show" opens the full-size photo frame, "close" takes it down, and
 * any other command is ignored.
 */
package SYLANIX;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class uAlbumAction implements ActionListener {
	uAlbum ur1;

	uAlbumAction(uAlbum u1) {
		this.ur1 = u1;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand() == "show") {
			ur1.ShowPhotoView();
		} else {
			if (e.getActionCommand() == "close") {
				ur1.ClosePhotoView();
			}
		}
	}
}
