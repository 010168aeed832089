/*
 * Loads one image file on its own thread, shrinks it to fit a thumbnail box and adds the result to
 * a ThumbnailView. The caller builds it, passes the Thread that wraps it to SetThread, then calls
 * Start; run loads the file as BMP or JPEG, scales it with ScaleImage, adds it to the view and
 * repaints.
 */
package SYLANIX;

import java.io.IOException;

class scaleImg implements Runnable {

	Thread u1 = null;

	RGBImageObject uiparray;
	int thbnailw;
	int thbnailh;

	ThumbnailView tv1;
	int bmporjpg;

	String fpath = null;
	BitmapLoader bmploder = new BitmapLoader();
	JpegLoader jpgloder = new JpegLoader();

	public scaleImg(RGBImageObject u, ThumbnailView v1, int w, int h,
			String path, int bmporj) {
		uiparray = u;
		thbnailw = w;
		thbnailh = h;
		tv1 = v1;
		bmporjpg = bmporj;
		fpath = path;
	}

	/**
	 * SetThread must come first, or u1 is null here.
	 */
	void Start() {
		u1.setPriority(Thread.MAX_PRIORITY);
		u1.start();

	}

	void SetThread(Thread ut1) {
		u1 = ut1;
	}

	public void run() {
		RGBArray imgary = null;
		try {
			// Zero selects the bitmap loader; any other value selects the JPEG loader.
			if (bmporjpg == 0) {
				imgary = bmploder.OpenFile(fpath);
			} else {
				imgary = jpgloder.OpenFile(fpath);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// an unreadable file gets no thumbnail
			return;
		}

		uiparray.LoadFromRGBArray(imgary);
		RGBImageObject z2 = ScaleImage(uiparray, thbnailw, thbnailh);

		tv1.AddBGRArray(z2);
		tv1.Repaint();

		u1 = null;

	}

	RGBImageObject ScaleImage(RGBImageObject uiparray, int wz, int hz) {

		System.out.println("tt1");
		int w = uiparray.GetWValue();
		int h = uiparray.GetHValue();

		RGBImageObject rgbio = null;
		int tmpw = wz;
		int tmph = hz;
		// Portrait images swap the thumbnail bounds
		if (w < h) {
			tmpw = hz;
			tmph = wz;
		} else {
			tmpw = wz;
			tmph = hz;
		}

		// For a 180x120 box and a 600x800 portrait image, the bounds swap to 120x180 and ma =
		// min(120/600, 180/800) = 0.2, giving 120x160; an image already within the bounds is
		// returned unscaled.
		if (w <= tmpw && h <= tmph) {
			rgbio = uiparray;
		} else {
			double ma = Math.min((double) (tmpw) / (double) (w),
					(double) (tmph) / (double) (h));

			ImageGraphicsRuler iGR1 = new ImageGraphicsRuler(uiparray);
			iGR1.scaleimage(ma, ma);
			rgbio = (RGBImageObject) iGR1.GetBackImageObject();
		}
		System.out.println("tt2");

		return rgbio;
	}
}
