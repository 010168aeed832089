package SYLANIX;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * Panel that shows the top-left part of a fixed 1280x1024 off-screen buffer, the same size as the
 * component.
 */
class ThumbnailPanel extends JPanel implements ThumbnailPanelIF{
	private int h=0;
	private int w=0;
	private TVPBufferedImage bi2=null;		
	private boolean Repaint=true;
		
	public TVPBufferedImage GetTVPBufferedImage(){
		return bi2;
	}
	
	public int Initial(int TotalW,int TotalH){
		w=TotalW;
		h=TotalH;
		setSize(w,h);
		// The buffer size is fixed regardless of TotalW/TotalH; drawing outside 1280x1024 makes
		// setRGB throw.
		bi2 = new TVPBufferedImage(1280,1024,BufferedImage.TYPE_3BYTE_BGR);
		return 0;
	}
	
	public void paint(Graphics g){
		// When repainting is turned off, paint does nothing, so the previous screen contents stay
		// as they were.
		if(!Repaint){
			return;
		}
		DrawThumbnailToVideo(g,this);
	}


	public int SetBufferRGB(int x,int y,int rgb){
		bi2.setRGB(x,y,rgb);
		return 0;
	}
	
	public int SetBufferRGBFrame(int startX,int startY,int w,int h,int[] rgbArray,int offset,int scansize){
		bi2.setRGB(startX,startY,w,h,rgbArray,offset,scansize);
		return 0;
	}
	
	public void SetRepaint(boolean r){
		Repaint=r;
	}
	
	public void SetWaHValue(int w1,int h1){
		w=w1;
		h=h1;
	}
	
	public int Repaint(){
		repaint();
		return 0;
	}
	
	public int DrawBlackArea(){
		bi2.DrawBlackArea(0,0,w,h);
		return 0;
	}
	
	private int DrawThumbnailToVideo(Graphics g,ImageObserver io1){
		// getSubimage throws if the panel grows beyond the buffer's 1280x1024.
		g.drawImage(bi2.getSubimage(0,0,getWidth(),getHeight()),0,0,getWidth(),getHeight(),io1);
		

		return 0;
	}
}
