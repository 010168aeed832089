/*
 * Maps 0-255 values through a piecewise-linear curve or through a curve from BCurveTwoDim;
 * BezCurveInitial must run before BezCurveValue.
 */
package SYLANIX;

class TransFunc{
	BCurveTwoDim btd;
	
	int LinearCurveValue(int x, double d,int add) {
		double j=0;
		double p,q,r,s;
		if(add==1) {
			p=1-d;
			q=1+d;
			r=255*d;
		}
		else 
		{
			p=1+d;
			q=1-d;
			r=255*d*-1;
		}
		// s keeps the segments joined: add=1 and d=0.1 give 93.5 at 85, 178.5 at 170 and 255 at
		// 255.
		s=q*85-85;
		if(x<85)
			j=q*x;
		else if (x>170)
			j=r+p*x;
		else
			j=x+s;
		return (int)j;
	}
	
	int InitialBezCurve(double level){
		return BezCurveInitial(level);
	}

	int BezCurveInitial(double level){
		int p;
		if(level>0) p=132;
		else p=124;
		
		p=(int)(p-level*255);
		this.btd = new BCurveTwoDim(	
				new POINT(0,0),
				new POINT(127,p),
				new POINT(255,255));
		return 1;
	}

	int BezCurveValue(int x){
		return (int)btd.BCurve2Dim(x);
	}
}
