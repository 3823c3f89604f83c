package com.renletia.emt.comparator;

import java.util.Comparator;

/**
 * Special comparator for Strings including numerical chars
 * Default compare over this Strings doesn't work well
 * Eg: ["10","2",""1"] = ["1","2","10"]
 * The next code fixes this problem
 * 
 * Eg in Line list we have strings like "U.A. Sierra Norte - Aluche Profesional" and 44
 */

public class LineComparator implements Comparator {
	/**
	* Create the grouped chunk string. Alter the algorithm here to change the letter
	* grouping. This impl. simply groups by "all chars until a non-digit found",
	* or "all chars until a non-char found"
	**/
	private final String getChunk(String s, int slength, int marker) {
		StringBuilder chunk = new StringBuilder();
		char c = s.charAt(marker);
		chunk.append(c);
		marker++;
		if (isDigit(c)) {
			while (marker < slength) {
				c = s.charAt(marker);
				if (!isDigit(c))
					break;
				chunk.append(c);
				marker++;
			}
		} else {
			while (marker < slength) {
				c = s.charAt(marker);
				if (isDigit(c))
					break;
				chunk.append(c);
				marker++;
			}
		}
		
		return chunk.toString();
	}
	
	/**
	* Simple helper to detect digits.
	**/
	private final boolean isDigit(char ch) {
		// Only ASCII '0' to '9' count as digits. Other Unicode digits are treated as text.
		return ch >= 48 && ch <= 57;
	}
	
	/**
	* The actual comparing bit. Takes two objects, casts them to Strings, and
	* does the comparison logic. Could happily just expect strings, but this is
	* a little more agnostic.
	**/
	@Override
	public int compare(Object o1, Object o2) {
		if (o1 instanceof String && o2 instanceof String) {
			String s1 = (String) o1;
			String s2 = (String) o2;
			int i1 = 0;
			int i2 = 0;
			int len1 = s1.length();
			int len2 = s2.length();
			int result = 0;
			while (i1 < len1 && i2 < len2) {
				String cs1 = getChunk(s1, len1, i1);
				i1 += cs1.length();
				String cs2 = getChunk(s2, len2, i2);
				i2 += cs2.length();
				
				if (isDigit(cs1.charAt(0)) && isDigit(cs2.charAt(0))) {
					int l = cs1.length();
					result = l - cs2.length();
					if (result == 0) {
						for (int i = 0; i < l; i++) {
							result = cs1.charAt(i) - cs2.charAt(i);
							if (result != 0) {
								return result;
							}
						}
					}
				} else {
					// Text runs, or a digit run against a text run, use plain String order.
					result = cs1.compareTo(cs2);
				}
				if (result != 0)
					return result;
			}
			// When all compared chunks are equal, the shorter string sorts first.
			return len1 - len2;
		} else {
			// Any non-String argument compares as equal to everything.
			return 0;
		}
	}
}
