/*
 * Reads, writes, creates and deletes text files under the external storage root, building paths as
 * externalPath + "//" + fileName. The constructor captures the mount state and both storage paths
 * once, and later calls use those snapshots. The file methods use externalPath whether or not
 * storage was mounted. The constructor and every method are private, so the class exposes nothing
 * outside itself.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 文件缓存
 *
 */
public final class FileCache {
	
	private Context context;
	private String externalPath; //外部路径
	private String internalPath; //内部路径
	private boolean sdCardMounted = false;
	
	private FileCache( Context context ) {
		this.context = context;
		sdCardMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		externalPath = Environment.getExternalStorageDirectory().getPath();
		internalPath = this.context.getFilesDir().getPath();
	}

	/**
	 * 得到或者创建一个文件
	 */
	private File getOrCreateFile( String fileName ) throws IOException {
		// java.io.File collapses the doubled separator, so root /sdcard and name a.txt give
		// /sdcard/a.txt; createNewFile throws IOException if the parent directory does not exist.
		File file = new File( externalPath + "//" + fileName );
		if ( !file.exists() ) {
			file.createNewFile();
		}
		return file;
	}
	
	/**
	 * 获得外部存储路径
	 */
	private String getExternalPath() {
		return externalPath;
	}
	
	/**
	 * 获得内部存储路径
	 */
	private String getInternalPath() {
		return internalPath;
	}
	
	/**
	 * 得到SD是都可用
	 */
	private boolean isSdCardMounted() {
		return sdCardMounted;
	}
	
	/**
	 * 写一个文件
	 */
	private void writeFile( String content, String fileName ) {
		try {
			File f=new File(externalPath + "//" + fileName);  
	        FileOutputStream fos = new FileOutputStream(f);  
	        DataOutputStream dos = new DataOutputStream(fos);  
	        // These bytes do not last: FileWriter below opens the same file without append, so the
	        // file ends up holding only content, and any failure is swallowed.
	        dos.writeShort((short) 2);
	        dos.writeUTF("");
	        System.out.println(dos);
	        dos.close();
		    FileWriter fw = new FileWriter(externalPath + "//" + fileName);
			fw.write(content);
			fw.flush();
		    fw.close();
		    System.out.println(fw);
		} catch( Exception e ) {
		}
	}
	
	
	/**
	 * 读取文件
	 */
	private String readFile( String fileName ) {
		StringBuffer sb = new StringBuffer();
		File file = new File( externalPath + "//" + fileName );
		
		@SuppressWarnings("resource")
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			int c;
			// Each byte is appended as one char with a value from 0 to 255, with no charset
			// decoding; a missing file prints its trace and yields an empty string.
			while(( c = fis.read()) != -1) {
				sb.append( (char)c );
			}
			fis.close();
		} catch ( FileNotFoundException e1 ) {
			e1.printStackTrace();
		} catch ( IOException e ) {
			e.printStackTrace();
		} finally {
			// On success close runs twice, and the second close of a FileInputStream has no
			// effect.
			if ( fis != null ) {
				try {
					fis.close();
				} catch ( IOException e ) {
				}
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * 删除一个文件
	 */
	private boolean deleteFile( String fileName ) {
		File file = new File( externalPath + "//" + fileName );
		// Returns false for a missing file or a directory, otherwise whatever delete reports.
		return ( file.exists() && !file.isDirectory() ) ? file.delete() : false;
	}

}
