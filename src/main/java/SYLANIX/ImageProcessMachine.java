/*
 * Applies colour, blur, contrast, histogram equalisation and edge effects to an RGB image by
 * rewriting the red, green and blue int arrays inherited from ImageOpertaor, where pixel (x, y)
 * sits at index y*w + x. Most effects edit those arrays in place. DoEdge instead hands a new
 * RGBArray to the image object and reloads the channels. Curve effects share one TransFunc, whose
 * Bezier curve is set again before each use. Histogram effects recompute the shared HistorGram
 * before reading it.
 */
package SYLANIX;

/**
 *	Image Effect Processor 
 */
class ImageProcessMachine extends ImageOpertaor implements ImgProcess{
	/**
	 * Shared curve helper; every DoImageAdjustRGBBz call resets the Bezier curve it holds.
	 */
	private TransFunc tranfunc1;
	/**
	 * Histogram sized to the image at construction; DoTemperature and DoEqualize recompute it
	 * before reading counts.
	 */
	private HistorGram hg1;

	ImageProcessMachine(ImageObject ioi1){
		// The superclass loads the channels and w and h first, so the helpers below can be built
		// from the same image.
		super(ioi1);
		tranfunc1=new TransFunc();
		hg1=new HistorGram(ioi1.GetWValue(),ioi1.GetHValue());
		hg1.DoImageHistorGram(imgObj1);
	}
	
	/**
	 * @return the BGR pixel stream of the current image
	 */
	int[] GetImageStream(){
		return imgObj1.GetImageBGRStream();
	}
	
	/**
	 *  white balance: bends the strongest channel down and the weakest up.
	 */
	int DoTemperature(){
		int i=0;
		int max;int min;
		// Ten rounds: each picks the largest and smallest of q[0..2], adjusts those channels with
		// act 0 and act 1, then recomputes q. Example q = {5, 3, 4}: 5 > 3 and 5 > 4 give max 0,
		// and 3 > 4 fails, so min is 1. Ties fall to the else branches, so q = {4, 4, 4} gives max
		// 2 and min 0.
		int[] q = hg1.DoImageHistorGram(imgObj1);
		do{
				if(q[0] > q[1]){
						if(q[0] > q[2]){
							max=0;
							if(q[1] > q[2]){
								min=2;
							}else{
								min=1;
							}
						}else{
							max=2;
							min=1;
						}
					}else{
						if(q[1] > q[2]){
							max=1;
							if(q[0] > q[2]){
								min=2;
							}else{
								min=0;
							}
						}else{
							max=2;
							min=0;
						}
					}
			// Index 0 is adjusted as 'b', 1 as 'g' and 2 as 'r'.
			if(max == 0){
				DoImageAdjustRGBBz('b',0);
			}else{
				if(max == 1){
					DoImageAdjustRGBBz('g',0);
				}else{
					DoImageAdjustRGBBz('r',0);
				}
			}
			if(min == 0){
				DoImageAdjustRGBBz('b',1);
			}else{
				if(min == 1){
					DoImageAdjustRGBBz('g',1);
				}else{
					DoImageAdjustRGBBz('r',1);
				}
			}
			
			i++;
			q = hg1.DoImageHistorGram(imgObj1);
			}while(i < 10);
		
		return 1;
	}
	
