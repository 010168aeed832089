/*
 * Lays out thumbnail tiles in a grid over a TotalW by TotalH area and passes mouse clicks to them.
 * Each cell is max(w,h) plus a 16-pixel margin. AddBGRArray appends a tile and draws only that
 * one, while RenderThumbnail resizes and clears the buffer, then redraws every tile that fits.
 * SetThumbnailPanel must come first, since each tile keeps the panel it was created with.
 */
package SYLANIX;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.LinkedList;

import javax.swing.JPanel;

class ThumbnailView implements MouseListener{
	ThumbnailPanelIF tpanel;
	int h=0;
	int w=0;
	int TotalW,TotalH;
	/**
	 * Margins in pixels, handed to each tile and spaced between cells.
	 */
	int wtab=16;
	int htab=16;
	int iBackGroundColor=0x00FFFFFF;	
	LinkedList<TVIcon> TVIconList=new LinkedList<TVIcon>();
	
	ThumbnailView(int wt,int ht,int wl,int hl){
		TotalW=wt;
		TotalH=ht;
		w=wl;
		h=hl;
	}
	public void Repaint(){
		tpanel.Repaint();
	}
	
	
	int SetThumbnailPanel(ThumbnailPanelIF tpl){
		tpanel=tpl;
		JPanel jp1=(JPanel)tpanel;
		jp1.addMouseListener(this);
		return 0;
	}

	public synchronized void AddBGRArray(RGBImageObject imageObject) {
		TVIconList.add(new TVIcon(htab,wtab,imageObject,tpanel));
		RenderOneThumbnail(TVIconList.size()-1);
	}
	
	private void RenderOneThumbnail(int index){
		int maxwah=Math.max(w,h);
		int BGRLen=TVIconList.size();
		if(BGRLen==0){
			return;
		}
		int column,row,tmpp,tmpq,tmpr;
		int i,j,p,q;

		// With TotalW=1000 and w=h=100, 1000/116 gives 8 columns, and the 72-pixel remainder is at
		// least wtab, so 8 stay; a remainder under wtab drops one column.
		column =TotalW/(maxwah+wtab);
		System.out.println(column);
		if((TotalW%(maxwah+wtab))<wtab) 
			column--;
		// At least one column, so the division holds; a tile too wide for TotalW is left undrawn
		// below.
		if(column<1)
			column=1;
		row=BGRLen/column;
		if(BGRLen%column!=0) row++;
		tmpr=maxwah+wtab;
		i=index/column;
		j=index-i*column;
		tmpq=i*maxwah;
		// Row i starts at i*(maxwah+htab)+htab, which is 248 for i=2 and maxwah=100.
		tmpp=i*htab+htab;
		if(((i*column+j)>=BGRLen)){
				return ;
		}
		p=j*tmpr+wtab;
		q=tmpq+tmpp;
		if(i==0)
			q=htab;
		if(j==0) 
			p=wtab;
		// A tile whose cell would pass the right or bottom edge is not drawn.
		if(p+maxwah+wtab>TotalW)
			return ;
		if(q+maxwah+htab>TotalH)
			return ;
		TVIconList.get(column*i+j).PaintView(p,q);
	}
	
	
	public synchronized void RenderThumbnail(){
		int maxwah=Math.max(w,h);
		int BGRLen=TVIconList.size();
		if(BGRLen==0){
			return;
		}
		int column,row,tmpp,tmpq,tmpr;

		column =TotalW/(maxwah+wtab);
		System.out.println(column);
		if((TotalW%(maxwah+wtab))<wtab) 
			column--;
		if(column<1)
			column=1;
		row=BGRLen/column;
		if(BGRLen%column!=0) row++;
		tpanel.SetWaHValue(TotalW,TotalH);
		tpanel.DrawBlackArea();
		tmpr=maxwah+wtab;
		for(int i1=0;i1<row;i1++){		
			int i=i1,j,p,q;
			tmpq=i*maxwah;
			tmpp=i*htab+htab;
			for(j=0;j<column;j++){		
				if((i*column+j)>=BGRLen){
					break;
				}
				p=j*tmpr+wtab;
				q=tmpq+tmpp;
				if(i==0)
					q=htab;
				if(j==0) 
					p=wtab;
				// Overflow ends the row, and rows lower down end the same way.
				if(p+maxwah+wtab>TotalW)
					break;
				if(q+maxwah+htab>TotalH)
					break;
				TVIconList.get(column*i+j).PaintView(p,q);
			}
		}
		
	}
	
	public void SetThumbnailWValue(int w1){
		w=w1;
	}
	public void SetThumbnailHValue(int h1){
		h=h1;
	}
	
	public void SetTotalWValue(int w1){
		TotalW=w1;
	}
	
	public void SetTotalHValue(int h1){
		TotalH=h1;
	}
	
	
	public void mouseClicked(MouseEvent e) {
		int x=e.getX();
		int y=e.getY();
		for(int q=0;q<TVIconList.size();q++){
			TVIcon tvc=TVIconList.get(q);
			if(tvc.IsThPointMe(x,y)){
				tvc.ClickEvent();
			}
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
	
	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

}
