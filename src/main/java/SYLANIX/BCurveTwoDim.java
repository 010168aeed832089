/*
 * Evaluates a quadratic Bezier curve as y for a given x: BCurve2Dim solves the x polynomial for
 * the parameter t, preferring the root inside 0..1, then computes y from it. For start (0,0),
 * control (50,100) and end (100,100), coefA is 0, so x 25 gives t 0.25 and y 43.75.
 */
package SYLANIX;

class BCurveTwoDim{
	POINT start,control,end;
	double coefA,coefB,coefC;
	double t;
	BCurveTwoDim(POINT startPt,POINT controlPt,POINT endPt){
		start=new POINT(startPt);
		control=new POINT(controlPt);
		end=new POINT(endPt);
		coefA=end.x-2*control.x+start.x;
		coefB=2*(control.x-start.x);
	}
	double BCurve2Dim(double x){
		if(x==start.x)return start.y;
		if(x==control.x)return control.y;
		if(x==end.x)return end.y;
		coefC=start.x-x;
		// solve coefA*t*t+coefB*t+coefC=0 for the curve parameter t
		if(coefA==0)
			t=-1*coefC/coefB;
		else{
			double ta=-1*coefB/(2*coefA);
			double tb=Math.sqrt(coefB*coefB-4*coefA*coefC)/(2*coefA);
			t=ta+tb;
			if(t>1||t<0)
				t=ta-tb;
		}
		double By=(1-t)*(1-t)*start.y+2*t*(1-t)*control.y+t*t*end.y;
		return By;
	}
}
