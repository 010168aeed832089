package SYLANIX;

//this interface defined a graphic operator class
interface GraphicOperator {
	/**
	 * Geometric operations on an image, each returning a status number.
	 */
	public int FlipImg();
	public int scaleimage(double scalex,double scaley);
	public int Rotate(int angle);
	public int Crop(int x,int y,int width,int height);
	public int CircleImg(double radius);
}
