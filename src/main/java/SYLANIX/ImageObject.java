package SYLANIX;

/**
 *	Basic Image Object for all operator including buff
 */
public abstract class ImageObject {
	/**
	 *	Reset the Image Arrays Object, basically recover from any modified Object to initial read in status
	 */
	abstract int ResetImg();
    /**
     * Width and height in pixels; callers index channels as y * width + x.
     */
    abstract public int GetWValue();
    abstract public int GetHValue();
}
