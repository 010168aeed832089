/*
 * Drives the photo album: initialize makes an 800x600 ThumbnailView, ties it to the panel set
 * earlier by setThumbnailPanel, and starts a thread that scans the album's folder. Each .bmp or
 * .jpg found there gets its own scaleImg worker, which loads, shrinks and adds its thumbnail to
 * the shared view. ShowPhotoView opens a separate frame showing uiparray at full size, and
 * ClosePhotoView, reached through uAlbumAction, takes it down.
 */
package SYLANIX;

import java.awt.BorderLayout;
import java.awt.Button;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

class uAlbum implements Runnable {

	RGBImageObject uiparray;
	ThumbnailView tv1;

	double ratio;
	int width;
	int height;

	int zNumOfPics;
	JFrame fz;

	public ThumbnailPanelIF jPanel = null;
	/**
	 * Thumbnail box, 180 wide by 120 tall; scaleImg swaps the two for portrait images.
	 */
	int thbnailw = 180;
	int thbnailh = 120;

	Thread t1 = null;

	/**
	 * The album's folder, with or without a trailing separator; uAlbumAppLuanch sets it from its
	 * first argument.
	 */
	String dirpath = "Z:\\";

	void initialize() throws IOException {

		width = 800;
		height = 600;
		zNumOfPics = 0;

		tv1 = new ThumbnailView(width, height, thbnailw, thbnailh);
		tv1.SetThumbnailPanel(jPanel);
		t1 = new Thread(this);
		t1.start();

	}

	public void run() {
		try {
			Loadimage();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void Loadimage() throws IOException {

		File f1 = new File(dirpath);
		String[] s = f1.list();
		if (s == null) {
			s = new String[0];
		}

		String extbmp = ".bmp";
		String extjpg = ".jpg";

		// Only the last four characters decide the type, compared without case, so photo.JPG loads
		// as JPEG while a .jpeg name is skipped, as is any name shorter than four characters.
		for (int q = 0; q < s.length; q++) {
			if (s[q].length() < 4) {
				continue;
			}
			String subfilename = s[q].substring(s[q].length() - 4);
			if (subfilename.equalsIgnoreCase(extbmp)) {
				ScaleImage(uiparray, tv1, thbnailw, thbnailh, new File(f1, s[q]).getPath(), 0);
			} else {
				if (subfilename.equalsIgnoreCase(extjpg)) {
					ScaleImage(uiparray, tv1, thbnailw, thbnailh, new File(f1,
							s[q]).getPath(), 1);
				}
			}

		}

		Runtime r = Runtime.getRuntime();

		r.gc();
		// The workers are not joined, so this render can run before every thumbnail is in; each
		// worker repaints the view itself after adding its image.
		tv1.RenderThumbnail();
		t1 = null;
	}

	void ScaleImage(RGBImageObject uiparray, ThumbnailView tv1, int w, int h,
			String path, int bmporjpg) {

		// The worker loads into this object, so uiparray stays the last photo loaded.
		this.uiparray = uiparray = new RGBImageObject();
		scaleImg worker = new scaleImg(uiparray, tv1, w, h, path, bmporjpg);
		Thread thread = new Thread(worker);
		worker.SetThread(thread);
		worker.Start();

	}

	public void ClosePhotoView() {
		fz.setVisible(false);
		fz.removeAll();
		fz.dispose();
		fz = null;

		Runtime r = Runtime.getRuntime();

		r.gc();

		return;
	}

	public int ShowPhotoView() {
		// One view at a time, so that its Close button closes this frame and no other.
		if (fz != null) {
			ClosePhotoView();
		}

		RGBImageObject io1 = new RGBImageObject();
		// The worker shrinks uiparray in place; its reset image keeps the photo at its own size.
		io1.SetImageArray(uiparray.GetReservedImageArray());
		int wcur = io1.GetWValue();
		int hcur = io1.GetHValue();

		fz = new JFrame();
		fz.setLayout(new BorderLayout());
		JPanelUZ u1 = new JPanelUZ();
		u1.initial(wcur, hcur);
		fz.add(u1, BorderLayout.CENTER);
		// The frame is 60 pixels wider and 100 taller than the image, so a 640x480 photo gets a
		// 700x580 frame.
		fz.setSize(wcur + 60, hcur + 100);
		Button b1 = new Button();
		b1.setLabel("Close");
		b1.setActionCommand("close");

		b1.addActionListener(new uAlbumAction(this));

		fz.add(b1, BorderLayout.SOUTH);
		// Rows are stored bottom-up, so copy them flipped
		for (int y = 0; y < hcur; y++) {
			// With hcur = 4, frame row 0 reads source row 3, and row 3 reads source row 0.
			int desty = hcur - 1 - y;

			for (int x = 0; x < wcur; x++) {
				u1.SetBufferRGB(x, y, io1.GetBGRColor(x, desty));
			}
		}

		fz.show();
		return 0;
	}

	void setThumbnailPanel(ThumbnailPanelIF tvpIF) {
		jPanel = tvpIF;
	}

	void setVisible(boolean t) {
		fz.setVisible(t);
	}

	/**
	 * Does nothing until initialize has created tv1; after that it sets the view's total size to i
	 * by j and renders it again.
	 */
	public void ReRenderThumbnail(int i, int j) {
		System.out.println("ZZ");
		if (tv1 != null) {
			System.out.println("JJ");
			tv1.SetTotalWValue(i);
			tv1.SetTotalHValue(j);
			tv1.RenderThumbnail();
		}
	}

}
