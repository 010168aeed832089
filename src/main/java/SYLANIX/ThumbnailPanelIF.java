/*
 * Operations a thumbnail view needs from its panel: write pixels into its buffer, clear it, resize
 * it and request repaints.
 */
package SYLANIX;

interface ThumbnailPanelIF{
	public int Repaint();
	public int Initial(int TotalW,int TotalH);
	public int SetBufferRGB(int x,int y,int rgb);
	public int SetBufferRGBFrame(int startX,int startY,int w,int h,int[] rgbArray,int offset,int scansize);
	public void SetRepaint(boolean r);
	public void SetWaHValue(int w1,int h1);
	public TVPBufferedImage GetTVPBufferedImage();
	public int DrawBlackArea();
}