	/**
	 *	do gaussian blur on whole image 
	 */
	public void doGaussBlur(){
		// horizontal kernel weights: [0..2] left of the pixel, [3] center, [4..6] right of the pixel
		double tq[]={0.0111,0.1353,0.6065,1.0,0.6065,0.1353,0.0111};
		// Equals the sum of the seven weights, 2*(0.0111 + 0.1353 + 0.6065) + 1.0, so dividing
		// keeps a flat area at its level.
		double sum=2.5058;
		double tmp = 0;
		int index1=0;
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				index1=y*w+x;
				// Only pixels at least 4 from each row end change, while the taps reach 3 to each
				// side. Updates are in place, so the left taps read values that are already
				// blurred.
				if (x >= 4 && x <= w - 5){
					

					tmp = tq[0]*bA[index1-3]+tq[1]*bA[index1-2]+
					tq[2]*bA[index1-1];
					tmp+=tq[4]*bA[index1+1]+tq[5]*bA[index1+2]+
					tq[6]*bA[index1+3];
					tmp+=bA[index1]*tq[3];
					
					tmp /= sum;
					bA[index1] = (int) tmp;
					
					tmp = tq[0]*gA[index1-3]+tq[1]*gA[index1-2]+
					tq[2]*gA[index1-1];
					tmp+=tq[4]*gA[index1+1]+tq[5]*gA[index1+2]+
					tq[6]*gA[index1+3];
					tmp+=gA[index1]*tq[3];
					tmp /= sum;
					
					gA[index1] = (int) tmp;
					
					tmp = tq[0]*rA[index1-3]+tq[1]*rA[index1-2]+
					tq[2]*rA[index1-1];
					tmp+=tq[4]*rA[index1+1]+tq[5]*rA[index1+2]+
					tq[6]*rA[index1+3];
					tmp+=rA[index1]*tq[3];
					tmp /= sum;
					
					rA[index1] = (int) tmp;
				}
			}
		}
	}
	
	/**
	 *  Auto White Balance
	 */
	int doAWB(int Qr, int Qg, int Qb,int qGray)
	{
		// Fixed curve settings: red amount 0 with mode 0, blue amount 0 with mode 1, green amount
		// 0.2 with mode 1.
		int aqr=0,aqg=1,aqb=1;
		double nAb=0,nAr=0,nAg=0.2;
		int index1;
		for(int y=0 ; y<h ; y++){
			for(int x=0 ; x<w ; x++){
				index1=y*w+x;
				bA[index1]=tranfunc1.LinearCurveValue(bA[index1],nAb,aqb);
				rA[index1]=tranfunc1.LinearCurveValue(rA[index1],nAr,aqr);
				gA[index1]=tranfunc1.LinearCurveValue(gA[index1],nAg,aqg);
			}
		}
	    
    return 0;

	}

	
	/**
	 *  bends one channel, or all three for 'l', along the Bezier curve.
	 */
	public void DoImageAdjustRGBBz(char cmd,int act){
		int[] bChannel=null;
		// act 1 sets the curve with -0.06 and any other act with 0.06; this happens even when cmd
		// is rejected below.
		if(act == 1){
			tranfunc1.BezCurveInitial(-0.06);
		}else{
			tranfunc1.BezCurveInitial(0.06);
		}
		if(cmd == 'r')
		{
			bChannel=rA;
		}else if(cmd == 'g'){
			bChannel=gA;
		}else if(cmd == 'b'){
			bChannel=bA;
		}else if(cmd == 'l'){
		}else
			return;
		// 'l' bends all three channels; 'r', 'g' or 'b' bends only the array chosen through
		// bChannel.
		if(cmd == 'l')
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					final int index1=y*w+x;
					bA[index1]=tranfunc1.BezCurveValue(bA[index1]);
					rA[index1]=tranfunc1.BezCurveValue(rA[index1]);
					gA[index1]= tranfunc1.BezCurveValue(gA[index1]);
			    }
			}else
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					bChannel[y*w+x]=tranfunc1.BezCurveValue(bChannel[y*w+x]);
				}
			}
		}
	
	
	/**
	 *  pre-set adjust color efect
	 */
	public void DoImageAdjustRGB(char cmd,int act){
		double nA;
		// Fixed step passed with act to LinearCurveValue; an unknown cmd returns with the image
		// unchanged.
		nA=0.03;
		int[] bChannel=null;
		if(cmd == 'r')
		{
			bChannel=rA;
		}else if(cmd == 'g'){
			bChannel=gA;
		}else if(cmd == 'b'){
			bChannel=bA;
		}else if(cmd == 'l'){
		}else
			return;
		if(cmd == 'l')
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				final int index1=y*w+x;
				bA[index1]=tranfunc1.LinearCurveValue(bA[index1],nA,act);
				rA[index1]=tranfunc1.LinearCurveValue(rA[index1],nA,act);
				gA[index1]=tranfunc1.LinearCurveValue(gA[index1],nA,act);
		    }
		}else
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					bChannel[y*w+x]=tranfunc1.LinearCurveValue(bChannel[y*w+x],nA,act);
				}
			}
		}


