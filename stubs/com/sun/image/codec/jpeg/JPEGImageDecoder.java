/*
 * Stand-in for the JDK's old com.sun.image.codec.jpeg.JPEGImageDecoder, which later JDKs dropped:
 * only the member that SYLANIX.JpegLoader calls. JPEGCodec makes one over javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageDecoder {
	BufferedImage decodeAsBufferedImage() throws IOException;
}
