package SYLANIX;

public class PicasaUploader {
    /**
     * Prints a message only; neither argument is read.
     */
    public void uploader(String[] data, String filepath){
       System.out.println("upload");
    }
}
