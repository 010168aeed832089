/*
 * ImageObject variant whose reset, height and width all return 0.
 */
package SYLANIX;

class YCRCBImageObject extends ImageObject {

	int ResetImg() {
		return 0;
	}

	public int GetHValue() {
		return 0;
	}

	public int GetWValue() {
		return 0;
	}

}
