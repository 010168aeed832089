/*
 * Reads one BMP with BitmapLoader into an RGBImageObject, copies the loader's header and
 * black-line count onto it, and shows it in an ImgUIPanel under a BorderLayout.
 */
package SYLANIX;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Label;
import java.io.IOException;

public class ImgApplet extends Applet {
	public void init() {
		setSize(800, 600);
		BitmapLoader blodr = new BitmapLoader();
		RGBImageObject rgbio1 = new RGBImageObject();
		try {
			// A fixed file path; on IOException the applet shows the error instead of the editor.
			rgbio1.LoadFromRGBArray(blodr.OpenFile("C:\\Testing area\\fotos\\1.bmp"));
		} catch (IOException e) {
			e.printStackTrace();
			add(new Label(e.toString()));
			return;
		}
		// These values are read from the loader only after OpenFile has succeeded.
		rgbio1.SetBmpFileHeader(blodr.GetBmpFileHeader());
		rgbio1.SetBlackLineCount(blodr.GetBlackLineCount());
        BorderLayout borderLayout = new BorderLayout();
        borderLayout.setHgap(3);
        borderLayout.setVgap(4);
        //框架的布局
        setLayout(borderLayout);
		ImgUIPanel iui1=new ImgUIPanel(rgbio1);
		iui1.setSize(800, 600);
		add(iui1);

	}
}
