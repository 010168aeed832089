/*
 * Stand-in for the JDK's old com.sun.image.codec.jpeg.JPEGCodec, which later JDKs dropped: only the
 * two factories that SYLANIX.JpegLoader calls. The decoding and encoding are handed on to
 * javax.imageio's JPEG reader and writer.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;

public class JPEGCodec {
	public static JPEGImageDecoder createJPEGDecoder(InputStream src) {
		return () -> {
			ImageReader reader = ImageIO.getImageReadersByFormatName("jpeg").next();
			try (ImageInputStream in = ImageIO.createImageInputStream(src)) {
				reader.setInput(in);
				return reader.read(0);
			} finally {
				reader.dispose();
			}
		};
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream dest) {
		return (BufferedImage image) -> {
			ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
			try (ImageOutputStream out = ImageIO.createImageOutputStream(dest)) {
				writer.setOutput(out);
				writer.write(image);
			} finally {
				writer.dispose();
			}
		};
	}
}
