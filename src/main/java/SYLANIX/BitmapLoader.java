/*
 * Reads and writes uncompressed bitmap files with three bytes per pixel, keeping the pixels as
 * separate red, green and blue int arrays. OpenFile takes the width and height from the 54-byte
 * header, works out the padding after each row from the file size, then reads each pixel as blue,
 * green, red bytes. SaveFile writes a caller's header with the new size patched in, then the
 * pixels in the same order. Each row ends with the padding count the loader holds, so that count
 * must fit the width being saved.
 */
package SYLANIX;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapLoader implements ImgFileLoader{
	private RGBArray imagearray;
	private byte[] BmpFileHeader;
	private static byte[] BmpFileHeaderTemplate;
	private int w=130;
	private int h=173;
	private FileInputStream fis=null;
	private File f=null;
	private int blacklinebytenum;//the number of padding bytes after one line of data  
	private int []rA,gA,bA;
	static {
		BmpFileHeaderTemplate=new byte[54];
		BmpFileHeaderTemplate[0]=0x42;
		BmpFileHeaderTemplate[1]=0x4D;
		BmpFileHeaderTemplate[2]=0x36;
		BmpFileHeaderTemplate[3]=0x44;
		BmpFileHeaderTemplate[4]=0x8;
		BmpFileHeaderTemplate[10]=0x36;
		BmpFileHeaderTemplate[14]=0x28;
		BmpFileHeaderTemplate[26]=0x1;
		BmpFileHeaderTemplate[28]=0x18;
	}
	
	public RGBArray OpenFile(String filename) throws IOException {
		int w1,h1,w0,h0;
		BmpFileHeader=new byte[54];
		if(filename!=""){
			f=new File(filename);
			this.fis=new FileInputStream(f);
			try{
			fis.read(BmpFileHeader,0,54);
			// Width and height come from header bytes 18-19 and 22-23, low byte first. A negative
			// low byte has 256 added to bring it out of Java's signed range.
			w1=BmpFileHeader[19];
			h1=BmpFileHeader[23];
			if(BmpFileHeader[18]>=0) w0=BmpFileHeader[18];
			else w0=BmpFileHeader[18]+256;
			if(BmpFileHeader[22]>=0) h0=BmpFileHeader[22];
			else h0=BmpFileHeader[22]+256;
			w=w0+256*w1;
			h=h0+256*h1;
			imagearray=new RGBArray(w,h);
			{long b=f.length();double pad=(b-54-w*h*3)/h;
			if(pad>2.5)
				this.blacklinebytenum=3;
			else if(pad>1.5)
				this.blacklinebytenum=2;
			else if(pad>0.5)
				this.blacklinebytenum=1;
			else this.blacklinebytenum=0;
			}
			this.rA=new int[this.w*this.h];
			this.gA=new int[this.w*this.h];
			this.bA=new int[this.w*this.h];
			int tmpindex1=0,tmpindex2=0;
			for(int y=0;y<this.h;y++){
				tmpindex2=y*this.w;
				for(int x=0;x<this.w;x++){
					tmpindex1=tmpindex2+x;
					bA[tmpindex1]=this.fis.read();
					gA[tmpindex1]=this.fis.read();
					rA[tmpindex1]=this.fis.read();
				}
				// Skips the row's padding so the next row starts on its first pixel.
				this.fis.skip(blacklinebytenum);
			}
			}finally{
			this.fis.close();
			}
			this.imagearray.b=bA;
			this.imagearray.g=gA;
			this.imagearray.r=rA;
			return imagearray;
		}
		else return null;
	}

	public int SaveFile(byte[] header,RGBArray imgarray,String filename) throws IOException {
		FileOutputStream fos=null;
		int tmpindex1=0;
		// The header array is kept and changed in place, so the caller's array ends up holding the
		// new size too.
		this.BmpFileHeader=header;
		this.bA=imgarray.b;
		this.rA=imgarray.r;
		this.gA=imgarray.g;
		BmpFileHeader[21]=(byte)(imgarray.width>>24);
		BmpFileHeader[20]=(byte)(imgarray.width>>16);
		BmpFileHeader[19]=(byte)(imgarray.width>>8);
		BmpFileHeader[18]=(byte)(imgarray.width);
		BmpFileHeader[25]=(byte)(imgarray.height>>24);
		BmpFileHeader[24]=(byte)(imgarray.height>>16);
		BmpFileHeader[23]=(byte)(imgarray.height>>8);
		BmpFileHeader[22]=(byte)(imgarray.height);
		this.w=imgarray.width;
		this.h=imgarray.height;
		File gf=new File(filename);
		fos=new FileOutputStream(gf);
		try{
		fos.write(this.BmpFileHeader,0,54);
		int tmpu=0;
		for(int y=0;y<this.h;y++){
			tmpu=y*w;
			for(int x=0;x<this.w;x++){
				try{
				tmpindex1=tmpu+x;
				fos.write(bA[tmpindex1]);
				fos.write(gA[tmpindex1]);
				fos.write(rA[tmpindex1]);}
				catch(IOException e)
				{e.printStackTrace();
				throw e;
				}
			}
			// The padding count comes from blacklinebytenum as set by the last OpenFile or
			// SetBlackLineCount, not from this image's width.
			if(this.blacklinebytenum>0)
					for(int k=0;k<this.blacklinebytenum;k++)
						fos.write(0);				
			}
		}finally{
		fos.close();
		}
		return 0;
	}
	private int InitialHeader(){
		this.BmpFileHeader=new byte[54];
		  for(int i=0;i<54;i++)this.BmpFileHeader[i]=BmpFileHeaderTemplate[i];return 0;}
	byte[] GetBmpFileHeader()
	{
		return this.BmpFileHeader;
	}
	int GetBlackLineCount()
	{
		return this.blacklinebytenum;
	}
	int SetBlackLineCount(int count)
	{
		this.blacklinebytenum=count;
		return count;
	}
	
}
