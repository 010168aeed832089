package SYLANIX;

/**
 *	Graphics Ruler Works on Image,flip rotate cut and scale
 *  
 */
class ImageGraphicsRuler extends ImageOpertaor implements GraphicOperator{


	ImageGraphicsRuler(){}
	
	/**
	 * @param ioi1 accept RGB Image Operator
	 */
	int OpenImgObj(ImageObject ioi1){
		return super.OpenImgObj(ioi1);
	}

	ImageGraphicsRuler(ImageObject ioi1){
		super(ioi1);
	}
	
	/**
	 * flip image on virture line
	 */
    public int FlipImg()
    {
	
		// Mirrors each row around its vertical center line; only half the columns are visited,
		// since each swap moves two pixels, and with odd w the middle column stays put.
		for(int y=0;y<h;y++){
			for(int x=0; x<w/2;x++){
				final int index1 = y * w + x;
				final int index2 = y * w + w - x - 1;
				
				int tmp = rA[index1];
				rA[index1] = rA[index2];
				rA[index2] = tmp;
				tmp = gA[index1];
				gA[index1] = gA[index2];
				gA[index2] = tmp;
				tmp = bA[index1];
				bA[index1] = bA[index2];
				bA[index2] = tmp;
			}
		}    
		return 0;
    }
    
    /**
     * scale image for width and height
     * @param rw ratio for with
     * @param rh ratio for height
     */
	public int scaleimage(double rw,double rh){
		// New size truncates toward zero, e.g. a 1000x800 image at 0.48 becomes 480x384.
		int neww=(int)(imgObj1.GetWValue() * rw);
		int newh=(int)(imgObj1.GetHValue() * rh);
		RGBArray target=new RGBArray(neww,newh);
		RGBArray r2 = imgObj1.GetImageArray();
		r2.Scale(target);
		imgObj1.SetImageArray(target);
		// Reloads rA, gA, bA, w and h, which still describe the old array until this runs.
		InitialNewImgObj();
		return 0;
	}
	@Override
	public int Rotate(int degree) {
		// Width and height swap, so a 300x200 image becomes 200x300.
		int neww = h;
		int newh = w;
		RGBArray target=new RGBArray(neww,newh);
		int[] rt=target.r;int[] gt=target.g;int[] bt=target.b;
		//transfunc
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				int index1=y*w+x;
				// Row y becomes column h-y-1 and column x becomes row x, a quarter turn clockwise;
				// the degree argument is not read.
				int index2= h-y-1+x*neww;
				rt[index2]=rA[index1];
				gt[index2]=gA[index1];
				bt[index2]=bA[index1];
			}
		}
		imgObj1.SetImageArray(target);
		InitialNewImgObj();
		return 0;
	}
	@Override
	public int CircleImg(double degree) {
		int oridx;
		double centerX=w/2;double centerY=h/2;
		double Rlen;
		double diffX,diffY;
		double oldX,oldY;
		double theta;
		int indexnew;
		// Target is 10% larger than the picture drawn in it so rotated corners have room; pixels
		// outside the drawn area stay at the RGBArray initial value.
		int newW=(int)(w * 1.1);
		int newH=(int)(h * 1.1);
		RGBArray target=new RGBArray(newW,newH);
		int[] rt=target.r;int[] gt=target.g;int[] bt=target.b;
		
		for(double y=0; y<h ; y ++){
			for(double x=0; x<w ; x ++){
				Rlen=Math.sqrt((x - centerX)*(x - centerX)+(y - centerY)*(y - centerY));
				// atan alone only covers half a turn, so the next line adds PI for the upper half
				// to recover the full angle.
				theta=Math.atan((centerX - x)/(centerY - y));
				if( y < centerY)theta += Math.PI;
				diffX=Rlen * Math.sin(theta);
				diffY=Rlen * Math.cos(theta);
				oldX= centerX + diffX;
				// Source coordinates are clamped to the image so the lookup index stays inside the
				// channel arrays.
				if(oldX >= w){
					oldX=w - 1;
				}else if(oldX < 0){
					oldX = 0;
				}
				oldY= centerY + diffY;
				if(oldY >= h){
					oldY=h - 1;
				}else if(oldY < 0){
					oldY = 0;
				}
				// Centers the w by h source inside the larger newW by newH target.
				indexnew=((int)(y + newH/2 - h/2))* newW + (int) (x + newW/2 - w/2);
				
				oridx=(int)oldX + (int)oldY * w;
				// Averages with the right-hand neighbour except on the last column, where oridx +
				// 1 would step into the next row.
				if(x != w - 1){
					rt[indexnew]=(rA[oridx]+rA[oridx + 1])/2;
					gt[indexnew]=(gA[oridx]+gA[oridx + 1])/2;
					bt[indexnew]=(bA[oridx]+bA[oridx + 1])/2;
				}else{
					rt[indexnew]=rA[oridx];
					gt[indexnew]=gA[oridx];
					bt[indexnew]=bA[oridx];
				}
			}
		}
		imgObj1.SetImageArray(target);
		InitialNewImgObj();
		return 0;
	}
	@Override
	public int Crop(int x0, int y0, int w4, int h4) {
		RGBArray target=new RGBArray(w4,h4);
		int[] rt=target.r;int[] gt=target.g;int[] bt=target.b;
		for(int q=0;q<h4;q++)for(int p=0;p<w4;p++){
			// Requires x0 + w4 <= w and y0 + h4 <= h; otherwise wrong pixels or an out-of-bounds
			// index result. y0 counts from the top, and rows are stored bottom-up.
			final int index1=(q + h - h4 - y0)* w + p + x0;
			final int index2=w4*q+p;
			rt[index2]=rA[index1];
			gt[index2]=gA[index1];
			bt[index2]=bA[index1];
		}
		imgObj1.SetImageArray(target);
		// Reloads rA, gA, bA, w and h, so later operations see the cropped image.
		InitialNewImgObj();
		return 0;
	}

}
