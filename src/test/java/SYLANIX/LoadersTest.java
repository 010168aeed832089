/*
 * Checks that JpegLoader and BitmapLoader turn picture files into RGBArray channels with stored
 * row 0 as the picture's bottom row, and that a JPEG saved from such an array reads back the same
 * way. Each test writes its input into a temporary folder. The JPEG test builds its file with
 * ImageIO, while the bitmap test writes raw bytes so row padding is exact.
 */
package SYLANIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadersTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * JPEG is lossy, so each channel may differ by less than 24; for example, an expected 0xB4
	 * (180) accepts 157 to 203.
	 */
	static void assertNear(int expected, int actual) {
		assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) < 24);
	}

	@Test
	public void jpegOpensBottomRowFirstAndSavesAgain() throws Exception {
		BufferedImage image = new BufferedImage(16, 32, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 32; y++)
			for (int x = 0; x < 16; x++)
				image.setRGB(x, y, y < 16 ? 0xC82814 : 0x1E3CB4);
		File f = tmp.newFile("in.jpg");
		ImageIO.write(image, "jpg", f);

		RGBArray a = new JpegLoader().OpenFile(f.getPath());
		assertEquals(16, a.width);
		assertEquals(32, a.height);
		// stored row 0 is the picture's bottom row
		assertNear(0x1E, a.r[0]);
		assertNear(0x3C, a.g[0]);
		assertNear(0xB4, a.b[0]);
		assertNear(0xC8, a.r[31 * 16]);
		assertNear(0x28, a.g[31 * 16]);
		assertNear(0x14, a.b[31 * 16]);

		File out = new File(tmp.getRoot(), "out.jpg");
		// Passes a blank 54-byte header with the array; reopening shows that size and bottom-first
		// order survive the round trip.
		new JpegLoader().SaveFile(new byte[54], a, out.getPath());
		RGBArray back = new JpegLoader().OpenFile(out.getPath());
		assertEquals(16, back.width);
		assertEquals(32, back.height);
		assertNear(0xB4, back.b[0]);
		assertNear(0xC8, back.r[31 * 16]);
	}

	@Test
	public void bitmapSkipsRowPadding() throws Exception {
		// 3 pixels of 3 bytes make 9 bytes a row, padded with 3 to 12
		byte[] bmp = new byte[54 + 2 * 12];
		bmp[0] = 'B';
		bmp[1] = 'M';
		// The bitmap header keeps width at offset 18 and height at 22 as little-endian values, so
		// the low bytes suffice.
		bmp[18] = 3;
		bmp[22] = 2;
		for (int y = 0; y < 2; y++)
			for (int x = 0; x < 3; x++) {
				// Row y starts at 54 + 12y, so pixel (2, 1) sits at 72, and bytes 63..65 and
				// 75..77 are padding.
				int at = 54 + y * 12 + x * 3;
				bmp[at] = (byte) (10 * x + y); // blue
				bmp[at + 1] = (byte) (100 + x); // green
				bmp[at + 2] = (byte) (200 + 10 * y); // red
			}
		File f = tmp.newFile("in.bmp");
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(bmp);
		}

		RGBArray a = new BitmapLoader().OpenFile(f.getPath());
		assertEquals(3, a.width);
		assertEquals(2, a.height);
		for (int y = 0; y < 2; y++)
			for (int x = 0; x < 3; x++) {
				// File row y must land in stored row y; reading the padding as pixels would shift
				// row 1 by three bytes.
				assertEquals(10 * x + y, a.b[y * 3 + x]);
				assertEquals(100 + x, a.g[y * 3 + x]);
				assertEquals(200 + 10 * y, a.r[y * 3 + x]);
			}
	}
}
