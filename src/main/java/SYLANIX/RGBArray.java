package SYLANIX;

/**
 * Image data split into separate R, G and B channels.
 */
class RGBArray extends BGR{
	/**
	 * All three channels get w*h entries, indexed row*w+x.
	 */
	RGBArray(int w,int h){
		 b = new int[w*h];
		 g = new int[w*h];
		 r = new int[w*h];
		 width = w;
		 height = h;
		
	}
	int ScaleSource(BGR target){
		return 0;
	}
	int Scale(RGBArray target){
		return Scale((BGR)target);
	}
	/**
	 * Nearest-neighbour style downscale into target; wratio and hratio are source pixels per
	 * target pixel.
	 */
	int Scale(BGR target){
		double sj1 = 0;

		int tmpIndex2 = 0;
		double si = 0;
		int tmpIndex = 0;
		int i,j;

		BGR source = this;
		double targetwidth = target.width;
		double targetheight = target.height;
		double wratio = this.width/targetwidth;
	    double hratio = this.height/targetheight;

		// Starts one ratio ahead and adds another before the first row, so the first row read is
		// about 2*hratio.
		sj1=hratio;
		tmpIndex =0;
		for(j =0;j<target.height;j++){
			sj1 +=hratio;
	        //clamp to the last source row; the fraction is kept for the next row
	        if(sj1>=source.height){
	        	sj1 = source.height-1;
	        }
			// One before the row, so that the reads fall at wratio-1, 2*wratio-1, ... (whole parts)
			// up to the row's last pixel and never past the end of the source.
			si = (int)sj1*source.width-1;
			
			
	        //except position zero
			for (i=0;i<target.width;i++){
			   // Advances with the fraction before reading; the source row read is at least one,
			   // which keeps tmpIndex2-1 non-negative for the average of two neighbours.
			   si += wratio;
			   tmpIndex2 = (int)si;
			   target.b[tmpIndex]=(source.b[tmpIndex2]+source.b[tmpIndex2-1])>>1;
			   target.g[tmpIndex]=(source.g[tmpIndex2]+source.g[tmpIndex2-1])>>1;
			   target.r[tmpIndex]=(source.r[tmpIndex2]+source.r[tmpIndex2-1])>>1;
			   tmpIndex +=1;
			   
			}

		}
		return 0;
	}

}
