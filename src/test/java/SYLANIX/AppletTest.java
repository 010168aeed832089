package SYLANIX;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

/** The applet outside its host; it needs a display (Xvfb). */
public class AppletTest {
	@Test
	public void initShowsThePictureFromItsFixedPathInItsPanel() throws Exception {
		// on Linux the applet's Windows path names one file in the working folder
		File picture = new File(System.getProperty("user.dir"), "C:\\Testing area\\fotos\\1.bmp");
		ImageIO.write(AlbumTest.solid(12, 9, 0x3366CC), "bmp", picture);
		ImgApplet applet = new ImgApplet();
		try {
			applet.init();
		} finally {
			picture.delete();
		}
		ImgUIPanel panel = (ImgUIPanel) applet.getComponent(0);
		assertEquals(12, panel.GetEventHandler().acmd.acmd.uip1.GetWValue());

		Component canvas = (Component) panel.jPanel3;
		BufferedImage shown = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		canvas.paint(shown.getGraphics());
		// the canvas draws the picture 20 pixels in
		assertEquals(0x3366CC, shown.getRGB(20, 20) & 0xFFFFFF);
		assertEquals(0x3366CC, shown.getRGB(31, 28) & 0xFFFFFF);
	}
}
