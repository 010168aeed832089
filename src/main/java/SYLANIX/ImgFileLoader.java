package SYLANIX;

import java.io.IOException;

/**
 *	Basic Loader Class for all Loader Creation give the basic Methods to  be implemented
 */
interface ImgFileLoader {
	/**
     * Open the Image File with Stream Format, and Rebuild the PixelMatrix 
     * @param fileName the Full File Path Name of the Image File to be Open
     * @return return the constructed Pixel Image object on successfully
     * @throws IOException Propergate IOException
     */
	RGBArray OpenFile(String fileName) throws IOException;
	
    /**
     * Save the Pixel Image to the Local File with the Format of some Type, such as rgb bmp etc
     * @param header the file header
     * @param pixelArray the Pixel Data
     * @param filename the Full File Path Name of the Image File to be Saved
     * @return status of the store
     * @throws IOException Propergate IOException
     */
	int SaveFile(byte[] header, RGBArray pixelArray, String filename) throws IOException;
}
