package SYLANIX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The editor's jobs, each through the button that ImgUIPanel places, on an 8x6 picture whose red
 * rises to the right (60..130), green is 120 and blue rises by stored row (150..200).
 */
public class EditorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	RGBImageObject img;
	ImgUIPanel panel;

	public EditorTest() {
		fresh();
	}

	/** A new 8x6 picture in a new panel, built as ImgUI.CreateMainWindow builds it. */
	void fresh() {
		img = picture(8, 6);
		panel = new ImgUIPanel(img, null);
	}

	static RGBImageObject picture(int w, int h) {
		RGBArray a = new RGBArray(w, h);
		for (int i = 0; i < w * h; i++) {
			a.r[i] = 60 + i % w * 10;
			a.g[i] = 120;
			a.b[i] = 150 + i / w * 10;
		}
		RGBImageObject o = new RGBImageObject();
		o.LoadFromRGBArray(a);
		return o;
	}

	static int sum(int[] c) {
		int s = 0;
		for (int v : c)
			s += v;
		return s;
	}

	static <T extends Component> List<T> find(Container c, Class<T> type, List<T> found) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k))
				found.add(type.cast(k));
			if (k instanceof Container)
				find((Container) k, type, found);
		}
		return found;
	}

	void press(String command) {
		for (JButton b : find(panel, JButton.class, new ArrayList<>()))
			if (command.equals(b.getActionCommand())) {
				b.doClick();
				return;
			}
		throw new AssertionError("no button for " + command);
	}

	RGBArray now() {
		return img.GetImageArray();
	}

	@Test
	public void colourAndLightButtonsMoveTheirChannels() {
		String[] commands = { "rp", "rs", "gp", "gs", "bp", "bs", "lp", "ls" };
		for (String command : commands) {
			fresh();
			int[] before = { sum(now().r), sum(now().g), sum(now().b) };
			press(command);
			int[] after = { sum(now().r), sum(now().g), sum(now().b) };
			int sign = command.charAt(1) == 'p' ? 1 : -1;
			for (int c = 0; c < 3; c++) {
				boolean moves = command.charAt(0) == 'l' || command.charAt(0) == "rgb".charAt(c);
				if (moves)
					assertEquals(command, sign, Integer.signum(after[c] - before[c]));
				else
					assertEquals(command, before[c], after[c]);
			}
		}
	}

	@Test
	public void channelGrayscaleAndInverse() {
		press("sc-red");
		assertEquals(0, sum(now().g) + sum(now().b));
		assertEquals(60, now().r[0]);

		fresh();
		press("sc-green");
		assertEquals(0, sum(now().r) + sum(now().b));
		assertEquals(120, now().g[0]);

		fresh();
		press("sc-blue");
		assertEquals(0, sum(now().r) + sum(now().g));
		assertEquals(150, now().b[0]);

		fresh();
		press("sc-grayscale");
		assertEquals((60 + 120 + 150) / 3, now().r[0]);
		assertEquals(now().r[0], now().g[0]);
		assertEquals(now().r[0], now().b[0]);

		fresh();
		press("inverse");
		assertEquals(255 - 60, now().r[0]);
		assertEquals(255 - 120, now().g[0]);
		assertEquals(255 - 150, now().b[0]);
	}

	@Test
	public void flipAndRotate() {
		press("flip");
		assertEquals(130, now().r[0]);
		assertEquals(60, now().r[7]);

		press("rotate");
		assertEquals(6, img.GetWValue());
		assertEquals(8, img.GetHValue());
		// stored (x, y) moves to (h - 1 - y, x): the flipped row 0 becomes the last column
		assertEquals(130, now().r[5]);
		assertEquals(60, now().r[7 * 6 + 5]);
		assertEquals(200, now().b[0]);
	}

	@Test
	public void blurEdgeAndWhiteBalance() {
		now().r[3] = 255;
		press("blur");
		assertTrue(now().r[3] < 255);
		assertTrue(now().r[2] > 80);

		// left half black, right half white: one edge at x = 3
		fresh();
		for (int i = 0; i < 48; i++) {
			int v = i % 8 < 4 ? 0 : 255;
			now().r[i] = now().g[i] = now().b[i] = v;
		}
		press("edge");
		assertEquals(255, now().b[3]);
		assertEquals(0, now().b[1]);
		assertEquals(0, now().b[5]);
		assertEquals(0, sum(now().r) + sum(now().g));
		// the same processor's next effect works on the edge picture
		ImageProcessMachine machine = new ImageProcessMachine(img);
		machine.DoEdge();
		machine.DoImageInverseRGB();
		assertEquals(0, now().b[3]);
		assertEquals(255, now().r[0]);

		// blue strongest, red weakest: white balance lowers blue and raises red (its measure
		// needs more than a few pixels)
		img = picture(40, 30);
		for (int i = 0; i < 1200; i++) {
			now().r[i] = 60;
			now().b[i] = 200;
		}
		panel = new ImgUIPanel(img, null);
		int blue = sum(now().b), red = sum(now().r);
		press("awb");
		assertTrue(sum(now().b) < blue);
		assertTrue(sum(now().r) > red);
	}

	@Test
	public void undoRedoAndReset() {
		int[] original = now().r.clone();
		press("inverse");
		int[] inverted = now().r.clone();
		press("undo");
		assertArrayEquals(original, now().r);
		press("redo");
		assertArrayEquals(inverted, now().r);
		press("flip");
		press("reset");
		assertArrayEquals(original, now().r);
	}

	/** Types the values into the panel's text fields, in their order in the panel. */
	static void fill(Container c, Object... values) {
		List<JTextField> fields = find(c, JTextField.class, new ArrayList<>());
		for (int i = 0; i < values.length; i++)
			fields.get(i).setText(String.valueOf(values[i]));
	}

	void crop(int x, int y, int w, int h) {
		fill((Container) panel.jPanel5, x, y, w, h);
		press("crop");
	}

	@Test
	public void cropTakesTheBoxFromTheTopLeftAndRefusesOnePastThePicture() {
		crop(3, 5, 6, 1);
		assertEquals(8, img.GetWValue());
		assertEquals(6, img.GetHValue());

		crop(2, 1, 3, 2);
		assertEquals(3, img.GetWValue());
		assertEquals(2, img.GetHValue());
		// shown rows 1 and 2 from the top are stored rows 4 and 3
		assertEquals(80, now().r[0]);
		assertEquals(180, now().b[0]);
		assertEquals(190, now().b[3]);

		// the same operator works on the cropped picture afterwards
		fresh();
		ImageGraphicsRuler ruler = new ImageGraphicsRuler(img);
		ruler.Crop(0, 0, 4, 3);
		ruler.FlipImg();
		assertEquals(90, now().r[0]);
		assertEquals(60, now().r[3]);
	}

	@Test
	public void openShrinksToFitAndSaveWritesAJpeg() throws Exception {
		RealCommand real = panel.GetEventHandler().acmd.acmd;
		File bmp = tmp.newFile("small.bmp");
		ImageIO.write(new BufferedImage(10, 7, BufferedImage.TYPE_INT_RGB), "bmp", bmp);
		real.OpenFile(bmp.getPath(), 0);
		assertEquals(10, real.uip1.GetWValue());
		assertEquals(7, real.uip1.GetHValue());

		File jpg = tmp.newFile("large.jpg");
		ImageIO.write(new BufferedImage(960, 720, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
		real.OpenFile(jpg.getPath(), 1);
		assertEquals(480, real.uip1.GetWValue());
		assertEquals(360, real.uip1.GetHValue());
		panel.RePaintImage();

		File saved = new File(tmp.getRoot(), "saved.jpg");
		real.SaveFile(saved.getPath(), 1);
		RGBArray back = new JpegLoader().OpenFile(saved.getPath());
		assertEquals(480, back.width);
		assertEquals(360, back.height);
	}

	@Test
	public void startShrinksALargePictureToFitWhole() {
		// 800x600 shrinks by 0.6, not a whole ratio: its right half is blue and its top tenth
		// (the last stored rows) green, and each keeps its share
		RGBArray a = new RGBArray(800, 600);
		for (int i = 0; i < 800 * 600; i++) {
			a.b[i] = i % 800 < 400 ? 0 : 255;
			a.g[i] = i / 800 < 540 ? 0 : 255;
		}
		RGBImageObject large = new RGBImageObject();
		large.LoadFromRGBArray(a);
		new ImgUI().ScaleImage(large);
		assertEquals(480, large.GetWValue());
		assertEquals(360, large.GetHValue());
		assertEquals(0.5, Arrays.stream(large.GetImageArray().b).filter(v -> v > 127).count() / (480 * 360.0), 0.02);
		assertEquals(0.1, Arrays.stream(large.GetImageArray().g).filter(v -> v > 127).count() / (480 * 360.0), 0.02);
		// Reset goes back to the shrunk picture
		assertEquals(480, large.GetReservedImageArray().width);
	}
	@Test
	public void contrastMovesLevelsAwayFromMidGreyWithinRange() {
		now().r[7] = 250;
		press("contrast");
		assertTrue(now().r[0] < 60);
		assertTrue(now().g[0] < 120);
		assertTrue(now().b[47] > 200);
		assertEquals(255, now().r[7]);
	}

	@Test
	public void shiftCentresThePictureOnALargerCanvas() {
		img = picture(20, 10);
		panel = new ImgUIPanel(img, null);
		press("shift");
		assertEquals(22, img.GetWValue());
		assertEquals(11, img.GetHValue());
		assertEquals(0, now().g[0]);
		assertEquals(120, now().g[1]);
		assertEquals((60 + 70) / 2, now().r[1]);

		// after Rotate the canvas follows the rotated 10x20 picture, not the 20x10 reset image
		img = picture(20, 10);
		panel = new ImgUIPanel(img, null);
		press("rotate");
		press("shift");
		assertEquals(11, img.GetWValue());
		assertEquals(22, img.GetHValue());
	}

	@Test
	public void equalizeKeepsLevelsInRangeSoTheNextEffectRuns() {
		press("equlize");
		for (int[] c : new int[][] { now().r, now().g, now().b })
			for (int v : c)
				assertTrue(v >= 0 && v <= 255);
		assertEquals(255, now().b[47]);
		press("awb");
		assertEquals(255, Arrays.stream(now().b).max().getAsInt());

		// 9 megapixels of white: the sums behind equalize and the histogram pass the int range
		RGBArray a = new RGBArray(3000, 3000);
		for (int[] c : new int[][] { a.r, a.g, a.b })
			Arrays.fill(c, 255);
		RGBImageObject large = new RGBImageObject();
		large.LoadFromRGBArray(a);
		assertEquals(3000L * 3000 * 255 / 32640, new HistorGram(3000, 3000).DoImageHistorGram(large)[0]);
		new ImageProcessMachine(large).DoEqualize();
		assertEquals(255, a.r[0]);
	}

	@Test
	public void grayWallAndGaussBlur() {
		press("graywall");
		for (int i = 0; i < 48; i++) {
			assertTrue(now().r[i] == 100 || now().r[i] == 200);
			assertEquals(now().r[i], now().g[i]);
			assertEquals(now().r[i], now().b[i]);
		}

		// columns 4 to w-5 are blurred; flat green keeps its level there
		img = picture(20, 10);
		panel = new ImgUIPanel(img, null);
		press("gaussblur");
		for (int v : now().g)
			assertEquals(120, v);
		assertEquals(60, now().r[0]);
	}
	@Test
	public void uploadStoresThePictureInTheAlbum() throws Exception {
		System.setProperty("picasaweb.albums", tmp.getRoot().getPath());
		// in the panel: account, album, password, file name
		fill(panel.jPanel7, "someone@example.com", "trip", "secret", "beach.jpg");
		try {
			press("upload");
		} finally {
			new File(System.getProperty("user.dir"), "5aa5.bmp").delete();
			System.clearProperty("picasaweb.albums");
		}
		RGBArray stored = new JpegLoader().OpenFile(new File(tmp.getRoot(), "trip/beach.jpg").getPath());
		assertEquals(8, stored.width);
		assertEquals(6, stored.height);
	}
}
