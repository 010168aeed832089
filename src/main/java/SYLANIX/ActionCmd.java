/*
 * Turns a command string from the user interface into a call on a RealCommand that works on the
 * shared image. SelectCommand stores the string and DoCommand then acts on it, so they are called
 * in that order; EventHandler does this for each button press. Most commands pass straight through
 * with fixed arguments. Open and save first ask for a file in a dialog and map its extension to a
 * format code.
 */
package SYLANIX;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import javax.swing.JOptionPane;

class ActionCmd{
	String sacmd;//save action command
	/**
	 * Does the actual image work; it is built once in the constructor with the panel and the image
	 * it acts on.
	 */
	RealCommand acmd;
	public ActionCmd(ImgUIPanel imgUI,RGBImageObject uip12)
	{
		acmd=new RealCommand(imgUI,uip12);
	}
	public void SelectCommand(String ccmd)
	{
		sacmd=ccmd;
	}
	/**
	 * Checks the stored command against each known name in turn and runs the first match; a
	 * command that matches none does nothing. The stored command is kept, so calling this again
	 * repeats it.
	 */
	public void DoCommand()
	{
		if(sacmd=="gp")
		{
			acmd.DoRGBChannel('g',1);
		}
		else if(sacmd=="gs")
		{
			acmd.DoRGBChannel('g',0);
		}
		else if(sacmd=="rp")
		{
			acmd.DoRGBChannel('r',1);
		}
		else if(sacmd=="rs")
		{
			acmd.DoRGBChannel('r',0);
		}
		else if(sacmd=="bp")
		{
			acmd.DoRGBChannel('b',1);
		}
		else if(sacmd=="bs")
		{
			acmd.DoRGBChannel('b',0);
		}
		else if(sacmd=="lp")
		{
			acmd.DoRGBChannel('l',1);
		}
		else if(sacmd=="ls")
		{
			acmd.DoRGBChannel('l',0);
		}
		else if(sacmd=="reset")
		{
			acmd.resetimg();
		}
		else if(sacmd=="awb")
		{
			acmd.DoAwb();
		}
		else if(sacmd=="inverse")
		{
			acmd.DoInverse();
		}
		else if(sacmd=="sc-red")
		{
			acmd.DoSingleColor('r');
		}
		else if(sacmd=="sc-blue")
		{
			acmd.DoSingleColor('b');
		}
		else if(sacmd=="sc-green")
		{
			acmd.DoSingleColor('g');
		}
		else if(sacmd=="sc-grayscale")
		{
			acmd.DoSingleColor('w');
		}
		else if(sacmd=="flip")
		{
			acmd.DoFlip();
		}
		else if(sacmd=="crop")
		{
			acmd.DoCrop();
		}
		else if(sacmd=="rotate")
		{
			acmd.DoRotate(90);
		}
		else if(sacmd=="contrast")
		{
			acmd.DoContrast();
		}
		else if(sacmd=="blur")
		{
			acmd.DoBlur();
		}
		else if(sacmd=="undo")
		{
			acmd.DoUndo();
		}
		else if(sacmd=="redo")
		{
			acmd.DoRedo();
		}
		else if(sacmd=="equlize")
		{
			acmd.DoEqualize();
		}
		else if(sacmd=="shift")
		{
			acmd.DoShift();
		}
		else if(sacmd=="edge")
		{
			acmd.DoEdge();
		}
		else if(sacmd=="gaussblur")
		{
			acmd.DoGaussBlur();
		}
		else if(sacmd=="graywall")
		{
			acmd.DoGrayWall();
		}
		else if(sacmd=="CR")
		{
			acmd.DoCR();
		}
		else if(sacmd=="upload")
		{
			acmd.DoUpload();
		}
		else if(sacmd=="open")
		{
			// Format code passed to OpenFile: 0 for bmp and 1 for jpg.
			int bmporjpg=-1;
			// The filter lists .bmp and .jpg names, in any case, as the extension check below
			// accepts them.
			FileDialog chooser = new FileDialog((Frame)null,"Open",FileDialog.LOAD);
		    chooser.setFilenameFilter(new FilenameFilter(){
		    public boolean accept(File dir,String name){
		    	if(name.toLowerCase().endsWith(".bmp") || name.toLowerCase().endsWith(".jpg"))
		    		return true;
		    	else return false;
		    }
		    });
		    chooser.show();
		    // getFile returns null when the dialog is cancelled, so nothing is opened then.
		    if(chooser.getFile()!=null){
		    String filename=chooser.getDirectory()+chooser.getFile();
		    // Only the last three characters decide the format: "a.JPG" gives 1, while "a.jpeg"
		    // ends in "peg" and returns without opening anything.
		    String s2=filename.substring(filename.length()-3);
		    if(s2.equalsIgnoreCase("bmp"))
		    		bmporjpg=0;
		    else if	(s2.equalsIgnoreCase("jpg"))
		    		bmporjpg=1;
		    		else return;
		    try{
		    	acmd.OpenFile(filename,bmporjpg);
		    }catch(IOException e1){
		    	e1.printStackTrace();
		    	// the picture shown stays as it was; tell the user the file was not opened
		    	JOptionPane.showMessageDialog(null, e1.toString(), "Open", JOptionPane.ERROR_MESSAGE);}
		    }
		}
		else if(sacmd=="save")
		{
			FileDialog chooser = new FileDialog((Frame)null,"Save as",FileDialog.SAVE);
		    chooser.show();
		    if(chooser.getFile()!=null){
		    String filename=chooser.getDirectory()+chooser.getFile();
		    // No filter is set here, so a typed name must itself end in bmp or jpg; any other
		    // ending returns and nothing is written.
		    String s3=filename.substring(filename.length()-3);
		    int bmporjpg;
		    if(s3.equalsIgnoreCase("bmp"))
		    		bmporjpg=0;
		    else if	(s3.equalsIgnoreCase("jpg"))
		    		bmporjpg=1;
		    		else return;
		    acmd.SaveFile(filename,bmporjpg);}
		}
	}
}
