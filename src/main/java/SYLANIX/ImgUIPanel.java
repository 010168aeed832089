/*
 * Shows an RGBImageObject in the inherited canvas jPanel3 and hands the form's inputs (file path,
 * crop numbers, upload fields) to callers. Construction stores the image, builds an EventHandler
 * over the image and this panel, then runs initialize, which sizes the canvas from the image and
 * paints it.
 */
package SYLANIX;

import javax.swing.JFrame;

public class ImgUIPanel extends UIPanel{
	private JFrame f1=null;
	private int w ;
	private int h ;
	private ImageProcessMachine iPM1 ;
	private RGBImageObject uip1;
	private EventHandler evtHdler;
	public ImgUIPanel(RGBImageObject u1){
		this.ImgUICreator(u1);
	}
	public ImgUIPanel(RGBImageObject u1,JFrame f){
		f1=f;
		this.ImgUICreator(u1);
	}
	/**
	 * uip1 must be set before initialize runs, since initialize reads its size.
	 */
	private void ImgUICreator(RGBImageObject u1){
		uip1 = u1;
		evtHdler = new EventHandler(uip1,this);
		this.initialize(evtHdler);
	}
	public EventHandler GetEventHandler(){
		return evtHdler;
	}
	/**
	 * w and h stay as initialize set them, so RePaintImage keeps comparing against the first
	 * image's size.
	 */
	public int ResetRGBImageObject(RGBImageObject u1){
		uip1 =u1;
		return 0;
	}
	public String GetInputFilePath(){
		return jTextField.getText();
	}
	public void GetCropInputData(int[] data){
		jPanel5.GetCROPInputData(data);
	}
	public void GetUploadInputData(String[] data){
		jPanel7.GetInputData(data);
	}
   @Override
   public void initialize(EventHandler evtHdler2) {
    	super.initialize(evtHdler2);
        w = uip1.GetWValue();
		h = uip1.GetHValue();
		jPanel3.initial(w+30,h+30);
		this.setSize(1024, 768);
		RePaintImage();
    }
   public void ReInitialPicView(){
		jPanel3.Setsize(w,h);
		jPanel3.initial(w, h);
   }
	public void RePaintImage(){
		int wcur = uip1.GetWValue();
		int hcur = uip1.GetHValue();
		// A larger image needs a new buffer; otherwise only the painted area changes, and the
		// canvas built with 30 pixels of slack is reused.
		if(wcur>w || hcur > h ){
			jPanel3.initial(wcur,hcur);
			
		}else{
			jPanel3.SetImageHValue(hcur);
			jPanel3.SetImageWValue(wcur);
		}
		// rows are stored bottom-up, so draw them flipped
		for(int y = 0;y<hcur;y++){
			int desty = (hcur)-y-1;
			for(int x=0;x<(wcur);x++){
				jPanel3.SetBufferRGB(x,y , uip1.GetBGRColor(x,desty));
			}
		}
		jPanel3.Repaint();
	}
}
