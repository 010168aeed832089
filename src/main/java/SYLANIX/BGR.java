/*
 * Holds one image as separate blue, green and red arrays with its size.
 */
package SYLANIX;

class BGR{
	int[] b;
	int[] g;
	int[] r;
	int width;
	int height;
	
}
