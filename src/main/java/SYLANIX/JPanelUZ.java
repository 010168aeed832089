/*
 * Off-screen canvas: pixels are written into a square BufferedImage, and paint draws its top-left
 * region of the current image size at offset (20,20), resizing the panel to match. initial must
 * run before any pixel write or paint, since it allocates the buffers.
 */
package SYLANIX;

import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

class JPanelUZ extends JPanel implements CanvasIF{

    private int screenW ;
	private int screenH ;
	private int imageH ;
	private int imageW ;
	private BufferedImage bi2 = null;
	private BufferedImage bi3 = null;
	private BufferedImage bi4 = null;

    @Override
    public void paint(Graphics g) 
    {
        super.paint(g);
    	// Both branches cut a region of the size last set; screen size equals image size right
    	// after initial.
    	if(imageH==screenH && imageW == screenW){

    		bi4 = bi2.getSubimage(0, 0, screenW, screenH);
    		
    	}else{

    		bi4 = bi2.getSubimage(0, 0, imageW, imageH);
    		
    	}
    	this.setSize((imageW+20),(imageH+20));
    	g.drawImage(bi4, 20, 20,imageW,imageH, this);
    }
   JPanelUZ(){
       setLayout (new GridBagLayout ());
   }

    @Override
    public int initial(int w1,int h1){
   		screenW = w1;
    	imageW = screenW;
    	screenH = h1;
    	imageH = h1;
		   	int maxHaW =0;
    	    maxHaW = Math.max(screenW,screenH);
    	// bi2 is square on the longer side, so an image with width and height swapped still fits:
    	// 300x200 gives a 300x300 buffer.
    	bi3 =
    			new BufferedImage(screenW, screenH, BufferedImage.TYPE_3BYTE_BGR);
    	bi2 =
			new BufferedImage(maxHaW, maxHaW, BufferedImage.TYPE_3BYTE_BGR);
    	for(int i = 0;i<screenW;i++){
    		for(int j = 0;j<screenH;j++){
    			bi3.setRGB(i,j, 0x0);
    		}
    	}
    	return 0;
    }

    @Override
    public int SetBufferRGB(int x,int y,int i){
    	bi2.setRGB(x, y, i);
    	return 0;
    }

   @Override
   public int SetBufferRGBFrame(int minx,int i,int width,int length, int[] rgbdataAry, int offset, int scansize){
	   bi2.setRGB(minx, i, width, length, rgbdataAry, offset, scansize);
	   return 0;
   }

	/**
	 * This only narrows or widens the painted region; a value beyond bi2's side makes getSubimage
	 * throw in paint.
	 */
	@Override
	public void SetImageWValue(int w1){
	   imageW = w1;
   }

   @Override
   public void SetImageHValue(int h1){
	   imageH = h1;
	   
   }

   @Override
   public void Repaint(){
   this.repaint();
   }

   @Override
   public void Setsize(int w,int h){
	   setSize(w, h);
   }
}
