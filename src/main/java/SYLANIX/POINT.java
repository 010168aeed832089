package SYLANIX;

/**
 * Mutable point with double coordinates.
 */
class POINT{
	double x;
	double y;
	/**
	 * Copy constructor; the argument must be non-null.
	 */
	POINT(POINT p){
		x = p.x;
		y = p.y;
	}
	POINT(double group1,double group2){
		x = group1;
		y = group2;
		
	}
}
