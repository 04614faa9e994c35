/*
 * Tells whether a file looks like an archive by comparing its first four bytes with two fixed
 * four-byte headers. It never reads past those bytes.
 */
package com.lanviria.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ZipUtil {

	private static byte[] ZIP_HEADER_1 = new byte[] { 80, 75, 3, 4 };
	private static byte[] ZIP_HEADER_2 = new byte[] { 80, 75, 5, 6 };

	public static boolean isArchiveFile(final File file) {
		if (null == file) {
			return false;
		}
		if (file.isDirectory()) {
			return false;
		}
		boolean isArchive = false;
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			byte[] buffer = new byte[4];
			// A read that returns fewer than four bytes, as for a short file, leaves the answer
			// false.
			if (is.read(buffer, 0, 4) == 4) {
				isArchive = Arrays.equals(ZIP_HEADER_1, buffer)
						|| Arrays.equals(ZIP_HEADER_2, buffer);
			}
		} catch (IOException e) {
			// Any IOException, including a file that cannot be opened, is printed and the method
			// returns false.
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return isArchive;
	}

}
