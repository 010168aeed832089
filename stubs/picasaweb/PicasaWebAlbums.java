/*
 * Stand-in for Picasa Web Albums, Google's sign-in photo service that SYLANIX.PicasaUploader
 * uploads to, and that has closed; it is not rebuilt. It checks no account or password and keeps
 * each uploaded photo in a local folder as <album>/<file name>. That folder is the system property
 * picasaweb.albums, by default picasaweb-albums under the working folder.
 */
package picasaweb;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PicasaWebAlbums {
	public static File Upload(String account, String password, String album, String fileName, File photo)
			throws IOException {
		File folder = new File(System.getProperty("picasaweb.albums", "picasaweb-albums"), album);
		folder.mkdirs();
		File stored = new File(folder, fileName);
		Files.copy(photo.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return stored;
	}
}
