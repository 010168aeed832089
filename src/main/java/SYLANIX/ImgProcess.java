package SYLANIX;

/**
 *	Image Effect Processor Interface 
 */
interface ImgProcess {
	/**
	 *	effect for adjust the Image Color.
	 */
	void DoImageAdjustRGB(char cmd,int act);
	
	/**
	 *	DoColor for a single color.
	 */
	void DoSingleColor(char hc);
	
	/**
	 *	reverse the color.
	 */
	void DoImageInverseRGB();	
		
	/**
	 * draw alternating light and dark gray pixels for special effict.
	 */
	void DoGrayWall();
	
	/**
	 *  equalize the histogram of all three channels together
	 */
	void DoEqualize();
	/**
	 *  make blur.
	 */
	void DoBlur();
	/**
	 *  Contrast of color
	 */
	void DoContrast();
	/**
	 *  do edge effict.
	 */
	void DoEdge();
	/**
	 *	do gaussian blur on whole image 
	 */
	void doGaussBlur();
}
