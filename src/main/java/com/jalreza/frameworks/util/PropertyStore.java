package com.jalreza.frameworks.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 设置文件: 以 XML 形式保存的 Properties, 每次 setProperty 都写回文件。
 * Reads and writes of the file are serialised, and a write replaces the file whole, so a page's
 * thread never reads a half-written file nor drops another thread's value.
 */
public final class PropertyStore extends Properties {
	private static final Object LOCK = new Object();
	private final File file;

	private PropertyStore(File file) {
		this.file = file;
	}

	/** 读取文件 (不存在时为空) */
	public static PropertyStore load(String path) throws IOException {
		PropertyStore store = new PropertyStore(new File(path));
		store.read();
		return store;
	}

	private void read() throws IOException {
		synchronized (LOCK) {
			if (file.exists()) {
				Properties stored = new Properties();
				InputStream in = new FileInputStream(file);
				try {
					stored.loadFromXML(in);
				} finally {
					in.close();
				}
				putAll(stored);
			}
		}
	}

	/** 设定值并保存文件 */
	@Override
	public synchronized Object setProperty(String key, String value) {
		synchronized (LOCK) {
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			try {
				read();
				Object old = super.setProperty(key, value);
				File temp = new File(file.getPath() + ".tmp");
				OutputStream out = new FileOutputStream(temp);
				try {
					storeToXML(out, null, "UTF-8");
				} finally {
					out.close();
				}
				if (!temp.renameTo(file)) {
					throw new IOException("cannot replace " + file);
				}
				return old;
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
