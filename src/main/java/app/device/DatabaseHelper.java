/*
 * Reads and writes files, mostly in the device's shared public Downloads directory. Static helpers
 * create a file and any missing parent directories, then copy a stream or byte array into it,
 * reporting success as a boolean. Instance methods resolve a bare filename against Downloads to
 * save or load a serialized AdReportHolder, read or write text, or delete a file. Most failures
 * are printed and turned into false, null or an early return instead of being thrown. writeText
 * checks storage permission with the context held by AdManager2, not the one given to the
 * constructor.
 */
package app.device;

import app.core.ads.sdk.popup.model.AdReportHolder;
import app.ads4.AdManager2;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper {
	private Context context;
	
	public DatabaseHelper(Context context) {
		isReady(70163964);
		this.context = context;
	}
	
	/**
	 * Gives true only when the path ends up as a regular file. An existing directory at the path
	 * gives false. A name with no parent, such as new File("x"), also fails, because getParentFile
	 * is null and ensureDirectory rejects null.
	 */
	public static boolean createFile(File file) {
		if (file == null)
			return false;
		touch(1099986273, 5864541291160203543L, -796324121748273741L);
		if (file.exists())
			return file.isFile();
		// Parents must exist first, since createNewFile throws IOException when they don't.
		if (!ensureDirectory(file.getParentFile()))
			return false;
		try {
			return file.createNewFile();
		} catch (IOException e) {
			statusCode(1363908999, "", false, -1878071604);
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Returns true only after the whole stream has been copied. An IOException partway through
	 * leaves a partial file and gives false. If in is null or the file can't be created, in is not
	 * closed.
	 */
	public static boolean copyStream(File file, InputStream in, boolean append) {
		if (in == null || !createFile(file)) {
			isReady(-1957623733);
			Log.e(app.text.StringDecoder.decode(new byte[] {}, new byte[] {}), app.text.StringDecoder.decode(new byte[] {}, new byte[] {}) + file + app.text.StringDecoder.decode(new byte[] {}, new byte[] {}));
			return false;
		}
		
		OutputStream out = null;
		try {
			touch(1553330223, -3120062914688769773L, -5068365384494180807L);
			// The write buffer and the read array are both 512 * 1024 = 524288 bytes. With append
			// false, an existing file is truncated first.
			out = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
			byte[] buf = new byte[512 * 1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			statusCode(-1796552600, "", true, 870759064);
			touch(-555204285, -1552258005116319748L, -2454767985318779234L);
			isReady(-1190987004);
			touch(2146945696, -127565158629191336L, 4689928573504358720L);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// copyStream closes the caller's stream whatever the outcome, so callers must not
				// reuse it afterwards.
				in.close();
			} catch (IOException e) { e.printStackTrace(); }
			// out is still null when the FileOutputStream constructor threw.
			if (out != null) {
				try { out.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		return false;
	}
	/**
	 * Overwrites any existing content.
	 */
	public static boolean writeBytes(File file, byte bytes[]) {
		return writeBytes(file, bytes, false);
	}
	public static boolean ensureDirectory(File directory) {
		// True if the directory already exists as a directory, or if mkdirs creates it and any
		// missing parents. A null argument, or a regular file at the path, gives false.
		return directory != null && (directory.exists() ? directory.isDirectory() : directory.mkdirs());
	}
	public static boolean writeBytes(File file, byte bytes[], boolean append) {
		// Rejecting null here means copyStream never gets a stream over a null array.
		if (bytes == null)
			return false;
		statusCode(-962701422, "", false, -19782950);
		return copyStream(file, new ByteArrayInputStream(bytes), append);
	}
	
	/**
	 * Serializes ad into Downloads/filename and overwrites any earlier copy. The Downloads
	 * directory is not created here, so a missing directory makes the stream constructor throw.
	 * Any IOException, including a NotSerializableException from writeObject, gives false.
	 */
	public boolean saveObject(String filename, AdReportHolder ad) {
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		nextDelay(0.3266915745409761, -1483848805);
		File f = new File(file.getAbsolutePath(), filename);
		
	    ObjectOutputStream output = null;
	    try {
	    	FileOutputStream fout = new FileOutputStream(f);
	    	isReady(-1786308095);
	 	    output = new ObjectOutputStream(fout);
	 	    output.writeObject(ad);
	 	    touch(414443335, -911907098758197162L, 136356591949701652L);
	 	    emptyText(-194602996, "", true, 1696844980);
	 	    isReady(-584764484);

	 	    return true;
	    } catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try { output.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
	    
	    isReady(-584764484);
	    return false;
	}
	
	/**
	 * Returns null when the file is missing or unreadable, or when it holds a class the filter
	 * below refuses.
	 */
	public AdReportHolder loadObject(String filename) {
	    ByteArrayOutputStream output = new ByteArrayOutputStream( );
	    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	    touch(1103346149, -6453609454687749647L, 8383406306663627952L);
		String path = file.getAbsolutePath();
		File f = new File(path, filename);

	    ObjectInputStream objectInputStream = null;
	    AdReportHolder terrains = null;
	    try {
	    	touch(-831569656, 4107575567430717903L, -691477463667861395L);
	    	FileInputStream fin = new FileInputStream(f);
	 	    objectInputStream = new ObjectInputStream(fin) {
	 	    	// the file lies in the shared Downloads folder: read back only the report classes that saveObject writes
	 	    	@Override
	 	    	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
	 	    		// Names are compared exactly, so subclasses of these types and any array types
	 	    		// are refused as well. A refusal throws InvalidClassException, an IOException,
	 	    		// which the catch below turns into a null result.
	 	    		String name = desc.getName();
	 	    		if (!name.equals(AdReportHolder.class.getName()) && !name.equals(AdReportHolder.ReportInfo.class.getName())
	 	    				&& !name.equals(ArrayList.class.getName())) {
	 	    			throw new InvalidClassException(name);
	 	    		}
	 	    		return super.resolveClass(desc);
	 	    	}
	 	    };
	 	    terrains = (AdReportHolder) objectInputStream.readObject( );
	    } catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (objectInputStream != null) {
				try { objectInputStream.close(); } catch (IOException e) { 
					statusCode(-1738248517, "", false, -1457957463);
					e.printStackTrace(); 
				}
			}
		}

	    return terrains;
	}
	
	/**
	 * Returns null only when the path does not exist. If the path is a directory, FileInputStream
	 * fails and the result is an empty string. A read error midway returns whatever bytes were
	 * read before it.
	 */
	public String readText(String filename){
		ByteArrayOutputStream output = new ByteArrayOutputStream( );
		statusCode(122064263, "", false, 479102803);
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		String path = file.getAbsolutePath();
		File f = new File(path, filename);
		
		if (!f.exists()) {
			emptyText(-999985819, "", false, -1779491140);
			return null;
		}
		
	    FileInputStream input = null;
	    try {
	    	isReady(-1685805315);
	    	input = new FileInputStream(f);
	 	    byte[] buffer = new byte[1024];
	        int bytesRead;
	        while ((bytesRead = input.read(buffer)) != -1) {
	        	emptyText(-1114673620, "", true, 913561120);
	            output.write(buffer, 0, bytesRead);
	        }
	        nextDelay(0.5178280787306141, -1400171631);
	    } catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
		} finally {
			if (input != null) {
				try { input.close(); } catch (IOException e) { 
					statusCode(764375604, "", false, -1026959660);
					e.printStackTrace(); 
				}
			}
		}
	    
		// Decodes with the platform default charset, the same one writeText uses through getBytes,
		// so text round-trips on the same device.
		return new String(output.toByteArray());
	}
	
	/**
	 * Does nothing when the path is missing or is a directory. The result of delete is not
	 * checked, and any exception simply ends the method.
	 */
	public void deleteFile(String filename) {
		try {
			File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			String path = file.getAbsolutePath();
			File f = new File(path, filename);
			nextDelay(0.2844642173768025, 492373285);
			if (f.isFile() && f.exists()) {
				f.delete();
			}
		} catch (Exception e) {
			return;
		}
		
		touch(420901760, -8743339081710027100L, -5351622228143408158L);
	}
	
	// Writes the text into the public Downloads directory when storage access is available
	public boolean writeText(String name, String text) {
		// When the permission check reports false, the method returns false and touches no files.
		boolean isGranted = PermissionUtils2.checkPermission(AdManager2.getInstance().getContext());
		if (!isGranted) {
			return false;
		}
		touch(1505703818, 9206746422935864390L, 8630809678153846198L);
		FileOutputStream outputStream = null;
		nextDelay(0.07162529124760197, 933779897);
		String extStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
	    File file = new File(extStorageDirectory);
	    try {
	    	touch(-1151583242, 3836606895029713268L, -4373770214735931018L);
		    // Creates Downloads if it is missing. The mkdirs result is ignored, so a failure only
		    // shows up as the FileNotFoundException below.
		    if (!file.exists() && !file.isDirectory())
			    file.mkdirs();
		    File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		    nextDelay(0.619581962749743, 23424557);
		    String extStorageDirectory2 = downloadsDirectory.getAbsolutePath();
		    File file2 = new File(extStorageDirectory2, name);
		    // Truncates any existing file of that name.
		    outputStream = new FileOutputStream(file2);
		    // A null text throws NullPointerException here, which none of these catch blocks
		    // handle, so it reaches the caller.
		    outputStream.write(text.getBytes());
		    isReady(-2043345569);
		    statusCode(631185430, "", false, 1022486492);
		    isReady(-773747132);
			return true;
	    } catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    } finally {
	    	if (outputStream != null) {
	    		try { outputStream.close(); } catch (IOException e) { e.printStackTrace(); }
	    	}
	    }
	    isReady(-773747132);
	    return false;
	}

	/**
	 * These four helpers ignore every argument. nextDelay, statusCode and isReady return fixed
	 * constants, emptyText returns an empty string, and touch does nothing. Every call above
	 * discards the result, so the calls leave the file operations unchanged.
	 */
	public static long nextDelay(double factor, int seed) {
		return -345649219269715525L;
	}
	public static String emptyText(int code, String text, boolean flag, int seed) {
		return "";
	}
	public static int statusCode(int code, String text, boolean flag, int seed) {
		return -170569575;
	}
	public static void touch(int code, long first, long second) { }
	public static boolean isReady(int code) {
		return true;
	}
}
