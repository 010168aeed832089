package SYLANIX;

/**
 *	basic operator class for graphics operation , other module which do graphics operation should inherit from here  
 */
class ImageOpertaor {
		
	public RGBImageObject imgObj1;
	protected int[] rA;protected int[] gA;protected int[] bA;
	protected int w;protected int h;
	
	ImageOpertaor(){}
	
/**
 * @param ioi1 accept only RGB Image object
 */
	ImageOpertaor(ImageObject ioi1){
		OpenImgObj(ioi1);
	}

	/**
	 * @param ioi1 accept only RGB Image object
	 */
	int OpenImgObj(ImageObject ioi1){
		// Any ImageObject that is not an RGBImageObject throws ClassCastException here.
		imgObj1=(RGBImageObject)ioi1;
		InitialNewImgObj();
		return 0;
	}
	
	/**
	 * Initial new Operator Object post first or the old Object is modified
	 * @return 0
	 */
	protected int InitialNewImgObj(){
		// Caches channel arrays and size; must be rerun after every SetImageArray, or operators
		// keep editing the old arrays.
		rA=imgObj1.GetRChannel();gA=imgObj1.GetGChannel();bA=imgObj1.GetBChannel();
		w=imgObj1.GetWValue();h=imgObj1.GetHValue();
		return 0;
	}
	
	/**
	 * @return The Image Objet Now Inside the operator
	 */
	protected ImageObject GetBackImageObject(){
		return imgObj1;
	}
}
