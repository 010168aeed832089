/*
 * Adds solid rectangle fills to a BufferedImage: black for clearing, and white for tile margins
 * placed at offsets from an origin.
 */
package SYLANIX;

import java.awt.image.BufferedImage;

public class TVPBufferedImage extends BufferedImage{
	public TVPBufferedImage(int width, int height, int imageType) {
		super(width, height, imageType);
	}
	
	public int DrawBlackArea(int Inx,int Iny,int w,int h){
		DrawRectangle(Inx,Iny,w,h,0x00000000);
		return 0;
	}
	
	public void DrawWhiteRectangle(int IX,int IY,int p,int q,int width,int height){
		DrawRectangle(IX+p,IY+q,width,height,0x00FFFFFF);
	}	
	
	private void DrawRectangle(int p,int q,int width,int height,int rgb){
		int scansize=0;
		int len=(width+p)*(height+q);
		int[] rgbArray = new int[len];
		for(int z=0;z<len;z++){
			rgbArray[z]=rgb;
		}
		// With scansize equal to width, each run of width array entries becomes one row of the
		// rectangle.
		scansize=width;
		setRGB(p,q,width,height,rgbArray,0,scansize);
	}
}
