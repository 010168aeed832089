/*
 * Carries out the editor's commands on the current RGBImageObject and the panel that shows it.
 * Most edits follow one pattern: snapshot for undo, wrap uip1 in an ImageGraphicsRuler or
 * ImageProcessMachine, run the operation and take the returned image object as the new uip1.
 * Opening a file builds a fresh image object, points the panel at it and shrinks it if it is over
 * 480 wide or 640 high. Saving and uploading write the current array through JpegLoader.
 */
package SYLANIX;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

class RealCommand{
	RGBImageObject uip1;
	ImgUIPanel iui1;
	RealCommand(ImgUIPanel imgUI,RGBImageObject uip){
		iui1 = imgUI;
		uip1 = uip;
	}
	
    public void DoUpload(){
    	String[] data = new String[4];
    	iui1.GetUploadInputData(data);
    	PicasaUploader pUplodr = new PicasaUploader();
    	// The file goes to the JVM's working directory under a fixed name, replacing any earlier
    	// one.
    	String dir =  System.getProperty("user.dir");
    	dir  = dir+File.separator+"5aa5.bmp";
    	// the current picture, written as SaveFile writes it; nothing is uploaded if that fails
    	if(SaveFile(dir,0) != 0) return;
    	pUplodr.uploader(data,dir);
    }

    public void DoCR() {
		JOptionPane.showMessageDialog(iui1,
						"Developer: Jane Doe, 2008, All Rights Reserved.\r\nContacts: <Email> developer@mail.example");
    }
	
	int OpenFile(String filename ,int bmpjpg) throws IOException{

		ImgFileLoader bloader = null;
		// 1: JPEG, 0: BMP
		if(bmpjpg==1){
			bloader = new JpegLoader();
		}else if(bmpjpg==0){
			bloader = new BitmapLoader();
		}
		RGBArray rgbarray = bloader.OpenFile(filename);
		// A new image object replaces the old one, so undo, redo and the reserve start over from
		// this file.
		uip1 = new RGBImageObject();
		uip1.LoadFromRGBArray(rgbarray);
		iui1.ResetRGBImageObject(uip1);
		// shrink large images to fit the view
		if(uip1.GetHValue()>640 || uip1.GetWValue()>480){
			// p becomes the smaller of the two fit ratios so both limits hold: an image 1280 wide
			// and 960 high gives 640/960=0.667 and 480/1280=0.375, so 0.375 is used for both axes.
			double p = (640.0/uip1.GetHValue());
			double q = (480.0/uip1.GetWValue());
			p = p>q?q:p;
			ImageGraphicsRuler iGR1 = new ImageGraphicsRuler(uip1);
			iGR1.scaleimage(p, p);
			uip1 = (RGBImageObject) iGR1.GetBackImageObject();
			// Reloading the scaled array makes it the reserved original, so ResetImg returns to
			// the scaled picture rather than the full-size file.
			uip1.LoadFromRGBArray(uip1.GetImageArray());
			
		}
		return 0;
	}
	int SaveFile(String filename,int bmpjpg){
		// Writes through JpegLoader; returns 0 on success and -1 after reporting an IOException in
		// a dialog.
		ImgFileLoader bloader = new JpegLoader();

		try {
			bloader.SaveFile(uip1.GetBmpFileHeader(),uip1.GetImageArray(), filename);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(iui1, e.toString(), "Save", JOptionPane.ERROR_MESSAGE);
			return -1;
		}
		
		return 0;
	}
	
	public void DoFlip() {
		// SettingUndo snapshots the array before the edit so DoUndo can restore it.
		uip1.SettingUndo();
        ImageGraphicsRuler iGR1 = new ImageGraphicsRuler(uip1);
        iGR1.FlipImg();
        uip1 = (RGBImageObject) iGR1.GetBackImageObject();		
		
	}
	
	public void DoRotate(int degree) {

        uip1.SettingUndo();
        ImageGraphicsRuler iGR1 = new ImageGraphicsRuler(uip1);
        iGR1.Rotate(90);

        uip1 = (RGBImageObject) iGR1.GetBackImageObject();
        
		
	}
	
	public void DoCrop() {
        uip1.SettingUndo();
		int[] data = new int[4];
		iui1.GetCropInputData(data);
        //Y...
        int h = uip1.GetHValue();
        //X...
		int w = uip1.GetWValue();
		ImageGraphicsRuler iGR1 = new ImageGraphicsRuler(uip1);

		// data[0] and data[2] are checked against the width, data[1] and data[3] against the
		// height: for a 100-wide image, 60 plus 50 exceeds it and nothing is cropped.
		if (data[0 ] + data[2] > w || data[1 ] + data[3] > h) {
			return;
		}

		iGR1.Crop( data[ 0], data[ 1], data[ 2], data[ 3]);
        uip1 = (RGBImageObject) iGR1.GetBackImageObject();
	}
	
	public void DoEqualize() {
        uip1.SettingUndo();
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);
        iPM1.DoEqualize();
        uip1 = (RGBImageObject) iPM1.GetBackImageObject();		
		
	}

	public void DoInverse() {

        uip1.SettingUndo();
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);
        iPM1.DoImageInverseRGB();

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();		

		
	}
	public void resetimg() {
        // Restores a copy of the reserved original and clears undo and redo.
        uip1.ResetImg();
		
	}
	public void DoSingleColor(char h) {
        uip1.SettingUndo();
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);
        iPM1.DoSingleColor(h);
        uip1 = (RGBImageObject) iPM1.GetBackImageObject();

		
	}
	public void DoRGBChannel(char cmd,int act){
	
        uip1.SettingUndo();

        
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);
        iPM1.DoImageAdjustRGB(cmd,act);

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();
	}

	public void DoContrast() {
        uip1.SettingUndo();
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);

        iPM1.DoContrast();

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();
		
	}

	public void DoBlur() {
	
        uip1.SettingUndo();

        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);
        iPM1.DoBlur();

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();
	}

	public void DoUndo() {
		// Acts on whichever image object uip1 now refers to.
		uip1.RunningUndo();
		
	}
	public void DoRedo() {
		uip1.RunningRedo();
		
	}

	public void DoShift() {
        uip1.SettingUndo();

        ImageGraphicsRuler iGR1 =  new ImageGraphicsRuler(uip1);

        iGR1.CircleImg(0.01);

        uip1 = (RGBImageObject) iGR1.GetBackImageObject();
		
	
	}

	public void DoEdge() {
        uip1.SettingUndo();
    
    
        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);

        iPM1.DoEdge();

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();
	
	}

	public void DoAwb() {
        uip1.SettingUndo();

        ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);

        iPM1.DoTemperature();

        uip1 = (RGBImageObject) iPM1.GetBackImageObject();

		
	}

	public void DoGrayWall() {
      uip1.SettingUndo();

   ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);

   iPM1.DoGrayWall();

   uip1 = (RGBImageObject) iPM1.GetBackImageObject();		
	}
	public void DoGaussBlur() {
      uip1.SettingUndo();

   ImageProcessMachine iPM1 = new ImageProcessMachine(uip1);

   iPM1.doGaussBlur();

   uip1 = (RGBImageObject) iPM1.GetBackImageObject();		
	}


}
