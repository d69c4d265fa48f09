package com.jalreza.frameworks.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 设置文件: 以 XML 形式保存的 Properties, 每次 setProperty 都写回文件。
 */
public final class PropertyStore extends Properties {
	private final File file;

	private PropertyStore(File file) {
		this.file = file;
	}

	/** 每个文件只读一次: 各线程共用同一份, 写入不会互相覆盖, 读取也不会遇到写到一半的文件 */
	private static final Map<String, PropertyStore> opened = new HashMap<String, PropertyStore>();

	/** 读取文件 (不存在时为空) */
	public static synchronized PropertyStore load(String path) throws IOException {
		PropertyStore store = opened.get(path);
		if (store != null) {
			return store;
		}
		store = new PropertyStore(new File(path));
		if (store.file.exists()) {
			InputStream in = new FileInputStream(store.file);
			try {
				store.loadFromXML(in);
			} finally {
				in.close();
			}
		}
		opened.put(path, store);
		return store;
	}

	/** 设定值并保存文件 */
	@Override
	public synchronized Object setProperty(String key, String value) {
		Object old = super.setProperty(key, value);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		try {
			OutputStream out = new FileOutputStream(file);
			try {
				storeToXML(out, null, "UTF-8");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return old;
	}
}
