/*
 * Plain pair of double coordinates; one constructor copies another point.
 */
package SYLANIX;

class POINT{
	double x;
	double y;
	POINT(POINT p){
		x = p.x;
		y = p.y;
	}
	POINT(double x,double y){
		this.x = x;
		this.y = y;
		
	}
}
