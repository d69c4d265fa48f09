/*
 * Loads bitmaps through a local file cache and shrinks image files by sampled decoding. The two
 * fetch methods first look for the cached file name under AppConfig's image directory. If it is
 * not there, they download and decode the image and hand the bitmap to ImageFileCache to save. Any
 * error is printed, and the method returns null or whatever had been decoded by then. The private
 * compress helpers write JPEG copies at quality 80 beside the source path, and decodeRawResource
 * and decodeSampled close their input streams through closeQuietly.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.data.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 图片工具
 *
 */
public final class BitmapUtils {
	
	/**
	 * 从缓存或者网络下载图片
	 */
	public static Bitmap fetchBitmap( String picture ) {
		Bitmap bitmap = null;
		try {
			//如果下载过直接读取
			if( ImageFileCache.exists( AppConfig.getImageDirectory() + ImageFileCache.getFileName( picture ) ) ) {
				bitmap = ImageFileCache.load( AppConfig.getImageDirectory() + ImageFileCache.getFileName( picture ) );
			} else {
				// Here picture is relative and is appended to AppConfig.baseUrl; downloadBitmap
				// takes a full URL instead.
				URL url = new URL( AppConfig.baseUrl + picture );
				URLConnection connection = url.openConnection();
				connection.connect();
				InputStream stream = connection.getInputStream();
				bitmap = BitmapFactory.decodeStream( stream );
				ImageFileCache.saveBitmap( bitmap, ImageFileCache.getFileName( picture ) );
				stream.close();
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	
	/**
	 * 从缓存或者网络下载图片
	 */
	public static Bitmap downloadBitmap( String picture ) {
		Bitmap bitmap = null;
		try {  
			//如果下载过直接读取
			if( ImageFileCache.exists( AppConfig.getImageDirectory() + ImageFileCache.getFileName( picture ) ) ) {
				bitmap = ImageFileCache.load( AppConfig.getImageDirectory() + ImageFileCache.getFileName( picture ) );
			} else {
				// picture must be a complete URL here; text without a protocol makes the URL
				// constructor throw MalformedURLException, which is printed and yields null.
				URL url = new URL( picture );
				URLConnection connection = url.openConnection();
				connection.connect();
				InputStream stream = connection.getInputStream();
				bitmap = BitmapFactory.decodeStream( stream );
				ImageFileCache.saveBitmap( bitmap, ImageFileCache.getFileName( picture ) );
				stream.close();
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	
/**
 * Decodes at half width and half height, a quarter of the pixels, and writes the result as JPEG
 * quality 80 to a derived path; that path is returned even if writing failed.
 */
private static String compressToJpeg(String path){
		
		BitmapFactory.Options options = new BitmapFactory.Options();  
		// With this flag set, the decode only fills outWidth and outHeight and returns no bitmap.
		options.inJustDecodeBounds = true;  
		BitmapFactory.decodeFile(path, options); 
		int  imageWidth = options.outWidth;
		int imageHeight = options.outHeight;
		
		 
		 options.inSampleSize = 2;  
		 options.inJustDecodeBounds = false;  
		
		Bitmap bitmapNow = BitmapFactory.decodeFile(path, options);
		int nowWidth = bitmapNow.getWidth();
		int nowHeight = bitmapNow.getHeight();
		
		// replace removes every ".jpg" in the path, not just the suffix: /a/b.jpg becomes
		// /a/bimg.jpg, and /x.jpg.d/p.jpg becomes /x.d/pimg.jpg.
		path=path.replace(".jpg", "");
		path=path+"img.jpg";
		
		FileOutputStream out;
		Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
		try {
			out = new FileOutputStream(path);
			bitmapNow.compress(mCompressFormat, 80, out);
			out.close();
			// The pixels are released after compressing, so bitmapNow must not be used past this
			// point.
			bitmapNow.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
		
	}

	/**
	 * 对图片重新压缩
	 */
	private static void recompressFile(String filePath) throws IOException {
		Bitmap bitmap = decodeSampled(new File(filePath));
		// Output goes beside the source, e.g. /a/b.jpg becomes /a/baaa.jpg; the source file is
		// left in place.
		filePath = filePath.replace(".jpg", "");
		filePath = filePath + "aaa.jpg";
		File destFile = new File(filePath);

		if (!destFile.exists()) {

			destFile.createNewFile();
		}

		FileOutputStream out = null;

		try {
			out = new FileOutputStream(destFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

		try {
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 按尺寸缩小采样解码图片
	 */
	private static Bitmap decodeSampled(File src) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass reads only the size, so the bitmap it returns is null.
		options.inJustDecodeBounds = true;

		Bitmap srcBitmap;
		try {
			FileInputStream in = new FileInputStream(src);
			try {
				srcBitmap = BitmapFactory.decodeStream(in, null, options);
			} finally {
				closeQuietly(in);
			}
			int bitmapWidth = options.outWidth;
			int bitmapHeight = options.outHeight;

			int sampleSize = 1;

			// Halves until neither half reaches 480 wide or 800 high, adding 1 per halving:
			// 2000x1500 gives 1000x750 (2), then 500x375 (3), then stops. BitmapFactory rounds a
			// non-power-of-two inSampleSize down, so 3 decodes at 2.
			while (bitmapWidth / 2 >= 480 || bitmapHeight / 2 >= 800) {
				bitmapWidth = bitmapWidth / 2;
				bitmapHeight = bitmapHeight / 2;
				sampleSize++;
			}

			// A fresh Options object has inJustDecodeBounds off, so the second pass returns real
			// pixels.
			BitmapFactory.Options options1 = new BitmapFactory.Options();

			options1.inSampleSize = sampleSize;

			FileInputStream in1 = new FileInputStream(src);
			try {
				srcBitmap = BitmapFactory.decodeStream(in1, null, options1);
			} finally {
				closeQuietly(in1);
			}

			return srcBitmap;
		} catch (FileNotFoundException e) {
			// Only a missing file is turned into null here.
			return null;
		}
	}

	/**
	 * Decodes a raw resource with the given options and closes its stream.
	 */
	public static Bitmap decodeRawResource(Context context, int id, BitmapFactory.Options options) {
		// The finally block releases the stream even if decoding throws; options with
		// inJustDecodeBounds set make this return null and only fill the size fields.
		InputStream in = context.getResources().openRawResource(id);
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			closeQuietly(in);
		}
	}

	/**
	 * Close failures are printed rather than thrown, so the caller still gets the decode result.
	 */
	private static void closeQuietly(InputStream in) {
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
}
