package SYLANIX;

//this class is for implementing a Histogram operating
//construct a settled size histogram
class HistorGram{
	int w,h;
	int[] RHistogram;
	int[] GHistogram;//record the times of every color
	int[] BHistogram;
	HistorGram(int width,int height)
	{
		w=width;
		h=height;
		InitialHistogram();
	}
	public int InitialHistogram()
	{
		this.GHistogram=new int[256];
		this.BHistogram=new int[256];
		this.RHistogram=new int[256];
		return 0;
	}
	public int GetRHistogram(int index)
	{
		return this.RHistogram[index];
	}
	public int GetGHistogram(int index)
	{
		return this.GHistogram[index];
	}
	public int GetBHistogram(int index)
	{
		return this.BHistogram[index];
	}
	/**
	 * Source values must lie in 0..255 or the count index goes out of range.
	 */
	public void doHistorGram(int[] source,int[] target)
	{
		for(int q=0;q<256;q++)
			target[q]=0;
		for(int y=0;y<h;y++)
			for(int x=0;x<w;x++)
				target[source[y*w+x]]++;
	}
	
	int[] DoImageHistorGram(RGBImageObject io1)
	{
		// long, since a value-weighted count passes the int range above about 8.4 megapixels
		long Qr=0,Qg=0,Qb=0;
		int[] q=new int[3];
		int[] rA=io1.GetRChannel();
		int[] gA=io1.GetGChannel();
		int[] bA=io1.GetBChannel();
		this.doHistorGram(rA, this.RHistogram);
		this.doHistorGram(gA, this.GHistogram);		
		this.doHistorGram(bA, this.BHistogram);		
		int rrsum=0;
		// rrsum is the sum 0..255, which is 32640, so each result is the value-weighted count
		// divided by 32640.
		for(int p=0;p<256;p++)
		{
			Qr+=(long)(this.RHistogram[p])*p;
			Qg+=(long)(this.GHistogram[p])*p;
			Qb+=(long)(this.BHistogram[p])*p;
			rrsum+=p;	
		}
		Qb=Qb/rrsum;
		Qr=Qr/rrsum;
		Qg=Qg/rrsum;
		
		// Results are returned in blue, green, red order.
		q[0]=(int)Qb;q[1]=(int)Qg;q[2]=(int)Qr;
		return q;
		
	}
		
}
