package SYLANIX;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * Panel that shows the top-left part of an off-screen buffer, at least 1280x1024 and as large as
 * the total size asked for, the same size as the component.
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
		// The buffer is at least 1280x1024; SetWaHValue makes it larger where TotalW or TotalH is.
		bi2 = new TVPBufferedImage(1280,1024,BufferedImage.TYPE_3BYTE_BGR);
		SetWaHValue(w,h);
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
		// A larger total size gets a larger buffer, which RenderThumbnail then clears and fills.
		if(w>bi2.getWidth() || h>bi2.getHeight())
			bi2 = new TVPBufferedImage(Math.max(w,bi2.getWidth()),Math.max(h,bi2.getHeight()),BufferedImage.TYPE_3BYTE_BGR);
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
		// The panel lies inside the frame, whose size the buffer follows through SetWaHValue.
		g.drawImage(bi2.getSubimage(0,0,getWidth(),getHeight()),0,0,getWidth(),getHeight(),io1);
		

		return 0;
	}
}
