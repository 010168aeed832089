/*
 * Declares a drawing surface: size setters, buffer setup, setting one pixel or a block from an
 * array with an offset and scale, and repaint.
 */
package SYLANIX;

/**
  canvas interface
 */
interface CanvasIF {
	public void SetImageWValue(int x);
	public void SetImageHValue(int y);
	public int initial(int w,int h);
	public int SetBufferRGB(int x,int y,int modeargb);
	public int SetBufferRGBFrame(int x,int y,int width,int height,
							int[] modelargb,int off, int scalesize);
	public void Repaint();
	public void Setsize(int x, int y);
}
