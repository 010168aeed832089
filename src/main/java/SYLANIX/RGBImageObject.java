/*
 * Holds the current picture as an RGBArray, plus a reserved original and a single undo and redo
 * slot. Loading sets the reserve; editing commands call SettingUndo to snapshot the current array
 * before it changes, and RunningUndo and RunningRedo swap references between the slots. Pixel
 * accessors index the flat channel arrays as y*width+x.
 */
package SYLANIX;

class RGBImageObject extends ImageObject{

	private RGBArray imgarray;
	private  RGBArray RGBArrayRsvd;
	private RGBArray unDo;
	private RGBArray reDo;
	RGBArray GetImageArray(){
		return imgarray;
	}
	RGBArray GetReservedImageArray(){
		return RGBArrayRsvd;
	}
	byte[] BmpFileHeader = new byte[54];
	int blacklinebytenum;
	/**
	 * header must hold at least 54 bytes; only the first 54 are copied.
	 */
	int SetBmpFileHeader(byte[] header){
		for(int i = 0;i<54;i++){
			BmpFileHeader[i] = header[i];
		}
		return 0;
	}
	int GetBlackLineCount(){
		return blacklinebytenum;
	}
	int SetBlackLineCount(int count){
		blacklinebytenum = count;
		return count;
	}
	byte[] GetBmpFileHeader(){
		return BmpFileHeader;
	}
	int RunningRedo(){
		if(reDo!=null && reDo!=imgarray){
			// Keeping the replaced array in unDo lets an undo after a redo go back again.
			unDo = imgarray;
			imgarray = reDo;
			return 0;
		}

		return 0;
	}
	/**
	 * After one undo, unDo and imgarray are the same array, so a second call changes nothing until
	 * SettingUndo takes a new snapshot.
	 */
	int RunningUndo(){
		if(unDo!=null && unDo!= imgarray){

		reDo = imgarray;
		imgarray = unDo;
		return 0;
		}
		return 0;
	}
	int SettingUndo(){
		unDo = new RGBArray(imgarray.width,imgarray.height);
		RGBArrayCopy(imgarray,unDo);
		return 0;
	}
	int SetResetImg(){
		RGBArrayRsvd = imgarray;
		return 0;
	}
	@Override
	int ResetImg(){
		reDo = null;
		unDo = null;
		// Copying rather than sharing keeps the reserve unchanged by later edits; SetResetImg, by
		// contrast, shares the current array.
		RGBArray atmp = new RGBArray(RGBArrayRsvd.width,RGBArrayRsvd.height);
		RGBArrayCopy(RGBArrayRsvd,atmp);
		imgarray = atmp;
		return 0;
	}
	int LoadFromRGBArray(RGBArray imgary){
		imgarray = imgary;
		RGBArrayRsvd = new RGBArray(imgarray.width,imgarray.height);
		RGBArrayCopy(imgarray,RGBArrayRsvd);
		return 0;
	}
	int SetImageArray(RGBArray imgary){
		imgarray = imgary;
		return 0;
			
	}
	
	/**
	 * Copies width*height entries of the source; the target's arrays must be at least that long.
	 */
	int RGBArrayCopy(RGBArray srcimgary,RGBArray tarimgary ){
		int z = 0;
		int w = srcimgary.width;
		int h = srcimgary.height;
		int[] rAsrc = srcimgary.r;
		int[] gAsrc = srcimgary.g;
		int[] bAsrc = srcimgary.b;
		int[] rAtar = tarimgary.r;
		int[] gAtar = tarimgary.g;
		int[] bAtar = tarimgary.b;
		
		for(;z<h*w;z++){
				rAtar[z] = rAsrc[z];
				gAtar[z] = gAsrc[z];
				bAtar[z] = bAsrc[z];

		}
		return 0;
	}
	int[] GetImageBGRStream(){
		int tmpindex1 = 0 ;
		int[] rtnarray = new int[imgarray.height * imgarray.width];
		int[] rA = imgarray.r;
		int[] gA = imgarray.g;
		int[] bA = imgarray.b;
		int r ,g,bp,i;
		for(int y = 0 ; y<imgarray.height;y++){
			for(int x = 0 ; x<imgarray.width;x++){
				tmpindex1 = y*imgarray.width+x;
				r = rA[tmpindex1];
				g = gA[tmpindex1];
				bp = bA[tmpindex1];
				// Packs 0xRRGGBB with no alpha byte, in the same index order as the channel
				// arrays.
				i = (r<<16)|(g<<8)|(bp);
				rtnarray[tmpindex1] = i;

			}
		}
		return rtnarray;
	}

	/**
	 * These return the live arrays, so writes through them change the picture.
	 */
	int[] GetRChannel() {
		return imgarray.r;
	}

	int[] GetGChannel() {
		return imgarray.g;
	}

	int[] GetBChannel() {
		return imgarray.b;
	}
	
	/**
	 * JpegLoader stores rows bottom-up, so for its images y=0 here is the picture's bottom row;
	 * ImgUIPanel flips y when drawing.
	 */
	int GetBGRColor(int x, int y) {
		int index = y*imgarray.width+x;
		return imgarray.r[index]<<16|imgarray.g[index]<<8|imgarray.b[index];
	}
	
	int SetValue(char RGB,int index,int value){
		int[] c = null;
		// The channel letter is case-insensitive; any other letter leaves c null and the write
		// throws NullPointerException.
		if(RGB=='r' || RGB == 'R')
			c=imgarray.r;
		if(RGB=='g' || RGB == 'G')
			c=imgarray.g;
		if(RGB=='b' || RGB == 'B')
			c=imgarray.b;

		c[index] = value;

		return 1;
	
	}
	int GetValue(char RGB,int index){
		int[] c = null;
		if(RGB=='r' || RGB == 'R')
			c=imgarray.r;
		if(RGB=='g' || RGB == 'G')
			c=imgarray.g;
		if(RGB=='b' || RGB == 'B')
			c=imgarray.b;
		return c[index];

	}
	int CopyValue(char RGB,int srcIndex,int tarIndex){
		int[] c = null;
		if(RGB=='r' || RGB == 'R')
			c=imgarray.r;
		if(RGB=='g' || RGB == 'G')
			c=imgarray.g;
		if(RGB=='b' || RGB == 'B')
			c=imgarray.b;
		c[tarIndex]=c[srcIndex];
		return 1;

	}
	int ExchangeValue(char RGB,int Index1,int Index2){
		int[] c = null;
		if(RGB=='r' || RGB == 'R')
			c=imgarray.r;
		if(RGB=='g' || RGB == 'G')
			c=imgarray.g;
		if(RGB=='b' || RGB == 'B')
			c=imgarray.b;
		int tmp = 0;
		tmp = c[Index1];
		c[Index1] = c[Index2];
		c[Index2] = tmp;
		return 1;

	}
	
	@Override
	public int GetWValue() {
		return imgarray.width;
	}
	@Override
	public int GetHValue() {

		return imgarray.height;
	}
}