/**
 *  keep only the chosen color channel, or make the image gray with 'w'
 */

	public void DoSingleColor(char hc) {
		int z;
		// Any character other than r, g, b or w changes nothing.
		if(hc=='r'){
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					int index1=y*w+x;
					bA[index1]=0;
					gA[index1]=0;
				}
			}
		}else if(hc=='g'){
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					int index1=y*w+x;
					bA[index1]=0;
					rA[index1]=0;
				}
			}			
		}else if(hc=='b'){
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					int index1=y*w+x;
					gA[index1]=0;
					rA[index1]=0;
				}
			}		
		}else if(hc=='w'){
			for(int y=0;y<h;y++){
				for(int x=0;x<w;x++){
					int index1=y*w+x;
					// Integer mean: 10, 20 and 31 sum to 61 and become 20 in every channel.
					z=bA[index1]+gA[index1]+rA[index1];
					z/=3;
					bA[index1]=z;
					gA[index1]=z;
					rA[index1]=z;
				}
			}
		}
	}

	/**
	 *  reverse the color.
	 */
	public void DoImageInverseRGB() {
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				final int index1=y*w+x;
				// Minus binds tighter than &, so this is (255 - v) & 0xff: 0..255 maps to 255..0,
				// and 300 gives -45 & 0xff = 211.
				bA[index1]=255 - bA[index1] & 0xff;
				rA[index1]=255 - rA[index1] & 0xff;
				gA[index1]=255 - gA[index1] & 0xff;
			}
		}
	}

	/**
	 *  draw alternating light and dark gray pixels for special effict.
	 */
	public void DoGrayWall() {
		int level=200;
		int z;
		int lastGray=0;
		int otherLevel=100;
		int swap;
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				int index1=y*w+x;
				z=bA[index1]+rA[index1]+gA[index1];
				z/=3;
				// lastGray starts at 0, so the first pixel always swaps to 100. Later pixels swap
				// unless their gray is at least 70 below the previous one; 120 after 150 swaps
				// because 120 > 80. lastGray carries from the end of one row into the next.
				if(z > lastGray-70){
						swap=level;
						level=otherLevel;
						otherLevel=swap;
					}
				bA[index1]=level;rA[index1]=level;gA[index1]=level;
				lastGray = z;
			}
		}
	}


	/**
	 *  equalize the histogram of all three channels together
	 */
	public void DoEqualize(){
		// Counts are refreshed from the current image, since earlier effects may have changed it.
		hg1.DoImageHistorGram(imgObj1);
		int[] rh=new int[256];
		int x,y,pre=0,z,total=0;
		
		for(z=0;z<256;z++){
			total+=hg1.GetRHistogram(z);
			total+=hg1.GetGHistogram(z);
			total+=hg1.GetBHistogram(z);
		}
		for(z=0,pre=0;z<256;z++){
			pre+=hg1.GetRHistogram(z);
			pre+=hg1.GetGHistogram(z);
			pre+=hg1.GetBHistogram(z);
			// Cumulative share of all three channels scaled to 0..255, so levels stay within
			// 0..255; the product is taken in long, since pre*255 passes the int range above about
			// three megapixels. An empty image divides by zero.
			rh[z]=(int)((long)pre*255/total);
		}
		for(y=0;y<h;y++){
			for(x=0;x<w;x++){
				final int index1=y*w+x;
				// The lookup needs every channel value in 0..255.
				rA[index1]=rh[rA[index1]];
				gA[index1]=rh[gA[index1]];
				bA[index1]=rh[bA[index1]];
			}
		}
	}
	/**
	 *  make Blur.
	 */
	public void DoBlur(){
		int index1;
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				index1=y*w+x;
				// Row ends average two pixels and the rest average three. Work is in place, so the
				// left neighbour is already blurred: 0, 90, 90 gives 45 at x=0, then (45 + 90 +
				// 90)/3 = 75 at x=1.
				if(x==0){
					bA[index1]=(bA[index1]+(bA[index1+1])) / 2 ;
					gA[index1]=(gA[index1]+(gA[index1+1])) / 2 ;
					rA[index1]=(rA[index1]+(rA[index1+1])) / 2 ;
				}else if(x==w - 1){
					bA[index1]=(bA[index1]+(bA[index1-1])) / 2 ;
					gA[index1]=(gA[index1]+(gA[index1-1])) / 2 ;
					rA[index1]=(rA[index1]+(rA[index1-1])) / 2 ;
				}else{
					bA[index1]=(bA[index1-1]+(bA[index1])+(bA[index1+1])) / 3 ;
					gA[index1]=(gA[index1-1]+(gA[index1])+(gA[index1+1])) / 3 ;
					rA[index1]=(rA[index1-1]+(rA[index1])+(rA[index1+1])) / 3 ;
				}
			}
		}
	}

	/**
	 *  raise the contrast: each channel moves a fifth further from mid-grey, kept in 0..255.
	 */
	public void DoContrast() {
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				final int index1=y*w+x;
				// Example: 200 becomes 128 + 72*6/5 = 214; 20 becomes 128 - 129 = -1, which clamps
				// to 0.
				bA[index1]=Math.max(0,Math.min(255,128+(bA[index1]-128)*6/5));
				rA[index1]=Math.max(0,Math.min(255,128+(rA[index1]-128)*6/5));
				gA[index1]=Math.max(0,Math.min(255,128+(gA[index1]-128)*6/5));
			}
		}
	}

	/**
	 *  do edge effict.
	 */
	public void DoEdge(){
		// Only blue carries the result. Green and red are zeroed everywhere except the last
		// column, where only blue is set.
		RGBArray edges=new RGBArray(w,h);
		int diff,diffDown;
		int step=20;
		for(int y=0;y<h;y++){
			for(int x=0;x<w;x++){
				final int index1=y*w+x;
				if(x==w-1){
					edges.b[index1]=0;
				}else{
					// Strength is the larger of two summed channel differences: one to the right
					// neighbour and, when y < h-2, one to the pixel below. It is banded in steps
					// of 20: above 100 gives 255, above 80 gives 160, then 96, 64 and 32, else 0;
					// 85 gives 160.
					diff = Math.abs(bA[index1+1] - bA[index1]);
					diff+=Math.abs(gA[index1+1] - gA[index1]);
					diff+=Math.abs(rA[index1+1] - rA[index1]);
					diffDown=0;
					if(y < h-2){
						diffDown=Math.abs(bA[index1+w] - bA[index1]);
						diffDown+=Math.abs(gA[index1+w] - gA[index1]);
						diffDown+=Math.abs(rA[index1+w] - rA[index1]);
					}
					diff=Math.max(diff, diffDown);
					if(diff>step*5){
						edges.b[index1]=255;
					}else if(diff>step*4){
						edges.b[index1]=step*8;
					}else if(diff>step*3){
						edges.b[index1]=96;
					}else if(diff>step*2){
							edges.b[index1]=64;	
					}else if(diff>step){
						edges.b[index1]=32;	
					}else{
						edges.b[index1]=0;
					}
			edges.g[index1]= 0;
			edges.r[index1]= 0;
				}
			}
		}
		imgObj1.SetImageArray(edges);
		// Reloads rA, gA and bA, so later effects edit the edge image.
		InitialNewImgObj();
	}
}
