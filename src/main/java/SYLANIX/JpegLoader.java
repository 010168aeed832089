/*
 * Converts between JPEG files and RGBArray through the JDK's com.sun JPEG codec. Reading decodes
 * to a BufferedImage and splits each pixel into separate channel arrays, with rows stored
 * bottom-up. Writing reverses the row order back and encodes a 16-bit 565 image.
 */
package SYLANIX;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class  JpegLoader implements ImgFileLoader{

	@Override
	public RGBArray OpenFile(String filename)throws IOException{

		File f = new File(filename);
		FileInputStream fis = new FileInputStream (f);
		BufferedImage image;
		try {
			JPEGImageDecoder decoder =JPEGCodec.createJPEGDecoder(fis);
			image = decoder.decodeAsBufferedImage();
		} finally {
			fis.close();
		}
		int w = image.getWidth();
		int h = image.getHeight();
		int p,q,i,j,rgb,tmp;
		RGBArray imgary = new RGBArray(w,h);
			tmp = w*h-w;
        	// rows are stored bottom-up
        	for( j = 0;j<h;j++){
        		// q is the start of the stored row: for w=4, h=3, tmp is 8, so image row 0 goes to
        		// index 8 and row 2 to index 0.
        		q = tmp -j*w;
        		for( i=0;i<w;i++){
        			p = q +i;
        			rgb = image.getRGB(i, j);
        			//RGB
        			imgary.b[p] = rgb & 0xff;
        			imgary.g[p] =(rgb &0xff00)>>8;
        			imgary.r[p] = (rgb &0xff0000)>>16;
        		}
        	}
        return imgary;
	}

	@Override
	public int SaveFile(byte[] bmpfileheader,RGBArray imgarray,String filename) throws IOException{
		File f = new File(filename);
		int r,g,b,i,j,w,h,p;
		h = imgarray.height;
		w = imgarray.width;

        BufferedImage image2 = new BufferedImage(w,h,BufferedImage.TYPE_USHORT_565_RGB);

		int rgb,imagey,q;
//reverse write
		for(j=0;j<h;j++){
			// Stored row j came from image row h-j-1, so this undoes the reversal made when
			// opening.
			imagey=h-j-1;
			q = j*w;
    	   for(i =0;i<w ;i++){
    		   p=q+i;
    		   b = imgarray.b[p];
        	   g = imgarray.g[p];
        	   r = imgarray.r[p];
        	// pack the channels into one ARGB value
              	rgb=r;
               	rgb <<=8;
               	rgb |=g;
               	rgb <<=8;
               	rgb |=b;
               	// Example: r=0x12, g=0x34, b=0x56 gives 0xFF123456; the 565 image keeps only the
               	// top 5, 6 and 5 bits of the channels.
               	rgb |= 0xff000000;
               	image2.setRGB(i, imagey, rgb);
    	   }
		}
		FileOutputStream sos = new FileOutputStream(f);
		try {
   		JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(sos);
        encoder.encode(image2);
		} finally {
			sos.close();
		}
        return 0; 
	}

}
