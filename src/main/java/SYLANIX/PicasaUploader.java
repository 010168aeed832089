package SYLANIX;

import java.io.File;
import java.io.IOException;

import picasaweb.PicasaWebAlbums;

public class PicasaUploader {
    /**
     * Uploads the photo file to Picasa Web Albums; data holds album, file name, password and
     * account, as GooGUpldPanel.GetInputData fills it.
     */
    public void uploader(String[] data, String filepath){
       System.out.println("upload");
       try {
          PicasaWebAlbums.Upload(data[3], data[2], data[0], data[1], new File(filepath));
       } catch (IOException e) {
          e.printStackTrace();
       }
    }
}
