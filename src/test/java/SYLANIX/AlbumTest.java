package SYLANIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The album as uAlbumAppLuanch starts it; it opens windows, so it needs a display (Xvfb). */
public class AlbumTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void closeWindows() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	static BufferedImage solid(int w, int h, int rgb) {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				image.setRGB(x, y, rgb);
		return image;
	}

	static void press(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && label.equals(((Button) k).getLabel())) {
				Button b = (Button) k;
				for (ActionListener l : b.getActionListeners())
					l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
				return;
			}
			if (k instanceof Container)
				press((Container) k, label);
		}
	}

	@Test
	public void folderGetsAThumbnailForEachPictureAndShowAndClickOpenViews() throws Exception {
		File dir = tmp.getRoot();
		// both are larger than the 180x120 box: the bitmap shrinks by 4 to 180x120, the JPEG to
		// 150x120, so Show tells its photo from its thumbnail whichever the folder lists last
		ImageIO.write(solid(720, 480, 0xC80000), "bmp", new File(dir, "large.bmp"));
		ImageIO.write(solid(200, 160, 0x0000C8), "jpg", new File(dir, "wide.jpg"));
		Files.writeString(new File(dir, "notes.txt").toPath(), "not a picture");

		uAlbumAppLuanch.main(new String[] { dir.getPath() + File.separator });
		uAlbumFrame frame = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof uAlbumFrame)
				frame = (uAlbumFrame) f;
		uAlbum album = frame.uabm1;
		long end = System.currentTimeMillis() + 20000;
		while ((album.t1 != null || album.tv1.TVIconList.size() < 2) && System.currentTimeMillis() < end)
			Thread.sleep(50);
		assertEquals(2, album.tv1.TVIconList.size());

		// tiles start 16 pixels apart from the edge and 196 from each other, pictures 8 inside
		Set<Integer> drawn = new HashSet<>();
		synchronized (album.tv1) {
			BufferedImage buffer = frame.jPanel.GetTVPBufferedImage();
			drawn.add(buffer.getRGB(40, 40) & 0xC0C0C0);
			drawn.add(buffer.getRGB(196 + 40, 40) & 0xC0C0C0);
		}
		assertEquals(Set.of(0xC00000, 0x0000C0), drawn);

		String last = null;
		for (String name : dir.list())
			if (!name.endsWith(".txt"))
				last = name;
		press(frame, "Show");
		assertTrue(album.fz.isVisible());
		assertEquals(last.endsWith(".bmp") ? 720 + 60 : 200 + 60, album.fz.getWidth());
		press(album.fz, "Close");
		assertNull(album.fz);

		Component panel = (Component) frame.jPanel;
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 30, 30, 1, false));
		TVIcon first = album.tv1.TVIconList.get(0);
		assertNotNull(first.fz);
		assertTrue(first.fz.isVisible());
		int width = first.fz.getWidth();
		assertTrue(width == 180 + 60 || width == 150 + 60);

		// resized narrower than one tile, none is drawn; larger than 1280x1024, all are again
		album.ReRenderThumbnail(200, 600);
		assertEquals(0, frame.jPanel.GetTVPBufferedImage().getRGB(40, 40) & 0xFFFFFF);
		album.ReRenderThumbnail(1600, 1200);
		assertTrue(drawn.contains(frame.jPanel.GetTVPBufferedImage().getRGB(40, 40) & 0xC0C0C0));
	}
}
