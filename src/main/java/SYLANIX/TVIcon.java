/*
 * Draws one thumbnail tile into the shared panel buffer and opens a full-size view of its image
 * when it is clicked. PaintView stores the tile's top-left corner, PaintIcon writes the pixels
 * inset by half of each margin with rows flipped vertically, and DrawWhiteArea then frames them
 * with four white strips. The image size read while painting sets the area that IsThPointMe tests.
 * ClickEvent copies the image into a new frame whose Close button returns through actionPerformed
 * to ClosePhotoView.
 */
package SYLANIX;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

class TVIcon implements ActionListener{
	/**
	 * The open view frame, or null when none is open; ClosePhotoView disposes it and resets it to
	 * null.
	 */
	JFrame fz=null;
	private int IX;
	private int IY;
	/**
	 * Full margins around the image, with half on each side, so 16 gives an 8-pixel border.
	 */
	private int htab;
	private int wtab;
	private int height;
	private int width;
	private RGBImageObject ImgToPaint;
	private ThumbnailPanelIF tpanel;
	
	int SetOrigin(int x,int y){
		IX=x;
		IY=y;
		return 0;
	}
	
	/**
	 * Hit test uses strict bounds, so a click exactly on the tile edge misses; width and height
	 * stay 0 until PaintIcon has run once, and a tile never painted is never hit.
	 */
	boolean IsThPointMe(int x,int y) {
		if(this.width>0 && x>IX && x<(IX+this.width+wtab) && y>IY && y<(IY+this.height+htab))
			return true;
		else 
			return false;
	}
	
	TVIcon(int IXn,int IYn,int htabn,int wtabn,RGBImageObject ImgToPaintn,ThumbnailPanelIF tpaneln){
		IX=IXn;
		IY=IYn;
		htab=htabn;
		wtab=wtabn;
		ImgToPaint=ImgToPaintn;
		tpanel=tpaneln;
	}
	
	TVIcon(int htabn,int wtabn,RGBImageObject ImgToPaintn,ThumbnailPanelIF tpaneln){
		htab=htabn;
		wtab=wtabn;
		ImgToPaint=ImgToPaintn;
		tpanel=tpaneln;
	}
	
	public void PaintView(int x,int y) {
		IX=x;
		IY=y;
		PaintIcon();
		DrawWhiteArea();
	}
	
	private void PaintIcon() {
		int p,q;
		int i;
		p=IX+wtab/2;
		q=IY+htab/2;
		BGR imgarray=ImgToPaint.GetImageArray();
		int tmpindex1=0;
		int[] rA=imgarray.r;
		int[] gA=imgarray.g;
		int[] bA=imgarray.b;
		height=imgarray.height;
		width=imgarray.width;
		for (int y=0;y<height;y++)
		{
			// Image row 0 lands at the bottom, at q+height-1.
			int desty=q+height-y-1;
			int tmpy=y*width;
			for (int x=0;x<width;x++){
				tmpindex1=tmpy+x;
				i=rA[tmpindex1]<<16|gA[tmpindex1]<<8|bA[tmpindex1];
				tpanel.SetBufferRGB(p+x,desty,i);
			}
		}
		
	}	

	private void DrawWhiteArea() {
		TVPBufferedImage bi3=tpanel.GetTVPBufferedImage();
		// Left, top, right and bottom strips, which together cover the (width+wtab) by
		// (height+htab) box that IsThPointMe tests.
		bi3.DrawWhiteRectangle(IX,IY,0,0,wtab/2,height+htab/2);
		bi3.DrawWhiteRectangle(IX,IY,wtab/2,0,width+wtab/2,htab/2);
		bi3.DrawWhiteRectangle(IX,IY,width+wtab/2,htab/2,wtab/2,height+htab/2);
		bi3.DrawWhiteRectangle(IX,IY,0,height+htab/2,width+wtab/2,htab/2);
	}
	

	public int ClickEvent(){
		// One view a tile: a view still open is closed first, so Close always closes its own frame.
		ClosePhotoView();
		RGBImageObject io1=ImgToPaint;
		int wcur=io1.GetWValue();
		int hcur=io1.GetHValue();
		fz=new JFrame();
		fz.setLayout(new BorderLayout());
		JPanelUZ u1 = new JPanelUZ();     	
		u1.initial(wcur,hcur);    
		fz.add(u1,BorderLayout.CENTER);
		// The extra 60 by 100 pixels leave room around the image and for the button.
		fz.setSize(wcur+60,hcur+100);
		Button b1=new Button();
		b1.setLabel("Close");
		b1.setActionCommand("closetv");
		b1.addActionListener(this);
		fz.add(b1,BorderLayout.SOUTH);
		
		for (int y=0;y<hcur;y++)
		{
			int desty=hcur-y-1;
			for (int x=0;x<wcur;x++)
			{
				
				u1.SetBufferRGB(x,y,io1.GetBGRColor(x,desty));
			}
		}
		fz.show();
		return 0;
	}
	
	public void actionPerformed(ActionEvent e) {
		if(e.getActionCommand()=="closetv") {
			ClosePhotoView();
		}
	}
	
	public void ClosePhotoView() {
		if(fz!=null) {
			fz.setVisible(false);
			fz.removeAll();
			fz.dispose();
			fz=null;
			Runtime r=Runtime.getRuntime();
			r.gc();
		}
	}
}
