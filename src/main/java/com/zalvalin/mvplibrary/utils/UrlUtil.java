package com.zalvalin.mvplibrary.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * URL参数拼接与编码工具
 */
public class UrlUtil {
	/**
	 * Charset name handed to URLEncoder.encode; every Java platform must support UTF-8.
	 */
	private static final String ENCODE = "UTF-8";


	/**
	 * 根据请求参数集合，返回请求参数串
	 * 
	 * @param map
	 *            请求参数串
	 * @param urlencode
	 *            是否URL转码
	 * @param keyToLower
	 *            参数键是否小写
	 * @return 请求字符串，出错时返回null
	 */
	public static String formatUrlMap(Map<String, String> map, boolean urlencode, boolean keyToLower) {
		String url = "";
		try {

			// The entries are copied into a list so they can be sorted. The sort uses
			// String.compareTo, so it is case-sensitive: "B" comes before "a".
			List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(map.entrySet());

			// 对所有传入的参数按照字段名的ascii码从小到大排序（字典序）增序
			Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
				// 重写排序比较
				@Override
				public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
					return o1.getKey().compareTo(o2.getKey());
				}
			});

			StringBuilder strLp = new StringBuilder();
			// An entry with a null or empty key or value is skipped entirely, so {a=1, b="", c=3}
			// gives "a=1&c=3".
			for (Map.Entry<String, String> m : infoIds) {
				// 拼接

				if (!TextUtils.isEmpty(m.getKey()) && !TextUtils.isEmpty(m.getValue())) {
					String key = m.getKey();
					String val = m.getValue();
					if (urlencode) {
						LogUtil.w("Key:" + key);
						LogUtil.w("val:" + val);
						val = getURLEncoderString(val);
					}
					// Lowercasing happens after sorting, so order follows the original keys: {B=1,
					// a=2} gives "b=1&a=2".
					if (keyToLower) {
						strLp.append(key.toLowerCase() + "=" + val);
					} else {
						strLp.append(key + "=" + val);
					}
					strLp.append("&");
				}
			}
			url = strLp.toString();
			// Removes the '&' left after the last pair. An empty map, or one where every entry is
			// skipped, yields "" rather than null.
			if (!url.isEmpty()) {
				url = url.substring(0, url.length() - 1);
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
			e.printStackTrace();
			return null;
		}

		return url;
	}

	/**
	 * 此归类用于替换 URL 在特定编码下的编码字符串
	 * 
	 * @param str
	 *            要转码的字符串
	 * @return String 转码后的字符串
	 */
	public static String getURLEncoderString(String str) {
		String result = "";
		if (null == str) {
			return "";
		}
		try {
			result = URLEncoder.encode(str, ENCODE);

			// URLEncoder uses form encoding. These replacements give percent style instead: '+'
			// becomes %20, '*' becomes %2A, and %7E goes back to '~'. So "a b*~" becomes
			// "a%20b%2A~".
			result = result.replaceAll("\\+", "%20");

			result = result.replaceAll("\\*", "%2A");

			result = result.replaceAll("%7E", "~");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Returns "" for null input, and also if the charset is rejected.
		return result;
	}

	/**
	 * 将String转成unicode的形式
	 * 
	 * @param str
	 *            带转换
	 * @return String unicode
	 */
	public static String stringToUnicode(String str) {

		String utfStr = "";
		char[] chars = str.toCharArray();
		for (int i = 0; i < str.length(); i++) {
			utfStr += "\\u" + String.format("%04x", (int) chars[i]);

		}
		return utfStr;
	}

}
