package SYLANIX;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * The Main Function of the Image Editor
 * Opening FileDialog for loaded files, 
 * after Loaded if the Image is too large for Screen, Then the Image Just Be Proportional Compressed to Fit in Screen
 * At last start up the Main Editor Window with the Tool Panels  
 */
public class ImgUI {
		
	public static void main(String[] args) throws IOException {
		setLookAndFeel();
		ImgUI ui1 = new ImgUI();
		RGBImageObject rgbio1 = ui1.LoadImageFromFile();
		// No picture (a later dialog cancelled, or the file not read) ends the program, as the first
		// dialog's cancel does.
		if(rgbio1 == null) Runtime.getRuntime().exit(0);
		ui1.ScaleImage(rgbio1);
		ui1.CreateMainWindow(rgbio1);
	}

	/**
     * Proportional Compressed RGB Image Object for fitting in Screen
     * @param rgbio1 RB Image Object
     */
	public void ScaleImage(RGBImageObject rgbio1) {
		// Fits the image inside 480 wide by 600 high, using the smaller ratio to keep proportions:
		// 960x900 gives min(0.667, 0.5) = 0.5.
		if(rgbio1.GetHValue() > 600  || rgbio1.GetWValue() > 480 ){
			double p=600.0 / rgbio1.GetHValue();
			double q=480.0 / rgbio1.GetWValue();
			p = p > q ? q : p ;
			ImageGraphicsRuler iGR1= new ImageGraphicsRuler(rgbio1);
			iGR1.scaleimage(p,p);
			rgbio1=(RGBImageObject) iGR1.GetBackImageObject();
			// Rebuilds the object's own state from the scaled array; rgbio1 here is the same
			// object passed in.
			rgbio1.LoadFromRGBArray(rgbio1.GetImageArray());
		}
	}

	/**
     * Create Image Loader According to the File Type Such as Jpeg
     * @return RGBImageObject read in from file input, or null when no file is chosen or it cannot be read
     */
	public RGBImageObject LoadImageFromFile() {
		ImgFileLoader blodr=null;
		int bmpjpg=-1;
		String fname=OFileDialog();
		if(fname == null ){
			// Cancelling the first dialog ends the program.
			Runtime.getRuntime().exit(0);
		}
		// Type is the last three characters, case-insensitive; a name shorter than three throws.
		String s2= fname.substring(fname.length()-3);
		RGBImageObject rgbio1 = new RGBImageObject();
		// Keeps asking until a jpg or bmp name is chosen; cancelling returns null.
		while(true){
			if(s2.equalsIgnoreCase("jpg")){
				bmpjpg = 1;break;
			}else if (s2.equalsIgnoreCase("bmp")){
				bmpjpg = 0;break;
			}else{
				fname=OFileDialog();	
				if(fname == null){
		return null;					
				}
				s2= fname.substring(fname.length()-3);
			}
		}
		if(bmpjpg==1){
			blodr = new JpegLoader();
		}else if(bmpjpg==0){
			blodr = new BitmapLoader();
		}
		try {
			// On IOException the stack trace is printed, the user is told, and null is returned.
			rgbio1.LoadFromRGBArray(blodr.OpenFile(fname));
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.toString(), "Open", JOptionPane.ERROR_MESSAGE);
			return null;
		}
		return rgbio1;
	}

	/**
     * Create Image UI Pannel with the RB Image to be edit
     * @param rgbio1
     * @return 0
     */
	public int CreateMainWindow(RGBImageObject rgbio1) {
		JFrame f1 = new JFrame();
		f1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f1.setExtendedState(Frame.MAXIMIZED_BOTH);
		ImgUIPanel iui1=new ImgUIPanel(rgbio1,f1);
		f1.add(iui1);
		f1.setTitle("JPhotoEditor demo");
		f1.show();
		return 0;
	}
	
	/**
     * Set the Look and Feel of the Frames
     * @return 0
     */
	private static int setLookAndFeel() {
		// Nimbus look and feel
		try {
	 		// Any failure to set this look and feel is ignored and the default stays.
	 		UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
		} 
		catch (UnsupportedLookAndFeelException  e) {}
		catch (ClassNotFoundException e) {}
		catch (InstantiationException e) {}
		catch (IllegalAccessException e) {}
		return 0;
	}
	
	private String OFileDialog() {
		String filename=null;
        FileDialog chooser = new FileDialog ((Frame)null, "Open", FileDialog.LOAD);
        FilenameFilter filter = new FilenameFilter() { //only accept .bmp and .jpg files
            public boolean accept(File dir, String name) {
                // Case-insensitive, as LoadImageFromFile compares the type.
                return name.toLowerCase().endsWith(".bmp") || name.toLowerCase().endsWith(".jpg");
                }
            };
        chooser.setFilenameFilter(filter); 
        chooser.show();
        if(chooser.getFile() != null){
        	filename = chooser.getDirectory()+chooser.getFile();
        }
        return filename;
    }
}
